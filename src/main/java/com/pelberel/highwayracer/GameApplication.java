/*
 * Sets up analytics and loads the JSON configuration once per process, before any activity starts.
 */
package com.pelberel.highwayracer;

import android.support.multidex.MultiDexApplication;

import com.pelberel.highwayracer.analytics.Flurry;
import com.pelberel.highwayracer.config.JsonConfig;

public class GameApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        //Flurry setup
        Flurry.init(this);
        //Json Config setup
        JsonConfig.init(this);

    }
}
