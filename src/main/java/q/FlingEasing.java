/*
 * Builds a 101-point spline table once and provides a lookup that turns a fling time between 0 and
 * 1 into a distance fraction and the local slope. For each sample, the static block finds a curve
 * parameter by bisection and stores the value of a second curve there. getFlingResult interpolates
 * linearly between neighbouring samples.
 */
package q;

public abstract class FlingEasing {
    public static final float[] SplineTable = new float[101];

    // Fills the tables by bisecting two cubic curves for every sample; the second table is kept local.
    static {
        float[] secondTable = new float[101];
        float low = 0.0f;
        // low and secondLow are not reset between samples, so each search starts from the previous
        // parameter. Because alpha only grows, the root never lies below that bound.
        float secondLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            // alpha runs from 0.00 to 0.99 in steps of 0.01. Index 100 is set to 1 after the loop.
            float alpha = (float) i / 100;
            float high = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                t = ((high - low) / 2.0f) + low;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float value = ((t * 0.35000002f) + (oneMinusT * 0.175f)) * weight + cube;
                // The search stops once the curve is within 1e-5 of alpha. The curve runs from 0
                // at t = 0 to 1 at t = 1, so halving the interval closes in on the target.
                if (Math.abs(value - alpha) < 1.0E-5d) {
                    break;
                } else if (value > alpha) {
                    high = t;
                } else {
                    low = t;
                }
            }
            SplineTable[i] = ((oneMinusT * 0.5f) + t) * weight + cube;
            float secondHigh = 1.0f;
            float t2;
            float oneMinusT2;
            float weight2;
            float cube2;
            while (true) {
                t2 = ((secondHigh - secondLow) / 2.0f) + secondLow;
                oneMinusT2 = 1.0f - t2;
                weight2 = t2 * 3.0f * oneMinusT2;
                cube2 = t2 * t2 * t2;
                float value2 = ((oneMinusT2 * 0.5f) + t2) * weight2 + cube2;
                if (Math.abs(value2 - alpha) < 1.0E-5d) {
                    break;
                } else if (value2 > alpha) {
                    secondHigh = t2;
                } else {
                    secondLow = t2;
                }
            }
            secondTable[i] = ((t2 * 0.35000002f) + (oneMinusT2 * 0.175f)) * weight2 + cube2;
        }
        secondTable[100] = 1.0f;
        SplineTable[100] = 1.0f;
    }

    public static FlingResult getFlingResult(float time) {
        float velocity = 0.0f;
        float distance = 1.0f;
        float clamped = w9.w_2.q(time, 0.0f, 1.0f);
        float steps = 100;
        // Example: time 0.257 gives index 25 and interpolates between entries 25 and 26. Time 1,
        // or anything clamped to it, gives index 100 and returns distance 1 with velocity 0.
        int i = (int) (steps * clamped);
        if (i < 100) {
            float start = i / steps;
            int next = i + 1;
            float[] table = SplineTable;
            float startValue = table[i];
            // The slope of the current segment: the difference between two neighbouring samples
            // divided by 0.01.
            velocity = (table[next] - startValue) / ((next / steps) - start);
            distance = a4.h_2.a(clamped, start, velocity, startValue);
        }
        return new FlingResult(distance, velocity);
    }
}
