package mapping;

/** The hash step that R8 outlined from the decompiled hashCode methods. */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
