/*
 * Static helpers for Android's segment finder API: one builds a grapheme-cluster finder over text
 * measured with the given paint, one casts an object to SegmentFinder, and noOp does nothing.
 */
package app.coroutines2;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class SegmentFinderHelper {

    public static void noOp() {
    }

    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder asSegmentFinder(Object finder) {
        // An object of any other type throws ClassCastException.
        return (SegmentFinder) finder;
    }
}
