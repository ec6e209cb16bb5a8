/*
 * Dispatches a float volume to one of five repositories by device type, converting it into each
 * repository's own representation before the call. The when branches are tried top to bottom, so
 * the first matching type decides the repository.
 */
package app.usb.route

import app.coroutines.UsbDevicePlan
import app.usb.UsbTransport
import app.usb.session.ReaderHandle
import app.usb.transfer.DataSource
import converters.toDacVolume
import converters.toFormatVolume
import extended.ExtendedConfig
import templates.CommandTemplates
import errors.ErrorMapper
import ka13.SessionData
import ka5.RequestConfig
import kotlin.math.roundToInt
import device.MoonriverTwoTiDevice
import moonriver.MoonriverTwoTiRepository
import audio.output.OutputLevel
import usb.dongle.UsbDongle
import utils.toVolumeSteps

/**
 * Sets the volume by device family.
 *
 * - [CommandTemplates] devices take the float volume directly, converted
 *   via [toDacVolume].
 * - All other families take the volume rounded to an integer first.
 */
internal class VolumeController(
    private val e1da9038UsbRepository: UsbTransport,
    private val fiioKa13UsbRepository: ReaderHandle,
    private val fiioKa5UsbRepository: DataSource,
    private val moondropDawnUsbRepository: UsbDevicePlan,
    private val moondropMoonriver2TiUsbRepository: MoonriverTwoTiRepository,
) {

    suspend fun setVolume(device: UsbDongle, volume: Float): Any? = when {
        device is CommandTemplates ->
            e1da9038UsbRepository.setVolume(device, volume.toDacVolume())

        // roundToInt rounds halves toward positive infinity, so 42.5 becomes 43 and -0.5 becomes
        // 0. A NaN volume throws IllegalArgumentException before any repository is called.
        device is SessionData ->
            fiioKa13UsbRepository.setVolume(device, volume.roundToInt().toFormatVolume())

        device is RequestConfig -> {
            // The request also depends on the device's channel value.
            val request = OutputLevel.from(volume.roundToInt(), device.volumeMode)
            fiioKa5UsbRepository.setVolume(device, request)
        }
        // ExtendedConfig and MoonriverTwoTiDevice devices share the same toVolumeSteps conversion
        // of the rounded value and differ only in the repository called.
        device is ExtendedConfig ->
            moondropDawnUsbRepository.setVolume(device, volume.roundToInt().toVolumeSteps())
        device is MoonriverTwoTiDevice ->
            moondropMoonriver2TiUsbRepository.setVolume(device, volume.roundToInt().toVolumeSteps())
        else -> ErrorMapper.unsupportedDevice()
    }
}
