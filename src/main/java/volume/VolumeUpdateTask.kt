package volume

import io.github.tommygeenexus.usbdonglecontrol.volume.ui.UsbService
import kotlinx.coroutines.CoroutineScope
import usb.dongle.UsbDongle

/** The volume service's step of the dongle's volume: from [baseGain] by [stepGain], never below 0. */
class VolumeUpdateTask(
    private val service: UsbService,
    private val usbDongle: UsbDongle,
    private val baseGain: Float,
    private val stepGain: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.setVolume(usbDongle, (baseGain + stepGain).coerceAtLeast(0f))
    }
}
