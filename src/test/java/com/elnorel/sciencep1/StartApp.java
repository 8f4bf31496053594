/*
 * Prints, for each ImageButton anywhere under the launched activity's decor view, its resource
 * entry name and the text of the view right after it in the same parent when that view is a
 * TextView.
 */
package com.elnorel.sciencep1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher intent and prints what the screen shows; run by name. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch();
        System.out.println("Started " + activity.getClass().getName());
        print(activity, activity.getWindow().getDecorView());
    }

    private static void print(Activity activity, View view) {
        // Leaves end the walk; only groups have children to scan.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageButton) {
                // For the last child, i + 1 is past the end; getChildAt then gives null and an
                // empty label is printed.
                View word = group.getChildAt(i + 1);
                System.out.println("button " + activity.getResources().getResourceEntryName(child.getId())
                        + ": " + (word instanceof TextView ? ((TextView) word).getText() : ""));
            }
            print(activity, child);
        }
    }
}
