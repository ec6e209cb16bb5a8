/*
 * Packs many separate suspend blocks into one function type. The private primary constructor fixes
 * a caseId and up to three captured values, the secondary constructors put their arguments into
 * those slots, and invoke dispatches on caseId to run the matching block against the call
 * argument. Some branches build further SuspendStep instances (caseId 10 builds a 9, caseId 26
 * builds a 25), so a constructor's slot mapping must agree with what the target branch casts.
 * Instances share no state beyond the objects they capture.
 */
package app.compose

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import calls.SafeCalls
import app.settings.d2_2
import app.settings.v1_2
import app.settings.v2_2
import app.settings.y2_2
import device.DeviceOpener
import device.OpenDeviceStep
import errors.ErrorSource
import handler.PortTask
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import link.LinkCloser
import link.LinkDevice
import link.OpenLinkStep
import o2.m1_2
import port.OpenPortStep
import port.PortDevice
import r.r1_2
import r.u1_2
import reader.ReaderTask
import results.ResultFailures
import screen.ScreenModel
import session.SessionStep
import transfer.ConnectionCloser
import transfer.TransferStep
import writer.WriterTask

/**
 * One suspend block per [caseId]; [arg0], [arg1] and [arg2] hold the values the block captured.
 * The completion arguments of the constructors are not used: each invocation runs as its own coroutine.
 */
