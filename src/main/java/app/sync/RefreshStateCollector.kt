package app.sync

import flow.StateCollector
import state.StateAction
import usb.dongle.UsbDongle

class RefreshStateCollector(
    private val service: ControlViewModel,
    private val variant: Int,
) {
    suspend operator fun invoke(collector: StateCollector) {
        when (variant) {
            0 -> {
                collector.reduce(StateAction(13))
                val selectResult = service.usbRepository.select()
                collector.reduce(StateAction(14))
                if (selectResult.isFailure) {
                    collector.emit(DongleFailure)
                } else {
                    // The selection result is a pair of the dongle and its flag
                    val dongle = (selectResult.getOrThrow() as Pair<*, *>).first as UsbDongle
                    collector.emit(ConnectedDongle(dongle))
                }
            }
            else -> {
                collector.reduce(DispatchFunction(5))
                val selectResult = service.usbRepository.select()
                collector.reduce(DispatchFunction(6))
                if (selectResult.isFailure || !((selectResult.getOrThrow() as Pair<*, *>).second as Boolean)) {
                    collector.emit(DongleFailure)
                }
            }
        }
    }
}
