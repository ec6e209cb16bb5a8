/*
 * Resumption object for UsbDeviceState.apply: p records the value it is resumed with, flags
 * stateBits and calls apply again with null and itself.
 */
package app.compose;

public final class ApplyContinuation extends ba.c_2 {
    public final UsbDeviceState owner;

    public Object input;
    public int stateBits;

    public ApplyContinuation(UsbDeviceState usbDeviceState, z9.c_2 continuation) {
        super(continuation);
        this.owner = usbDeviceState;
    }

    @Override
    public final Object p(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.apply(null, this);
    }
}
