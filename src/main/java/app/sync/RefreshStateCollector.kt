package app.sync

import org.orbitmvi.orbit.syntax.Syntax as StateCollector

/**
 * Looks for the attached supported dongle again: variant 0 attaches the one it finds, the other
 * goes back to setup where none is attached or the app may not use it.
 */
class RefreshStateCollector(
    private val service: ControlViewModel,
    private val variant: Int,
) : suspend (StateCollector<ControlState, Any>) -> Unit {
    override suspend operator fun invoke(collector: StateCollector<ControlState, Any>) {
        when (variant) {
            0 -> {
                collector.reduce(LoadingStarted)
                val selectResult = service.usbRepository.getAttachedDevice()
                collector.reduce(LoadingFinished)
                if (selectResult.isFailure) {
                    collector.postSideEffect(DongleFailure.instance)
                } else {
                    // The selection result holds the device, the dongle and its permission flag
                    val dongle = selectResult.getOrThrow().second
                    collector.postSideEffect(ConnectedDongle(dongle))
                }
            }
            else -> {
                collector.reduce(LoadingStarted)
                val selectResult = service.usbRepository.getAttachedDevice()
                collector.reduce(LoadingFinished)
                if (selectResult.isFailure || !selectResult.getOrThrow().third) {
                    collector.postSideEffect(DongleFailure.instance)
                }
            }
        }
    }
}
