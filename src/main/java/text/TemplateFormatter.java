package text;

/** The string concatenation that R8 outlined from the decompiled toString and message code. */
public final class TemplateFormatter {
    private TemplateFormatter() {
    }

    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
