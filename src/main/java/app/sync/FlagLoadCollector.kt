package app.sync

import org.orbitmvi.orbit.syntax.Syntax as StateCollector

/** Runs one of five one-byte setters, selected by [variant], and reports the outcome. */
class FlagLoadCollector(
    private val service: ControlViewModel,
    private val mode: Byte,
    private val variant: Int,
) : suspend (StateCollector<ControlState, Any>) -> Unit {
    override suspend operator fun invoke(collector: StateCollector<ControlState, Any>) {
        when (variant) {
            0 -> {
                collector.reduce(LoadingStarted)
                val state = collector.state
                val dongle = state.usbDongle
                val result2 = service.setDacFilterUseCase.setOutputMode(dongle, mode) as Result<Any?>
                collector.reduce(ResultState(2, result2))
                collector.postSideEffect(if (result2.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            1 -> {
                collector.reduce(LoadingStarted)
                val state = collector.state
                val dongle = state.usbDongle
                val result2 = service.setDacModeUseCase.setFilterMode(dongle, mode) as Result<Any?>
                collector.reduce(ResultState(4, result2))
                collector.postSideEffect(if (result2.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            2 -> {
                collector.reduce(LoadingStarted)
                val state = collector.state
                val dongle = state.usbDongle
                val result2 = service.setGainUseCase.routeRequest(dongle, mode)
                collector.reduce(ResultState(8, result2))
                collector.postSideEffect(if (result2.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            3 -> {
                collector.reduce(LoadingStarted)
                val state = collector.state
                val dongle = state.usbDongle
                val result2 = service.setHidModeUseCase.routeRequest(dongle, mode)
                collector.reduce(ResultState(10, result2))
                collector.postSideEffect(if (result2.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            else -> {
                collector.reduce(LoadingStarted)
                val state = collector.state
                val dongle = state.usbDongle
                val result2 = service.setIndicatorStateUseCase.routeRequest(dongle, mode)
                collector.reduce(ResultState(11, result2))
                collector.postSideEffect(if (result2.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
        }
    }
}
