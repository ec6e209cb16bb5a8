/*
 * Terminal SlotBase holding a required failure, built with Integer.MAX_VALUE; PagingLogLambda kind
 * 0 stops on it.
 */
package app.compose;

public final class FinalExceptionState extends SlotBase {

    public final Throwable exception;

    public FinalExceptionState(Throwable th) {
        super(Integer.MAX_VALUE);
        ka.k_2.e(th, "finalException");
        this.exception = th;
    }
}
