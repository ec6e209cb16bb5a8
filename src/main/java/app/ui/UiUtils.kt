package app.ui

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import control.VolumeControl
import usb.dongle.UsbDongle

/** The volume service's notification. */
object UiUtils {
    /** The ongoing notification of [dongle]: its name and its volume as the user reads it. */
    fun createNotification(context: Context, dongle: UsbDongle): Notification =
        NotificationCompat.Builder(context, "io.github.sampleauthor.NOTIFICATION_CHANNEL")
            .setSmallIcon(android.R.drawable.ic_lock_silent_mode_off)
            .setContentTitle(dongle.displayName + " " + dongle.profileName)
            .setContentText((dongle as VolumeControl).getVolumeText(context))
            .setOngoing(true)
            .setSilent(true)
            .build()
}
