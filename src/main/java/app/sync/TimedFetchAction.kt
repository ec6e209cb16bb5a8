package app.sync

import org.orbitmvi.orbit.syntax.Syntax as StateSyntax

/** Runs one of three sample-rate setters, selected by [variant], and reports the outcome. */
class TimedFetchAction(private val repository: ControlViewModel, private val mode: Byte, private val limit: Int, private val variant: Int) :
    suspend (StateSyntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(collector: StateSyntax<ControlState, Any>) {
        when (variant) {
            0 -> {
                collector.reduce(LoadingStarted)
                val controller = repository.setDacFilterForSampleRateUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = controller.setFilterType(usbDongle, mode, limit) as Result<Any?>
                collector.reduce(ResultReducer(3, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            1 -> {
                collector.reduce(LoadingStarted)
                val dispatcher = repository.setMasterClockDividerDsdForSampleRateUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = dispatcher.dispatch(usbDongle, mode, limit)
                collector.reduce(ResultReducer(12, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            else -> {
                collector.reduce(LoadingStarted)
                val writer = repository.setMasterClockDividerPcmForSampleRateUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = writer.write(usbDongle, mode, limit)
                collector.reduce(ResultReducer(13, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
        }
    }
    
}
