package app.usb.route

import app.coroutines.UsbDevicePlan
import app.usb.UsbTransport
import app.usb.session.ReaderHandle
import app.usb.transfer.DataSource
import audio.dac.control.ApodizingFast
import audio.dac.control.BrickWall
import audio.dac.control.CorrectedMinPhaseFast
import audio.dac.control.HardwareMute
import audio.dac.control.LinearPhaseFast
import audio.dac.control.LinearPhaseSlow
import audio.dac.control.MasterClock12Mhz
import audio.dac.control.MasterClock25Mhz
import audio.dac.control.MasterClock50Mhz
import audio.dac.control.MinPhaseFast
import audio.dac.control.MinPhaseSlow
import audio.dac.control.Standby
import audio.format.FormatDsd
import audio.format.FormatNone
import audio.format.FormatPcm16
import audio.format.FormatPcm24
import audio.format.FormatPcm32
import audio.format.TagDefault
import audio.format.TagSecond
import audio.format.TagThird
import config.RequestConfig
import converters.toDacVolume
import converters.toDeviceInfo
import converters.toFormatVolume
import errors.ErrorMapper
import extended.ExtendedConfig
import gates.GateClosed
import gates.GateHalf
import gates.GateOpen
import legacy.LegacyConfig
import moonriver.MoonriverTwoTiRepository
import routing.RouteRequest
import sessions.SessionData
import settings.Bypass
import settings.ChannelAlt
import settings.ChannelMain
import settings.Command
import settings.MuteCommand
import settings.PresetLookup
import settings.RateModeAlt
import settings.RateModeNormal
import settings.SelectorOne
import settings.SelectorZero
import settings.SpeedDefault
import settings.SpeedFirst
import settings.SpeedHold
import settings.SpeedSecond
import settings.SpeedThird
import settings.SubModeOff
import settings.SubModeOn
import settings.TimeRange
import settings.VolumeTable
import templates.CommandTemplates
import usb.dongle.UsbDongle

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
      val filters = request.filterCodes.map { code ->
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
        enabled = request.muteEnabled,
        mask = if (request.muteEnabled) 0x01 else 0x00,
      )
      val clocks = request.clockCodes.map { code ->
        when (code) {
          4 -> MasterClock25Mhz
          8 -> MasterClock12Mhz
          else -> MasterClock50Mhz
        }
      }
      val altClocks = request.altClockCodes.map { code ->
        when (code) {
          4 -> MasterClock25Mhz
          8 -> MasterClock12Mhz
          else -> MasterClock50Mhz
        }
      }
      val standby = Standby(
        enabled = request.standbyEnabled,
        mask = if (request.standbyEnabled) 0x01 else 0x00,
      )
      val dacVolume = request.volume.toDacVolume()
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
      val format = when (request.filterType) {
        1 -> FormatPcm16
        2 -> FormatPcm24
        3 -> FormatDsd
        4 -> FormatPcm32
        else -> FormatNone
      }
      val tag = when (request.markerCode) {
        1 -> TagSecond
        2 -> TagThird
        else -> TagDefault
      }
      val command = Command(
        enabled = request.commandEnabled,
        mask = if (request.commandEnabled) 0x01 else 0x00,
      )
      val lutVolume = request.volume.toInt().toFormatVolume()
      return fiioKa13UsbRepository.configureSession(dongle, format, tag, command, lutVolume)
    }
    if (dongle is RequestConfig) {
      val deviceInfo = request.deviceCode.toDeviceInfo()
      val speed = when (request.filterType) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      val rateMode = if (request.rateCode == 1) RateModeAlt else RateModeNormal
      val preset = PresetLookup.lookup(request.presetCode)
      val bypass = Bypass(request.bypassEnabled, if (request.bypassEnabled) 0x01 else 0x00)
      val time = TimeRange(request.timeSeconds.coerceIn(0, 60), request.timeSeconds.coerceIn(0, 60))
      val channel = if (request.channel == 0) ChannelMain else ChannelAlt
      val mute = MuteCommand(request.muteEnabled, if (request.muteEnabled) 0x01 else 0x00)
      val subMode = if (request.subMode == 1) SubModeOn else SubModeOff
      val command = Command(request.commandEnabled, if (request.commandEnabled) 0x01 else 0x00)
      val selector = if (request.modeCode == 1) SelectorOne else SelectorZero
      val volumeCurve = VolumeTable.build(request.volume.toInt(), selector)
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
      val speed = when (request.filterType) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      val channel = if (request.channel == 0) ChannelMain else ChannelAlt
      val gate = when (request.markerCode) {
        1 -> GateHalf
        2 -> GateOpen
        else -> GateClosed
      }
      val volumeStep = request.volume.toInt().toVolumeStep()
      return moondropDawnUsbRepository.routeExtended(dongle, speed, channel, gate, volumeStep)
    }
    if (dongle is LegacyConfig) {
      val speed = when (request.filterType) {
        1 -> SpeedFirst
        2 -> SpeedSecond
        3 -> SpeedThird
        4 -> SpeedHold
        else -> SpeedDefault
      }
      val channel = if (request.channel == 0) ChannelMain else ChannelAlt
      val gate = when (request.markerCode) {
        1 -> GateHalf
        2 -> GateOpen
        else -> GateClosed
      }
      val volumeStep = request.volume.toInt().toVolumeStep()
      return moondropMoonriver2TiUsbRepository.routeLegacy(dongle, speed, channel, gate, volumeStep)
    }
    return ErrorMapper.unsupported()
  }
}
