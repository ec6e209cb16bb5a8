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
import audio.format.FormatDsd
import audio.format.FormatNone
import audio.format.FormatPcm16
import audio.format.FormatPcm24
import audio.format.FormatPcm32
import audio.format.TagDefault
import audio.format.TagSecond
import audio.format.TagThird
import ka5.RequestConfig
import converters.toDacVolume
import converters.toDeviceInfo
import converters.toFormatVolume
import errors.ErrorMapper
import extended.ExtendedConfig
import state.EnabledState.ENABLED as GateClosed
import state.DisabledTempState.DISABLED_TEMP as GateHalf
import state.DisabledState.DISABLED as GateOpen
import device.MoonriverTwoTiDevice as LegacyConfig
import moonriver.MoonriverTwoTiRepository
import profile.DongleProfile as RouteRequest
import ka13.SessionData
import settings.MuteSetting as Bypass
import audio.output.ChannelAlt.CHANNEL_ALT as ChannelAlt
import audio.output.ChannelMain.CHANNEL_MAIN as ChannelMain
import audio.output.Command
import ka5mode.FlaggedMode as MuteCommand
import settings.IndexSetting
import settings.FilterModeMinimal as RateModeAlt
import settings.FilterModeDefault as RateModeNormal
import settings.GainModeAlt as SelectorOne
import settings.GainModeDefault as SelectorZero
import audio.output.SpeedDefault.SPEED_DEFAULT as SpeedDefault
import audio.output.SpeedFirst.SPEED_FIRST as SpeedFirst
import audio.output.SpeedHold.SPEED_HOLD as SpeedHold
import audio.output.SpeedSecond.SPEED_SECOND as SpeedSecond
import audio.output.SpeedThird.SPEED_THIRD as SpeedThird
import ka5mode.SyncModeOff as SubModeOff
import ka5mode.SyncModeOn as SubModeOn
import settings.LevelSetting as TimeRange
import audio.output.OutputLevel
import templates.CommandTemplates
import usb.dongle.UsbDongle
import utils.toVolumeSteps as toVolumeStep

internal class ConfigRouteDispatcher(
  private val e1da9038UsbRepository: UsbTransport,
  private val fiioKa13UsbRepository: ReaderHandle,
  private val fiioKa5UsbRepository: DataSource,
  private val moondropDawnUsbRepository: UsbDevicePlan,
  private val moondropMoonriver2TiUsbRepository: MoonriverTwoTiRepository,
) {
  // Translates the generic request into the setting types of the connected dongle family.
  suspend fun route(
    dongle: UsbDongle,
    request: RouteRequest,
  ): Result<Any?> {
    if (dongle is CommandTemplates) {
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
      val mute = HardwareMute(
        request.isHardwareMuteEnabled,
        if (request.isHardwareMuteEnabled) 0x01 else 0x00,
      )
      val clocks = request.masterClockDividersDsdIds.map(Byte::toInt).map { code ->
        when (code) {
          4 -> MasterClock25Mhz
          8 -> MasterClock12Mhz
          else -> MasterClock50Mhz
        }
      }
      val altClocks = request.masterClockDividersPcmIds.map(Byte::toInt).map { code ->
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
      val dacVolume = request.volumeLevel.toDacVolume()
      return e1da9038UsbRepository.sendTemplateSettings(
        dongle,
        filters,
        mute,
        clocks,
        altClocks,
        standby,
        dacVolume,
      )
    }
    if (dongle is SessionData) {
      val format = when (request.filterId.toInt()) {
        1 -> FormatPcm16
        2 -> FormatPcm24
        3 -> FormatDsd
        4 -> FormatPcm32
        else -> FormatNone
      }
      val tag = when (request.indicatorStateId.toInt()) {
        1 -> TagSecond
        2 -> TagThird
        else -> TagDefault
      }
      val command = Command(
        request.isSpdifOutEnabled,
        if (request.isSpdifOutEnabled) 0x01 else 0x00,
      )
      val lutVolume = request.volumeLevel.toInt().toFormatVolume()
      return fiioKa13UsbRepository.configureSession(dongle, format, tag, command, lutVolume)
    }
    if (dongle is RequestConfig) {
      val deviceInfo = request.channelBalance.toDeviceInfo()
      val speed = when (request.filterId.toInt()) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      val rateMode = if (request.dacModeId.toInt() == 1) RateModeAlt else RateModeNormal
      val preset = IndexSetting.of(request.displayBrightness)
      val bypass = Bypass(request.isDisplayInvertEnabled, if (request.isDisplayInvertEnabled) 0x01 else 0x00)
      val time = TimeRange(request.displayTimeout.coerceIn(0, 60), request.displayTimeout.coerceIn(0, 60))
      val channel = if (request.gainId.toInt() == 0) ChannelMain else ChannelAlt
      val mute = MuteCommand(request.isHardwareMuteEnabled, if (request.isHardwareMuteEnabled) 0x01 else 0x00)
      val subMode = if (request.hidModeId.toInt() == 1) SubModeOn else SubModeOff
      val command = Command(request.isSpdifOutEnabled, if (request.isSpdifOutEnabled) 0x01 else 0x00)
      val selector = if (request.volumeModeId.toInt() == 1) SelectorOne else SelectorZero
      val volumeCurve = OutputLevel.from(request.volumeLevel.toInt(), selector)
      return fiioKa5UsbRepository.syncAll(
        dongle,
        deviceInfo,
        rateMode,
        preset,
        bypass,
        time,
        speed,
        channel,
        mute,
        subMode,
        command,
        volumeCurve,
        selector,
      )
    }
    if (dongle is ExtendedConfig) {
      val speed = when (request.filterId.toInt()) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      val channel = if (request.gainId.toInt() == 0) ChannelMain else ChannelAlt
      val gate = when (request.indicatorStateId.toInt()) {
        1 -> GateHalf
        2 -> GateOpen
        else -> GateClosed
      }
      val volumeStep = request.volumeLevel.toInt().toVolumeStep()
      return moondropDawnUsbRepository.setProfile(dongle, speed, channel, gate, volumeStep)
    }
    if (dongle is LegacyConfig) {
      val speed = when (request.filterId.toInt()) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      val channel = if (request.gainId.toInt() == 0) ChannelMain else ChannelAlt
      val gate = when (request.indicatorStateId.toInt()) {
        1 -> GateHalf
        2 -> GateOpen
        else -> GateClosed
      }
      val volumeStep = request.volumeLevel.toInt().toVolumeStep()
      return moondropMoonriver2TiUsbRepository.routeLegacy(dongle, speed, channel, gate, volumeStep)
    }
    return ErrorMapper.unsupported()
  }
}
