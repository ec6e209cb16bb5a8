/*
 * Immutable settings value with fixed defaults: a side-effect buffer size, two dispatchers taken
 * from static fields of i0_2, an idling registry and a stop timeout. equals, hashCode and toString
 * cover these five fields. toString also prints an exceptionHandler entry that is always null.
 */
package pb;

import app.ui2.e_2;

import ka.Intrinsics;

import za.i0_2;
import za.s_2;
import za.u1_2;

public final class RealSettings {
    /**
     * The constructor always sets this to -2.
     */
    public final int sideEffectBufferSize;

    /**
     * The constructor always sets this to 100.
     */
    public final long repeatOnSubscribedStopTimeout;
    
    public final s_2 eventLoopDispatcher;
    public final s_2 intentLaunchingDispatcher;
    public final e_2 idlingRegistry;
    
    public RealSettings() {
        // Each instance gets its own new e_2, so two RealSettings are equal only if e_2's equals
        // treats separate instances as equal.
        e_2 idlingRegistry = new e_2(22);
        
        gb.e_2 eventLoop = i0_2.a;
        u1_2 intentLaunching = i0_2.b;

        // Throws if either static dispatcher field has not been set yet.
        Intrinsics.checkNotNullParameter(eventLoop, "eventLoopDispatcher");
        Intrinsics.checkNotNullParameter(intentLaunching, "intentLaunchingDispatcher");
        
        this.sideEffectBufferSize = -2;
        this.idlingRegistry = idlingRegistry;
        this.eventLoopDispatcher = eventLoop;
        this.intentLaunchingDispatcher = intentLaunching;
        this.repeatOnSubscribedStopTimeout = 100L;
        
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealSettings)) {
            return false;
        }
        RealSettings realSettings = (RealSettings) obj;
        return this.sideEffectBufferSize == realSettings.sideEffectBufferSize && Intrinsics.areEqual(this.idlingRegistry, realSettings.idlingRegistry) && Intrinsics.areEqual(this.eventLoopDispatcher, realSettings.eventLoopDispatcher) && Intrinsics.areEqual(this.intentLaunchingDispatcher, realSettings.intentLaunchingDispatcher) && this.repeatOnSubscribedStopTimeout == realSettings.repeatOnSubscribedStopTimeout;
    }

    public final int hashCode() {
        // Fields are combined in declaration order with factor 31. The extra * 31 before the
        // timeout is added acts like one more field whose hash is 0.
        int hashCode = (this.intentLaunchingDispatcher.hashCode() + ((this.eventLoopDispatcher.hashCode() + ((this.idlingRegistry.hashCode() + (Integer.hashCode(this.sideEffectBufferSize) * 31)) * 31)) * 31)) * 31 * 31;
        return Long.hashCode(this.repeatOnSubscribedStopTimeout) + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RealSettings(");
        // The exceptionHandler entry is always printed as null, because no such field exists on
        // this class.
        sb.append("sideEffectBufferSize=" + this.sideEffectBufferSize + ", idlingRegistry=" + this.idlingRegistry + ", eventLoopDispatcher=" + this.eventLoopDispatcher + ", intentLaunchingDispatcher=" + this.intentLaunchingDispatcher + ", exceptionHandler=" + ((Object) null) + ", repeatOnSubscribedStopTimeout=" + this.repeatOnSubscribedStopTimeout + ")");
        return sb.toString();
    }
}
