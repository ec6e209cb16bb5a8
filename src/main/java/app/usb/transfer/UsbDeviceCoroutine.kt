package app.usb.transfer

import app.coroutines.runCatchingIn
import audio.output.Command
import audio.output.OutputLevel as Event
import errors.ErrorMapper.failureOf
import ka5.RequestConfig
import ka5mode.FlaggedMode as TimerSettings
import ka5mode.SyncMode as WakeSettings
import audio.output.Gain as SpeedSettings
import kotlinx.coroutines.CoroutineScope
import settings.DeviceInfo
import settings.FilterMode as DisplaySettings
import settings.GainMode as Mode
import settings.IndexSetting as EffectSettings
import settings.LevelSetting as InputSettings
import settings.MuteSetting as GainSettings
import audio.output.Filter as OutputSettings
import timber.log.Timber as UsbErrors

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
): Result<RequestConfig> {
    val connection = runCatchingIn(coroutineContext, null) { channel.openConnection() }.getOrElse {
        return failureOf(UsbErrors, it)
    }.second
    return runCatchingIn(
        coroutineContext,
        { connection.close() }
    ) {
        app.usb.transfer.UsbCommandSender(
            config,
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
        ).send()
    }.getOrElse {
        failureOf(UsbErrors, it)
    }
}
