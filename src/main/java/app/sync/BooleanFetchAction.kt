package app.sync

import reducer.StateReducer
import syntax.StateSyntax

/** Runs one of four on/off setters, selected by [variant], and reports the outcome. */
class BooleanFetchAction(private val repository: ControlViewModel, private val enabled: Boolean, private val variant: Int) {
    suspend fun invoke(collector: StateSyntax) {
        when (variant) {
            0 -> {
                collector.reduce(StateReducer(21))
                val controller = repository.setDisplayInvertEnabledUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = controller.execute(usbDongle, enabled)
                collector.reduce(ResultReducer(6, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            1 -> {
                collector.reduce(StateReducer(24))
                val router = repository.setHardwareMuteEnabledUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = router.execute(usbDongle, enabled)
                collector.reduce(ResultReducer(9, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            2 -> {
                collector.reduce(DispatchFunction(0))
                val controller = repository.setSpdifOutEnabledUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = controller.execute(usbDongle, enabled)
                collector.reduce(ResultReducer(15, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            else -> {
                collector.reduce(DispatchFunction(1))
                val controller = repository.setStandbyEnabledUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = controller.execute(usbDongle, enabled)
                collector.reduce(ResultReducer(16, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
        }
    }
    
}
