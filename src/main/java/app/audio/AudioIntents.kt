package app.audio

import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.viewmodel.orbitContainer
import settings.SettingsRepository

/** AudioViewModel's container; on create it reads the stored "maximize volume" setting into the state. */
fun AudioViewModel.audioContainer(settingsRepository: SettingsRepository): OrbitContainer<AudioState, AudioState, Any> =
    orbitContainer(AudioState()) {
        val checked = settingsRepository.load()
        reduce { AudioState(checked) }
    }

/** The "maximize volume" switch: stores the setting and, once stored, shows it. */
fun AudioViewModel.storeChecked(checked: Boolean) = intent {
    settingsRepository.store(checked).onSuccess { reduce { AudioState(checked) } }
}
