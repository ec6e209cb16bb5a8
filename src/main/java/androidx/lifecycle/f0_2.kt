package androidx.lifecycle

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import cb.c1_2

/**
 * Several coroutine bodies merged into one class; [h] picks the body that [p] runs.
 */
class f0_2 : ba.i, ja.e_2 {
    /**
     * Resume label of the running body. It is 0 on first entry, then set just before each call
     * that may suspend. A label a body does not handle throws IllegalStateException.
     */
    @JvmField
    var i_2 = 0

    /**
     * Body selector, fixed at construction. n copies it into each new instance, except that any id
     * n does not list becomes 29, which runs the USB bulk-transfer body.
     */
    @JvmField
    val h: Int

    /**
     * l and m hold captured arguments and are never reassigned. j and k also start as captures,
     * but bodies overwrite them to keep locals across a suspension and clear them once nothing
     * later reads them.
     */
    @JvmField
    val l: Any?

    @JvmField
    val m: Any?

    @JvmField
    var j: Any? = null

    /**
     * In most bodies k receives the first argument of invoke through n. For example, the USB
     * bodies read the za.w_2 scope from it at label 0.
     */
    @JvmField
    var k: Any? = null

    /**
     * Body 1. k is left unset here; n stores the invoke argument into it afterwards.
     */
    constructor(lifecycle: w_2, state: p_2, block: ja.e_2, completion: z9.c_2?) : super(2, completion) {
        h = 1
        l = lifecycle
        m = state
        j = block
    }

    /**
     * Body 0. Unlike the other constructors, mutex goes into m and block goes into l.
     */
    constructor(mutex: ib.c_2, block: ja.e_2, completion: z9.c_2?) : super(2, completion) {
        h = 0
        m = mutex
        l = block
    }

    /**
     * Stores first to k, second to j, third to l and fourth to m. n relies on this order to copy
     * bodies 7, 16 and 29 field for field.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: z9.c_2?, id: Int) : super(2, completion) {
        h = id
        k = first
        j = second
        l = third
        m = fourth
    }

    /**
     * Stores first to j, second to l and third to m, so passing (j, l, m) back in rebuilds the
     * same layout.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: z9.c_2?, id: Int) : super(2, completion) {
        h = id
        j = first
        l = second
        m = third
    }

    /**
     * Stores first to l and second to m. j and k start null and are filled by n or by the body.
     */
    constructor(first: Any?, second: Any?, completion: z9.c_2?, id: Int) : super(2, completion) {
        h = id
        l = first
        m = second
    }

    /**
     * Invoke. It always builds a fresh instance through n, so this instance's label and saved
     * locals are never reused, and starts that instance with Unit.
     */
    override fun e(p0: Any?, p1: Any?): Any? {
        when (h) {
            // Body 3 never returns a value: its p either returns COROUTINE_SUSPENDED or throws, so
            // this branch returns that marker directly.
            3 -> {
                (n(p0, p1 as z9.c_2) as f0_2).p(v9.w_2.a)
                return aa.a_2.COROUTINE_SUSPENDED
            }
            // Body 5 receives its argument as a bb.m_2. The held value is taken out and put in a
            // new bb.m_2, which n stores into j.
            5 -> {
                val value = (p0 as bb.m_2).a
                return (n(bb.m_2(value), p1 as z9.c_2) as f0_2).p(v9.w_2.a)
            }
            else -> return (n(p0, p1 as z9.c_2) as f0_2).p(v9.w_2.a)
        }
    }

    /**
     * Creates the instance for invoke. value goes into k for bodies 1, 2, 3, 6, 9 to 15 and 17 to
     * 28, and into j for bodies 5 and 8. It is dropped for bodies 0, 4, 7, 16 and 29.
     */
    override fun n(value: Any?, completion: z9.c_2): z9.c_2 {
        return when (h) {
            // Arguments go back in the constructor's own order: mutex from m, block from l.
            0 -> f0_2(m as ib.c_2, l as ja.e_2, completion)
            1 -> f0_2(l as w_2, m as p_2, j as ja.e_2, completion).also { it.k = value }
            2, 3, 6, in 9..15, in 17..28 -> f0_2(j, l, m, completion, h).also { it.k = value }
            4 -> f0_2(j, l, m, completion, 4)
            5, 8 -> f0_2(l, m, completion, h).also { it.j = value }
            // The four-argument constructor keeps k, j, l and m in place, so this body takes k
            // from the current instance, not from value.
            7 -> f0_2(k, j, l, m, completion, 7)
            16 -> f0_2(k, j, l, m, completion, 16)
            else -> f0_2(k, j, l, m, completion, 29)
        }
    }

