/*
 * Wraps one source callback and, on each call to a(), invokes it exactly once and shapes its
 * result by variant. Variants 0 to 4 drop the value and return v9.w_2.a. Variant 5 hands the value
 * to y0.u_2.e.a as a float, 6 subtracts it from one, and any other variant compares it with one
 * half.
 */
package app.fetch;

public final class ActionLambda implements ja.a_2 {
    public final int variant;
    public final ja.a_2 source;

    public ActionLambda(int variant, ja.a_2 source) {
        this.variant = variant;
        this.source = source;
    }

    @Override // ja.a_2
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.source.a();
                return v9.w_2.a;
            case 1:
                this.source.a();
                return v9.w_2.a;
            case 2:
                this.source.a();
                return v9.w_2.a;
            case 3:
                this.source.a();
                return v9.w_2.a;
            case 4:
                this.source.a();
                return v9.w_2.a;
            case 5:
                float floatValue = ((Number) this.source.a()).floatValue();
                return y0.u_2.e.a(floatValue);
            case 6:
                // Example: a source value of 0.25 returns 0.75.
                return Float.valueOf(1.0f - ((Number) this.source.a()).floatValue());
            default:
                // The comparison is strict, so exactly 0.5 gives false. A source value that is not
                // a Number throws ClassCastException here and in cases 5 and 6.
                return Boolean.valueOf(((Number) this.source.a()).floatValue() < 0.5f);
        }
    }
}
