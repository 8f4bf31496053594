/*
 * Turns a PDF asset into bitmaps: onCreateView opens the asset, loads it with PDFBox, renders each
 * page and appends it as an ImageView to the pages column, all before the view is returned. The
 * stream and the document both close when the try block ends.
 */
package com.elnorel.sciencep1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows every page of the asset named by the argument "keyName", one ImageView a page in a
 * scrolling column; a name with no such asset leaves the column empty.
 */
public class PdfView_Frag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pdf_view_, container, false);
        LinearLayout pages = v.findViewById(R.id.pages);
        // PDFBox on Android needs its resource loader set up with a context before a document is
        // loaded.
        PDFBoxResourceLoader.init(getActivity());
        try (InputStream in = getActivity().getAssets().open(getArguments().getString("keyName"));
             PDDocument document = PDDocument.load(in)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(getActivity());
                page.setAdjustViewBounds(true);
                // Scale 2 renders at twice the page's point size, so a 595-point-wide page becomes
                // a 1190-pixel-wide bitmap.
                page.setImageBitmap(renderer.renderImage(i, 2));
                pages.addView(page);
            }
        } catch (IOException e) {
            // A read or parse failure is only logged; pages already added stay, and the inflated
            // view is still returned.
            e.printStackTrace();
        }
        return v;
    }
}
