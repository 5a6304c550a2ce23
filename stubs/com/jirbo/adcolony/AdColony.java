// Stand-in for the AdColony SDK: keeps its configuration and listeners; serves no ad.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;

public class AdColony {
	private static String sAppId;
	private static final ArrayList<AdColonyAdAvailabilityListener> sListeners = new ArrayList<AdColonyAdAvailabilityListener>();

	public static void configure(final Activity pActivity, final String pClientOptions, final String pAppId, final String... pZoneIds) {
		sAppId = pAppId;
	}

	/**
	 * Kept but never called; AdColony calls these as a zone's ad availability changes.
	 */
	public static void addAdAvailabilityListener(final AdColonyAdAvailabilityListener pListener) {
		sListeners.add(pListener);
	}

	public static void pause() {
	}

	public static void resume(final Activity pActivity) {
	}
}
