package audio.output;

import android.os.Parcelable;

/**
 * Base of the Moondrop DAC filters, each tagged with the byte code that the dongle and the profile
 * take: 0 for SpeedDefault up to 4 for SpeedHold.
 */
public abstract class Filter implements Parcelable {

    public final byte value;

    public Filter(byte value) {
        this.value = value;
    }
}
