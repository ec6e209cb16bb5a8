package app.audio;

import android.media.AudioManager;

/** VolumeRestoreAction's kind 0, moved here: the body of AudioRepository.stepVolume. */
final class MaximizeVolumeAction {
    private MaximizeVolumeAction() {
    }

    static void invoke(Object target) {
        // Raise the music stream to its maximum and show the volume UI
        AudioManager audioManager =
                ((AudioRepository)target)
                        .context.getSystemService(AudioManager.class);
        int maxVolume = audioManager.getStreamMaxVolume(3);
        audioManager.setStreamVolume(3, maxVolume, 1);
    }
}
