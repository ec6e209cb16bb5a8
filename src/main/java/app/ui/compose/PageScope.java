/*
 * Measure scope for pages. It passes every unit-conversion, layout-direction and layout-result
 * call straight to the wrapped measureScope. It adds the owning state, a prefetch state taken from
 * that state, and a new slot collection. Because every call is delegated, values computed through
 * a PageScope match those of the wrapped scope for the same arguments.
 */
package app.ui.compose;

import java.util.Map;

import l2.q1_2;

public final class PageScope implements l2.r0_2 {
    public final o.v_2 reusableSlots;
    public final q1_2 measureScope;
    public final y_2 prefetchState;
    public final v_2 state;

    public PageScope(v_2 state, q1_2 measureScope) {
        this.state = state;
        this.measureScope = measureScope;
        // The prefetch state is read once from state.b.a() and cast to y_2. The field is final, so
        // a later value from that source is not picked up by this scope.
        this.prefetchState = (y_2) state.b.a();
        o.m_2.a();
        this.reusableSlots = new o.v_2();
    }

    @Override
    public final float A(float f) {
        // Each override below forwards its arguments unchanged to measureScope and returns that
        // result as-is.
        return this.measureScope.A(f);
    }

    @Override
    public final int I(long value) {
        return this.measureScope.I(value);
    }

    @Override
    public final float K(long value) {
        return this.measureScope.K(value);
    }

    @Override
    public final int P(float f) {
        return this.measureScope.P(f);
    }

    @Override
    public final long a0(long value) {
        return this.measureScope.a0(value);
    }

    @Override
    public final float b() {
        return this.measureScope.b();
    }

    @Override
    public final float f0(long value) {
        return this.measureScope.f0(value);
    }

    @Override
    public final l3.m_2 getLayoutDirection() {
        // The layout direction is never stored here, so it always reflects the wrapped scope at
        // the time of the call.
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final l2.q0_2 h(int width, int height, Map map, ja.c_2 placementBlock) {
        // Both layout-result builders, h and j0, hand over width, height, map and blocks
        // unchanged, so the result comes from the wrapped scope.
        return this.measureScope.h(width, height, map, placementBlock);
    }

    @Override
    public final l2.q0_2 j0(int width, int height, Map map, ja.c_2 rulersBlock, ja.c_2 placementBlock) {
        return this.measureScope.j0(width, height, map, rulersBlock, placementBlock);
    }

    @Override
    public final long l0(float f) {
        return this.measureScope.l0(f);
    }

    @Override
    public final float o() {
        return this.measureScope.o();
    }

    @Override
    public final float r0(int value) {
        return this.measureScope.r0(value);
    }

    @Override
    public final boolean v() {
        return this.measureScope.v();
    }

    @Override
    public final float v0(float f) {
        return this.measureScope.v0(f);
    }

    @Override
    public final long x(float f) {
        return this.measureScope.x(f);
    }

    @Override
    public final long y(long value) {
        return this.measureScope.y(value);
    }
}
