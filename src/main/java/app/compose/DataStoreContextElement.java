/*
 * Context element forming a parent-linked chain with one store per link; assertNotNested walks
 * that chain so an update started inside another update on the same StateRepository fails at once.
 */
package app.compose;

public final class DataStoreContextElement implements z9.f_2 {
    public final DataStoreContextElement parent;
    public final StateRepository store;

    public DataStoreContextElement(DataStoreContextElement parent, StateRepository store) {
        this.parent = parent;
        this.store = store;
    }

    /**
     * Compares by identity from this link up to the root; e.g. with A holding store1 and its
     * parent B holding store2, passing store2 throws at B, while a third store passes every link.
     */
    public final void assertNotNested(StateRepository store) {
        if (this.store == store) {
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
        DataStoreContextElement parent = this.parent;
        if (parent != null) {
            parent.assertNotNested(store);
        }
    }

    @Override
    public final z9.g_2 getKey() {
        return DataStoreKey.INSTANCE;
    }

    @Override
    public final z9.f_2 i(z9.g_2 key) {
        return o4.a_2.u(this, key);
    }

    @Override
    public final z9.h_2 p(z9.g_2 key) {
        return o4.a_2.D(this, key);
    }

    /**
     * Folds over a single element: operation is applied once, to initial and this.
     */
    @Override
    public final Object t(ja.e_2 operation, Object initial) {
        return operation.e(initial, this);
    }

    @Override
    public final z9.h_2 v(z9.h_2 context) {
        return o4.a_2.K(this, context);
    }
}
