package app.audio

/** The audio screen's state: whether the "maximize volume" setting is on. */
data class AudioState(@JvmField val checked: Boolean = false)
