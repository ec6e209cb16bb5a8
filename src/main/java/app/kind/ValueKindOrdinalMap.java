/*
 * Builds a table once, at class load, that maps each ValueKind ordinal to a switch label from 1 to
 * 4.
 */
package app.kind;

public abstract class ValueKindOrdinalMap {
    // Maps ValueKind ordinals to switch case labels.
    public static final int[] $SwitchMap$app$kind$ValueKind;

    static {
        // Sized by the constant count, so each index equals an ordinal; e.g. Color, ordinal 2,
        // maps to 3.
        int[] map = new int[ValueKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$kind$ValueKind = map;
    }
}
