/*
 * Shows a menu of three PDF buttons and eight video buttons, plus a back button that returns to a
 * term menu fragment. Content taps share one interstitial ad: while the ad is loaded, a tap shows
 * it and records its target, and the target opens when the ad is dismissed or cannot be shown.
 * With no ad loaded, the tap opens its target straight away. The fields KeyNameVal and VIDVal
 * carry the chosen target between the tap and the ad callback, and the open methods reset them to
 * null after use, so each value is consumed exactly once.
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

public class Wehda21_Frag extends Fragment {
    /**
     * Inflated layout; it is created anew on each onCreateView, and a new ad is requested each
     * time.
     */
    View v;
    ImageButton bt_wehda211_exp, bt_wehda212_exp, bt_wehda213_exp, bt_wehda211_ved1, bt_wehda212_ved1, bt_wehda213_ved1, bt_wehda211_ved2, bt_wehda212_ved2, bt_wehda213_ved2, bt_wehda213_ved3, bt_wehda213_ved4, bt_back_Wehda21;
    /**
     * Either a fully qualified activity name (video taps) or a simple fragment name (back tap);
     * each consumer builds its class lookup from it in its own way.
     */
    String ClassName;
    /**
     * Pending PDF key, read by openPdfFragment and by the dismissal callback's null check.
     */
    String KeyNameVal;
    /**
     * Pending video id, read by openVedioActivity and by the dismissal callback's null check.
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
        v=inflater.inflate(R.layout.fragment_wehda21_, container, false);

        // The ad loads asynchronously, so the first taps may find mInterstitialAd still null and
        // skip the ad.
        loadAd();
        bt_wehda211_exp=v.findViewById(R.id.btn_Wehda211_Exp);
        // For example, with an ad loaded, a tap here shows the ad and sets KeyNameVal to
        // "1-1.pdf"; on dismissal, openPdfFragment sends "1-1.pdf" under "keyName" and resets the
        // field to null.
        bt_wehda211_exp.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="1-1.pdf";
            } else {
                KeyNameVal="1-1.pdf";
                openPdfFragment();
            }
        });
        bt_wehda212_exp=v.findViewById(R.id.btn_Wehda212_Exp);
        bt_wehda212_exp.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="1-2.pdf";
            } else {
                KeyNameVal="1-2.pdf";
                openPdfFragment();
            }
        });
        bt_wehda213_exp=v.findViewById(R.id.btn_Wehda213_Exp);
        bt_wehda213_exp.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="1-3.pdf";
            } else {
                KeyNameVal="1-3.pdf";
                openPdfFragment();
            }
        });

        bt_wehda211_ved1=v.findViewById(R.id.btn_Wehda211_Ved1);
        // With no ad loaded, the id "3lwUTQGwXBc" goes straight into the intent; with an ad, it
        // waits in VIDVal until the dismissal callback calls openVedioActivity.
        bt_wehda211_ved1.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "3lwUTQGwXBc";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "3lwUTQGwXBc";
                openVedioActivity();
            }

        });
        bt_wehda211_ved2=v.findViewById(R.id.btn_Wehda211_Ved2);
        bt_wehda211_ved2.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "NahqBoPzIFg";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "NahqBoPzIFg";
                openVedioActivity();
            }

        });
        bt_wehda212_ved1=v.findViewById(R.id.btn_Wehda212_Ved1);
        bt_wehda212_ved1.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "evMKNpuf2Is";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "evMKNpuf2Is";
                openVedioActivity();
            }

        });
        bt_wehda212_ved2=v.findViewById(R.id.btn_Wehda212_Ved2);
        bt_wehda212_ved2.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "YN3g_DP7XZA";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "YN3g_DP7XZA";
                openVedioActivity();
            }

        });
        bt_wehda213_ved1=v.findViewById(R.id.btn_Wehda213_Ved1);
        bt_wehda213_ved1.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "4HZn3lhefC0";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "4HZn3lhefC0";
                openVedioActivity();
            }

        });
        bt_wehda213_ved2=v.findViewById(R.id.btn_Wehda213_Ved2);
        bt_wehda213_ved2.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "51Ud_tVJlrc";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "51Ud_tVJlrc";
                openVedioActivity();
            }

        });
        bt_wehda213_ved3=v.findViewById(R.id.btn_Wehda213_Ved3);
        bt_wehda213_ved3.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "LDq7ubXkZzQ";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "LDq7ubXkZzQ";
                openVedioActivity();
            }

        });
        bt_wehda213_ved4=v.findViewById(R.id.btn_Wehda213_Ved4);
        // Last video button; like the others, it differs only in the id it stores.
        bt_wehda213_ved4.setOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "a_DuP3-dxVo";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal = "a_DuP3-dxVo";
                openVedioActivity();
            }

        });
        bt_back_Wehda21=v.findViewById(R.id.btn_back_Wehda21);
        // The back navigation runs no ad branch and ignores mInterstitialAd entirely.
        bt_back_Wehda21.setOnClickListener(view -> {
            ClassName="Term2_Frag";
            openFragment();
        });
        // Return the View for the fragment's UI.
        return v;
    }

    private void openVedioActivity() {
        try {

            // Class.forName needs the full name, which is why video taps store
            // "com.elnorel.sciencep1.MainVideoView" rather than a bare name.
            Class cls = Class.forName(ClassName);

            Intent intent = new Intent(getActivity(), cls);
            intent.putExtra("V_ID", VIDVal);
            // The id is cleared after being copied into the intent; this is the reset that keeps
            // the dismissal callback from reopening the video.
            VIDVal = null;
            startActivity(intent);
        } catch (ClassNotFoundException e) {
        }

    }

    private void openFragment() {
        try {
            // Unlike openVedioActivity, this adds the application package name and a dot in front
            // of ClassName, so "Term2_Frag" must live in that package.
            Class<?> fragmentClass = Class.forName(getActivity().getPackageName() + "." +ClassName);
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            // The committed transaction swaps out this fragment in ContainerView.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ContainerView, fragment).commit();

        } catch (ClassNotFoundException e) {

            // Each reflection failure is only printed; the menu remains on screen.
            e.printStackTrace();

        } catch (IllegalAccessException e) {

            e.printStackTrace();

        } catch (java.lang.InstantiationException e) {

            e.printStackTrace();

        }


    }
    /**
     * Builds the PDF fragment's arguments from KeyNameVal and clears the field before committing,
     * so the dismissal callback's non-null check is false afterwards.
     */
    private void openPdfFragment() {
        Bundle bundle= new Bundle();
        bundle.putString("keyName",KeyNameVal);
        KeyNameVal = null;
        PdfView_Frag pdfView_frag = new PdfView_Frag();
        pdfView_frag.setArguments(bundle);
        // The PDF viewer takes this fragment's place in ContainerView.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ContainerView,pdfView_frag).commit();

    }
    /**
     * Requests one interstitial per view creation; it is used by at most one tap, because the ad
     * reference is cleared once it is shown or fails to show.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses the Inter_ID resource as the ad unit and reports the outcome through the callback
        // object rather than a return value.
        InterstitialAd.load(getActivity(), getString(R.string.Inter_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // Attaching the callback here ensures the dismiss, show and fail handlers
                        // apply to every showing of this ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Opening clears the value it used, so only the tap that showed
                                // the ad has its field set here.
                                if(KeyNameVal!=null){
                                    openPdfFragment();
                                }
                                // PDF and video are checked separately; a tap sets only one of the
                                // two fields, so only that one opens.
                                if(VIDVal!=null){
                                    openVedioActivity();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // From this point mInterstitialAd is null, so taps made after the
                                // ad appears open content directly.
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
                        // A failed load keeps the field null, so every tap opens its content
                        // without an ad.
                        mInterstitialAd = null;
                    }
                });
    }
}
