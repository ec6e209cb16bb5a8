/*
 * Translates a signed filter-code byte into a FilterOption and hands it, with the caller's index,
 * to setFilterForSampleRate for CommandTemplates devices. Other device types are rejected before
 * any mapping is done.
 */
package app.usb.route

import app.usb.UsbTransport
import audio.dac.control.ApodizingFast
import audio.dac.control.BrickWall
import audio.dac.control.CorrectedMinPhaseFast
import audio.dac.control.FilterOption
import audio.dac.control.LinearPhaseFast
import audio.dac.control.LinearPhaseSlow
import audio.dac.control.MinPhaseFast
import audio.dac.control.MinPhaseSlow
import templates.CommandTemplates
import errors.ErrorMapper
import usb.dongle.UsbDongle

/**
 * Sets the DAC filter type; values without a match fall back to [BrickWall].
 */
internal class FilterTypeController(
    private val e1da9038UsbRepository: UsbTransport,
) {

    suspend fun setFilterType(
        device: UsbDongle,
        type: Byte,
        index: Int,
    ): Any? {
        if (device !is CommandTemplates) return ErrorMapper.unsupportedDevice()
        // The byte is widened with its sign, so codes with the top bit set arrive negative: 0x80
        // is -128, 0xC0 is -64 and 0xE0 is -32. A branch written as 224 could never match, because
        // toInt on a Byte stays within -128..127.
        val option: FilterOption = when (type.toInt()) {
            // The codes are the filters' own (audio/dac/control): 0b00100000 is LinearPhaseSlow, 0b11100000 BrickWall.
            0 -> LinearPhaseFast.LINEAR_PHASE_FAST
            32 -> LinearPhaseSlow.LINEAR_PHASE_SLOW
            64 -> MinPhaseFast.MIN_PHASE_FAST
            96 -> MinPhaseSlow.MIN_PHASE_SLOW
            -128 -> ApodizingFast.APODIZING_FAST
            -32 -> BrickWall.BRICK_WALL
            -64 -> CorrectedMinPhaseFast.CORRECTED_MIN_PHASE_FAST
            else -> BrickWall.BRICK_WALL
        }
        // The index is passed through unchanged, and its range is not checked here.
        return e1da9038UsbRepository.setFilterForSampleRate(device, option, index)
    }
}
