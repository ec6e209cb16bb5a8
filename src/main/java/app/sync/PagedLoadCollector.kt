package app.sync

import org.orbitmvi.orbit.syntax.Syntax as StateCollector

/** Runs one of three whole-number setters, selected by [variant], and reports the outcome. */
class PagedLoadCollector(
    private val service: ControlViewModel,
    private val page: Int,
    private val variant: Int,
) : suspend (StateCollector<ControlState, Any>) -> Unit {
    override suspend operator fun invoke(collector: StateCollector<ControlState, Any>) {
        when (variant) {
            0 -> {
                collector.reduce(LoadingStarted)
                val state = collector.state
                val dongle = state.usbDongle
                val result2 = service.setChannelBalanceUseCase.route(dongle, page)
                collector.reduce(ResultState(1, result2))
                collector.postSideEffect(if (result2.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            1 -> {
                collector.reduce(LoadingStarted)
                val state = collector.state
                val dongle = state.usbDongle
                val result2 = service.setDisplayBrightnessUseCase.setIndex(dongle, page) as Result<Any?>
                collector.reduce(ResultState(5, result2))
                collector.postSideEffect(if (result2.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            else -> {
                collector.reduce(LoadingStarted)
                val state = collector.state
                val dongle = state.usbDongle
                val result2 = service.setDisplayTimeoutUseCase.setLevel(dongle, page) as Result<Any?>
                collector.reduce(ResultState(7, result2))
                collector.postSideEffect(if (result2.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
        }
    }
}
