/*
 * Forwards lifecycle callbacks and ad display requests to one AdToAppAd built from the activity at
 * construction, so callers drive banner, video and lifecycle handling through a single object.
 */
package com.pelberel.highwayracer.ads;

import android.app.Activity;

public class AdManager {

    private AdToAppAd adToAppAd;

    public AdManager(Activity activity) {
        adToAppAd = new AdToAppAd(activity);
    }

    public void onPause() {
        adToAppAd.onPause();
    }

    public void onResume() {
        adToAppAd.onResume();
    }

    public void onDestroy() {
        adToAppAd.onDestroy();
    }

    public void showVideoAd() {
        adToAppAd.showVideo();
    }

    public void showBanner() {
        adToAppAd.showBanner();
    }

    public void hideBanner() {
        adToAppAd.hideBanner();
    }
}
