/*
 * Resumption object for FileReadHelper.read: p stores the resumed value, flags stateBits and
 * re-enters the static read with the owning helper and itself. The input field holds a
 * FileInputStream reference.
 */
package app.compose;

import java.io.FileInputStream;

public final class FileReadContinuation extends ba.c_2 {
    public FileInputStream input;
    public Object result;
    public Object value;
    public int stateBits;

    public final FileReadHelper owner;

    public FileReadContinuation(FileReadHelper fileReadHelper, ba.c_2 continuation) {
        this.owner = fileReadHelper;
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        FileReadHelper fileReadHelper = this.owner;
        return FileReadHelper.read(fileReadHelper, this);
    }
}
