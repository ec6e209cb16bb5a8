/*
 * Whatever the kind, a() passes the stored event to callback's i method and returns the shared
 * v9.w_2.a value, so the kind field has no effect on the outcome.
 */
package app.fetch;

public final class ActionInvoker implements ja.a_2 {

    public final int kind;
    public final ja.c_2 callback;
    public final k8.a_2 event;

    public ActionInvoker(ja.c_2 callback, k8.a_2 event, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.event = event;
    }

    @Override public final Object a() {
        switch (kind) {
            case 0 -> {
                callback.i(event);
            }
            case 1 -> {
                callback.i(event);
            }
            case 2 -> {
                callback.i(event);
            }
            default -> {
                callback.i(event);
            }
        }
        return v9.w_2.a;
    }
}