    /**
     * Dispatches on h. Before a call that may return COROUTINE_SUSPENDED, each body saves what it
     * needs into j or k and sets i_2, then returns the marker. The next call of p resumes at that
     * label.
     */
    @Suppress("UNCHECKED_CAST")
    override fun p(result: Any?): Any? {
        when (h) {
            // Body 0. Takes the lock in m through e, then runs block through e0_2 in za.z_2.i.
            // Once the lock is taken, b(null) runs on every exit, whether block returned or threw.
            0 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val mutex: ib.a_2
                if (i_2 == 2) {
                    mutex = k as ib.a_2
                    // Label 2: block finished while suspended. If S throws here, b(null) still
                    // runs before the exception is rethrown.
                    try {
                        w9.w_2.S(result)
                    } catch (t: Throwable) {
                        mutex.b(null)
                        throw t
                    }
                } else {
                    val block: Any?
                    when (i_2) {
                        1 -> {
                            block = j as ja.e_2
                            mutex = k as ib.a_2
                            w9.w_2.S(result)
                        }
                        0 -> {
                            w9.w_2.S(result)
                            val lock = m as ib.c_2
                            mutex = lock
                            block = l
                            // Saved before e so that label 1 can restore the lock and block.
                            k = mutex
                            j = block
                            i_2 = 1
                            if (lock.e(this) === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val scopeResult = try {
                        val body = e0_2(block as ja.e_2, null, 0)
                        k = mutex
                        // block is not read after this point, so j is cleared before the call that
                        // may suspend.
                        j = null
                        i_2 = 2
                        za.z_2.i(body, this)
                    } catch (t: Throwable) {
                        mutex.b(null)
                        throw t
                    }
                    if (scopeResult === suspended) {
                        return suspended
                    }
                }
                // Reached after block completed, either directly or through label 2. This is the
                // normal release.
                mutex.b(null)
                return v9.w_2.a
            }
            // Body 1. Runs h0_2 over l, m, the scope from k and the block in j, through za.z_2.D
            // with eb.n_2.a.i, then returns Unit.
            1 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                when (i_2) {
                    1 -> w9.w_2.S(result)
                    0 -> {
                        w9.w_2.S(result)
                        val scope = k as za.w_2
                        val dispatcher = eb.n_2.a.i
                        val body = h0_2(l as w_2, m as p_2, scope, j as ja.e_2, null)
                        i_2 = 1
                        if (za.z_2.D(dispatcher, body, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return v9.w_2.a
            }
            // Body 2. Builds a context from the scope's interceptor, b6.f0_2 and database.h, runs
            // block m in it through za.z_2.D, and passes the block's value to the za.h_2
            // continuation held in l.
            2 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val continuation: z9.c_2
                val value: Any?
                when (i_2) {
                    1 -> {
                        continuation = k as z9.c_2
                        w9.w_2.S(result)
                        value = result
                    }
                    0 -> {
                        w9.w_2.S(result)
                        // The !! throws NullPointerException when the scope's context has no
                        // element for key z9.d_2.d.
                        val interceptor = (k as za.w_2).m().i(z9.d_2.d)!! as z9.e_2
                        val database = j as b6.w_2
                        val element = b6.f0_2(interceptor)
                        val elementContext = o4.a_2.K(interceptor as z9.a_2, element)
                        val threadLocal = database.h
                        val context = elementContext.v(eb.v_2(elementContext, threadLocal))
                        continuation = l as za.h_2
                        val block = m as a5.e_2
                        // The continuation is saved in k so that label 1 can still hand it the
                        // value.
                        k = continuation
                        i_2 = 1
                        value = za.z_2.D(context, block, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                continuation.g(value)
                return v9.w_2.a
            }
            // Body 3. Registers the tables in l as observed, refreshes when needed, then hands a
            // b6.m0_2 body to tracker.i. If the hand-off throws, or the body is resumed at label
            // 3, the release block below undoes the counts and rethrows.
            3 -> {
                val tableIds = l as IntArray
                val tracker = j as b6.u0_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                // Label 3 is never a normal completion. Resuming there always ends in the release
                // path, carrying either S's exception or a fresh q6.c_2.
                val failure: Throwable = if (i_2 == 3) {
                    try {
                        w9.w_2.S(result)
                        throw q6.c_2()
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    val collector: cb.g_2
                    var context: Any? = null
                    var refresh = false
                    when (i_2) {
                        0 -> {
                            w9.w_2.S(result)
                            collector = k as cb.g_2
                            val states = tracker.h
                            val lock = states.a
                            // The counts in states.b and the fields d and e are only changed while
                            // states.a is held.
                            lock.lock()
                            // Counts the observers of each table; a table seen for the first time needs a refresh.
                            val changed = try {
                                var added = false
                                for (tableId in tableIds) {
                                    // Post-increment, so the test sees the count from before this
                                    // observer. Example: tableIds [2, 5] with counts 0 and 3
                                    // become 1 and 4. Only table 2 bumps d and sets e.
                                    if (states.b[tableId]++ == 0L) {
                                        states.d++
                                        states.e = true
                                        added = true
                                    }
                                }
                                // Also true when e was already set, so a refresh left pending by
                                // another caller still runs.
                                added || states.e
                            } finally {
                                lock.unlock()
                            }
                            if (changed) {
                                k = collector
                                i_2 = 1
                                // The context comes from tracker.a. collector is saved in k so
                                // that label 1 can continue.
                                context = f2.c_2.w(tracker.a, false, this)
                                if (context === suspended) {
                                    return suspended
                                }
                                refresh = true
                            }
                        }
                        1 -> {
                            collector = k as cb.g_2
                            w9.w_2.S(result)
                            context = result
                            refresh = true
                        }
                        2 -> {
                            collector = k as cb.g_2
                            w9.w_2.S(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // refresh is true only after context was obtained, so the cast below never
                    // sees null.
                    if (refresh) {
                        val sync = b6.k0_2(tracker, null, 0)
                        k = collector
                        i_2 = 2
                        if (za.z_2.D(context as z9.h_2, sync, this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        val ref = ka.v_2(0)
                        val observer = tracker.i
                        val tableNames = m as Array<String>
                        val body = b6.m0_2(ref, collector, tableNames, tableIds, 0)
                        // k is cleared before the hand-off because nothing after label 3 reads it.
                        k = null
                        i_2 = 3
                        observer.a(body, this)
                        // This body returns the marker regardless of what observer.a returned.
                        return suspended
                    } catch (t: Throwable) {
                        t
                    }
                }
                // Release: mirrors the registration above under the same lock.
                val states = tracker.h
                val lock = states.a
                lock.lock()
                try {
                    for (tableId in tableIds) {
                        // Post-decrement, so a count going from 1 to 0 means no observer is left;
                        // that bumps d and sets e. With counts 1 and 4, table 2 drops to 0 and
                        // triggers it, while table 5 goes to 3 silently.
                        if (states.b[tableId]-- == 1L) {
                            states.d++
                            states.e = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // The original failure is rethrown only after the counts are restored.
                throw failure
            }
            // Body 4. Does nothing unless the c.k_2 in j has a set. Otherwise handler l gets the
            // bb.f_2 from m as a flow combined with c.i, and must have collected it by the time it
            // returns.
            4 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val collected: ka.r_2
                when (i_2) {
                    1 -> {
                        collected = k as ka.r_2
                        w9.w_2.S(result)
                    }
                    0 -> {
                        w9.w_2.S(result)
                        if (!(j as c.k_2).a) {
                            return v9.w_2.a
                        }
                        // Created fresh on each run, so an earlier collection never counts for
                        // this one.
                        collected = ka.r_2()
                        val handler = l as ja.e_2
                        val progress = cb.r0_2.i((m as c.j_2).c as bb.f_2)
                        val onEach = c.i(collected, null)
                        val flow = cb.n_2(progress, onEach)
                        k = collected
                        i_2 = 1
                        if (handler.e(flow, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // handler returned without collected.d set, which is reported as an
                // IllegalStateException.
                if (!collected.d) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return v9.w_2.a
            }
            // Body 5. Handles one bb.m_2 value. A value that is not bb.l_2 is only stored in
            // latest.d. A bb.l_2 value ends the stream: a cause is rethrown; otherwise any pending
            // value is emitted to collector once and latest.d is set to db.c_2.c.
            5 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                when (i_2) {
                    1 -> {
                        val latest = k as ka.v_2
                        w9.w_2.S(result)
                        // Resumed after the emission. It resets latest.d just as the
                        // non-suspending path below does.
                        latest.d = db.c_2.c
                    }
                    0 -> {
                        w9.w_2.S(result)
                        val value = (j as bb.m_2).a
                        val latest = l as ka.v_2
                        val closed = value is bb.l_2
                        if (!closed) {
                            latest.d = value
                        }
                        val collector = m as cb.g_2
                        if (closed) {
                            // Only a bb.l_2 that is also a bb.k_2 can carry a cause; a null a
                            // field means there is no error.
                            val closedValue = if (value is bb.k_2) value else null
                            val cause = closedValue?.a
                            if (cause != null) {
                                throw cause
                            }
                            val pending = latest.d
                            if (pending != null) {
                                // The marker stands for a null value.
                                val emitted = if (pending !== db.c_2.b) pending else null
                                j = value
                                // latest is saved for label 1, which resets latest.d after the
                                // emission.
                                k = latest
                                i_2 = 1
                                if (collector.l(emitted, this) === suspended) {
                                    return suspended
                                }
                            }
                            latest.d = db.c_2.c
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return v9.w_2.a
            }
            // Body 6. Reacts to the cb.t0_2 in k by ordinal. 0 collects upstream j into state l, 1
            // does nothing, 2 resets state to the initial value in m, and any other ordinal throws
            // q6.c_2.
            6 -> {
                val state = l as c1_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                when (i_2) {
                    1 -> w9.w_2.S(result)
                    0 -> {
                        w9.w_2.S(result)
                        val ordinal = (k as cb.t0_2).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw q6.c_2()
                                }
                                val initial = m
                                // m being cb.r0_2.a means there is no initial value to reset to.
                                if (initial === cb.r0_2.a) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                state.k(null, initial)
                            }
                        } else {
                            val upstream = j as cb.f_2
                            i_2 = 1
                            if (upstream.b(state, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return v9.w_2.a
            }
            // Body 7. The cb.v0 in k decides when upstream j starts collecting into state l.
            // cb.u0_2.a collects at once. cb.u0_2.b first waits in cb.r0_2.m with cb.h0_2 over
            // state.h(), then collects. Any other value maps state.h() through started.a and runs
            // body 6 for each command through cb.r0_2.h.
            7 -> {
                val upstream = j as cb.f_2
                val state = l as c1_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                when (i_2) {
                    // Labels 1, 3 and 4 follow the last step of their path, so resuming there only
                    // finishes.
                    1, 3, 4 -> {
                        w9.w_2.S(result)
                        return v9.w_2.a
                    }
                    // Label 2: the wait ended, so execution falls through to collect.
                    2 -> w9.w_2.S(result)
                    0 -> {
                        w9.w_2.S(result)
                        val started = k as cb.v0
                        if (started === cb.u0_2.a) {
                            i_2 = 1
                            if (upstream.b(state, this) === suspended) {
                                return suspended
                            }
                            return v9.w_2.a
                        }
                        if (started !== cb.u0_2.b) {
                            val commands = cb.r0_2.j(started.a(state.h()))
                            // Body 6 is built with upstream in j, state in l and m as the initial
                            // value. n then puts each command into its k.
                            val onCommand = f0_2(upstream, state, m, null, 6)
                            i_2 = 4
                            if (cb.r0_2.h(commands, onCommand, this) === suspended) {
                                return suspended
                            }
                            return v9.w_2.a
                        }
                        val subscriptions = state.h()
                        val predicate = cb.h0_2(2, null)
                        i_2 = 2
                        if (cb.r0_2.m(subscriptions, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                i_2 = 3
                if (upstream.b(state, this) === suspended) {
                    return suspended
                }
                return v9.w_2.a
            }
            // Body 8. Sends request m through the sender of the d8.m0_2 in l and reports progress
            // on syntax j in a fixed order. The order is b.i0_2(15), send, d8.c0_2(0, sent), then
            // either d8.u_2.d alone (when sent is v9.i) or d8.v_2.d, then d8.i.d, then d8.l_2.d
            // and d8.k_2.d for a c9.a_2 request only. Each label equals the step it resumes at, so
            // step skips the steps already done.
            8 -> {
                val request = m as m8.d_2
                val syntax = j as ub.c_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                // Index of the first step still to run.
                val step: Int
                var sent: Any? = null
                when (i_2) {
                    0 -> {
                        w9.w_2.S(result)
                        val loading = b.i0_2(15)
                        j = syntax
                        i_2 = 1
                        if (syntax.c(loading, this) === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    1 -> {
                        w9.w_2.S(result)
                        step = 1
                    }
                    2 -> {
                        w9.w_2.S(result)
                        // Label 2 receives the send outcome boxed in v9.j_2, and d holds the
                        // value.
                        sent = (result as v9.j_2).d
                        step = 2
                    }
                    3 -> {
                        // sent was saved in k before suspending at label 3.
                        sent = k
                        w9.w_2.S(result)
                        step = 3
                    }
                    4 -> {
                        w9.w_2.S(result)
                        step = 4
                    }
                    5 -> {
                        w9.w_2.S(result)
                        step = 5
                    }
                    6 -> {
                        w9.w_2.S(result)
                        step = 6
                    }
                    // Labels 7 and 8 follow the final effect of their branch.
                    7, 8 -> {
                        w9.w_2.S(result)
                        return v9.w_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step <= 1) {
                    val sender = (l as d8.m0_2).g
                    j = syntax
                    i_2 = 2
                    sent = sender.a(request, this)
                    if (sent === suspended) {
                        return suspended
                    }
                }
                if (step <= 2) {
                    val update = d8.c0_2(0, sent)
                    j = syntax
                    // Saved so that label 3 can still branch on it.
                    k = sent
                    i_2 = 3
                    if (syntax.c(update, this) === suspended) {
                        return suspended
                    }
                }
                if (step <= 3) {
                    // A v9.i outcome ends the sequence after d8.u_2.d, and none of the later
                    // effects are sent.
                    if (sent is v9.i) {
                        val effect = d8.u_2.d
                        j = null
                        k = null
                        i_2 = 8
                        if (syntax.b(effect, this) === suspended) {
                            return suspended
                        }
                        return v9.w_2.a
                    }
                    val effect = d8.v_2.d
                    j = syntax
                    k = null
                    i_2 = 4
                    if (syntax.b(effect, this) === suspended) {
                        return suspended
                    }
                }
                if (step <= 4) {
                    val effect = d8.i.d
                    j = syntax
                    k = null
                    i_2 = 5
                    if (syntax.b(effect, this) === suspended) {
                        return suspended
                    }
                }
                if (step <= 5) {
                    // Requests other than c9.a_2 stop after d8.i.d.
                    if (request !is c9.a_2) {
                        return v9.w_2.a
                    }
                    val effect = d8.l_2.d
                    j = syntax
                    k = null
                    i_2 = 6
                    if (syntax.b(effect, this) === suspended) {
                        return suspended
                    }
                }
                val effect = d8.k_2.d
                j = null
                k = null
                i_2 = 7
                if (syntax.b(effect, this) === suspended) {
                    return suspended
                }
                return v9.w_2.a
            }
            // Body 9. Same open-then-request sequence as A, using a d9.u_2 repository, d9.c_2
            // variant 4 as the opener, and d9.m_2 receiving both the UsbDevice and the connection.
            9 -> {
                val repository = j as d9.u_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = d9.c_2(repository, null, 4)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    // Bodies 9 to 15 use both halves of the pair: d is the UsbDevice and e is the
                    // connection.
                    val pair = opened as v9.g_2
                    val device = pair.d as UsbDevice
                    val connection = pair.e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 4)
                    val request = d9.m_2(l as o8.a_2, m as p8.m_2, repository, device, connection, null)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 10. Same as body 9, with d9.c_2 variant 7, d9.b_2 variant 7, and d9.s_2 variant
            // 0 over m as p8.z_2.
            10 -> {
                val repository = j as d9.u_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = d9.c_2(repository, null, 7)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val pair = opened as v9.g_2
                    val device = pair.d as UsbDevice
                    val connection = pair.e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 7)
                    val request = d9.s_2(l as o8.a_2, m as p8.z_2, repository, device, connection, null, 0)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 11. Same as body 9, with d9.c_2 variant 8, d9.b_2 variant 8, and d9.s_2 variant
            // 1 over m as p8.a0_2.
            11 -> {
                val repository = j as d9.u_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = d9.c_2(repository, null, 8)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val pair = opened as v9.g_2
                    val device = pair.d as UsbDevice
                    val connection = pair.e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 8)
                    val request = d9.s_2(l as o8.a_2, m as p8.a0_2, repository, device, connection, null, 1)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 12. Same sequence, with an f9.i repository, f9.b_2 variant 1, d9.b_2 variant
            // 10, and d9.m_2 taking the device first.
            12 -> {
                val repository = j as f9.i
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = f9.b_2(repository, null, 1)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val pair = opened as v9.g_2
                    val device = pair.d as UsbDevice
                    val connection = pair.e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 10)
                    val request = d9.m_2(device, repository, l as r8.a_2, m as s8.g_2, connection, null)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 13. Same as body 12, with f9.b_2 variant 2, d9.b_2 variant 11, and d9.g_2
            // variant 1 over m as s8.l_2.
            13 -> {
                val repository = j as f9.i
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = f9.b_2(repository, null, 2)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val pair = opened as v9.g_2
                    val device = pair.d as UsbDevice
                    val connection = pair.e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 11)
                    val request = d9.g_2(device, repository, l as r8.a_2, m as s8.l_2, connection, null, 1)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 14. Same as body 12, with f9.b_2 variant 3, d9.b_2 variant 12, and d9.g_2
            // variant 2 over m as u8.z_2.
            14 -> {
                val repository = j as f9.i
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = f9.b_2(repository, null, 3)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val pair = opened as v9.g_2
                    val device = pair.d as UsbDevice
                    val connection = pair.e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 12)
                    val request = d9.g_2(device, repository, l as r8.a_2, m as u8.z_2, connection, null, 2)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 15. Same as body 12, with f9.b_2 variant 4, d9.b_2 variant 13 and f9.h_2.
            15 -> {
                val repository = j as f9.i
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = f9.b_2(repository, null, 4)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val pair = opened as v9.g_2
                    val device = pair.d as UsbDevice
                    val connection = pair.e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 13)
                    // Here l holds the s8.o_2 value and m holds the r8.a_2 value, the reverse of
                    // bodies 12 to 14.
                    val request = f9.h_2(device, l as s8.o_2, repository, m as r8.a_2, connection, null)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 16. Calls i(1) on the ja.c_2 in k, looks up l in the list j, and passes the
            // resulting position to handler m.
            16 -> {
                val items = j as ArrayList<Any?>
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                when (i_2) {
                    1 -> w9.w_2.S(result)
                    0 -> {
                        w9.w_2.S(result)
                        (k as ja.c_2).i(1)
                        // indexOf compares by equals and yields the first match, or -1 when l is
                        // absent.
                        val index = items.indexOf(l)
                        val handler = m as ja.e_2
                        // Falls back to the last position when the item is not in the list.
                        val position = if (index < 0) o7.b_2.C(items) else index
                        i_2 = 1
                        if (handler.e(position, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return v9.w_2.a
            }
            else -> {
                // Body 29. Transfers 7 bytes on the first endpoint, calls za.z_2.j with 100, then
                // repeats both steps on the second endpoint with the same buffer.
                val secondEndpoint = m as UsbEndpoint
                val buffer = l as ByteArray
                val firstEndpoint = j as UsbEndpoint
                val connection = k as UsbDeviceConnection
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                when (i_2) {
                    2 -> {
                        w9.w_2.S(result)
                        return v9.w_2.a
                    }
                    // Label 1: the first transfer already succeeded, so only the second remains.
                    1 -> w9.w_2.S(result)
                    0 -> {
                        w9.w_2.S(result)
                        // bulkTransfer returns the byte count, or a negative value on error.
                        // Anything other than exactly 7 within the 1000 ms timeout fails the check
                        // with IllegalStateException. buffer must hold at least 7 bytes.
                        check(connection.bulkTransfer(firstEndpoint, buffer, 7, 1000) == 7) {
                            "USB bulk transfer " + firstEndpoint.direction + " failed"
                        }
                        i_2 = 1
                        if (za.z_2.j(100L, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Uses the same buffer, so an IN transfer on either endpoint overwrites the 7
                // bytes the other one used.
                check(connection.bulkTransfer(secondEndpoint, buffer, 7, 1000) == 7) {
                    "USB bulk transfer " + secondEndpoint.direction + " failed"
                }
                i_2 = 2
                if (za.z_2.j(100L, this) === suspended) {
                    return suspended
                }
                return v9.w_2.a
            }
        }
    }
}
