/*
 * Defines a Parcelable base type that pairs a one-byte tag with a byte-array payload. It also
 * defines three shared IndicatorState constants with tags 0, 1 and 2, each built on one of the
 * two-byte arrays.
 */
package audio.format;

import android.os.Parcelable;

public abstract class TaggedBytes implements Parcelable {
    public static final byte[] SOH = {-1, 0};
    public static final byte[] STX = {-2, 1};
    public static final byte[] EOL = {-3, 2};
    public static final TaggedBytes MARKER_ONE = new IndicatorState((byte) 0, SOH);
    public static final TaggedBytes MARKER_TWO = new IndicatorState((byte) 1, STX);
    public static final TaggedBytes MARKER_THREE = new IndicatorState((byte) 2, EOL);
    public final byte tag;
    public final byte[] payload;

    /**
     * The array is stored as given, so any holder of the same array sees later changes to it.
     */
    public TaggedBytes(byte tag, byte[] payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
