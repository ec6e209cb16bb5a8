package state;

import android.os.Parcelable;

/**
 * Base of the mode states, each tagged with a byte code.
 */
public abstract class ModeState implements Parcelable {

    /**
     * Byte code of the state: 0 for Enabled, 1 for DisabledTemp, 2 for Disabled.
     */
    public final byte value;

    public ModeState(byte value) {
        this.value = value;
    }
}
