/*
 * Adapts a shared e1_2 state holder into one-argument functions selected by kind. Kinds 0, 2, 3, 4
 * and any unlisted value write into the state, and kind 0 first wraps the incoming String in a
 * d3.u_2. Kinds 1, 5 and 6 read a function out of the state and call it with the input. Only kind
 * 6 returns that function's result, as a float, while the rest return v9.w_2.a.
 */
package app.fetch;

import app.settings.e1_2;

public final class TextFieldValueSetter implements ja.c_2 {

    public final int kind;
    public final e1_2 state;

    public TextFieldValueSetter(e1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override public final Object i(Object input) {
        return switch (kind) {
            case 0 -> {
                String text = (String) input;
                ka.k_2.e(text, "text");
                d3.u_2 newValue = new d3.u_2(text, 0L, 6);
                state.setValue(newValue);
                yield v9.w_2.a;
            }
            case 1 -> {
                v1.b_2 offset = (v1.b_2) input;
                ja.c_2 function1 = (ja.c_2) state.getValue();
                function1.i(offset);
                yield v9.w_2.a;
            }
            case 2 -> {
                l2.w_2 value = (l2.w_2) input;
                state.setValue(value);
                yield v9.w_2.a;
            }
            case 3 -> {
                l2.w_2 value = (l2.w_2) input;
                state.setValue(value);
                yield v9.w_2.a;
            }
            case 4 -> {
                l2.w_2 value = (l2.w_2) input;
                state.setValue(value);
                yield v9.w_2.a;
            }
            case 5 -> {
                Float delta = (Float) input;
                // getClass only forces a null check, so a null input throws NullPointerException
                // before the stored function runs.
                delta.getClass();
                ja.c_2 function = (ja.c_2) state.getValue();
                function.i(delta);
                yield v9.w_2.a;
            }
            case 6 -> {
                Float delta = (Float) input;
                delta.getClass();
                ja.c_2 function = (ja.c_2) state.getValue();
                Object result = function.i(delta);
                // The function's result must be a Number, and its float value is boxed as the
                // return value.
                float floatValue = ((Number) result).floatValue();
                yield floatValue;
            }
            default -> {
                l2.w_2 updatedVersion = (l2.w_2) input;
                state.setValue(updatedVersion);
                yield v9.w_2.a;
            }
        };
    }
}
