/*
 * Single-method interface for anything that can supply a vb.c_2 settings object.
 */
package pb;

public interface SettingsProvider {
    vb.c_2 getSettings();
}
