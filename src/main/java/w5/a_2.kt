/*
 * Implements one restartable suspend lambda whose field h picks a branch of the body: 0 to 15,
 * with any other value sent to the final else branch. Callers build an instance with a constructor
 * that fixes h and the captured values k and l, and sometimes j. They then invoke it through e,
 * which asks n for a fresh copy bound to the call's argument and runs p on that copy. The branches
 * cover producer scopes, flow collection, a paging event handler, a block run under mutex, drag
 * and tooltip sequences. In p, i records the resume point, j carries the receiver or a value that
 * must survive a suspension, and every branch returns COROUTINE_SUSPENDED when a callee suspends,
 * to be re-entered later with that callee's result.
 */
package w5

import java.util.concurrent.CopyOnWriteArrayList
import y0.i5_2

// Coroutine body shared by several suspend lambdas; h selects which one runs.
class a_2 : ba.i, ja.e_2 {
    /**
     * Resume label read by p. It is 0 on first entry and is set just before each suspending call,
     * so a later resume jumps to the code after that call. A label the current branch does not
     * handle ends in IllegalStateException.
     */
    @JvmField
    var i: Int = 0

    /**
     * Fixed by the constructor. e, n and p all switch on it, so the copy made by n must land in
     * the same branch: n either passes the number through or calls a constructor that sets it.
     */
    @JvmField
    val h: Int

    /**
     * First captured value. Each branch casts it to a different type, so a value of the wrong type
     * fails with ClassCastException when p runs.
     */
    @JvmField
    val k: Any?

    @JvmField
    val l: Any?

    @JvmField
    var j: Any? = null

    /**
     * Sets h to 6. k is combined with the receiver scope into an l1_2, and l is the block run with
     * that l1_2 as receiver. The 2 passed to super is the lambda's arity.
     */
    constructor(flow: bb.f_2, block: ja.e_2, completion: z9.c_2?) : super(2, completion) {
        h = 6
        k = flow
        l = block
    }

