/*
 * Starts Flurry analytics from the application when a key string is set; the session start and
 * stop calls do nothing unless the latest init found a key.
 */
package com.pelberel.highwayracer.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.flurry.android.FlurryAgent;
import com.pelberel.highwayracer.GameApplication;
import com.pelberel.highwayracer.R;

public class Flurry {
    private static boolean initialized = false;
    public static void init(GameApplication game) {
        String flurryAppKey = game.getString(R.string.flurryAppKey);
        if (!TextUtils.isEmpty(flurryAppKey)) {
            FlurryAgent.setLogEnabled(false);
            FlurryAgent.init(game, flurryAppKey);
            initialized = true;
        } else {
            initialized = false;
        }
    }

    /**
     * init must run first, or the flag is still false and no session starts.
     */
    public static void onStart(Context context) {
        if (initialized) {
            FlurryAgent.onStartSession(context);
        }
    }

    public static void onStop(Context context) {
        if (initialized) {
            FlurryAgent.onEndSession(context);
        }
    }
}
