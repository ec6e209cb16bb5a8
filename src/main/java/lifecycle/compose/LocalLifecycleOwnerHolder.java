/*
 * Resolves, once at class initialisation, the composition local used for the lifecycle owner. It
 * reflectively looks up getLocalLifecycleOwner on the compose-ui class, loaded through the class
 * loader of androidx.lifecycle.u_2, and keeps the returned value when it is a w1_2. A failure, a
 * rejected accessor or a result of another type leaves the field holding a new z2_2 built from
 * r1_2(14) instead.
 */
package lifecycle.compose;

import androidx.lifecycle.u_2;

import b0.r1_2;

import app.settings.w1_2;
import app.settings.z2_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import ka.k_2;

import v9.i;

import w9.w_2;

public abstract class LocalLifecycleOwnerHolder {
    public static final w1_2 localLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = u_2.class.getClassLoader();
            k_2.b(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int index = 0;
            // The compose-ui local is only taken when its accessor carries no v9.a_2 annotation.
            while (true) {
                if (index < length) {
                    if (!(annotations[index] instanceof v9.a_2)) {
                        index++;
                        continue;
                    }
                } else {
                    // The static accessor is invoked without a receiver; a return value that is
                    // not a w1_2 is treated as if none had been found.
                    Object invoke = method.invoke(null, new Object[0]);
                    if (invoke instanceof w1_2) {
                        result = invoke;
                        break;
                    }
                }
                result = null;
                break;
            }
        } catch (Throwable th) {
            // Any throwable is turned into a result by w_2.w; if that result is an i, the next
            // line discards it and the fallback is used.
            result = w_2.w(th);
        }
        w1_2 owner = (w1_2) (!(result instanceof i) ? result : null);
        if (owner == null) {
            owner = new z2_2(new r1_2(14));
        }
        localLifecycleOwner = owner;
    }
}
