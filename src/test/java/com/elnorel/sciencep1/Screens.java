package com.elnorel.sciencep1;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a person would: from the launcher, by taps, into what each tap starts. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts whatever the manifest names as the launcher, so tests follow that choice.
     */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elnorel.sciencep1");
        return start(intent);
    }

    static Activity start(Intent intent) throws Exception {
        // Fails with ClassCastException when the component is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so it is in the foreground.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity that the last taps started, or fails when none was. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return start(intent);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs posted work, including fragment commits, before the caller asserts.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null while nothing is in ContainerView.
     */
    static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.ContainerView);
    }

    /** MainSelect, reached from the start screen's select button. */
    static Activity select() throws Exception {
        Activity start = launch();
        tap(start, R.id.select);
        // Fails if the select button started nothing.
        return next(start);
    }
}
