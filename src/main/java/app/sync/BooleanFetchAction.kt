package app.sync

import org.orbitmvi.orbit.syntax.Syntax as StateSyntax

/** Runs one of four on/off setters, selected by [variant], and reports the outcome. */
class BooleanFetchAction(private val repository: ControlViewModel, private val enabled: Boolean, private val variant: Int) :
    suspend (StateSyntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(collector: StateSyntax<ControlState, Any>) {
        when (variant) {
            0 -> {
                collector.reduce(LoadingStarted)
                val controller = repository.setDisplayInvertEnabledUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = controller.setMute(usbDongle, enabled) as Result<Any?>
                collector.reduce(ResultReducer(6, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            1 -> {
                collector.reduce(LoadingStarted)
                val router = repository.setHardwareMuteEnabledUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = router.routeRequest(usbDongle, enabled)
                collector.reduce(ResultReducer(9, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            2 -> {
                collector.reduce(LoadingStarted)
                val controller = repository.setSpdifOutEnabledUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = controller.switchPair(usbDongle, enabled) as Result<Any?>
                collector.reduce(ResultReducer(15, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            else -> {
                collector.reduce(LoadingStarted)
                val controller = repository.setStandbyEnabledUseCase
                val usbDongle = (collector.state as ControlState).usbDongle
                val result = controller.setBoolean(usbDongle, enabled) as Result<Any?>
                collector.reduce(ResultReducer(16, result))
                collector.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
        }
    }
    
}
