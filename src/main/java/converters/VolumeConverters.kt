package converters

import audio.dac.control.VolumeLevel as DacVolumeLevel
import audio.format.VolumeLevel as FormatVolumeLevel
import kotlin.math.roundToInt

/**
 * The E1DA #9038 volume of this level in dB. The dongle counts it in payload steps of -0.5 dB (its
 * reader maps a payload p > 0 to p * -0.5 dB), so the payload is the level over -0.5.
 */
fun Float.toDacVolume(): DacVolumeLevel = DacVolumeLevel(this, (this * -2f).roundToInt().toByte())

/** The FiiO KA13 volume of this level. */
fun Int.toFormatVolume(): FormatVolumeLevel = FormatVolumeLevel(this)
