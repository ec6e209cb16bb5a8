package app.sync

import reducer.StateReducer
import syntax.StateSyntax

/** Runs one of three sample-rate setters, selected by [variant], and reports the outcome. */
class TimedFetchAction(private val repository: ControlViewModel, private val mode: Byte, private val limit: Int, private val variant: Int) {
    suspend fun invoke(collector: StateSyntax) {
        when (variant) {
            0 -> {
                collector.reduce(StateReducer(18))
                val controller = repository.setDacFilterForSampleRateUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = controller.setFilterType(usbDongle, mode, limit)
                collector.reduce(ResultReducer(3, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            1 -> {
                collector.reduce(StateReducer(27))
                val dispatcher = repository.setMasterClockDividerDsdForSampleRateUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = dispatcher.execute(usbDongle, mode, limit)
                collector.reduce(ResultReducer(12, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            else -> {
                collector.reduce(StateReducer(28))
                val writer = repository.setMasterClockDividerPcmForSampleRateUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = writer.execute(usbDongle, mode, limit)
                collector.reduce(ResultReducer(13, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
        }
    }
    
}
