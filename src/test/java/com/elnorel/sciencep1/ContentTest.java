/*
 * Checks that unit buttons open the right content: PDF buttons show PdfView_Frag with their asset
 * name and rendered pages, a missing asset gives no pages, and video buttons start MainVideoView
 * with their YouTube id. Each test reaches MainSelect from the launcher through Screens, whose tap
 * drains the main looper so fragment transactions have run before the asserts.
 */
package com.elnorel.sciencep1;

import static com.elnorel.sciencep1.Screens.next;
import static com.elnorel.sciencep1.Screens.select;
import static com.elnorel.sciencep1.Screens.shown;
import static com.elnorel.sciencep1.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Opens a unit: the term button shows the term fragment, then the unit button inside it
     * replaces it.
     */
    private static Activity unit(int term, int unit) throws Exception {
        Activity select = select();
        tap(select, term);
        tap(select, unit);
        return select;
    }

    /**
     * NATIVE graphics mode makes PDFBox draw real pixels, so the two files' bitmaps can differ.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfButtonsShowThePagesOfTheirFiles() throws Exception {
        Activity select = unit(R.id.term1, R.id.btn_Wehda13);
        tap(select, R.id.btn_Wehda132_Exp);
        Bitmap first = page(select, "w3-2.pdf");
        tap(select, R.id.term2);
        tap(select, R.id.btn_Wehda22);
        tap(select, R.id.btn_Wehda223_Exp);
        assertFalse(first.sameAs(page(select, "2-3.pdf")));
    }

    /** The one page that the shown PdfView_Frag draws, checked to be of that file. */
    private static Bitmap page(Activity select, String name) {
        PdfView_Frag pdf = (PdfView_Frag) shown(select);
        assertEquals(name, pdf.getArguments().getString("keyName"));
        LinearLayout pages = pdf.getView().findViewById(R.id.pages);
        // Each file checked here must have exactly one page, as the column gets one ImageView per
        // page.
        assertEquals(1, pages.getChildCount());
        return ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
    }

    @Test
    public void missingPdfLeavesThePageEmpty() throws Exception {
        Activity select = select();
        // Built by hand to pass an asset name that does not exist; commitNow runs onCreateView
        // before returning, so the view can be inspected at once.
        PdfView_Frag pdf = new PdfView_Frag();
        Bundle args = new Bundle();
        args.putString("keyName", "none.pdf");
        pdf.setArguments(args);
        ((FragmentActivity) select).getSupportFragmentManager().beginTransaction()
                .replace(R.id.ContainerView, pdf).commitNow();
        assertEquals(0, ((LinearLayout) pdf.getView().findViewById(R.id.pages)).getChildCount());
    }

    @Test
    public void videoButtonsPlayTheirVideos() throws Exception {
        Activity select = unit(R.id.term2, R.id.btn_Wehda21);
        tap(select, R.id.btn_Wehda211_Ved1);
        // next() reads and removes the started intent, so the second tap's intent is the next one
        // found.
        assertVideo(next(select), "3lwUTQGwXBc");
        tap(select, R.id.btn_Wehda213_Ved4);
        assertVideo(next(select), "a_DuP3-dxVo");
    }

    private static void assertVideo(Activity video, String id) {
        MainVideoView view = (MainVideoView) video;
        // Same URL that MainVideoView builds from the V_ID extra.
        assertEquals("https://www.youtube.com/embed/" + id, shadowOf(view.webView).getLastLoadedUrl());
        assertTrue(view.webView.getSettings().getJavaScriptEnabled());
    }
}
