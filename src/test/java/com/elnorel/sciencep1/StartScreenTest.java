/*
 * Checks the launcher screen: that it is MainStart, full screen with its four menu buttons
 * visible, that the info and how-to buttons show dialogs with their texts, and that the privacy
 * button opens MainPp, which loads its policy URL and finishes on its back button.
 */
package com.elnorel.sciencep1;

import static com.elnorel.sciencep1.Screens.launch;
import static com.elnorel.sciencep1.Screens.next;
import static com.elnorel.sciencep1.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launcherShowsFullScreenMenu() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof MainStart);
        // The fullscreen bit of the decor view's system UI flags must be set; the mask ignores all
        // other flags.
        assertNotEquals(0, start.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        for (int id : new int[] {R.id.select, R.id.info, R.id.i, R.id.pp}) {
            assertTrue(start.findViewById(id).isShown());
        }
    }

    @Test
    public void infoAndHowToShowTheirTexts() throws Exception {
        Activity start = launch();
        tap(start, R.id.info);
        assertDialog(start.getString(R.string.about_text));
        tap(start, R.id.i);
        assertDialog(start.getString(R.string.howto_text));
    }

    private static void assertDialog(String text) {
        // Robolectric keeps the most recently shown dialog, so after the second tap this is the
        // how-to dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text, shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void privacyPageLoadsPolicyAndBackCloses() throws Exception {
        Activity start = launch();
        tap(start, R.id.pp);
        MainPp pp = (MainPp) next(start);
        // Compared with the activity's own privacyUrl field, so the test does not fix the address.
        assertEquals(pp.privacyUrl, shadowOf(pp.webView).getLastLoadedUrl());
        assertTrue(pp.webView.getSettings().getJavaScriptEnabled());
        tap(pp, R.id.back);
        assertTrue(pp.isFinishing());
    }
}
