/*
 * Lists a unit's lessons as buttons: three open PDF files through PdfView_Frag, eight launch a
 * video activity, and a back button swaps in Term2_Frag. A single interstitial requested in
 * onCreateView is placed before the first content tap after the ad loads. That tap saves its PDF
 * name or video id in a field, and the ad's close or its failure to show opens the saved target.
 * When no ad is held, the target is saved and opened in the same click. KeyNameVal, VIDVal and
 * ClassName are shared between the click handlers and the ad callbacks.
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

public class Wehda23_Frag extends Fragment {
    /**
     * Non-null only while a loaded ad is waiting to be shown; onAdShowedFullScreenContent and both
     * failure callbacks set it back to null.
     */
    private InterstitialAd mInterstitialAd;

    View rootView;
    /**
     * Pending PDF name such as "3-1.pdf", read by openPdfFragment and by the dismiss callback's
     * null check.
     */
    String KeyNameVal;
    /**
     * Holds either "com.elnorel.sciencep1.MainVideoView", which goes to Class.forName directly, or
     * "Term2_Frag", which openFragment first qualifies with the package name.
     */
    String ClassName;
    /**
     * Pending video id; null means no video is waiting for the ad to close.
     */
    String VIDVal;

    ImageButton bt_wehda231_exp;
    ImageButton bt_wehda232_exp;
    ImageButton bt_wehda233_exp;
    ImageButton bt_wehda231_ved1;
    ImageButton bt_wehda231_ved2;
    ImageButton bt_wehda231_ved3;
    ImageButton bt_wehda232_ved1;
    ImageButton bt_wehda232_ved2;
    ImageButton bt_wehda232_ved3;
    ImageButton bt_wehda233_ved1;
    ImageButton bt_wehda233_ved2;
    ImageButton bt_back_Wehda23;

    public Wehda23_Frag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         rootView = inflater.inflate(R.layout.fragment_wehda23_,container ,false );
        // Called on every view creation, so each rebuild of this screen sends one fresh ad
        // request.
        loadAd();
        bt_wehda231_exp= rootView.findViewById(R.id.btn_Wehda231_Exp);
        bt_wehda231_exp.setOnClickListener(v -> {
            // With an ad held, show starts it and the PDF name is stored for the dismiss callback,
            // which arrives after this handler returns. For example, tapping the first button
            // while an ad is loaded leaves KeyNameVal as "3-1.pdf" until the ad closes and
            // openPdfFragment consumes it.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="3-1.pdf";
            } else {
                KeyNameVal="3-1.pdf";
                // With no ad, the name is stored and consumed in the same call, so KeyNameVal is
                // null again afterwards.
                openPdfFragment();
            }

        });

        bt_wehda232_exp= rootView.findViewById(R.id.btn_Wehda232_Exp);
        bt_wehda232_exp.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="3-2.pdf";
            } else {
               KeyNameVal="3-2.pdf";
               openPdfFragment();
            }

        });
        
        bt_wehda233_exp= rootView.findViewById(R.id.btn_Wehda233_Exp);
        bt_wehda233_exp.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                KeyNameVal="3-3.pdf";
            } else {
               KeyNameVal="3-3.pdf";
               openPdfFragment();
            }
        });

        bt_wehda231_ved1 = rootView.findViewById(R.id.btn_Wehda231_Ved1);
        // Videos use the same two-branch pattern. Both branches set ClassName and VIDVal because
        // openVedioActivity reads both, and the remaining seven video buttons change only the id.
        bt_wehda231_ved1.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="KuAtvPjkgK4";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="KuAtvPjkgK4";
                openVedioActivity();
            }

        });

        bt_wehda231_ved2 = rootView.findViewById(R.id.btn_Wehda231_Ved2);
        bt_wehda231_ved2.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="cx0JgV065PU";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="cx0JgV065PU";
                openVedioActivity();
            }
        });

        bt_wehda231_ved3= rootView.findViewById(R.id.btn_Wehda231_Ved3);
        bt_wehda231_ved3.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="QPj172E5Mg4";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="QPj172E5Mg4";
                openVedioActivity();
            }
        });

        bt_wehda232_ved1 = rootView.findViewById(R.id.btn_Wehda232_Ved1);
        bt_wehda232_ved1.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="QE-ENyTDTdA";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="QE-ENyTDTdA";
                openVedioActivity();
            }
        });

        bt_wehda232_ved2 = rootView.findViewById(R.id.btn_Wehda232_Ved2);
        bt_wehda232_ved2.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="rcbrdWyUD4k";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="rcbrdWyUD4k";
                openVedioActivity();
            }
        });

        bt_wehda232_ved3 = rootView.findViewById(R.id.btn_Wehda232_Ved3);
        bt_wehda232_ved3.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="LXrGOH9zDxw";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="LXrGOH9zDxw";
                openVedioActivity();
            }
        });

        bt_wehda233_ved1 = rootView.findViewById(R.id.btn_Wehda233_Ved1);
        bt_wehda233_ved1.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="9kP7nrvc4ZM";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="9kP7nrvc4ZM";
                openVedioActivity();
            }
        });

        bt_wehda233_ved2 = rootView.findViewById(R.id.btn_Wehda233_Ved2);
        bt_wehda233_ved2.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="ZMn-WC0jh3A";
            } else {
                ClassName="com.elnorel.sciencep1.MainVideoView";
                VIDVal="ZMn-WC0jh3A";
                openVedioActivity();
            }
        });

        bt_back_Wehda23 = rootView.findViewById(R.id.btn_back_Wehda23);
        // The back button takes no ad path and leaves KeyNameVal and VIDVal untouched, replacing
        // the container with Term2_Frag straight away.
        bt_back_Wehda23.setOnClickListener(v -> {
            ClassName="Term2_Frag";
            openFragment();
        });


        return rootView;
    }

    /**
     * Loads the activity class by reflection and passes the id as the "V_ID" extra. If the class
     * cannot be resolved, no intent starts and VIDVal stays set.
     */
    private void openVedioActivity() {
        try {
            Class<?> nextActivity = Class.forName(ClassName);
            Intent intent = new Intent(getActivity(), nextActivity);
            intent.putExtra("V_ID",VIDVal);
            // Clearing before startActivity keeps a later dismiss callback from reopening this
            // video.
            VIDVal = null;
            startActivity(intent);
        } catch (ClassNotFoundException e) {

        }
    }


    private void openFragment() {
        try {
            // The package name comes from the running activity, so "Term2_Frag" becomes that
            // package plus ".Term2_Frag". newInstance calls the no-argument constructor, and
            // reflection errors are printed with no transaction run.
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
     * Wraps the pending name in a Bundle under "keyName" for PdfView_Frag, clears the field and
     * replaces ContainerView's fragment. getActivity() must be non-null, so this only works while
     * the fragment is attached.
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
     * Loads one interstitial for the ad unit id in the Inter_ID string resource. Nothing here
     * loads again after a show, so later content taps on this view open their targets directly.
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
                        // Installed on each loaded ad before any show, so every way the ad ends
                        // leads back into opening the saved target.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                                    if(KeyNameVal!=null){
                                        openPdfFragment();
                                    }

                                    // Opening clears the value it used, so only the tap that
                                    // showed the ad has its field set here.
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

                            // From here on, the click handlers take their direct branch, since the
                            // held ad is gone.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;

                            }
                        });
                    }

                    // A failed load leaves the field null, so every content tap takes the direct
                    // branch.
                    @Override
                    public void onAdFailedToLoad( LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

}
