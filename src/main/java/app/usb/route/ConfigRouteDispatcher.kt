/*
 * Turns one DongleProfile into the typed settings of the connected dongle family and sends them in
 * a single setProfile call to that family's repository. route tests the dongle against five types
 * in a fixed order, and only the first match decides which ids are read and how they are mapped.
 * Each when here falls back to a default for unlisted ids instead of rejecting them. A dongle
 * matching none of the five types gets ErrorMapper.unsupported().
 */
package app.usb.route

import app.coroutines.UsbDevicePlan
import app.usb.UsbTransport
import app.usb.session.ReaderHandle
import app.usb.transfer.DataSource
import audio.dac.control.ApodizingFast.APODIZING_FAST as ApodizingFast
import audio.dac.control.BrickWall.BRICK_WALL as BrickWall
import audio.dac.control.CorrectedMinPhaseFast.CORRECTED_MIN_PHASE_FAST as CorrectedMinPhaseFast
import audio.dac.control.HardwareMute
import audio.dac.control.LinearPhaseFast.LINEAR_PHASE_FAST as LinearPhaseFast
import audio.dac.control.LinearPhaseSlow.LINEAR_PHASE_SLOW as LinearPhaseSlow
import audio.dac.control.MasterClock12Mhz.CLOCK_12_MHZ as MasterClock12Mhz
import audio.dac.control.MasterClock25Mhz.CLOCK_25_MHZ as MasterClock25Mhz
import audio.dac.control.MasterClock50Mhz.CLOCK_50_MHZ as MasterClock50Mhz
import audio.dac.control.MinPhaseFast.MIN_PHASE_FAST as MinPhaseFast
import audio.dac.control.MinPhaseSlow.MIN_PHASE_SLOW as MinPhaseSlow
import audio.dac.control.Standby
import audio.format.FormatThree
import audio.format.FormatDefault
import audio.format.FormatOne
import audio.format.FormatTwo
import audio.format.FormatFour
import audio.format.TaggedBytes
import ka5.RequestConfig
import converters.toDacVolume
import converters.toDeviceInfo
import converters.toFormatVolume
import errors.ErrorMapper
import extended.ExtendedConfig
import state.EnabledState.ENABLED
import state.DisabledTempState.DISABLED_TEMP
import state.DisabledState.DISABLED
import device.MoonriverTwoTiDevice
import moonriver.MoonriverTwoTiRepository
import profile.DongleProfile
import ka13.SessionData
import settings.MuteSetting
import audio.output.ChannelAlt.CHANNEL_ALT as ChannelAlt
import audio.output.ChannelMain.CHANNEL_MAIN as ChannelMain
import audio.output.Command
import ka5mode.FlaggedMode
import settings.IndexSetting
import settings.FilterModeMinimal
import settings.FilterModeDefault
import settings.GainModeAlt
import settings.GainModeDefault
import audio.output.SpeedDefault.SPEED_DEFAULT as SpeedDefault
import audio.output.SpeedFirst.SPEED_FIRST as SpeedFirst
import audio.output.SpeedHold.SPEED_HOLD as SpeedHold
import audio.output.SpeedSecond.SPEED_SECOND as SpeedSecond
import audio.output.SpeedThird.SPEED_THIRD as SpeedThird
import ka5mode.SyncModeOff
import ka5mode.SyncModeOn
import settings.LevelSetting
import audio.output.OutputLevel
import templates.CommandTemplates
import usb.dongle.UsbDongle
import utils.toVolumeSteps

