/*
 * Maps text sizes between sp and dp through two parallel lookup tables, where each index in
 * fromSpValues pairs with the same index in toDpValues. Both conversions go through e_2.b with the
 * tables in opposite roles, and equals, hashCode and toString work on the array contents rather
 * than on array identity.
 */
package fontscale;

import j5.e_2;

import java.util.Arrays;

import ka.k_2;

public final class FontScaleConverter implements FontScaleConverterBase {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejecting unequal or zero lengths ensures every sp entry has a dp partner; the arrays
        // are stored as given, not copied.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float dpToSp(float f) {
        // This is the same call as spToDp with the tables swapped, so toDpValues is the source
        // scale and fromSpValues the target.
        return e_2.b(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float spToDp(float f) {
        return e_2.b(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (!(obj instanceof FontScaleConverter)) {
                return false;
            }
            FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
            return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both content hashes are combined, with fromSpValues weighted by 31, which keeps hashing
        // consistent with the content-based equals.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        k_2.d(arrays, "toString(...)");
        String arrays2 = Arrays.toString(this.toDpValues);
        k_2.d(arrays2, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
