/*
 * Builds a menu screen whose buttons open PDF documents, a video activity or a previous menu
 * fragment, and puts a full-screen interstitial ad in front of content taps when one is ready.
 * Each content tap stores its target in shared fields: KeyNameVal for a PDF, or ClassName plus
 * VIDVal for a video. If an ad is loaded it is shown first and the content opens from the
 * dismissal callback; otherwise the content opens at once. The open methods read the stored value
 * and then clear it, which is how the dismissal callback tells which kind of content was
 * requested. The back button skips the ad and swaps in a menu fragment found by class name.
 */
package com.elnorel.sciencep1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Wehda13_Frag extends Fragment {
    /**
     * Root view inflated in onCreateView; every button is looked up inside it.
     */
    View v;
    ImageButton bt_wehda131_exp, bt_wehda132_exp, bt_wehda133_exp, bt_wehda131_ved, bt_wehda132_ved1, bt_wehda133_ved, bt_wehda132_ved2, bt_back_Wehda13;
    /**
     * Holds a fully qualified activity name for video taps but a bare class name for the back
     * button, because openVedioActivity and openFragment resolve it differently.
     */
    String ClassName;
    /**
     * PDF key waiting to be opened; it is non-null only between a PDF tap and the openPdfFragment
     * call that consumes it.
     */
    String KeyNameVal;
    /**
     * Video id waiting to be passed to the video activity; openVedioActivity clears it once it is
     * in the intent.
     */
    String VIDVal;

    /**
     * Null until a load succeeds and again once an ad has been shown, failed to show or failed to
     * load; a null value makes button taps open content directly.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v=inflater.inflate(R.layout.fragment_wehda13_, container, false);

        // The request starts before the listeners exist, so taps made before it completes take the
        // no-ad branch.
        loadAd();
        bt_wehda131_exp=v.findViewById(R.id.btn_Wehda131_Exp);
        bt_wehda131_exp.setOnClickListener(view -> {
            // When an ad is ready, the key is stored after show and opened later by the dismissal
            // callback; without an ad the key is stored and the PDF fragment opens directly.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="w3-1.pdf";

            } else {
                KeyNameVal="w3-1.pdf";
                openPdfFragment();
            }
        });
        bt_wehda132_exp=v.findViewById(R.id.btn_Wehda132_Exp);
        bt_wehda132_exp.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="w3-2.pdf";
            } else {
                KeyNameVal="w3-2.pdf";
                openPdfFragment();
            }
        });
        bt_wehda133_exp=v.findViewById(R.id.btn_Wehda133_Exp);
        bt_wehda133_exp.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="w3-3.pdf";
            } else {
                KeyNameVal="w3-3.pdf";
                openPdfFragment();
            }
        });

        bt_wehda131_ved=v.findViewById(R.id.btn_Wehda131_Ved);
        // Same pattern as the PDF buttons, but ClassName and VIDVal are both set because
        // openVedioActivity needs the activity class as well as the id.
        bt_wehda131_ved.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "4aUXJh3ylF4";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "4aUXJh3ylF4";
                openVedioActivity();
            }
        });
        bt_wehda132_ved1=v.findViewById(R.id.btn_Wehda132_Ved1);
        bt_wehda132_ved1.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "u__5M6lJBo4";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "u__5M6lJBo4";
                openVedioActivity();
            }
        });
        bt_wehda132_ved2=v.findViewById(R.id.btn_Wehda132_Ved2);
        bt_wehda132_ved2.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "VbfqfFtJ1-o";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "VbfqfFtJ1-o";
                openVedioActivity();
            }
        });
        bt_wehda133_ved=v.findViewById(R.id.btn_Wehda133_Ved);
        bt_wehda133_ved.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "eNXbVDCVMIo";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "eNXbVDCVMIo";
                openVedioActivity();
            }
        });

        bt_back_Wehda13=v.findViewById(R.id.btn_back_Wehda13);
        // The back tap shows no ad: it sets a bare class name and opens the fragment immediately.
        bt_back_Wehda13.setOnClickListener(view -> {
            ClassName="Term1_Frag";
            openFragment();
        });

        // Return the View for the fragment's UI.
        return v;
    }
    /**
     * Resolves ClassName to a class, starts it with the stored id as the "V_ID" extra, and clears
     * VIDVal so the dismissal callback will not launch it a second time. If the class cannot be
     * found, the exception is swallowed and nothing opens.
     */
    private void openVedioActivity() {
        try {

            Class cls = Class.forName(ClassName);

            Intent intent = new Intent(getActivity(), cls);
            intent.putExtra("V_ID", VIDVal);
            VIDVal = null;
            startActivity(intent);
        } catch (ClassNotFoundException e) {
        }

    }

    private void openFragment() {
        try {
            // Prefixes getPackageName() and a dot, so "Term1_Frag" becomes
            // "com.elnorel.sciencep1.Term1_Frag" only when the application package equals the Java
            // package that holds the class.
            Class<?> fragmentClass = Class.forName(getActivity().getPackageName() + "." +ClassName);
            // newInstance needs an accessible no-argument constructor; otherwise the exception is
            // printed and the current screen stays as it is.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            // Replaces whatever is in ContainerView, this fragment included.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ContainerView, fragment).commit();

        } catch (ClassNotFoundException e) {

            e.printStackTrace();

        } catch (IllegalAccessException e) {

            e.printStackTrace();

        } catch (java.lang.InstantiationException e) {

            e.printStackTrace();

        }


    }
    /**
     * Passes the key under "keyName" to a new PdfView_Frag and clears KeyNameVal before the
     * transaction, so a later dismissal does not open the same PDF again.
     */
    private void openPdfFragment() {
        Bundle bundle= new Bundle();
        bundle.putString("keyName",KeyNameVal);
        KeyNameVal = null;
        PdfView_Frag pdfView_frag = new PdfView_Frag();
        pdfView_frag.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ContainerView,pdfView_frag).commit();

    }
    /**
     * Requests one interstitial per view creation; it is used by at most one tap, because the ad
     * reference is cleared once it is shown or fails to show.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the Inter_ID string resource; the loaded ad arrives in the
        // callback below, not as a return value.
        InterstitialAd.load(getActivity(), getString(R.string.Inter_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The content callback is attached as soon as the load succeeds, before
                        // any tap can show this ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Opening clears the value it used, so only the tap that showed
                                // the ad has its field set here.
                                if(KeyNameVal!=null){
                                    openPdfFragment();
                                }
                                if(VIDVal!=null){
                                    openVedioActivity();
                                }

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing on show means the next tap opens content directly and
                                // does not show an ad that has already been used.
                                mInterstitialAd = null;
                            }

                            // An ad that cannot show is dropped, and the tap's content opens
                            // without it.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                onAdDismissedFullScreenContent();
                            }


                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // After a failed load, every tap stays on the direct path until the view
                        // is created again and loadAd runs anew.
                        mInterstitialAd = null;
                    }
                });
    }
}
