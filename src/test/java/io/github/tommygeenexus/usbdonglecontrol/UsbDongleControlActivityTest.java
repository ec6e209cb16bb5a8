/*
 * Starts the activity, checks that it runs under the app's own Application class, and checks that
 * an intent delivered to the running activity becomes the one getIntent returns.
 */
package io.github.tommygeenexus.usbdonglecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UsbDongleControlActivityTest {
    @Test
    public void startsAndKeepsItsIntentCurrent() {
        ActivityController<UsbDongleControlActivity> controller =
                Robolectric.buildActivity(UsbDongleControlActivity.class).setup();
        UsbDongleControlActivity activity = controller.get();
        assertTrue(activity.getApplication() instanceof UsbDongleControlApplication);

        Intent next = new Intent("next");
        controller.newIntent(next);
        // assertSame requires the very object passed to newIntent, not merely an equal one.
        assertSame(next, activity.getIntent());
    }
}
