/*
 * Sets up AdColony when both the app id and zone id strings are set, and stores each availability
 * change in default shared preferences so isAvailable answers from that saved flag instead of
 * asking the SDK. A null activity marks the wrapper disabled, and then every method does nothing
 * or returns false.
 */
package com.pelberel.highwayracer.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.pelberel.highwayracer.R;
import com.pelberel.highwayracer.utils.Config;
import com.pelberel.highwayracer.utils.L;

public class AdcolonyAd {

    private Activity activity;
    private SharedPreferences preferences;

    public AdcolonyAd(Activity activity) {
        this.activity = activity;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        String adcolony_appid = activity.getString(R.string.adcolony_app_id);
        String adcolony_zoneid = activity.getString(R.string.adcolony_zone_id);

        // Check the ids
        if (TextUtils.isEmpty(adcolony_appid) || TextUtils.isEmpty(adcolony_zoneid)) {
            this.activity = null; // causes to be disabled
        } else {
            String version = getVersionName(activity);

            // The options string carries the app version name and the store, so version 2.1 gives
            // "version:2.1,store:google".
            AdColony.configure(activity, "version:" + version + ",store:google", adcolony_appid, adcolony_zoneid);

            AdColony.addAdAvailabilityListener(new AdColonyAdAvailabilityListener() {
                @Override
                public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
                    L.e("AdColony available: " + available);
                    // cache the current state for later query with isAvailable()
                    AdcolonyAd.this.preferences.edit().putBoolean(Config.KEY_ADCOLONY_AVAILABLE, available).commit();
                }
            });
        }
    }

    /**
     * Any exception while reading the package info yields "1.0.0"; otherwise the package's
     * versionName is returned as it is.
     */
    private String getVersionName(Activity activity) {
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception e) {

        }
        return "1.0.0";
    }

    public void onPause() {
        if (activity != null) {
            AdColony.pause();
        }
    }

    public void onResume() {
        if (activity != null) {
            AdColony.resume(activity);
        }
    }

    public void showVideoAd() {
        if (activity != null) {
            AdColonyV4VCAd ad = new AdColonyV4VCAd();
            ad.show();
        }
    }

    public boolean isAvailable() {
        if (activity != null) {
            // Reads false until the listener has stored a value; the flag lives in shared
            // preferences, so it persists across launches.
            return preferences.getBoolean(Config.KEY_ADCOLONY_AVAILABLE, false);
        }
        return false;
    }
}
