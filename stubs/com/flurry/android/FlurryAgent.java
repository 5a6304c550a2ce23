// Stand-in for Flurry's analytics agent: keeps the key and whether a session is open; sends nothing.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {
	private static String sApiKey;
	private static boolean sSessionActive;

	public static void setLogEnabled(final boolean pLogEnabled) {
	}

	public static void init(final Context pContext, final String pApiKey) {
		sApiKey = pApiKey;
	}

	public static void onStartSession(final Context pContext) {
		sSessionActive = sApiKey != null;
	}

	public static void onEndSession(final Context pContext) {
		sSessionActive = false;
	}

	public static boolean isSessionActive() {
		return sSessionActive;
	}
}
