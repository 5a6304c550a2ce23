// Stand-in for the AdToApp SDK: keeps the interstitial types asked for; serves no ad.
package com.appintop.init;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AdToApp {
	private static final ArrayList<String> sInterstitialTypesAsked = new ArrayList<String>();

	public static void setLogging(final boolean pLogging) {
	}

	public static void initializeSDK(final Activity pActivity, final String pAppKey, final int pAdTypes) {
	}

	public static void onPause(final Activity pActivity) {
	}

	public static void onResume(final Activity pActivity) {
	}

	public static void onDestroy(final Activity pActivity) {
	}

	/**
	 * Always false; the SDK reports real readiness.
	 */
	public static boolean isAvailableAd(final String pAdType) {
		return false;
	}

	public static void showInterstitialAd(final String pAdType) {
		sInterstitialTypesAsked.add(pAdType);
	}

	public static List<String> getInterstitialTypesAsked() {
		return sInterstitialTypesAsked;
	}
}