internal class ConfigRouteDispatcher(
  private val e1da9038UsbRepository: UsbTransport,
  private val fiioKa13UsbRepository: ReaderHandle,
  private val fiioKa5UsbRepository: DataSource,
  private val moondropDawnUsbRepository: UsbDevicePlan,
  private val moondropMoonriver2TiUsbRepository: MoonriverTwoTiRepository,
) {
  // Applies a profile: translates its ids into the setting types of the connected dongle family.
  suspend fun route(
    dongle: UsbDongle,
    request: DongleProfile,
  ): Result<Any?> {
    // This type is checked first, so a dongle that is also one of the later types still takes this
    // branch. It reads the list fields, filterIds and the two divider id lists, and maps them
    // entry by entry, keeping their length and order.
    if (dongle is CommandTemplates) {
      // Byte::toInt sign-extends, so the negative cases catch high bytes. For example, 0xC0
      // becomes -0x40 (CorrectedMinPhaseFast), 0xA0 becomes -0x20 (BrickWall) and 0x80 becomes
      // -0x80 (ApodizingFast). An unlisted code falls back to LinearPhaseSlow, not to
      // LinearPhaseFast, which needs code 0.
      val filters = request.filterIds.map(Byte::toInt).map { code ->
        when (code) {
          0 -> LinearPhaseFast
          0x20 -> LinearPhaseSlow
          0x40 -> MinPhaseFast
          0x60 -> MinPhaseSlow
          -0x40 -> CorrectedMinPhaseFast
          -0x20 -> BrickWall
          -0x80 -> ApodizingFast
          else -> LinearPhaseSlow
        }
      }
      // The flag and its byte always agree: true gives 0x01 and false gives 0x00. Standby,
      // Command, MuteSetting and FlaggedMode below are built the same way.
      val hardwareMute = HardwareMute(
        request.isHardwareMuteEnabled,
        if (request.isHardwareMuteEnabled) 0x01 else 0x00,
      )
      // Only 4 and 8 have their own dividers; every other code, 0 included, gives
      // MasterClock50Mhz. SingleRouteDispatcher and SingleRouteWriter repeat this mapping, so a
      // change belongs in all of them.
      val dsdDividers = request.masterClockDividersDsdIds.map(Byte::toInt).map { code ->
        when (code) {
          4 -> MasterClock25Mhz
          8 -> MasterClock12Mhz
          else -> MasterClock50Mhz
        }
      }
      val pcmDividers = request.masterClockDividersPcmIds.map(Byte::toInt).map { code ->
        when (code) {
          4 -> MasterClock25Mhz
          8 -> MasterClock12Mhz
          else -> MasterClock50Mhz
        }
      }
      val standby = Standby(
        request.isStandbyEnabled,
        if (request.isStandbyEnabled) 0x01 else 0x00,
      )
      // Here volumeLevel goes to toDacVolume as it is, while the other branches convert it with
      // toInt first.
      val volume = request.volumeLevel.toDacVolume()
      return e1da9038UsbRepository.setProfile(
        dongle,
        filters,
        hardwareMute,
        dsdDividers,
        pcmDividers,
        standby,
        volume,
      )
    }
    // This branch reads a single filterId: 1 to 4 pick a format, and anything else, such as 0 or
    // 7, gives FormatDefault.
    if (dongle is SessionData) {
      val filter = when (request.filterId.toInt()) {
        1 -> FormatOne
        2 -> FormatTwo
        3 -> FormatThree
        4 -> FormatFour
        else -> FormatDefault
      }
      // Here indicator ids map to TaggedBytes markers, not to the state values used by the last
      // two branches. Only 1 and 2 are listed; every other id gives MARKER_ONE.
      val indicatorState = when (request.indicatorStateId.toInt()) {
        1 -> TaggedBytes.MARKER_TWO
        2 -> TaggedBytes.MARKER_THREE
        else -> TaggedBytes.MARKER_ONE
      }
      val spdifOut = Command(
        request.isSpdifOutEnabled,
        if (request.isSpdifOutEnabled) 0x01 else 0x00,
      )
      val volumeLevel = request.volumeLevel.toInt().toFormatVolume()
      return fiioKa13UsbRepository.setProfile(dongle, filter, indicatorState, spdifOut, volumeLevel)
    }
    // Sends twelve settings after the dongle, passed by position in setProfile's order. The
    // balance uses the same toDeviceInfo conversion as ChannelModeRouter.
    if (dongle is RequestConfig) {
      val balance = request.channelBalance.toDeviceInfo()
      val filter = when (request.filterId.toInt()) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      // dacModeId, hidModeId and volumeModeId treat only 1 as the alternative. gainId is the
      // reverse: only 0 gives ChannelMain, so a gainId of 2 still gives ChannelAlt.
      val dacMode = if (request.dacModeId.toInt() == 1) FilterModeMinimal else FilterModeDefault
      val displayBrightness = IndexSetting.of(request.displayBrightness)
      val displayInvert = MuteSetting(request.isDisplayInvertEnabled, if (request.isDisplayInvertEnabled) 0x01 else 0x00)
      // Both arguments are clamped to 0..60; for example, 90 gives 60 and -5 gives 0.
      val displayTimeout = LevelSetting(request.displayTimeout.coerceIn(0, 60), request.displayTimeout.coerceIn(0, 60))
      val gain = if (request.gainId.toInt() == 0) ChannelMain else ChannelAlt
      val hardwareMute = FlaggedMode(request.isHardwareMuteEnabled, if (request.isHardwareMuteEnabled) 0x01 else 0x00)
      val hidMode = if (request.hidModeId.toInt() == 1) SyncModeOn else SyncModeOff
      val spdifOut = Command(request.isSpdifOutEnabled, if (request.isSpdifOutEnabled) 0x01 else 0x00)
      // volumeMode must exist before OutputLevel.from uses it, so the level and the mode sent
      // together both come from the same volumeModeId.
      val volumeMode = if (request.volumeModeId.toInt() == 1) GainModeAlt else GainModeDefault
      val volumeLevel = OutputLevel.from(request.volumeLevel.toInt(), volumeMode)
      return fiioKa5UsbRepository.setProfile(
        dongle,
        balance,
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
      )
    }
    // This branch and the next use identical filter, gain, indicator and volume mappings and
    // differ only in the repository they call, so edits must be made in both.
    if (dongle is ExtendedConfig) {
      val filter = when (request.filterId.toInt()) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      val gain = if (request.gainId.toInt() == 0) ChannelMain else ChannelAlt
      // 1 gives DISABLED_TEMP and 2 gives DISABLED; any other id, 0 included, gives ENABLED.
      val indicatorState = when (request.indicatorStateId.toInt()) {
        1 -> DISABLED_TEMP
        2 -> DISABLED
        else -> ENABLED
      }
      val volumeLevel = request.volumeLevel.toInt().toVolumeSteps()
      return moondropDawnUsbRepository.setProfile(dongle, filter, gain, indicatorState, volumeLevel)
    }
    if (dongle is MoonriverTwoTiDevice) {
      val filter = when (request.filterId.toInt()) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      val gain = if (request.gainId.toInt() == 0) ChannelMain else ChannelAlt
      val indicatorState = when (request.indicatorStateId.toInt()) {
        1 -> DISABLED_TEMP
        2 -> DISABLED
        else -> ENABLED
      }
      val volumeLevel = request.volumeLevel.toInt().toVolumeSteps()
      return moondropMoonriver2TiUsbRepository.setProfile(dongle, filter, gain, indicatorState, volumeLevel)
    }
    return ErrorMapper.unsupported()
  }
}
