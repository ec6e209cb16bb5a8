package app.usb.transfer

import app.config.RequestConfig
import app.coroutines.runCatchingIn
import app.error.UsbErrors
import app.model.Command
import app.model.DeviceInfo
import app.model.DisplaySettings
import app.model.EffectSettings
import app.model.Event
import app.model.GainSettings
import app.model.InputSettings
import app.model.Mode
import app.model.OutputSettings
import app.model.SpeedSettings
import app.model.TimerSettings
import app.model.WakeSettings
import app.result.failureOf
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deviceTransfer(
    channel: DataSource,
    config: RequestConfig,
    deviceInfo: DeviceInfo,
    displaySettings: DisplaySettings,
    effectSettings: EffectSettings,
    gainSettings: GainSettings,
    inputSettings: InputSettings,
    outputSettings: OutputSettings,
    speedSettings: SpeedSettings,
    timerSettings: TimerSettings,
    wakeSettings: WakeSettings,
    command: Command,
    event: Event,
    mode: Mode,
): Result<*> {
    val connection = runCatchingIn(coroutineContext, null) { channel.openConnection() }.getOrElse {
        return failureOf(UsbErrors, it)
    }.second
    return runCatchingIn(
        coroutineContext,
        { connection.close() }
    ) {
        app.usb.transfer.UsbCommandSender(
            deviceInfo,
            channel,
            displaySettings,
            effectSettings,
            gainSettings,
            inputSettings,
            outputSettings,
            speedSettings,
            timerSettings,
            wakeSettings,
            command,
            event,
            mode,
            connection
        )
    }.getOrElse {
        failureOf(UsbErrors, it)
    }
}
