/*
 * Tests how a unit fragment's interstitial ad sits between a content tap and the content it opens.
 * InterstitialAd posts its load, its dismissal and any show failure to the main looper, so each
 * test sets the timing by how far it drains that looper: one task, a full idle, or a tap that
 * idles.
 */
package com.elnorel.sciencep1;

import static com.elnorel.sciencep1.Screens.idle;
import static com.elnorel.sciencep1.Screens.launch;
import static com.elnorel.sciencep1.Screens.select;
import static com.elnorel.sciencep1.Screens.shown;
import static com.elnorel.sciencep1.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void oneAdOpensOnlyTheTappedContent() throws Exception {
        Activity select = select();
        tap(select, R.id.term2);
        select.findViewById(R.id.btn_Wehda21).performClick();
        // Only the unit's transaction runs: its ad is requested but not loaded yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(shown(select) instanceof Wehda21_Frag);

        select.findViewById(R.id.btn_Wehda211_Ved1).performClick();
        // Before the ad has loaded, a video tap starts MainVideoView at once; reading the intent
        // here also removes it from the queue.
        assertEquals("3lwUTQGwXBc", shadowOf(select).getNextStartedActivity().getStringExtra("V_ID"));

        idle();
        // Once the ad has loaded, the PDF tap only shows the ad; the content waits for the posted
        // dismissal that the next idle() runs.
        select.findViewById(R.id.btn_Wehda212_Exp).performClick();
        assertTrue("the ad comes first", shown(select) instanceof Wehda21_Frag);
        idle();
        assertEquals("1-2.pdf", shown(select).getArguments().getString("keyName"));
        // Null means the PDF tap started no activity, since the video intent was consumed above.
        assertNull("an earlier video opened again", shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void anAdThatCannotShowStillOpensTheTappedContent() throws Exception {
        Activity start = launch();
        tap(start, R.id.select);
        ActivityController<MainSelect> controller =
                Robolectric.buildActivity(MainSelect.class, shadowOf(start).getNextStartedActivity()).setup();
        Activity select = controller.get();
        tap(select, R.id.term2);
        tap(select, R.id.btn_Wehda21);
        // Out of the foreground, the loaded ad fails to show.
        controller.pause();
        tap(select, R.id.btn_Wehda212_Exp);
        assertTrue("the tap opened nothing", shown(select) instanceof PdfView_Frag);
        assertEquals("1-2.pdf", shown(select).getArguments().getString("keyName"));
    }
}
