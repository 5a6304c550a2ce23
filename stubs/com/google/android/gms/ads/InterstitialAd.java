// Stand-in for Google Mobile Ads' interstitial: keeps the ad units that loads were asked for; no ad ever loads, so none shows.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
	private static final List<String> sAdUnitIdsLoaded = new ArrayList<String>();

	private String mAdUnitId;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public static List<String> getAdUnitIdsLoaded() {
		return sAdUnitIdsLoaded;
	}

	public void loadAd(final AdRequest pAdRequest) {
		sAdUnitIdsLoaded.add(this.mAdUnitId);
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
