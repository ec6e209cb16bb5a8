/*
 * Calls UsbTransport's E1DA setters directly against an attached E1daStandIn. It checks that each
 * setter returns, inside a Result, a copy of the dongle with the given value in the given slot of
 * the divider lists, or in the hardware mute.
 */
package app.usb

import audio.dac.control.HardwareMute
import audio.dac.control.MasterClock12Mhz
import audio.dac.control.MasterClock25Mhz
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.E1daStandIn
import templates.CommandTemplates

@RunWith(RobolectricTestRunner::class)
class E1daUsbTransportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dongle = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID)

    private fun <T> onRepository(block: suspend (UsbTransport) -> T): T = runBlocking {
        // The dispatcher is the runBlocking event loop on the test thread, so UsbTransport's work
        // runs on that thread.
        block(UsbTransport(context, coroutineContext[ContinuationInterceptor] as CoroutineDispatcher))
    }

    @Test
    fun slotWritesReturnTheDongleWithTheNewSetting() {
        // Passing true grants the USB permission; UseCaseTest shows that attaching with false
        // makes a read fail with SecurityException.
        dongle.attach(context, true)
        val start = CommandTemplates.DEFAULT
        onRepository { usb ->
            assertEquals(MasterClock12Mhz.CLOCK_12_MHZ,
                usb.setMasterClockDividerDsd(start, MasterClock12Mhz.CLOCK_12_MHZ, 1).getOrThrow().dsdDividers[1])
            assertEquals(MasterClock25Mhz.CLOCK_25_MHZ,
                usb.setMasterClockDividerPcm(start, MasterClock25Mhz.CLOCK_25_MHZ, 6).getOrThrow().pcmDividers[6])
            assertTrue(usb.setHardwareMute(start, HardwareMute(true, 1)).getOrThrow().hardwareMute.enabled)
        }
    }
}
