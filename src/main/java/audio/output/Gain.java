package audio.output;

import android.os.Parcelable;

/**
 * Base of the Moondrop gains, each tagged with the byte code that the dongle and the profile take:
 * 0 for ChannelMain, 1 for ChannelAlt.
 */
public abstract class Gain implements Parcelable {

    public final byte value;

    public Gain(byte value) {
        this.value = value;
    }
}
