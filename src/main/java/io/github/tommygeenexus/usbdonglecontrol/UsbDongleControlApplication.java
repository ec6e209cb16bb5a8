/*
 * Application subclass that Hilt uses as the root of the app's dependency injection.
 */
package io.github.tommygeenexus.usbdonglecontrol;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(Application.class)
public class UsbDongleControlApplication extends Hilt_UsbDongleControlApplication {
}
