package utils

import state.VolumeLevel

/** The Moondrop volume level of a slider position: the slider moves in steps of one level. */
fun Int.toVolumeSteps(): VolumeLevel = VolumeLevel(this)
