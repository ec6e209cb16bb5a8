/*
 * Holds reusable drawing state for shadows: one Path, several Paint objects, and fixed gradient
 * stop arrays with colour buffers sized to match them.
 */
package shadow.draw;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    /**
     * The colour buffers are static and shared by every instance; each is sized to the stop array
     * after it, three spot stops and four ambient stops.
     */
    public static final int[] spotColorsBuffer = new int[3];
    public static final float[] spotStops = {0.0f, 0.5f, 1.0f};
    public static final int[] ambientColorsBuffer = new int[4];
    public static final float[] ambientStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final int ambientShadowColor = k4.a_2.d(-16777216, 68);
    public final int spotShadowColor = k4.a_2.d(-16777216, 20);
    public final int transparentColor = k4.a_2.d(-16777216, 0);
    public final Paint fillPaint;
    public final Paint clipPaint;

    public ShadowPainter() {
        this.ambientPaint.setColor(this.ambientShadowColor);
        this.transparentPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG, and clipPaint is copied from fillPaint after its style is
        // set, so it also starts as a dithered fill.
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.clipPaint = new Paint(this.fillPaint);
    }
}
