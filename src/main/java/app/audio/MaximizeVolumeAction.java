package app.audio;

import android.media.AudioManager;

/** The body of AudioRepository.maximizeVolume. */
final class MaximizeVolumeAction {
    private MaximizeVolumeAction() {
    }

    static void invoke(AudioRepository repository) {
        // Raise the music stream to its maximum and show the volume UI
        AudioManager audioManager = repository.context.getSystemService(AudioManager.class);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_SHOW_UI);
    }
}
