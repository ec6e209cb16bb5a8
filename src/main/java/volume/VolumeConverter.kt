package volume

import converters.toDacVolume
import converters.toFormatVolume

/** The volume use case's names for the converters in [converters]. */
object VolumeConverter {
    fun toDacVolume(volume: Float) = volume.toDacVolume()

    fun toFormatVolume(volume: Int) = volume.toFormatVolume()
}
