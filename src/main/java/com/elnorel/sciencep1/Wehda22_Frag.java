/*
 * Shows a screen of content buttons, each opening either a PDF in PdfView_Frag or a video in an
 * activity found by class name, plus a back button that swaps in Term2_Frag. onCreateView starts
 * loading one interstitial ad and then wires the buttons. When an ad is loaded, a content tap
 * shows it and records its target in KeyNameVal or VIDVal, and the ad's dismiss callback opens
 * whatever was recorded. With no ad ready, the target is recorded and opened at once, and each
 * open clears its own field so it is not opened twice.
 */
package com.elnorel.sciencep1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Wehda22_Frag extends Fragment {
    /**
     * Holds the loaded interstitial. It is null before loading finishes, after a load failure and
     * from the moment the ad is shown, so each load is shown at most once.
     */
    private InterstitialAd mInterstitialAd;

    View rootView;
    /**
     * Asset name of the PDF waiting to open, such as "2-1.pdf"; it is set by a tap and cleared by
     * openPdfFragment.
     */
    String KeyNameVal;
    /**
     * Serves two lookups: a fully qualified activity class for openVedioActivity, and a simple
     * fragment class name that openFragment prefixes with the package name.
     */
    String ClassName;
    /**
     * Video id waiting to be passed as the "V_ID" extra; openVedioActivity clears it once the
     * intent holds it.
     */
    String VIDVal;
    
    ImageButton bt_wehda221_exp;
    ImageButton bt_wehda222_exp;
    ImageButton bt_wehda223_exp;
    ImageButton bt_wehda221_ved1;
    ImageButton bt_wehda221_ved2;
    ImageButton bt_wehda222_ved;
    ImageButton bt_wehda223_ved1;
    ImageButton bt_wehda223_ved2;
    ImageButton bt_back_Wehda22;

    public Wehda22_Frag() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         rootView = inflater.inflate(R.layout.fragment_wehda22_,container ,false );

        // Loading starts before the listeners are set, so an ad may be ready by the first tap;
        // until onAdLoaded runs, every tap takes the direct branch.
        loadAd();

        bt_wehda221_exp= rootView.findViewById(R.id.btn_Wehda221_Exp);
        // Setting KeyNameVal after show is enough, because the dismiss callback arrives later,
        // after this click handler has returned.
        bt_wehda221_exp.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="2-1.pdf";
            } else {
                KeyNameVal="2-1.pdf";
                openPdfFragment();
            }
        });

        bt_wehda222_exp= rootView.findViewById(R.id.btn_Wehda222_Exp);
        bt_wehda222_exp.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="2-2.pdf";
            } else {
                KeyNameVal="2-2.pdf";
                openPdfFragment();
            }
        });

        bt_wehda223_exp= rootView.findViewById(R.id.btn_Wehda223_Exp);
        bt_wehda223_exp.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="2-3.pdf";
            } else {
                KeyNameVal="2-3.pdf";
                openPdfFragment();
            }
        });

        bt_wehda221_ved1 = rootView.findViewById(R.id.btn_Wehda221_Ved1);
        // Video taps follow the same pattern as the PDF taps but record ClassName and VIDVal; the
        // other video buttons differ only in the id.
        bt_wehda221_ved1.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="M-uw6EJ2QUg";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="M-uw6EJ2QUg";
                openVedioActivity();
            }
        });

        bt_wehda221_ved2 = rootView.findViewById(R.id.btn_Wehda221_Ved2);
        bt_wehda221_ved2.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="KQqmjYnpJRo";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="KQqmjYnpJRo";
                openVedioActivity();
            }
        });

        bt_wehda222_ved = rootView.findViewById(R.id.btn_Wehda222_Ved);
        bt_wehda222_ved.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="2AwnMyRh8zk";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="2AwnMyRh8zk";
                openVedioActivity();
            }
        });

        bt_wehda223_ved1 = rootView.findViewById(R.id.btn_Wehda223_Ved1);
        bt_wehda223_ved1.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="euhJCgrChhE";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="euhJCgrChhE";
                openVedioActivity();
            }
        });

        bt_wehda223_ved2 = rootView.findViewById(R.id.btn_Wehda223_Ved2);
        bt_wehda223_ved2.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="y1OVmLyD9xM";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="y1OVmLyD9xM";
                openVedioActivity();
            }
        });

        bt_back_Wehda22 = rootView.findViewById(R.id.btn_back_Wehda23);
        // The back button bypasses the ad and replaces the container with Term2_Frag through
        // reflection.
        bt_back_Wehda22.setOnClickListener(v -> {
            ClassName="Term2_Frag";
            openFragment();
        });
        return rootView;
    }

    /**
     * Resolves ClassName with Class.forName and launches it with the pending video id. If the
     * lookup throws, nothing starts and VIDVal keeps its value.
     */
    private void openVedioActivity() {
        try {
            Class<?> nextActivity = Class.forName(ClassName);
            Intent intent = new Intent(getActivity(), nextActivity);
            intent.putExtra("V_ID",VIDVal);
            // Cleared before startActivity so the dismiss callback's null check cannot launch the
            // same video again.
            VIDVal = null;
            startActivity(intent);
        } catch (ClassNotFoundException e) {

        }
    }


    
    private void openFragment() {
        try {
            // Builds a fully qualified name from the running app's package name plus
            // ".Term2_Frag"; newInstance calls the class's no-argument constructor. Any reflection
            // failure is printed and the current screen stays in place.
            Class<?> fragmentClass = Class.forName(getActivity().getPackageName() + "." + ClassName);
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.ContainerView, fragment)
                    .commit();

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();


        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the pending name to PdfView_Frag under the "keyName" argument and replaces what is in
     * ContainerView. The name is stored in the bundle before the field is cleared, so the fragment
     * still receives it.
     */
    private void openPdfFragment() {
        Bundle bundle=new Bundle();
        bundle.putString("keyName",KeyNameVal);
        KeyNameVal = null;
        Fragment fragment = new PdfView_Frag();
        fragment.setArguments(bundle);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.ContainerView, fragment)
                .commit();
    }


    /**
     * Requests one interstitial using the ad unit id from the Inter_ID string resource. Its first
     * show consumes it, and no new request goes out until onCreateView runs again.
     */
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(),getString(R.string.Inter_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded( InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Routes both ways the ad can end, dismissed or failing to show, into
                        // opening the content the tap recorded.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                                if(KeyNameVal!=null){
                                    openPdfFragment();
                                }

                                if(VIDVal!=null){
                                    openVedioActivity();
                                }

                            }

                            // An ad that cannot show is dropped, and the tap's content opens
                            // without it.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                onAdDismissedFullScreenContent();
                            }

                            // Because the reference is cleared when the ad appears rather than
                            // when it closes, taps after this point open content directly.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;

                            }
                        });
                    }

                    // With no ad held, every content tap opens its target immediately through the
                    // else branches.
                    @Override
                    public void onAdFailedToLoad( LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

}
