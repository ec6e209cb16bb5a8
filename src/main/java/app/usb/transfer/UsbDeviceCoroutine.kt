/*
 * Writes a complete device profile. It opens a connection from the DataSource, builds a
 * UsbCommandSender from the config, every setting and that connection, and returns the
 * RequestConfig that send() produces. It follows the same open, run and map-failure steps as the
 * read functions, so a failed open returns before any sender is built.
 */
package app.usb.transfer

import app.coroutines.runCatchingIn
import audio.output.Command
import audio.output.OutputLevel
import errors.ErrorMapper.failureOf
import ka5.RequestConfig
import ka5mode.FlaggedMode
import ka5mode.SyncMode
import audio.output.Gain
import kotlinx.coroutines.CoroutineScope
import settings.DeviceInfo
import settings.FilterMode
import settings.GainMode
import settings.IndexSetting
import settings.LevelSetting
import settings.MuteSetting
import audio.output.Filter
import timber.log.Timber

internal suspend fun CoroutineScope.writeProfile(
    repository: DataSource,
    config: RequestConfig,
    balance: DeviceInfo,
    dacMode: FilterMode,
    displayBrightness: IndexSetting,
    displayInvert: MuteSetting,
    displayTimeout: LevelSetting,
    filter: Filter,
    gain: Gain,
    hardwareMute: FlaggedMode,
    hidMode: SyncMode,
    spdifOut: Command,
    volumeLevel: OutputLevel,
    volumeMode: GainMode,
): Result<RequestConfig> {
    val connection = runCatchingIn(coroutineContext, null) { repository.openConnection() }.getOrElse {
        return failureOf(Timber, it)
    }.second
    // connection.close() is handed to runCatchingIn for the send step, while the open step passes
    // null because no connection exists yet.
    return runCatchingIn(
        coroutineContext,
        { connection.close() }
    ) {
        // Arguments are positional, so their order must match the constructor. balance comes after
        // config and before repository here, unlike the parameter order above.
        UsbCommandSender(
            config,
            balance,
            repository,
            dacMode,
            displayBrightness,
            displayInvert,
            displayTimeout,
            filter,
            gain,
            hardwareMute,
            hidMode,
            spdifOut,
            volumeLevel,
            volumeMode,
            connection
        ).send()
    }.getOrElse {
        failureOf(Timber, it)
    }
}
