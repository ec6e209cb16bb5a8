package filter

import audio.dac.control.ApodizingFast
import audio.dac.control.BrickWall
import audio.dac.control.CorrectedMinPhaseFast
import audio.dac.control.FilterOption
import audio.dac.control.LinearPhaseFast
import audio.dac.control.LinearPhaseSlow
import audio.dac.control.MinPhaseFast
import audio.dac.control.MinPhaseSlow

/** The E1DA #9038's DAC filter codes. */
object FilterCodes {
    /** The filter of a code that the dongle reports; an unknown code reads as LinearPhaseSlow, as in applying a profile. */
    fun fromByte(code: Byte): FilterOption = when (code.toInt()) {
        0 -> LinearPhaseFast.LINEAR_PHASE_FAST
        0x20 -> LinearPhaseSlow.LINEAR_PHASE_SLOW
        0x40 -> MinPhaseFast.MIN_PHASE_FAST
        0x60 -> MinPhaseSlow.MIN_PHASE_SLOW
        -0x40 -> CorrectedMinPhaseFast.CORRECTED_MIN_PHASE_FAST
        -0x20 -> BrickWall.BRICK_WALL
        -0x80 -> ApodizingFast.APODIZING_FAST
        else -> LinearPhaseSlow.LINEAR_PHASE_SLOW
    }
}