@Suppress("UNCHECKED_CAST")
class SuspendStep private constructor(
  private val caseId: Int,
  private val arg0: Any?,
  private val arg1: Any?,
  private val arg2: Any?,
) : suspend (Any?) -> Any? {

  /**
   * Always selects caseId 1, with transform in arg0 and store in arg2, which are exactly the slots
   * branch 1 casts.
   */
  constructor(store: l0_2, transform: Function2<*, *, *>, completion: Continuation<*>?) :
    this(1, transform, null, store)

  /**
   * Passes the arguments through in order; the caseId comes last in the parameter list but first
   * in the primary constructor.
   */
  constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
    this(caseId, first, second, third)

  /**
   * Leaves arg1 null. Branches 9, 25 and the else branch's second read are fed through this shape,
   * e.g. branch 10 passes a String and a b6.d0_2, which branch 9 reads back from arg0 and arg2.
   */
  constructor(first: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
    this(caseId, first, null, third)

  /**
   * flag only tells this overload apart from the four-argument one; its value is never stored, and
   * arg0 stays null.
   */
  constructor(second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int, flag: Boolean) :
    this(caseId, null, second, third)

  constructor(third: Any?, completion: Continuation<*>?, caseId: Int) :
    this(caseId, null, null, third)

  override suspend fun invoke(argument: Any?): Any? {
    // caseId 14 has no branch, so it falls to the else branch along with any value above 28. Each
    // branch's last expression is the value invoke returns.
    return when (caseId) {
      0 -> {
        val store = arg2 as l0_2
        val collector = argument as FlowCollector<Any?>
        // The start state is computed inside the store's own coroutine context. Its type decides
        // whether a first value is emitted, an exception is thrown or collection ends before any
        // further values are emitted.
        val startState = withContext(store.f_3.coroutineContext, p_2(store, null, 2)) as g1_2
        if (startState is d_2) {
          collector.emit(startState.b)
        } else {
          if (startState is h1_2) {
            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
          }
          if (startState is z0_2) {
            throw startState.b
          }
          if (startState is x0_2) {
            // Returns from invoke entirely, so the collector never reaches the emitAll below.
            return Unit
          }
        }
        // Builds the chained flow from the start state found above and hands all of it to the
        // collector, so collection only finishes when that chain completes.
        val started = cb.p_2(p_2(store, null, 0), store.k.a)
        val limited = cb.r_2(1, started, q_2(2, null, 0))
        val changes = cb.p_2(limited, r_2(startState, null, 0))
        val completing = cb.n_2(v_2(0, changes), s_2(store, null))
        collector.emitAll(completing)
        Unit
      }
      1 -> {
        val store = arg2 as l0_2
        val scope = argument as CoroutineScope
        // The caller suspends on this deferred until it is completed through the message, and its
        // value becomes the result of invoke.
        val ack = CompletableDeferred<Any?>()
        val currentState = store.k.b()
        val message = y0_2(arg0 as Function2<*, *, *>, ack, currentState, scope.coroutineContext)
        val actor = store.o
        val sendResult = (actor.c as SendChannel<Any?>).trySend(message)
        if (sendResult.isClosed) {
          // A closed channel rethrows its close cause, or a ClosedSendChannelException when it was
          // closed without one.
          throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(sendResult.isSuccess)
        // Only the increment that moves the counter from 0 launches the consumer coroutine. A send
        // that finds the counter at 2 just enqueues and relies on the consumer already running.
        if (((actor.d as a_2).e as AtomicInteger).getAndIncrement() == 0) {
          (actor.a as CoroutineScope).launch(block = e_2(actor, null, 3))
        }
        ack.await()
      }
      2 -> {
        val transactor = argument as b6.i0_2
        // A true result skips the call and returns false, so the caller learns that nothing was
        // scheduled.
        if (transactor.d()) {
          return false
        }
        val block = b6.t0_2(arg0 as Array<b6.l_2>, arg2 as b6.u0_2, transactor, null)
        transactor.a(b6.h0_2.IMMEDIATE, block)
        true
      }
      3 -> {
        val scope = argument as CoroutineScope
        (arg0 as d2_2).d(scope, arg2 as d1.a1_2)
        Unit
      }
      4 -> {
        val flow = arg2 as Flow<Any?>
        val context = arg0 as CoroutineContext
        val producer = argument as v1_2
        // With EmptyCoroutineContext the flow is collected directly in the caller's context; any
        // other context switches with withContext first.
        if (context == EmptyCoroutineContext) {
          flow.collect(v2_2(producer, 0))
        } else {
          withContext(context, e_2(flow, producer, null, 8))
        }
        Unit
      }
      5 -> {
        val ref = arg1 as Ref.ObjectRef<Any?>
        // Publishes the result through the shared reference, so the caller must read ref.element
        // only after this block has completed.
        ref.element = (arg2 as d6.r_2).a()
        Unit
      }
      6 -> {
        val scope = argument as CoroutineScope
        val collector = arg0 as FlowCollector<Any?>
        val channel = (arg2 as db.e_2).h(scope)
        // emitAll on a ReceiveChannel consumes the channel and cancels it when collection stops.
        collector.emitAll(channel)
        Unit
      }
      7 -> {
        val scope = argument as CoroutineScope
        (arg0 as cb.k_2).d(scope, arg2 as FlowCollector<Any?>)
        Unit
      }
      8 -> {
        val transactor = argument as b6.i0_2
        transactor.a(b6.h0_2.DEFERRED, e6.b_2(arg0 as e6.e_2, arg2 as w5.e1_2, null, 0))
      }
      9 -> {
        val connection: b6.q_2 = argument as b6.i0_2
        connection.c(arg0 as String, f6.b_2(arg2 as b6.d0_2))
      }
      10 -> {
        (arg0 as b6.w_2).k(true, SuspendStep(arg1 as String, arg2 as b6.d0_2, null, 9))
      }
      11 -> {
        val scope = argument as CoroutineScope
        // The open step runs with no closer. A failure is turned into a failure result instead of
        // being thrown.
        val opened = SafeCalls.runCatchingIn(scope.coroutineContext, null, OpenDeviceStep(arg0 as DeviceOpener, null, 0))
        val openError = opened.exceptionOrNull()
        if (openError != null) {
          return ResultFailures.failure(ErrorSource.DEFAULT, openError)
        }
        val pair = opened.getOrThrow() as Pair<*, *>
        val usbDevice = pair.first as UsbDevice
        val connection = pair.second as UsbDeviceConnection
        // The connection closer is passed together with the session step, so the opened connection
        // is handed to the closer along with the work that uses it.
        val outcome = SafeCalls.runCatchingIn(
          scope.coroutineContext,
          ConnectionCloser(connection, 9),
          SessionStep(arg2 as ReaderTask, usbDevice, null, 2),
        )
        val error = outcome.exceptionOrNull()
        if (error != null) {
          return ResultFailures.failure(ErrorSource.DEFAULT, error)
        }
        // Unwraps a success; the failure path returned before this point.
        outcome.getOrThrow()
      }
      12 -> {
        val node = arg0 as g0.f_2
        val responder = node.r
        val request = g0.d_2(node, arg1 as n2.f1_2, arg2 as c5.b_2)
        // Suspends only when bounds exist and M0 returns false for them against y_3; otherwise the
        // branch returns at once.
        val bounds = request.a() as v1.c_2?
        if (bounds != null && !responder.M0(bounds, responder.y_3)) {
          suspendCancellableCoroutine<Unit> { continuation ->
            val pending = y.g_2(request, continuation)
            val queue = responder.u
            val requests = queue.a
            // Bounds are read again inside the suspension. If they are now null, the continuation
            // resumes immediately and nothing is queued.
            val newBounds = request.a() as v1.c_2?
            if (newBounds == null) {
              continuation.resume(Unit)
            } else {
              // The cancellation handler is registered before the request is inserted into the
              // queue.
              continuation.invokeOnCancellation(ab.d_2(28, queue, pending))
              run insert@{
                // Walk from the newest request; stop at the first one that contains the new bounds.
                for (index in (0 until requests.f).reversed()) {
                  val existing = (requests.d[index] as y.g_2).a.a() as v1.c_2?
                  if (existing != null) {
                    // If the overlap equals the new bounds, the existing entry contains the new
                    // request, so the new one goes right after it. If the overlap is not the
                    // existing bounds either, every entry from that index to the end is cancelled
                    // and the walk continues. For example, with three entries where index 2
                    // contains the new bounds, the insertion lands at index 3.
                    val overlap = newBounds.d(existing)
                    if (overlap == newBounds) {
                      requests.a(index + 1, pending)
                      return@insert
                    }
                    if (overlap != existing) {
                      val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                      for (position in requests.f - 1 downTo index) {
                        (requests.d[position] as y.g_2).b.cancel(cause)
                      }
                    }
                  }
                }
                // Reached only when no entry contains the new bounds, so the request goes to the
                // front.
                requests.a(0, pending)
              }
              // N0 runs only while z is false.
              if (!responder.z) {
                responder.N0()
              }
            }
          }
        }
        Unit
      }
      13 -> {
        val lifecycle = (arg0 as LifecycleOwner).lifecycle
        // repeatOnLifecycle restarts the block each time the owner reaches STARTED and cancels it
        // when the owner drops below that state, suspending until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, e_2(arg1 as r5.a0_2, arg2 as ScreenModel, null, 19))
        Unit
      }
      15 -> {
        val link = arg0 as LinkDevice
        val scope = argument as CoroutineScope
        val opened = SafeCalls.runCatchingIn(scope.coroutineContext, null, OpenLinkStep(link, null, 0))
        val openError = opened.exceptionOrNull()
        if (openError != null) {
          return ResultFailures.failure(ErrorSource.DEFAULT, openError)
        }
        val connection = (opened.getOrThrow() as Pair<*, *>).second as UsbDeviceConnection
        val outcome = SafeCalls.runCatchingIn(
          scope.coroutineContext,
          ConnectionCloser(connection, 29),
          TransferStep(arg2 as WriterTask, link, connection, null, 2),
        )
        val error = outcome.exceptionOrNull()
        if (error != null) {
          return ResultFailures.failure(ErrorSource.DEFAULT, error)
        }
        outcome.getOrThrow()
      }
      16 -> {
        val port = arg0 as PortDevice
        val scope = argument as CoroutineScope
        val opened = SafeCalls.runCatchingIn(scope.coroutineContext, null, OpenPortStep(port, null, 0))
        val openError = opened.exceptionOrNull()
        if (openError != null) {
          return ResultFailures.failure(ErrorSource.DEFAULT, openError)
        }
        val connection = (opened.getOrThrow() as Pair<*, *>).second as UsbDeviceConnection
        val outcome = SafeCalls.runCatchingIn(
          scope.coroutineContext,
          LinkCloser(connection, 5),
          TransferStep(arg2 as PortTask, port, connection, null, 3),
        )
        outcome
      }
      17 -> {
        val producer = arg2 as v1_2
        val flow: Flow<Any?> = arg1 as cb.a1_2
        val context = arg0 as CoroutineContext
        if (context == EmptyCoroutineContext) {
          flow.collect(v2_2(producer, 2))
        } else {
          withContext(context, e_2(flow, producer, null, 23))
        }
        Unit
      }
      18 -> {
        val channel = arg2 as ReceiveChannel<Unit>
        // For each signal, the flag is reset first. The modification check runs under the lock on
        // m_2.c, while the follow-up call runs after the lock is released.
        channel.consumeEach {
          m1_2.b.set(false)
          var hasChanges = false
          synchronized(n1.m_2.c) {
            val modified = n1.m_2.j.h
            if (modified != null && modified.h()) {
              hasChanges = true
            }
          }
          if (hasChanges) {
            n1.m_2.a()
          }
        }
        Unit
      }
      19 -> {
        (arg0 as p0.f_2).t?.i()
        (arg1 as q0.f_2).a(arg2 as p0.e_2)
        Unit
      }
      20 -> {
        val target = arg1 as p0.g_2
        try {
          // The finally block makes v?.i() run even when a(target) throws, pairing it with the
          // u?.i() call before.
          target.u?.i()
          (arg2 as q0.f_2).a(target)
        } finally {
          target.v?.i()
        }
        Unit
      }
      21 -> {
        val state = arg0 as r1_2
        val producer = argument as v1_2
        val flow: Flow<Any?> = d1.c_2.x(q0_2(15, state))
        flow.collect(cb.y_2(producer, state, arg2 as d1.e1_2, 2))
        Unit
      }
      22 -> {
        val lifecycle = (arg0 as LifecycleOwner).lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, e_2(arg1 as Flow<Any?>, arg2 as d1.e1_2, null, 29))
        Unit
      }
      23 -> {
        val transitionState = arg2 as r.z0_2
        ((u1_2.b as Lazy<*>).value as n1.s_2).d(transitionState, u1_2.a, transitionState.g)
        transitionState.j.withLock {
          // Under the mutex, the current value is recorded and any waiting continuation is resumed
          // with it. Clearing i afterwards makes sure that continuation is resumed only once.
          transitionState.d = transitionState.b.value
          transitionState.i?.resume(transitionState.b.value)
          transitionState.i = null
        }
        Unit
      }
      24 -> {
        val backStack: y2_2 = arg1 as d1.e1_2
        // Needs at least two entries. With size 3, previous is the entry at index 1, the one below
        // the top.
        if ((backStack.value as List<*>).size > 1) {
          val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as r5.j_2
          val transitionState = arg0 as r.z0_2
          val progress = (arg2 as d1.i1_2).g()
          transitionState.p(progress, previous)
        }
        Unit
      }
      25 -> {
        val container = arg2 as sb.e_2
        val intent = arg0 as suspend (Any?) -> Any?
        val outcome = runCatching { intent(container.m) }
        val error = outcome.exceptionOrNull()
        if (error != null) {
          throw error
        }
        Unit
      }
      26 -> {
        val container = arg2 as sb.e_2
        val scope = argument as CoroutineScope
        val iterator = container.d.iterator()
        while (iterator.hasNext()) {
          val entry = iterator.next() as Pair<*, *>
          val job = entry.first as za.o_2
          val intent = entry.second as Function2<*, *, *>
          val counter = container.h
          // Each launch takes the next counter value as its name suffix, e.g. a counter at 4 names
          // the coroutine with 4 and leaves 5. The entry's job becomes the parent, and
          // container.a.d adds further context elements.
          val context = CoroutineName("orbit-intent-" + counter.getAndAdd(1)) + job + container.a.d
          // The block is built with caseId 25, with the intent in arg0 and the container in arg2,
          // matching what branch 25 reads.
          scope.launch(context, block = SuspendStep(intent, container, null, 25) as suspend CoroutineScope.() -> Unit)
            .invokeOnCompletion(sa.i(1, job))
        }
        Unit
      }
      27 -> {
        val scope = argument as CoroutineScope
        val state = arg0 as y2_2
        val flow: Flow<Any?> = d1.c_2.x(s5.r_2(state, 2))
        flow.collect(cb.b0_2(5, arg2 as r.b_2, scope))
        Unit
      }
      28 -> {
        val press = arg1 as z.m_2
        // The press is handed to a, and stored in D, only after the delay. Cancellation during the
        // delay skips both steps.
        delay(w.r_2.a)
        (arg0 as z.k_2).a(press)
        (arg2 as w.q_2).D = press
        Unit
      }
      else -> {
        (arg0 as z.k_2).a(arg1 as z.j_2)
        (arg2 as za.k0_2?)?.a()
        // a always receives arg1. The call on arg2 is skipped when arg2 is null.
        Unit
      }
    }
  }
}
