/*
 * Drives one run of the app under Robolectric and prints each stage to standard output, with the
 * choices read from system properties. launch attaches the DongleStandIn that the dongle property
 * names and starts the activity. It then turns the main looper until setup has handed a dongle to
 * the control view model, and can save, list and apply a profile and run the volume service. The
 * helpers share one pattern: turn the looper in ten-millisecond steps while polling a condition,
 * capped by a turn count rather than failing. They read results from the view models' state flows
 * and from the effects logged under the activity's tag.
 */
package io.github.tommygeenexus.usbdonglecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.fetch.PreferenceSetter;
import io.github.tommygeenexus.usbdonglecontrol.volume.ui.UsbService;
import app.fetch.ProfileNameAction;
import app.sync.ControlState;
import app.sync.ProfilePagingSourceFactory;

import androidx.paging.PagingSource;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import profile.DongleProfile;
import setup.SetupState;
import stubs.DongleStandIn;
import stubs.E1daStandIn;
import stubs.Ka13StandIn;
import stubs.Ka5StandIn;
import stubs.MoondropStandIn;
import templates.CommandTemplates;
import usb.dongle.UnsupportedUsbDongle;

/**
 * Starts the app in its host, Robolectric, with a dongle stand-in attached, and prints what the
 * launcher activity shows, the setup and control states that it reaches and the effects that it
 * received. Not a test: run it with
 * {@code mvn -q test -Dtest=Launcher [-Ddongle=e1da|ka13|ka5|dawn|moonriver|none] [-Dprofile=NAME]
 * [-Dservice=true]}: with a profile name it also saves the dongle's settings under that name, lists the
 * profiles and applies it; with the service it runs the volume service that the app started (README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws InterruptedException {
        String family = System.getProperty("dongle", "e1da");
        DongleStandIn standIn = switch (family) {
            case "none" -> null;
            case "ka13" -> new Ka13StandIn();
            case "ka5" -> new Ka5StandIn();
            // dawn and moonriver use the id pairs that MoondropModelTest expects the registry to
            // map to DeviceDongle and MoonriverTwoTiDevice.
            case "dawn" -> new MoondropStandIn(0, 4);
            case "moonriver" -> new MoondropStandIn(61547, 1);
            default -> new E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID);
        };
        if (standIn != null) {
            standIn.attach(RuntimeEnvironment.getApplication(), true);
        }
        UsbDongleControlActivity activity =
                Robolectric.buildActivity(UsbDongleControlActivity.class).setup().get();
        System.out.println("Started " + activity.getLocalClassName() + " (" + activity.getTitle() + ")");
        // The view tree is printed straight after setup, before any dongle has reached the control
        // view model.
        print(activity.getWindow().getDecorView(), "");
        // Takes at most 500 turns of about 10 ms, roughly five seconds. It ends early once a
        // dongle is handed on, the control state holds a supported dongle and no loading task
        // runs. With nothing attached, activity.dongle stays null, so the loop runs to its cap.
        for (int i = 0; i < 500 && (activity.dongle == null || control(activity).loadingTasks != 0
                || control(activity).usbDongle instanceof UnsupportedUsbDongle); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Another half second of looper turns lets late effects and state updates arrive before
        // the states are printed.
        idle(50);
        SetupState setup = (SetupState) activity.setup.getContainer().getStateFlow().getValue();
        System.out.println("Setup: " + setup);
        if (activity.dongle == null) {
            System.out.println("No supported dongle was found");
            return;
        }
        System.out.println("Dongle handed on: " + activity.dongle);
        System.out.println("Control: " + control(activity));
        String profileName = System.getProperty("profile");
        if (profileName != null) {
            new ProfileNameAction(activity.control, activity.control.getContainer().getStateFlow()).invoke(profileName);
            DongleProfile saved = null;
            // The save runs asynchronously, so the first page is reloaded each turn until a
            // profile with that name shows up. If several share the name, the last one on the page
            // is kept.
            for (int i = 0; i < 500 && saved == null; i++) {
                idle(1);
                for (DongleProfile listed : listed(activity)) {
                    saved = listed.name.equals(profileName) ? listed : saved;
                }
            }
            System.out.print("Profiles listed:");
            for (DongleProfile listed : listed(activity)) {
                System.out.print(" \"" + listed.name + "\"");
            }
            System.out.println();
            new PreferenceSetter(activity.control, 9).invoke(saved);
            // The apply job posts SuccessType, or FailureKind where it fails.
            for (int i = 0; i < 1000 && !logged("SuccessType") && !logged("FailureKind"); i++) {
                idle(1);
            }
            System.out.println("Control after applying \"" + profileName + "\": " + control(activity));
        }
        // Boolean.getBoolean reads the system property service and gives true only when its text
        // is true, ignoring case.
        if (Boolean.getBoolean("service")) {
            runService();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UsbDongleControlActivity.TAG)) {
            System.out.println(item.msg);
        }
    }

    /**
     * Matches by substring against every message logged under the activity's tag since the run
     * began, because this run never clears the log.
     */
    private static boolean logged(String effect) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UsbDongleControlActivity.TAG)) {
            if (item.msg.contains(effect)) {
                return true;
            }
        }
        return false;
    }

    /** The first page of the profiles that the control view model pages for its dongle. */
    private static List<DongleProfile> listed(UsbDongleControlActivity activity) throws InterruptedException {
        PagingSource source = new ProfilePagingSourceFactory(activity.control).invoke();
        // runBlocking is called from Java with the suspend load passed as a lambda that takes the
        // continuation, which is why raw types and the cast are needed.
        Object page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                source.load(new PagingSource.LoadParams.Refresh(null, 20, false), (Continuation) continuation));
        return ((PagingSource.LoadResult.Page) page).getData();
    }

    /** Runs the volume service that the activity started, then turns the phone's volume down one step. */
    private static void runService() throws InterruptedException {
        // Robolectric records the services the app starts instead of running them, so the next
        // recorded intent is used to build the service here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started == null) {
            System.out.println("The volume service was not started: the dongle has no volume control");
            return;
        }
        UsbService service = Robolectric.buildService(UsbService.class, started).create().startCommand(0, 1).get();
        for (int i = 0; i < 500 && shadowOf(service).getLastForegroundNotification() == null; i++) {
            idle(1);
        }
        String shown = text(service);
        System.out.println("Volume service notification: " + shown);
        // Lowers the music stream from 5 to 4, the same broadcast that UsbServiceTest sends.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 4)
                .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 5));
        // Polls, for up to 500 turns, until the notification text differs from the one read before
        // the broadcast.
        for (int i = 0; i < 500 && text(service).equals(shown); i++) {
            idle(1);
        }
        System.out.println("After the phone's volume went down one step: " + text(service));
    }

    private static String text(UsbService service) {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // Joins the title and the text with a comma, or gives none while no foreground
        // notification has been posted.
        return notification == null ? "none" : notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ", "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** Runs the main looper for {@code times} ten-millisecond turns, where the effects arrive. */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static ControlState control(UsbDongleControlActivity activity) {
        return (ControlState) activity.control.getContainer().getStateFlow().getValue();
    }

    /**
     * Prints depth-first, one view per line, indented two more spaces per level, with a TextView's
     * text in quotes.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
