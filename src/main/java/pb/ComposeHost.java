/*
 * Interface that exposes two state flows, a side-effect flow and a way to launch an action.
 */
package pb;

import cb.f_2;

import o9.g_2;

import za.a1_2;

public interface ComposeHost {
    cb.a1_2 stateFlow();
    cb.a1_2 sharedStateFlow();
    f_2 sideEffects();
    a1_2 launch(g_2 action);
}
