package com.pelberel.highwayracer.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utils {

	/**
	 * Opens the link in the browser. The context may be any context, so the browser starts in a
	 * task of its own.
	 */
	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// This throws ActivityNotFoundException if no installed app handles the link.
		context.startActivity(intent);
	}
}
