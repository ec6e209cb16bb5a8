package control;

import android.content.Context;

/**
 * A dongle whose volume the app sets: the volume service and the volume slider read it through
 * these members.
 */
public interface VolumeControl {
    /** The size of one step of the volume slider. */
    float getVolumeStep();

    /** The current volume, in the dongle's own units. */
    float getVolume();

    /** The current volume as the user reads it. */
    String getVolumeText(Context context);

    boolean isSupported();
}
