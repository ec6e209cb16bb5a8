/*
 * Keeps the audio screen's Orbit container for the "maximize volume" switch. The constructor
 * builds it with audioContainer, which loads the stored value into AudioState when the container
 * is created. onCheckedChange passes the switch's new value to storeChecked, which stores it and
 * reduces the state only once storing succeeds. intent and subIntent forward to the interface's
 * default bodies.
 */
package app.audio;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import org.orbitmvi.orbit.OrbitContainer;
import org.orbitmvi.orbit.OrbitContainerHost;
import org.orbitmvi.orbit.syntax.Syntax;

import settings.SettingsRepository;

/** The audio screen's view model: the "maximize volume" setting, in AudioState.checked. */
@HiltViewModel
public final class AudioViewModel extends ViewModel implements OrbitContainerHost<AudioState, AudioState, Object> {
    /**
     * Public because storeChecked, an extension function outside this class, reads it each time
     * the switch changes.
     */
    public final SettingsRepository settingsRepository;
    private final OrbitContainer<AudioState, AudioState, Object> container;

    @Inject
    public AudioViewModel(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
        this.container = AudioIntentsKt.audioContainer(this, settingsRepository);
    }

    /** The switch's on/off intent: stores the setting. */
    public Job onCheckedChange(boolean checked) {
        return AudioIntentsKt.storeChecked(this, checked);
    }

    @Override
    public OrbitContainer<AudioState, AudioState, Object> getContainer() {
        return container;
    }

    @Override
    public Job intent(boolean registerIdling, Function2<? super Syntax<AudioState, Object>, ? super Continuation<? super Unit>, ?> transformer) {
        // Java code does not inherit the Kotlin interface's member bodies, so both calls go to its
        // DefaultImpls.
        return OrbitContainerHost.DefaultImpls.intent(this, registerIdling, transformer);
    }

    @Override
    public Object subIntent(Function2<? super Syntax<AudioState, Object>, ? super Continuation<? super Unit>, ?> transformer, Continuation<? super Unit> continuation) {
        return OrbitContainerHost.DefaultImpls.subIntent(this, transformer, continuation);
    }
}
