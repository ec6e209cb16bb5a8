/*
 * One function object whose body is chosen by branch. Each branch casts the four stored references
 * to its own types and reads the single argument. Branch 0 builds a prefetch executor. Branch 2
 * opens a text input session. Branch 3 corrects an animation's current value. Branch 4 advances a
 * set of animations for one frame time. Branch 5 flags a navigation and passes an entry to a
 * navigator. Branch 6 applies one fling step. The default branch applies one scroll-animation
 * step. Branch 1 has no case of its own and runs the default body.
 */
package app.ui.compose;

import android.os.Bundle;

import app.settings.m1_2;
import app.settings.y2_2;

import l2.p1_2;

import y.n1_2;

public final class StateLambda implements ja.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int branch;
    public final Object callback;
    public final Object helper;
    public final Object owner;
    public final Object source;

    public StateLambda(Object owner, Object source, Object callback, Object helper, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.source = source;
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public final Object i(Object argument) {
        switch (this.branch) {
            case 0:
                n0_2 prefetchState = (n0_2) this.owner;
                v_2 itemContentFactory = (v_2) this.source;
                p1_2 subcomposeLayoutState = (p1_2) this.callback;
                f1_2 executor = (f1_2) this.helper;
                d1.k0_2 effectScope = (d1.k0_2) argument;
                // Stores a new d1.w0 built from the factory, the layout state and the executor in
                // prefetchState.c. It then returns a b2.t0_2 tied to the same prefetch state.
                prefetchState.c = new d1.w0(itemContentFactory, subcomposeLayoutState, executor);
                return new b2.t0_2(4, prefetchState);
            case 2:
                j0.p0_2 fieldState = (j0.p0_2) this.owner;
                d3.v_2 textInputService = (d3.v_2) this.source;
                d3.u_2 textValue = (d3.u_2) this.callback;
                d3.k_2 imeOptions = (d3.k_2) this.helper;
                d1.k0_2 inputEffectScope = (d1.k0_2) argument;
                // A session is opened only when fieldState.b() is true. A j0.x_2 is returned
                // either way.
                if (fieldState.b()) {
                    s0.k_2 processor = fieldState.d;
                    j0.p_2 onValueChange = fieldState.v;
                    j0.p_2 onImeAction = fieldState.w;
                    // sessionRef starts empty and is given to the edit-command handler before the
                    // session exists. It is filled only after the platform call, so the handler
                    // can reach the session once it has been created.
                    ka.v_2 sessionRef = new ka.v_2(0);
                    c.l_2 editCommandHandler = new c.l_2(processor, onValueChange, sessionRef, 6);
                    d3.p_2 platformService = textInputService.a;
                    platformService.b(textValue, imeOptions, editCommandHandler, onImeAction);
                    d3.a0_2 session = new d3.a0_2(textInputService, platformService);
                    // The same session is stored in three places: the service's holder, sessionRef
                    // and fieldState.e.
                    textInputService.b.set(session);
                    sessionRef.d = session;
                    fieldState.e = session;
                }
                return new j0.x_2();
            case 3:
                r.b_2 animatable = (r.b_2) this.owner;
                r.j_2 endState = (r.j_2) this.source;
                ja.c_2 block = (ja.c_2) this.callback;
                ka.r_2 clampingNeeded = (ka.r_2) this.helper;
                r.h_2 animationScope = (r.h_2) argument;
                r.c_2.q(animationScope, animatable.c);
                m1_2 valueState = animationScope.e;
                // r.b_2.a yields the value the animatable should hold. When ka.k_2.a finds it
                // unequal to the current value, both the animatable and the end state take it,
                // block runs, a() is called and clampingNeeded is set. Otherwise only block runs.
                Object clamped = r.b_2.a(animatable, valueState.getValue());
                if (!ka.k_2.a(clamped, valueState.getValue())) {
                    animatable.c.e.setValue(clamped);
                    endState.e.setValue(clamped);
                    if (block != null) {
                        block.i(animatable);
                    }
                    animationScope.a();
                    clampingNeeded.d = true;
                } else if (block != null) {
                    block.i(animatable);
                }
                return v9.w_2.a;
            case 4:
                y2_2 frameTimeState = (d1.e1_2) this.owner;
                r.e0_2 transition = (r.e0_2) this.source;
                ka.s_2 scaleRef = (ka.s_2) this.callback;
                za.w_2 coroutineScope = (za.w_2) this.helper;
                long frameTime = ((Long) argument).longValue();
                y2_2 overrideState = (y2_2) frameTimeState.getValue();
                // A non-null override state supplies the play time in place of the incoming frame
                // time.
                long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                f1.e_2 animations = transition.a;
                // The start time is reset when it is unset (Long.MIN_VALUE) or when the scale read
                // from the coroutine context has changed. Every animation is then flagged with i
                // so that it rebases its own start.
                if (transition.c == Long.MIN_VALUE || scaleRef.d != r.c_2.l(coroutineScope.m())) {
                    transition.c = frameTime;
                    Object[] restartItems = animations.d;
                    int restartCount = animations.f;
                    for (int i = 0; i < restartCount; i++) {
                        ((r.c0_2) restartItems[i]).i = true;
                    }
                    scaleRef.d = r.c_2.l(coroutineScope.m());
                }
                float durationScale = scaleRef.d;
                // A scale of 0 snaps each animation to its target g.c and flags it, and nothing is
                // divided. In this case d is not updated.
                if (durationScale == 0.0f) {
                    Object[] snapItems = animations.d;
                    int snapCount = animations.f;
                    for (int i = 0; i < snapCount; i++) {
                        r.c0_2 snapAnimation = (r.c0_2) snapItems[i];
                        Object targetValue = snapAnimation.g.c;
                        snapAnimation.f.setValue(targetValue);
                        snapAnimation.i = true;
                    }
                } else {
                    // Example: play time 1000, start time 400 and scale 2 give a scaled time of
                    // (1000 - 400) / 2 = 300.
                    long scaledPlayTime = (long) ((playTime - transition.c) / durationScale);
                    Object[] runItems = animations.d;
                    int runCount = animations.f;
                    boolean allFinished = true;
                    for (int i = 0; i < runCount; i++) {
                        r.c0_2 runAnimation = (r.c0_2) runItems[i];
                        if (!runAnimation.h) {
                            runAnimation.k.b.setValue(Boolean.FALSE);
                            // A flagged animation takes the current scaled time as its start j, so
                            // its elapsed time begins at 0 on this frame.
                            if (runAnimation.i) {
                                runAnimation.i = false;
                                runAnimation.j = scaledPlayTime;
                            }
                            long elapsed = scaledPlayTime - runAnimation.j;
                            runAnimation.f.setValue(runAnimation.g.b(elapsed));
                            // h records whether the animation has finished at this elapsed time.
                            // Finished animations are skipped on later frames and do not clear
                            // allFinished.
                            runAnimation.h = runAnimation.g.g(elapsed);
                        }
                        if (!runAnimation.h) {
                            allFinished = false;
                        }
                    }
                    // d is true while at least one animation has not finished.
                    transition.d.setValue(Boolean.valueOf(!allFinished));
                }
                return v9.w_2.a;
            case 5:
                ka.r_2 navigated = (ka.r_2) this.owner;
                u5.f_2 navigator = (u5.f_2) this.source;
                r5.v_2 destination = (r5.v_2) this.callback;
                Bundle bundle = (Bundle) this.helper;
                r5.j_2 entry = (r5.j_2) argument;
                ka.k_2.e(entry, "it");
                // The shared flag is set before the navigator call, and w9.r_2.d is passed as the
                // navigator's last argument.
                navigated.d = true;
                navigator.a(destination, bundle, entry, w9.r_2.d);
                return v9.w_2.a;
            case 6:
                ka.s_2 previousValue = (ka.s_2) this.owner;
                f0.s_2 scrollConsumer = (f0.s_2) this.source;
                ka.s_2 velocity = (ka.s_2) this.callback;
                y.l_2 flingBehavior = (y.l_2) this.helper;
                r.h_2 flingScope = (r.h_2) argument;
                // previousValue holds the animated value from the last step. For example, a value
                // of 30 after 20 gives a delta of 10, and the 30 is then saved.
                float delta = ((Number) flingScope.e.getValue()).floatValue() - previousValue.d;
                float consumed = scrollConsumer.a(delta);
                previousValue.d = ((Number) flingScope.e.getValue()).floatValue();
                // velocity.d takes the value that the scope's a.b function returns for f.
                velocity.d = ((Number) flingScope.a.b.i(flingScope.f)).floatValue();
                // When more than 0.5 of the delta is left unconsumed, the fling stops. For
                // example, a delta of 10 with 9 consumed leaves 1, which is above 0.5.
                if (Math.abs(delta - consumed) > 0.5f) {
                    flingScope.a();
                }
                flingBehavior.getClass();
                return v9.w_2.a;
            default:
                ka.s_2 scrolled = (ka.s_2) this.owner;
                f0.r_2 scroller = (f0.r_2) this.source;
                n1_2 scrollScope = (n1_2) this.callback;
                c.b_2 shouldStop = (c.b_2) this.helper;
                r.h_2 scrollAnimationScope = (r.h_2) argument;
                float step = ((Number) scrollAnimationScope.e.getValue()).floatValue() - scrolled.d;
                // A step that y.o0_2.a accepts is not sent to the scroller. Otherwise the scroller
                // applies it. If y.o0_2.a rejects the unconsumed part, the animation stops and
                // returns before scrolled grows.
                if (!y.o0_2.a(step)) {
                    if (!y.o0_2.a(step - scroller.e(scrollScope, step))) {
                        scrollAnimationScope.a();
                        return v9.w_2.a;
                    }
                    scrolled.d += step;
                }
                // shouldStop is checked against the running total even when the step was skipped,
                // so it can end the animation on any frame.
                if (((Boolean) shouldStop.i(scrolled.d)).booleanValue()) {
                    scrollAnimationScope.a();
                }
                return v9.w_2.a;
        }
    }
}
