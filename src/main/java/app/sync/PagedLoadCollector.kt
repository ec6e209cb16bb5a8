package app.sync

import flow.StateCollector
import state.StateAction

class PagedLoadCollector(
    private val service: ControlViewModel,
    private val page: Int,
    private val variant: Int,
) {
    suspend operator fun invoke(collector: StateCollector) {
        when (variant) {
            0 -> {
                collector.reduce(StateAction(16))
                val state = collector.value as ControlState
                val dongle = state.usbDongle
                val result2 = service.setChannelBalanceUseCase.setChannelMode(dongle, page)
                collector.reduce(ResultState(1, result2))
                collector.emit(if (result2.isFailure) DongleRetryFailure else DongleRetrySuccess)
            }
            1 -> {
                collector.reduce(StateAction(20))
                val state = collector.value as ControlState
                val dongle = state.usbDongle
                val result2 = service.setDisplayBrightnessUseCase.setIndex(dongle, page)
                collector.reduce(ResultState(5, result2))
                collector.emit(if (result2.isFailure) DongleRetryFailure else DongleRetrySuccess)
            }
            else -> {
                collector.reduce(StateAction(22))
                val state = collector.value as ControlState
                val dongle = state.usbDongle
                val result2 = service.setDisplayTimeoutUseCase.setLevel(dongle, page)
                collector.reduce(ResultState(7, result2))
                collector.emit(if (result2.isFailure) DongleRetryFailure else DongleRetrySuccess)
            }
        }
    }
}
