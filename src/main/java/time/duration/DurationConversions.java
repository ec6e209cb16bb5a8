/*
 * Converts between duration units and builds packed duration longs, storing a value as nanoseconds
 * with low bit 0 when it fits that range and otherwise as milliseconds through packRaw.
 */
package time.duration;

import ka.k_2;

import w9.w_2;

public abstract class DurationConversions {
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    public static final long convertUnit(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        k_2.e(sourceUnit, "sourceUnit");
        k_2.e(targetUnit, "targetUnit");
        // Both converters delegate to the target unit's timeUnit.convert and return the same
        // results.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    public static final long convertUnitChecked(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        k_2.e(sourceUnit, "sourceUnit");
        k_2.e(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    // Packs a millisecond value; the low bit 1 marks the millisecond unit.
    public static final long packRaw(long rawValue) {
        // E.g. rawValue 5 packs to (5 << 1) + 1 = 11, and the sign survives the shift.
        int init = Duration.INIT;
        int zero = DurationZero.zero;
        return (rawValue << 1) + 1;
    }

    public static final void appendPadded2(StringBuilder padTarget, StringBuilder valueTarget, int value) {
        // Pads values below 10 to two digits, e.g. 7 becomes 07; the zero may go to a different
        // builder than the digits.
        if (value < 10) {
            padTarget.append('0');
        }
        valueTarget.append(value);
    }

    public static final long toDuration(long value, DurationUnit unit) {
        k_2.e(unit, "unit");
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        // The largest nanosecond magnitude expressed in the caller's unit; e.g. 3 in MILLISECONDS
        // fits and packs to 3,000,000 << 1 = 6,000,000.
        long maxInUnit = convertUnitChecked(4611686018426999999L, nanoseconds, unit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long packed = convertUnitChecked(value, unit, nanoseconds) << 1;
            int init = Duration.INIT;
            int zero = DurationZero.zero;
            return packed;
        }
        return DurationConversions.packRaw(w_2.s(convertUnit(value, unit, DurationUnit.MILLISECONDS)));
    }
}
