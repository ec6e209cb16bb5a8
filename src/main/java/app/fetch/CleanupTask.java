/*
 * Each variant casts owner, value and other to its own types. Kind 0 unregisters two receivers
 * from a Context, and kind 1 copies a registry's saved map back into holder state. Kinds 2 and 3
 * each remove a key from one store and pass that key to a call on a second object. Any other kind
 * runs an action, then passes other to f on the lifecycle owner's g().
 */
package app.fetch;

import android.content.Context;

import app.settings.j0_2;

import java.util.Map;

import o.g0_2;

import r5.l0_2;

// Releases whichever resource this instance was created for; kind selects the variant.
public final class CleanupTask implements j0_2 {

    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object other;

    public CleanupTask(Object owner, Object value, Object other, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.other = other;
    }

    @Override public final void a() {
        switch (kind) {
            case 0 -> {
                Context context = (Context) owner;
                context.unregisterReceiver((a9.a_2) value);
                context.unregisterReceiver((a9.b_2) other);
            }
            case 1 -> {
                m1.e_2 holder = (m1.e_2) owner;
                g0_2 registries = holder.e;
                Object key = value;
                Object current = registries.k(key);
                m1.j_2 registry = (m1.j_2) other;
                // The state is copied only when the registry now stored under key is this very
                // instance, compared by identity; if another registry has taken the key, holder.d
                // is left unchanged.
                if (current == registry) {
                    Map savedStates = holder.d;
                    Map saved = registry.d();
                    // An empty saved map removes the key from holder.d instead of storing an empty
                    // entry, so a later lookup finds no entry for that key.
                    if (saved.isEmpty()) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, saved);
                    }
                }
            }
            case 2 -> {
                n1.p_2 sampler = (n1.p_2) owner;
                Object key = value;
                sampler.remove(key);
                ((q.o_2) other).d.k(key);
            }
            case 3 -> {
                l0_2 receiver = (s5.m_2) owner;
                r5.j_2 key = (r5.j_2) value;
                receiver.b().c(key);
                ((n1.p_2) other).remove(key);
            }
            default -> {
                ((ja.a_2) owner).a();
                ((androidx.lifecycle.u_2) value).g().f((k6.a_2) other);
            }
        }
    }
}
