package extensions

import io.github.tommygeenexus.usbdonglecontrol.volume.ui.UsbService
import kotlinx.coroutines.launch
import usb.dongle.UsbDongle

/** The volume service sets the dongle's volume, then shows the volume that the dongle then holds. */
object ServiceVolume {
    fun setVolume(service: UsbService, usbDongle: UsbDongle, volume: Float) {
        service.coroutineScope.launch {
            val result = service.setVolumeLevelUseCase.setVolume(usbDongle, volume) as Result<*>
            (result.getOrNull() as? UsbDongle)?.let(service::showNotification)
        }
    }
}
