/*
 * Loads an AdMob banner into the activity's adView and keeps an interstitial that is shown or
 * reloaded on request. init must run after the layout holding adView is set, since it reads that
 * view and both ad ids and sets the static flags every later call checks. All state is static, so
 * a second init replaces the shared view and interstitial.
 */
package com.pelberel.highwayracer.ads;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelberel.highwayracer.R;

public class AdMob {
    /**
     * Stays null when the adView id is absent or names a view that is not an AdView, which turns
     * off both ad kinds.
     */
    private static AdView adView = null;
    private static InterstitialAd interstitial = null;
    private static boolean admobEnabled = false;
    private static boolean admobInterstitialEnabled = false;
    /**
     * Bound to the looper of the thread that loads this class; showAdmobInterstitial posts to it,
     * so show and load run on that thread.
     */
    public static Handler handler = new Handler();

    public static void init(Activity activity) {
        admobEnabled = true;
        admobInterstitialEnabled = true;
        View view = activity.findViewById(R.id.adView);

        if (view instanceof AdView) {
            adView = (AdView) view;
        }

        String admob_id = activity.getString(R.string.admob_id);
        String admob_interstitial_id = activity.getString(R.string.admob_interstitial_id);

        // Check the admob_id
        if (TextUtils.isEmpty(admob_id)) {
            admobEnabled = false;
        }

        if (adView == null) {
            admobEnabled = false;
        }

        // Check the admob_interstitial_id
        if (TextUtils.isEmpty(admob_interstitial_id)) {
            admobInterstitialEnabled = false;
        }
        // The interstitial is turned off whenever the banner view is missing, even when its own id
        // is set.
        if (adView == null) {
            admobInterstitialEnabled = false;
        }

        // The banner request is sent only while this flag is true. Each init sets it, and the
        // empty-id and missing-view checks above clear it.
        if (admobEnabled) {
            // Load Admob banner
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // Interstitial Ad
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(admob_interstitial_id);

        if (admobInterstitialEnabled) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }
    }

    public static void release() {
        adView = null;
    }

    public static void showAdmobInterstitial() {
        if (admobInterstitialEnabled && (interstitial != null)) {
            Runnable showOrReload = new Runnable() {
                @Override
                public void run() {
                    // After a show, a new request is sent at once so a later call can find a
                    // loaded ad; when nothing is loaded yet, the call only starts a load and shows
                    // nothing.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);
                    } else {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest); // reload
                    }
                }
            };
            handler.post(showOrReload);
        }
    }
}
