/*
 * Packs durations into a single long whose upper 63 bits hold a signed count and whose low bit
 * picks nanoseconds or milliseconds, and adds two such values, choosing nanoseconds whenever the
 * sum fits. INFINITE and NEG_INFINITE are the millisecond-unit extremes, and either one absorbs
 * any finite addend.
 */
package time.duration;

import w9.w_2;

public abstract class Duration implements Comparable {
    // Read by other classes to force this class to be initialized.
    public static final int INIT;
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    static {
        INIT = 0;
        int zero = DurationZero.zero;
        INFINITE = DurationConversions.packRaw(4611686018427387903L);
        NEG_INFINITE = DurationConversions.packRaw(-4611686018427387903L);
    }

    /**
     * Adds a nanosecond count to a millisecond base: 5 ms plus 2,500,000 ns gives addedMillis 2,
     * sumMillis 7 and the nanosecond result (7,000,000 + 500,000) << 1 = 15,000,000; sums outside
     * that millisecond range stay in milliseconds.
     */
    public static final long plusRaw(long baseSigned, long addedValue) {
        long nanosPerMilli = 1000000;
        long addedMillis = addedValue / nanosPerMilli;
        long sumMillis = baseSigned + addedMillis;
        if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
            int zero = DurationZero.zero;
            return (sumMillis * nanosPerMilli + (addedValue - (addedMillis * nanosPerMilli))) << 1;
        }
        return DurationConversions.packRaw(w_2.s(sumMillis));
    }

    public static final boolean isInfinite(long value) {
        return value == INFINITE || value == NEG_INFINITE;
    }

    // The low bit of a packed value marks its unit: 0 for nanoseconds, 1 for milliseconds.
    public static final long plus(long value, long other) {
        long thisValue = value;
        if (isInfinite(thisValue)) {
            if (isInfinite(other)) {
                // A negative XOR means the two infinities have opposite signs.
                if ((other ^ thisValue) < 0) {
                    throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
                }
            }
            return value;
        } else if (isInfinite(other)) {
            return other;
        } else {
            int unitFlag = ((int) value) & 1;
            if (unitFlag == (((int) other) & 1)) {
                long sum = (value >> 1) + (other >> 1);
                // Nanosecond sums out of range fall back to milliseconds by dividing by 1,000,000;
                // millisecond sums that fit become nanoseconds, e.g. packed 7 (3 ms) plus packed 9
                // (4 ms) gives sum 7, then 7,000,000 << 1 = 14,000,000.
                return unitFlag == 0 ? (((-4611686018426999999L > sum ? 1 : (-4611686018426999999L == sum ? 0 : -1)) <= 0) && (sum > 4611686018427000000L ? 1 : (sum == 4611686018427000000L ? 0 : -1)) < 0) ? (sum << 1) : DurationConversions.packRaw(sum / 1000000) : (((-4611686018426L > sum ? 1 : (-4611686018426L == sum ? 0 : -1)) <= 0) && (sum > 4611686018427L ? 1 : (sum == 4611686018427L ? 0 : -1)) < 0) ? (sum * 1000000 << 1) : DurationConversions.packRaw(w_2.s(sum));
            } else if (unitFlag == 1) {
                return plusRaw(value >> 1, other >> 1);
            } else {
                return plusRaw(other >> 1, value >> 1);
            }
        }
    }
}
