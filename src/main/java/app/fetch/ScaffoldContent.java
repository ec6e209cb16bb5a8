/*
 * Forwards a modifier, scaffold state, navigator and four callbacks to AppScreens.ControlPanel
 * from a composable body. The Integer argument is only cast and null-checked, and the changed
 * value comes from d1.c_2.z(513), so caller flags never reach ControlPanel.
 */
package app.fetch;

public final class ScaffoldContent implements ja.e_2 {

    public final p1.p_2 modifier;
    public final f0.x_2 scaffoldState;
    public final x5.b_2 navigator;
    public final ja.c_2 onPlay;
    public final ja.c_2 onPause;
    public final ja.c_2 onStop;
    public final ja.c_2 onSkip;

    /**
     * The trailing int parameter is not stored anywhere.
     */
    public ScaffoldContent(p1.p_2 modifier, f0.x_2 scaffoldState, x5.b_2 navigator,
                    ja.c_2 onPlay, ja.c_2 onPause, ja.c_2 onStop,
                    ja.c_2 onSkip, int unused) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.navigator = navigator;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onSkip = onSkip;
    }

    @Override public final Object e(Object composerArg, Object changedArg) {
        d1.s_2 composer = (d1.s_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = d1.c_2.z(513);
        AppScreens.ControlPanel(modifier, scaffoldState, navigator, onPlay, onPause, onStop, onSkip, composer, changed);
        return v9.w_2.a;
    }
}
