/*
 * Converter whose kind picks how each method behaves. apply maps a double through a transfer
 * curve: kinds 18 and 19 use fixed sRGB-style formulas, kinds 20 to 23 use the forward and inverse
 * of two curves held by TransferFunctions, and every other kind returns the input unchanged.
 * dispatch routes an event to one EventHandler callback chosen by kind. The Owner constructor
 * ignores its argument and fixes kind at 3.
 */
package app.ui;

import colorspace.DoubleFunction;
import colorspace.TransferFunctions;
import events.Event;
import events.EventDispatcher;
import events.EventHandler;
import mapping.ValueMapper;
import owners.Owner;
import slider.ValueFormatter;

public final class CurveConverter implements ValueFormatter, ValueMapper, EventDispatcher, DoubleFunction {
    public final int kind;

    public CurveConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public double apply(double x) {
        double magnitude;
        switch (this.kind) {
            case 20: {
                float[] defaults = TransferFunctions.VALUES;
                return TransferFunctions.forwardFirst(TransferFunctions.firstCurve, x);
            }
            case 21: {
                float[] defaults = TransferFunctions.VALUES;
                return TransferFunctions.inverseFirst(TransferFunctions.firstCurve, x);
            }
            case 22: {
                float[] defaults = TransferFunctions.VALUES;
                return TransferFunctions.forwardSecond(TransferFunctions.secondCurve, x);
            }
            case 23: {
                float[] defaults = TransferFunctions.VALUES;
                return TransferFunctions.inverseSecond(TransferFunctions.secondCurve, x);
            }
            case 18:
                // sRGB-style encoding, applied to the magnitude with the sign kept
                if (x < 0.0d) {
                    magnitude = -x;
                } else {
                    magnitude = x;
                }
                // Example: x = 0.001 is below the threshold, so the linear branch gives 0.001 /
                // 0.0774 ≈ 0.0129; an input of -0.001 gives the same magnitude with a minus sign.
                return Math.copySign(magnitude >= 0.0031308049535603718d ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : magnitude / 0.07739938080495357d, x);
            case 19:
                // sRGB-style decoding, applied to the magnitude with the sign kept
                if (x < 0.0d) {
                    magnitude = -x;
                } else {
                    magnitude = x;
                }
                // Example: x = -0.5 gives magnitude 0.5, then pow(0.9479 * 0.5 + 0.0521, 2.4) =
                // pow(0.5261, 2.4) ≈ 0.214, and copySign returns about -0.214.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow((0.9478672985781991d * magnitude) + 0.05213270142180095d, 2.4d) : magnitude * 0.07739938080495357d, x);
            default:
                return x;
        }
    }

    @Override
    public void dispatch(EventHandler handler, Event event) {
        int kind = this.kind;
        if (kind == 9) {
            handler.onStart(event);
        } else if (kind == 10) {
            handler.onUpdate(event);
        } else if (kind == 11) {
            handler.onEnd(event);
        } else if (kind == 12) {
            handler.onCancel();
        } else {
            handler.onReset();
        }
    }

    public CurveConverter(Owner owner) {
        this.kind = 3;
    }
}