    /**
     * Invokes the lambda with a receiver and a continuation. Most branches cast input to the
     * receiver type they expect, and a wrong type throws ClassCastException. It builds a fresh
     * instance through n, so this instance's j and i stay untouched, then starts that copy by
     * calling p with v9.w_2.a as the initial result.
     */
    override fun e(input: Any?, completion: Any?): Any? {
        when (h) {
            0 -> return (n(input as l1_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            1 -> return (n(input as cb.g_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            // Branch 2 leaves input uncast because p only forwards it as the second argument of
            // the block l.
            2 -> return (n(input, completion as z9.c_2) as a_2).p(v9.w_2.a)
            3 -> return (n(input as l1_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            4 -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            5 -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            6 -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            7 -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            8 -> return (n(input as y.y0_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            9 -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            10 -> return (n(input as y.i, completion as z9.c_2) as a_2).p(v9.w_2.a)
            11 -> return (n(input as y.n1_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            12 -> return (n(input as y.y0_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            13 -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            14 -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            15 -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
            else -> return (n(input as za.w_2, completion as z9.c_2) as a_2).p(v9.w_2.a)
        }
    }

    /**
     * Makes a new instance with the same branch and captured values, and stores value in its j as
     * the receiver. Branches 5, 9 and 13 and the else branch ignore value and copy this instance's
     * j into the constructor instead, while branch 15 keeps no receiver at all. For those branches
     * the receiver must already sit on the instance being copied.
     */
    override fun n(value: Any?, completion: z9.c_2): z9.c_2 {
        when (h) {
            0 -> {
                val lambda = a_2(k as za.c1_2, l as ja.e_2, completion)
                lambda.j = value
                return lambda
            }
            1 -> {
                // The four-argument constructor takes the branch number from its last argument, so
                // 1 is passed explicitly here.
                val lambda = a_2(k as cb.f_2, l as c0_2, completion, 1)
                lambda.j = value
                return lambda
            }
            2 -> {
                // Arguments go in l, k order to match the constructor that sets h to 2.
                val lambda = a_2(l as ja.f_2, k as a5.b0_2, completion)
                lambda.j = value
                return lambda
            }
            3 -> {
                val lambda = a_2(k as cb.f_2, l as ja.f_2, completion)
                lambda.j = value
                return lambda
            }
            4 -> {
                val lambda = a_2(k as bb.f_2, l as n0_2, completion, 4)
                lambda.j = value
                return lambda
            }
            // The copy carries this instance's j, the paging event given at construction, and the
            // value argument is dropped.
            5 -> return a_2(this.j as u_2, k as x5.a_2, l as u0_2, completion, 5)
            6 -> {
                val lambda = a_2(k as bb.f_2, l as ja.e_2, completion)
                lambda.j = value
                return lambda
            }
            7 -> {
                val lambda = a_2(k as n6.c_2, l as ja.c_2, completion, 7)
                lambda.j = value
                return lambda
            }
            8 -> {
                val lambda = a_2(k as y.n_2, l as ja.e_2, completion, 8)
                lambda.j = value
                return lambda
            }
            9 -> return a_2(this.j as y.n_2, k as w.j0_2, l as ja.e_2, completion, 9)
            10 -> {
                val lambda = a_2(k as y.e0_2, l as y.i0_2, completion, 10)
                lambda.j = value
                return lambda
            }
            11 -> {
                val lambda = a_2(k as y.e0_2, l as y.p1_2, completion, 11)
                lambda.j = value
                return lambda
            }
            12 -> {
                val lambda = a_2(k as y.p1_2, l as ja.e_2, completion, 12)
                lambda.j = value
                return lambda
            }
            // Rebuilt from the j captured at construction, with k the packed value read later in
            // p; value is ignored.
            13 -> return a_2(l as ja.f_2, this.j as y.x0_2, k as h2.t_2, completion)
            14 -> {
                val lambda = a_2(k as za.a1_2, l as ja.e_2, completion)
                lambda.j = value
                return lambda
            }
            // No receiver is copied. Branch 15 reads j only after writing a failure into it.
            15 -> return a_2(k as cb.l0_2, l as i5_2, completion, 15)
            else -> return a_2(this.j as u1.s_2, k as d1.e1_2, l as i5_2, completion, 16)
        }
    }

    /**
     * Runs the body chosen by h. Each branch first checks i: 0 means a fresh start, a known label
     * means the body resumes after that suspension point with result, and any other label throws.
     * Returning COROUTINE_SUSPENDED hands control back to the caller, and v9.w_2.a is returned on
     * completion.
     */
    override fun p(result: Any?): Any? {
        when (h) {
            0 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    // The receiver is an l1_2. Before the block l runs, k is handed a z1.a_2 built
                    // from that receiver, so this happens even if the block suspends at once.
                    val scope = this.j as l1_2
                    (this.k as za.c1_2).o(z1.a_2(1, scope))
                    val block = this.l
                    // i is set before the call, so a suspension in the block resumes on the
                    // label-1 path, which only passes result to w9.w_2.S and finishes.
                    i = 1
                    if ((block as ja.e_2).e(scope, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on the first pass when the block completes without suspending, or after
                // a resume at label 1.
                return v9.w_2.a
            }
            1 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    val collector = this.j as cb.g_2
                    // A new holder is made on every start, with its d set to f_2.a, so nothing
                    // carries over between separate invocations.
                    val previous = ka.v_2(0)
                    previous.d = f_2.a
                    val flow = this.k as cb.f_2
                    val transform = this.l as c0_2
                    // cb.y_2 receives the holder, the transform l, the outer collector from j and
                    // the argument 4. Flow k is then collected into it, and a suspension resumes
                    // at label 1.
                    val downstream = cb.y_2(previous, transform, collector, 4)
                    i = 1
                    if (flow.b(downstream, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            2 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    // The value given to this lambda becomes the second argument of the
                    // two-argument block l, with the scope in k as the first.
                    val value = this.j
                    val block = this.l
                    val scope = this.k as a5.b0_2
                    i = 1
                    if ((block as ja.f_2).d(scope, value, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            3 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    val scope = this.j as l1_2
                    val flow = this.k as cb.f_2
                    // Wraps the receiver in a5.b0_2 and builds a branch-2 instance around it. That
                    // instance forwards each value it is invoked with to l, together with the
                    // wrapped scope. It is handed to cb.r0_2.h with the flow k.
                    val wrapped = a5.b0_2(scope)
                    val block = this.l
                    val collectBlock = a_2(block as ja.f_2, wrapped, null)
                    i = 1
                    if (cb.r0_2.h(flow, collectBlock, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            4 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    val scope = this.j as za.w_2
                    // k is passed through cb.r0_2.i before collection. Items go to an l0_2 built
                    // from the owner l and the current scope.
                    val flow = cb.r0_2.i(this.k as bb.f_2)
                    val owner = this.l as n0_2
                    val collector = l0_2(owner, scope)
                    i = 1
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            5 -> {
                // Handles the one paging event held in j. The nested run blocks act as jump
                // targets. Leaving resumed applies an insert to the page store, and leaving
                // insertPresented updates load states after an insert. Leaving insertHandled
                // applies a drop, leaving dropPresented updates load states after a drop, and
                // leaving handled reaches the final listener step.
                val unit: Any = v9.w_2.a
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                // Starts at 1 and is cleared only when some page of the insert has a non-empty b
                // list. An empty page list leaves it at 1.
                var pagesEmpty = 1
                run handled@{
                    run dropPresented@{
                        run insertHandled@{
                            run insertPresented@{
                                run resumed@{
                                    when (label) {
                                        0 -> {
                                            w9.w_2.S(result)
                                            val event = this.j as u_2
                                            // A t_2 event resets the presenter through x5.a_2.a.
                                            // It passes a single q1_2(0, null) page, 0 for both
                                            // the before and after counts, false, and null for
                                            // both load-state sets.
                                            if (event is t_2) {
                                                val presenter = this.k as x5.a_2
                                                val pages = o7.b_2.S(q1_2(0, null))
                                                // The hint receiver is the c of l and goes to both
                                                // calls of x5.a_2.a.
                                                val hintReceiver = (this.l as u0_2).c
                                                i = 1
                                                if (x5.a_2.a(presenter, pages, 0, 0, false, null, null, hintReceiver, this) === suspended) {
                                                    return suspended
                                                }
                                                return@handled
                                            }
                                            val isInsert = event is r_2
                                            if (isInsert) {
                                                val insert = event as r_2
                                                // A REFRESH insert uses the same call with its own
                                                // pages, before and after counts and both load-state
                                                // sets, passing true. Other inserts fall through to
                                                // the incremental path below.
                                                if (insert.a == p_2.REFRESH) {
                                                    val presenter = this.k as x5.a_2
                                                    val pages = insert.b
                                                    val before = insert.c
                                                    val after = insert.d
                                                    val sourceStates = insert.e
                                                    val mediatorStates = insert.f
                                                    val hintReceiver = (this.l as u0_2).c
                                                    i = 2
                                                    if (x5.a_2.a(presenter, pages, before, after, true, sourceStates, mediatorStates, hintReceiver, this) === suspended) {
                                                        return suspended
                                                    }
                                                    return@handled
                                                }
                                            }
                                            if (isInsert) {
                                                // When the presenter's j flag is true, za.z_2.F is
                                                // awaited first at label 3. Either way the insert is
                                                // then applied by the code after the resumed block.
                                                if ((this.k as x5.a_2).j.getValue() as Boolean) {
                                                    i = 3
                                                    if (za.z_2.F(this) === suspended) {
                                                        return suspended
                                                    }
                                                }
                                                return@resumed
                                            }
                                            if (event is q_2) {
                                                // Drops follow the same rule. They wait at label 5
                                                // when j is true, then jump to the drop-application
                                                // step.
                                                if ((this.k as x5.a_2).j.getValue() as Boolean) {
                                                    i = 5
                                                    if (za.z_2.F(this) === suspended) {
                                                        return suspended
                                                    }
                                                }
                                                return@insertHandled
                                            }
                                            // s_2 events only write their two fields into the
                                            // load-state collection. They, and any other event
                                            // type, skip the listener step, which fires only for
                                            // r_2, q_2 and t_2.
                                            if (event is s_2) {
                                                val loadStateCollection = (this.k as x5.a_2).e
                                                loadStateCollection.W(event.a, event.b)
                                            }
                                            return@handled
                                        }
                                        // Labels 1 and 2 resume after a reset or refresh call to
                                        // x5.a_2.a; only the final step remains.
                                        1, 2 -> {
                                            w9.w_2.S(result)
                                            return@handled
                                        }
                                        // Label 3 falls out of the when to the insert-application
                                        // step, just as an insert without the wait does.
                                        3 -> w9.w_2.S(result)
                                        4 -> {
                                            w9.w_2.S(result)
                                            // Label 4 resumes after the insert was applied and
                                            // continues with the load-state update.
                                            return@insertPresented
                                        }
                                        5 -> {
                                            // Label 5 resumes after the wait before a drop and
                                            // goes on to apply it.
                                            w9.w_2.S(result)
                                            return@insertHandled
                                        }
                                        6 -> {
                                            // Label 6 resumes after the drop was applied and
                                            // continues with its load-state update.
                                            w9.w_2.S(result)
                                            return@dropPresented
                                        }
                                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                }
                                // Applies the event to the presenter's page store d, then copies
                                // the value read from tracker.b into tracker.c. i is set to 4
                                // before this step.
                                val presenter = this.k as x5.a_2
                                presenter.d.e(this.j as u_2)
                                i = 4
                                val tracker = presenter.m
                                val state = tracker.b.b()
                                tracker.c.setValue(state)
                                if (unit === suspended) {
                                    return suspended
                                }
                            }
                            // After an insert, the collection e takes the insert's two load-state
                            // sets. Its state flow must then hold a non-null combined value, or an
                            // IllegalStateException is thrown.
                            val loadStateCollection = (this.k as x5.a_2).e
                            val insert = this.j as r_2
                            loadStateCollection.W(insert.e, insert.f)
                            var loadStates: o_2? = null
                            val combined = ((this.k as x5.a_2).e.d as cb.m0_2).d.getValue() as b_2?
                            if (combined != null) {
                                loadStates = combined.d
                            }
                            if (loadStates == null) {
                                throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                            }
                            // endNotReached is 0 when the insert extends a direction whose end
                            // flag a is already set: PREPEND with prependEnded, or APPEND with
                            // appendEnded. For example, an APPEND insert with appendEnded true
                            // gives 0, which clears the presenter's h and skips any hint.
                            val prependEnded = loadStates.b.a
                            val appendEnded = loadStates.c.a
                            val insertEvent = this.j as r_2
                            val loadType = insertEvent.a
                            val endNotReached = if (loadType == p_2.PREPEND && prependEnded || loadType == p_2.APPEND && appendEnded) 0 else 1
                            val pages = insertEvent.b
                            // The scan stops at the first page whose b is non-empty and clears
                            // pagesEmpty; if it runs out of pages, pagesEmpty stays 1.
                            run checkPages@{
                                if (pages == null || !pages.isEmpty()) {
                                    val iterator = pages.iterator()
                                    do {
                                        if (!iterator.hasNext()) {
                                            return@checkPages
                                        }
                                    } while ((iterator.next() as q1_2).b.isEmpty())
                                    pagesEmpty = 0
                                }
                            }
                            // A reached end clears h and ends handling without a hint.
                            if (endNotReached == 0) {
                                (this.k as x5.a_2).h = false
                                return@handled
                            }
                            // With h already false and at least one non-empty page, no hint is
                            // sent.
                            if (!(this.k as x5.a_2).h && pagesEmpty == 0) {
                                return@handled
                            }
                            // For a non-empty insert, if the presenter's index i lies within d.c
                            // to d.c + d.b inclusive, h is cleared and no hint is sent. For
                            // example, d.c = 10, d.b = 20 and i = 25 stops here, while i = 31 goes
                            // on to send a hint.
                            if (pagesEmpty == 0) {
                                val lastIndex = (this.k as x5.a_2).i
                                val presenter = this.k as x5.a_2
                                if (lastIndex >= presenter.d.c) {
                                    val index = presenter.i
                                    val current = this.k as x5.a_2
                                    val pageStore = current.d
                                    if (index <= pageStore.c + pageStore.b) {
                                        current.h = false
                                        return@handled
                                    }
                                }
                            }
                            // Otherwise the index i is mapped through the page store's a and given
                            // to the hint receiver b, when one is set. h keeps its value on this
                            // path.
                            val presenter = this.k as x5.a_2
                            val hintReceiver = presenter.b
                            if (hintReceiver != null) {
                                hintReceiver.c(presenter.d.a(presenter.i))
                            }
                            return@handled
                        }
                        // Applies the drop to the page store and refreshes tracker.c as the insert
                        // path does, recording label 6.
                        val presenter = this.k as x5.a_2
                        presenter.d.e(this.j as u_2)
                        i = 6
                        val tracker = presenter.m
                        val state = tracker.b.b()
                        tracker.c.setValue(state)
                        if (unit === suspended) {
                            return suspended
                        }
                    }
                    val loadStateCollection = (this.k as x5.a_2).e
                    val stateFlow = loadStateCollection.c as cb.c1_2
                    // Compare-and-set loop on the combined load-state flow. It reads the current
                    // value, builds an updated one, and starts over from a fresh read whenever
                    // stateFlow.i returns false.
                    while (true) {
                        val previous = stateFlow.getValue()
                        val current = previous as b_2?
                        val sourceStates = current?.d ?: o_2.d
                        val mediatorStates = current?.e
                        // the drop's load type
                        val ordinal = (this.j as q_2).a.ordinal
                        // The load type's ordinal picks the argument to o_2.a: 0 gives 6, 1 gives
                        // 5 and 2 gives 3. Any other ordinal throws q6.c_2.
                        val updated = if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw q6.c_2()
                                }
                                o_2.a(sourceStates, 3)
                            } else {
                                o_2.a(sourceStates, 5)
                            }
                        } else {
                            o_2.a(sourceStates, 6)
                        }
                        // a4.d_2.k builds the new combined value from the collection, the old
                        // value, the updated source states and the mediator states.
                        val combined = a4.d_2.k(loadStateCollection, current, updated, mediatorStates)
                        // The listeners in b are called only when the value changed and the write
                        // succeeded. The presenter's h is cleared in either case.
                        if (current != combined) {
                            if (!stateFlow.i(previous, combined)) {
                                continue
                            }
                            for (listener in loadStateCollection.b as CopyOnWriteArrayList<ja.c_2>) {
                                listener.i(combined)
                            }
                        }
                        (this.k as x5.a_2).h = false
                        break
                    }
                }
                // Listeners in f are notified after inserts (refreshes included), drops and t_2
                // resets. A CopyOnWriteArrayList lets listeners be added or removed during
                // iteration without ConcurrentModificationException.
                val event = this.j as u_2
                if (event is r_2 || event is q_2 || event is t_2) {
                    for (listener in (this.k as x5.a_2).f as CopyOnWriteArrayList<ja.a_2>) {
                        listener.a()
                    }
                }
                return unit
            }
            6 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    val scope = this.j as za.w_2
                    val channel = this.k as bb.f_2
                    // Combines the receiver scope with k into an l1_2, which becomes the receiver
                    // of block l.
                    val producerScope = l1_2(scope, channel)
                    val block = this.l
                    i = 1
                    if ((block as ja.e_2).e(producerScope, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            7 -> {
                // Runs block l guarded by mutex, the e of k, with the current job as owner. Label
                // 1 resumes after mutex.b, label 2 after the block, label 3 after mutex.a on
                // success and label 4 after mutex.a on failure.
                val mutex = (this.k as n6.c_2).e as d1.w0
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                lateinit var job: za.a1_2
                run completed@{
                    lateinit var failure: Throwable
                    run failed@{
                        val acquired: Any?
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label != 4) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        val error = this.j as Throwable
                                        w9.w_2.S(result)
                                        throw error
                                    }
                                    w9.w_2.S(result)
                                    return v9.w_2.a
                                }
                                // Label 2 means the block finished after suspending. If passing
                                // result to w9.w_2.S throws, that throwable takes the
                                // release-and-rethrow path.
                                job = this.j as za.a1_2
                                try {
                                    w9.w_2.S(result)
                                    return@completed
                                } catch (t: Throwable) {
                                    failure = t
                                    return@failed
                                }
                            }
                            // Label 1 resumes after mutex.b, and result is its Boolean outcome.
                            job = this.j as za.a1_2
                            w9.w_2.S(result)
                            acquired = result
                        } else {
                            w9.w_2.S(result)
                            // The job is read from the scope's context under the key za.t_2.e, and
                            // a missing job throws. It is kept in j so that later labels pass the
                            // same owner to mutex.a.
                            val element = (this.j as za.w_2).m().i(za.t_2.e)
                            if (element == null) {
                                throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                            }
                            job = element as za.a1_2
                            this.j = job
                            i = 1
                            acquired = mutex.b(job, this)
                            if (acquired === suspended) {
                                return suspended
                            }
                        }
                        // A false result from mutex.b ends the branch without running the block or
                        // calling mutex.a.
                        if (!(acquired as Boolean)) {
                            return v9.w_2.a
                        }
                        try {
                            val block = this.l as ja.c_2
                            this.j = job
                            i = 2
                            if (block.i(this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    // The failure is saved in j across the suspension of mutex.a, and label 4
                    // rethrows it after the resume. If mutex.a does not suspend, the failure is
                    // thrown at once.
                    this.j = failure
                    i = 4
                    if (mutex.a(job, this) !== suspended) {
                        throw failure
                    }
                    return suspended
                }
                // On success, j is cleared before mutex.a is called. Label 3 then returns unit.
                this.j = null
                i = 3
                if (mutex.a(job, this) === suspended) {
                    return suspended
                }
                return v9.w_2.a
            }
            8 -> {
                // The d of the drag node is set to true while the block runs and back to false
                // whether the block completes or throws, including after a resume at label 1.
                val dragging = (this.k as y.n_2).d
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                run completed@{
                    lateinit var failure: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // If passing the resumed result to w9.w_2.S throws, d is still reset
                        // before the throwable is rethrown.
                        try {
                            w9.w_2.S(result)
                            return@completed
                        } catch (t: Throwable) {
                            failure = t
                        }
                    } else {
                        w9.w_2.S(result)
                        val scope = this.j as y.y0_2
                        dragging.setValue(true)
                        try {
                            val block = this.l as ja.e_2
                            i = 1
                            if (block.e(scope, this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    dragging.setValue(false)
                    throw failure
                }
                dragging.setValue(false)
                return v9.w_2.a
            }
            9 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    // Builds a branch-8 instance for the node and block. It passes that instance
                    // to d9.j_2 with the priority k, the node's c and the node's b, and za.z_2.i
                    // runs the result.
                    val node = this.j as y.n_2
                    val mutex = node.c
                    val dragScope = node.b
                    val priority = this.k as w.j0_2
                    val block = this.l as ja.e_2
                    val dragBlock = a_2(node, block, null, 8)
                    i = 1
                    if (za.z_2.i(d9.j_2(priority, mutex, dragBlock, dragScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            10 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    val scope = this.j as y.i
                    val state = this.k as y.e0_2
                    val node = this.l as y.i0_2
                    // Wraps the scope and node into ab.d_2, with first argument 29, and hands it
                    // to state.e.
                    val block = ab.d_2(29, scope, node)
                    i = 1
                    if (state.e(block, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            11 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    val scope = this.j as y.n1_2
                    val state = this.k as y.e0_2
                    val node = this.l as y.p1_2
                    // Same pattern as branch 10, with a y.f1_2 built from the receiver and node.
                    val block = y.f1_2(0, scope, node)
                    i = 1
                    if (state.e(block, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            12 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    val scope = this.j as y.y0_2
                    val node = this.k as y.p1_2
                    // Stores the receiver in node.k before the block l runs with node.l as its
                    // receiver.
                    node.k = scope
                    val block = this.l as ja.e_2
                    val nodeScope = node.l
                    i = 1
                    if (block.e(nodeScope, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            13 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    val block = this.l
                    val scope = this.j as y.x0_2
                    // The packed value c of k is converted by v1.b_2 and passed as the second
                    // argument to l, with the scope j as the first.
                    val packedValue = (this.k as h2.t_2).c
                    val offset = v1.b_2(packedValue)
                    i = 1
                    if ((block as ja.f_2).d(scope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            14 -> {
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                val scope: za.w_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        w9.w_2.S(result)
                        return v9.w_2.a
                    }
                    scope = this.j as za.w_2
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    scope = this.j as za.w_2
                    // Waits for job k through s at label 1, keeping the scope in j across that
                    // suspension. Then it clears j and runs block l with the scope at label 2.
                    val job = this.k as za.a1_2
                    this.j = scope
                    i = 1
                    if (job.s(this) === suspended) {
                        return suspended
                    }
                }
                val block = this.l
                this.j = null
                i = 2
                if ((block as ja.e_2).e(scope, this) === suspended) {
                    return suspended
                }
                return v9.w_2.a
            }
            15 -> {
                val visibleFlow = this.k as cb.l0_2
                val tooltip = this.l as i5_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                run completed@{
                    lateinit var failure: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                val error = this.j as Throwable
                                w9.w_2.S(result)
                                throw error
                            }
                            w9.w_2.S(result)
                            return v9.w_2.a
                        }
                        try {
                            w9.w_2.S(result)
                            return@completed
                        } catch (t: Throwable) {
                            failure = t
                        }
                    } else {
                        w9.w_2.S(result)
                        try {
                            // Sets the visible flow to true, then calls tooltip.c with
                            // PreventUserInput. Afterwards, whether c completed or threw, if
                            // tooltip.b() is true then cb.r0_2.h runs over the visible flow with a
                            // c.n_2 built from the tooltip.
                            val visible = true
                            val stateFlow = visibleFlow as cb.c1_2
                            stateFlow.k(null, visible)
                            val priority = w.j0_2.PreventUserInput
                            i = 1
                            if (tooltip.c(priority, this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    if (tooltip.b()) {
                        val hideBlock = c.n_2(tooltip, null)
                        // The failure is parked in j so label 3 can rethrow it after the suspended
                        // call resumes.
                        this.j = failure
                        i = 3
                        if (cb.r0_2.h(visibleFlow, hideBlock, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // The success path takes the same step. It resumes at label 2, which returns unit.
                if (tooltip.b()) {
                    val hideBlock = c.n_2(tooltip, null)
                    i = 2
                    if (cb.r0_2.h(visibleFlow, hideBlock, this) === suspended) {
                        return suspended
                    }
                }
                return v9.w_2.a
            }
            else -> {
                // When trigger.a() is true, showing is set and tooltip.c runs with
                // PreventUserInput, resuming at label 1.
                val trigger = this.j as u1.s_2
                val tooltip = this.l as i5_2
                val showing = this.k as d1.e1_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w9.w_2.S(result)
                } else {
                    w9.w_2.S(result)
                    if (trigger.a()) {
                        showing.setValue(true)
                        val priority = w.j0_2.PreventUserInput
                        i = 1
                        if (tooltip.c(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Afterwards, if showing is still true, tooltip.b() holds and the trigger has gone
                // false, showing is reset and tooltip.a() is called. If the trigger was false from
                // the start, only this check runs.
                if (showing.getValue() as Boolean && tooltip.b() && !trigger.a()) {
                    showing.setValue(false)
                    tooltip.a()
                }
                return v9.w_2.a
            }
        }
    }

    /**
     * Sets h to 3. k is the flow to collect, and l is the block that branch 3 wraps in a branch-2
     * instance.
     */
    constructor(flow: cb.f_2, block: ja.f_2, completion: z9.c_2?) : super(2, completion) {
        h = 3
        k = flow
        l = block
    }

    /**
     * Sets h to 2. p passes the receiver value to l, with k as the first argument.
     */
    constructor(block: ja.f_2, scope: a5.b0_2, completion: z9.c_2?) : super(2, completion) {
        h = 2
        l = block
        k = scope
    }

    /**
     * Sets h to 13 and fills j here, because branch 13 takes its receiver from construction rather
     * than from the value given to n.
     */
    constructor(block: ja.f_2, scope: y.x0_2, velocity: h2.t_2, completion: z9.c_2?) : super(2, completion) {
        h = 13
        l = block
        j = scope
        k = velocity
    }

    /**
     * Generic form for branches that need j fixed at construction: 5, 9 and the else branch. kind
     * becomes h.
     */
    constructor(value: Any?, first: Any?, second: Any?, completion: z9.c_2?, kind: Int) : super(2, completion) {
        h = kind
        j = value
        k = first
        l = second
    }

    /**
     * Generic form used by n for branches 1, 4, 7, 8, 10, 11, 12 and 15, and by branch 9 for its
     * inner branch-8 instance. n fills j afterwards where it is needed.
     */
    constructor(first: Any?, second: Any?, completion: z9.c_2?, kind: Int) : super(2, completion) {
        h = kind
        k = first
        l = second
    }

    /**
     * Sets h to 14. k is the job waited on before l runs.
     */
    constructor(job: za.a1_2, block: ja.e_2, completion: z9.c_2?) : super(2, completion) {
        h = 14
        k = job
        l = block
    }

    /**
     * Sets h to 0. k is handed a z1.a_2 built from the receiver scope before l runs.
     */
    constructor(channel: za.c1_2, block: ja.e_2, completion: z9.c_2?) : super(2, completion) {
        h = 0
        k = channel
        l = block
    }
}
