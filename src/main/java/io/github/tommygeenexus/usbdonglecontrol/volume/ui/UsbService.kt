package io.github.tommygeenexus.usbdonglecontrol.volume.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.IBinder
import android.os.RemoteException
import androidx.core.content.ContextCompat
import app.ui.UiUtils
import app.usb.route.MultiRouteWriter
import app.usb.route.VolumeController
import base.InterfaceSelector
import control.VolumeControl
import dagger.hilt.android.EntryPointAccessors
import di.UsbServiceEntryPoint
import extensions.ServiceVolume
import io.github.tommygeenexus.usbdonglecontrol.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import usb.dongle.UsbDongle
import volume.VolumeUpdateTask

/**
 * The volume service: while it runs, a foreground notification shows the attached dongle's volume,
 * and each change of the phone's music volume moves the dongle's volume one step the same way.
 * The control view model's effects start and stop it.
 */
class UsbService : Service() {
    lateinit var usbRepository: InterfaceSelector
    internal lateinit var getVolumeLevelUseCase: MultiRouteWriter
    internal lateinit var setVolumeLevelUseCase: VolumeController
    lateinit var coroutineScope: CoroutineScope

    /** The dongle whose volume the notification shows, once read. */
    @Volatile
    var usbDongle: UsbDongle? = null
    private lateinit var volumeReceiver: BroadcastReceiver

    override fun onCreate() {
        super.onCreate()
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, UsbServiceEntryPoint::class.java)
        usbRepository = entryPoint.usbRepository()
        getVolumeLevelUseCase = entryPoint.getVolumeLevelUseCase()
        setVolumeLevelUseCase = entryPoint.setVolumeLevelUseCase()
        coroutineScope = MainScope()
        // The system's volume changes, passed on to the dongle.
        volumeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onVolumeBroadcast(intent)
        }
        ContextCompat.registerReceiver(this, volumeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"), ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        coroutineScope.launch { showVolume() }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        unregisterReceiver(volumeReceiver)
        coroutineScope.cancel()
        super.onDestroy()
    }

    /** Reads the attached dongle's volume and, for a dongle with volume control, shows it in the foreground notification. */
    suspend fun showVolume() {
        val attached = usbRepository.getAttachedDevice().getOrNull() ?: return
        val dongle = getVolumeLevelUseCase.write(attached.second).getOrNull() as UsbDongle?
        if (dongle is VolumeControl) {
            showNotification(dongle)
        }
    }

    /** Shows [dongle]'s volume in the foreground notification. */
    fun showNotification(dongle: UsbDongle) {
        var channel: NotificationChannel? = null
        usbDongle = dongle
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            var notificationChannel = manager.getNotificationChannel("io.github.sampleauthor.NOTIFICATION_CHANNEL")
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    "io.github.sampleauthor.NOTIFICATION_CHANNEL",
                    applicationContext.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH,
                )
                notificationChannel.setShowBadge(false)
                manager.createNotificationChannel(notificationChannel)
            }
            channel = notificationChannel
        } catch (e: RemoteException) {
            Timber.e(e)
        }
        if (channel != null) {
            startForeground(
                1,
                UiUtils.createNotification(applicationContext, dongle),
            )
        }
    }

    /** A change of the music stream's volume: the dongle's volume moves one step the same way. */
    private fun onVolumeBroadcast(intent: Intent) {
        val dongle = usbDongle
        if (dongle !is VolumeControl || intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != AudioManager.STREAM_MUSIC) {
            return
        }
        val direction = Integer.signum(
            intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0) -
                intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 0),
        )
        // The dongle's level counts down to silence (getVolumeText), so a louder phone lowers it.
        if (direction != 0) {
            onVolumeChanged(dongle as UsbDongle, dongle.volume, -direction * dongle.volumeStep)
        }
    }

    /** Moves the dongle's volume from [volume] by [step], on the service's scope. */
    fun onVolumeChanged(dongle: UsbDongle, volume: Float, step: Float) {
        coroutineScope.launch { VolumeUpdateTask(this@UsbService, dongle, volume, step).invoke(this) }
    }

    /** Sets the dongle's volume; a dongle without volume control is left alone. */
    fun setVolume(usbDongle: UsbDongle, volume: Float) {
        // Dongles that have no volume control are ignored without error.
        if (usbDongle is VolumeControl && usbDongle.isSupported) {
            ServiceVolume.setVolume(this, usbDongle, volume)
        }
    }
}
