package audio.format;

import android.os.Parcelable;

public abstract class TaggedBytes implements Parcelable {
    public static final byte[] SOH = {-1, 0};
    public static final byte[] STX = {-2, 1};
    public static final byte[] EOL = {-3, 2};
    public final byte tag;
    public final byte[] payload;

    public TaggedBytes(byte tag, byte[] payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
