/*
 * Zero-argument function that always returns Boolean.TRUE, shared through the INSTANCE singleton.
 */
package q;

public final class AlwaysTrueProvider extends ka.Lambda implements ja.Function0 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider(0);

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public AlwaysTrueProvider(int arity) {
        super(arity);
    }
}
