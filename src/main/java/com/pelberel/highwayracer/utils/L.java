/*
 * Both methods pass straight to Log.e under the same fixed tag; the second also logs the
 * throwable.
 */
package com.pelberel.highwayracer.utils;

import android.util.Log;

/**
 * Error logging under one tag.
 */
public class L {
	private static final String TAG = "HighwayRacer";

	public static void e(String message) {
		Log.e(TAG, message);
	}

	public static void e(Throwable throwable, String message) {
		Log.e(TAG, message, throwable);
	}
}
