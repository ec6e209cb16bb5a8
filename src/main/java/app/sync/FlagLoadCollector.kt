package app.sync

import flow.StateCollector
import state.StateAction

class FlagLoadCollector(
    private val service: ControlViewModel,
    private val mode: Byte,
    private val variant: Int,
) {
    suspend operator fun invoke(collector: StateCollector) {
        when (variant) {
            0 -> {
                collector.reduce(StateAction(17))
                val state = collector.value as ControlState
                val dongle = state.usbDongle
                val result2 = service.setDacFilterUseCase.setOutputMode(dongle, mode)
                collector.reduce(ResultState(2, result2))
                collector.emit(if (result2.isFailure) DongleRetryFailure else DongleRetrySuccess)
            }
            1 -> {
                collector.reduce(StateAction(19))
                val state = collector.value as ControlState
                val dongle = state.usbDongle
                val result2 = service.setDacModeUseCase.setFilterMode(dongle, mode)
                collector.reduce(ResultState(4, result2))
                collector.emit(if (result2.isFailure) DongleRetryFailure else DongleRetrySuccess)
            }
            2 -> {
                collector.reduce(StateAction(23))
                val state = collector.value as ControlState
                val dongle = state.usbDongle
                val result2 = service.setGainUseCase.routeRequest(dongle, mode)
                collector.reduce(ResultState(8, result2))
                collector.emit(if (result2.isFailure) DongleRetryFailure else DongleRetrySuccess)
            }
            3 -> {
                collector.reduce(StateAction(25))
                val state = collector.value as ControlState
                val dongle = state.usbDongle
                val result2 = service.setHidModeUseCase.routeRequest(dongle, mode)
                collector.reduce(ResultState(10, result2))
                collector.emit(if (result2.isFailure) DongleRetryFailure else DongleRetrySuccess)
            }
            else -> {
                collector.reduce(StateAction(26))
                val state = collector.value as ControlState
                val dongle = state.usbDongle
                val result2 = service.setIndicatorStateUseCase.routeRequest(dongle, mode)
                collector.reduce(ResultState(11, result2))
                collector.emit(if (result2.isFailure) DongleRetryFailure else DongleRetrySuccess)
            }
        }
    }
}
