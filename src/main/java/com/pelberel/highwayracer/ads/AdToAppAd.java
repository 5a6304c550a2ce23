/*
 * Wraps the AdToApp SDK: initializes it when both id strings are set, forwards pause, resume and
 * destroy, and controls a banner container found by the adView id. A null activity marks the
 * wrapper disabled; then only an already found banner is touched and showVideo does nothing. The
 * banner is looked up lazily on the first lifecycle call, so showBanner and hideBanner do nothing
 * before onPause, onResume or onDestroy has run.
 */
package com.pelberel.highwayracer.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.appintop.adbanner.BannerAdContainer;
import com.appintop.adbanner.BannerListener;
import com.appintop.init.AdToApp;
import com.pelberel.highwayracer.R;
import com.pelberel.highwayracer.utils.L;

public class AdToAppAd {

    private Activity activity;
    private BannerAdContainer banner;

    public AdToAppAd(Activity activity) {
        this.activity = activity;

        String adToApp = activity.getString(R.string.adToApp);
        String adToApp_applovin = activity.getString(R.string.adToApp_applovin);

        // Check the ids
        if (TextUtils.isEmpty(adToApp) || TextUtils.isEmpty(adToApp_applovin)) {
            // Either empty id disables all SDK calls, since every other method checks this field
            // first.
            this.activity = null; // causes to be disabled
        } else {
            AdToApp.setLogging(false); // For DEBUGGING
            AdToApp.initializeSDK(activity, adToApp, 35);
        }
    }

    public void onDestroy() {
        if (activity != null) {
            AdToApp.onDestroy(activity);

            // The banner is looked up even at destruction, so a container never touched before is
            // still destroyed; the field is then cleared so later calls skip it.
            if (banner == null) {
                initBanner();
            }
        }

        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }

    /**
     * Needs a non-null activity; each caller checks that before calling.
     */
    private void initBanner() {
        banner = (BannerAdContainer) activity.findViewById(R.id.adView);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerLoad() {
                L.e("---- onBannerLoad");
            }

            @Override
            public void onBannerClicked() {
            }

            @Override
            public void onBannerFailedToLoad() {
                L.e("---- onBannerFailedToLoad");
                // A failed load takes the banner out of the layout; a later showBanner makes it
                // visible again.
                if (banner != null) banner.setVisibility(View.GONE);
            }
        });
    }

    public void onResume() {
        if (activity != null) {
            AdToApp.onResume(activity);

            if (banner == null) {
                initBanner();
            }
        }

        if (banner != null) {
            banner.resume();
        }
    }

    public void onPause() {
        if (activity != null) {
            AdToApp.onPause(activity);

            if (banner == null) {
                initBanner();
            }
        }

        if (banner != null) {
            banner.pause();
        }
    }

    public void showBanner() {
        if (banner != null) {
            // Posted to the banner's own queue so the visibility change runs on the UI thread,
            // whichever thread calls this.
            banner.post(new Runnable() {
                @Override
                public void run() {
                    banner.setVisibility(View.VISIBLE);

                }
            });
        }
    }

    public void hideBanner() {
        if (banner != null) {
            banner.post(new Runnable() {
                @Override
                public void run() {
                    banner.setVisibility(View.GONE);
                }
            });
        }
    }

    public void showVideo() {
        if (activity != null) {
            // Falls back to an image interstitial when no video ad is ready.
            if (AdToApp.isAvailableAd("video")) {
                AdToApp.showInterstitialAd("video");
            } else {
                AdToApp.showInterstitialAd("image");
            }
        }
    }
}
