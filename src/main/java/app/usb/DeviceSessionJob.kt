/*
 * Builds suspend blocks for a coroutine scope. The first opens a USB device, then runs a session
 * over the opened device and connection, and reports a failure in either stage as a USB-sourced
 * failure. The second registers a mutator built from the caller's Job, then runs a block under a
 * lock.
 */
package app.usb

import app.coroutines.runCatchingWithContext
import app.error.ErrorSource
import app.result.failureOf
import app.settings.CommandTemplates
import audio.dac.control.HardwareMute
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import w.j0_2
import w.l0_2
import w.m0_2

internal fun deviceSessionJob(
    transport: UsbDeviceState,
    state: CommandTemplates,
    endpoints: List<*>,
    commands: HardwareMute,
    extras: List<*>,
    allInterfaces: List<*>,
    manufacturer: Standby,
    product: VolumeLevel,
): suspend CoroutineScope.() -> Result<Any?> = {
    val opened = runCatchingWithContext(coroutineContext, null, openDeviceJob(transport))
    val openError = opened.exceptionOrNull()
    if (openError != null) {
        failureOf(ErrorSource.USB, openError)
    } else {
        // getOrThrow cannot throw here, because the error branch has already been taken out.
        val (device, connection) = opened.getOrThrow()
        // Only this stage gets a handler, built from the connection; the open stage passes null
        // because no connection exists yet.
        val session = runCatchingWithContext(
            coroutineContext,
            closeConnectionHandler(connection),
            sessionJob(
                state,
                endpoints,
                transport,
                commands,
                extras,
                allInterfaces,
                manufacturer,
                product,
                device,
                connection,
            ),
        )
        val sessionError = session.exceptionOrNull()
        // A successful session result is returned unchanged.
        if (sessionError != null) failureOf(ErrorSource.USB, sessionError) else session
    }
}

/**
 * The returned block needs a Job in its coroutine context, or the !! throws.
 */
internal fun <T, R> mutateWithJob(
    priority: j0_2,
    mutatorMutex: m0_2,
    block: suspend T.() -> R,
    receiver: T,
): suspend CoroutineScope.() -> R = {
    val mutator = l0_2(priority, coroutineContext[Job]!!)
    m0_2.a(mutatorMutex, mutator)
    mutatorMutex.b.withLock {
        try {
            receiver.block()
        } finally {
            // Release the slot only if this mutator still owns it.
            val current = mutatorMutex.a
            // Retries until the slot is cleared, and stops early if another mutator has taken it.
            while (!current.compareAndSet(mutator, null) && current.get() == mutator) {
            }
        }
    }
}
