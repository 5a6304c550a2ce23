/*
 * Checks what the config file and the ad and analytics libraries do in the app. The helpers
 * replace the app's resources so that config.json reads as a given text and every string, ad keys
 * included, is empty, and feed them to JsonConfig.init. Two small activities give a context with
 * no keys and a layout holding only an AdMob banner.
 */
package com.pelberel.highwayracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;

import com.appintop.adbanner.BannerAdContainer;
import com.appintop.init.AdToApp;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelberel.highwayracer.ads.AdMob;
import com.pelberel.highwayracer.ads.AdToAppAd;
import com.pelberel.highwayracer.config.JsonConfig;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Resources whose config.json is the given text and whose strings, the keys among them, are empty. */
    static Resources resources(final String config) {
        // The copy shares the real assets, display metrics and configuration; only two lookups are
        // changed.
        Resources base = RuntimeEnvironment.getApplication().getResources();
        return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                // Any raw resource id returns the config text, as a new stream each call.
                return new ByteArrayInputStream(config.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public String getString(int id) {
                // Every string, whatever its id, comes back empty.
                return "";
            }
        };
    }

    static void config(final String json) {
        // JsonConfig reads its file through this wrapper's resources; the rest of the context is
        // the application's.
        JsonConfig.init(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return resources(json);
            }
        });
    }

    public static class NoKeys extends Activity {
        @Override
        public Resources getResources() {
            // An empty config and empty strings leave the activity without ad keys.
            return resources("{}");
        }
    }

    public static class WithAdMobBanner extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The banner takes the adView id, so AdMob.init can find it as the content view.
            AdView banner = new AdView(this, null);
            banner.setId(R.id.adView);
            setContentView(banner);
        }
    }

    @Test
    public void fontTakesSizeColourAndStrokeFromConfigWithDefaultsForMissingKeys() {
        // Size and stroke colour come from the file; the missing fill colour and stroke width fall
        // back to white and 2.
        config("{\"font\": {\"size\": 50, \"strokeColor\": \"#00FF00\"}}");
        Play.start();
        assertEquals(50, Main.textFont.getPaint().getTextSize(), 0);
        assertEquals(0xFFFFFFFF, Main.textFont.getPaint().getColor());
        assertEquals(2, Main.textFont.getStrokePaint().getStrokeWidth(), 0);
        assertEquals(0xFF00FF00, Main.textFont.getStrokePaint().getColor());
    }

    @Test
    public void onlyAShowQanInfoOfOneShowsTheBannerAndMissingPartsKeepTheirValues() {
        // A showQANInfo of 0 or 2 turns the banner off; a game object without the key reads as on;
        // a file without a font object keeps the earlier size of 20; an empty file reads as off.
        config("{\"game\": {\"showQANInfo\": 0}}");
        assertFalse(JsonConfig.isShowQANInfo());
        config("{\"game\": {\"showQANInfo\": 2}}");
        assertFalse(JsonConfig.isShowQANInfo());
        config("{\"game\": {}, \"font\": {\"size\": 20}}");
        assertTrue(JsonConfig.isShowQANInfo());
        assertEquals(20, JsonConfig.getFontSize());
        config("{\"game\": {\"showQANInfo\": 0}}");
        assertEquals(20, JsonConfig.getFontSize());
        config("{}");
        assertFalse(JsonConfig.isShowQANInfo());
        assertEquals(0xFFFF9C44, JsonConfig.getStrokeColor());
    }

    @Test
    public void qanBannerTurnedOffStaysHiddenOverTheMenu() {
        // With the banner off in the config, the menu keeps it hidden.
        config("{\"game\": {\"showQANInfo\": 0}}");
        Play play = Play.start();
        assertEquals("Menu", Main.sceneName);
        assertTrue(play.gone(R.id.qan_banner));
    }

    @Test
    public void adManagerForwardsToAdToAppAndFlurrySessionsFollowStartAndStop() {
        Play play = Play.start();
        BannerAdContainer banner = play.main.findViewById(R.id.adView);
        // Flurry's session is active once the activity has started and ends on stop, and the
        // banner pauses and resumes with the activity.
        assertTrue(FlurryAgent.isSessionActive());
        play.controller.pause();
        assertTrue(banner.isPaused());
        play.controller.resume();
        assertFalse(banner.isPaused());

        Main.adManager.showBanner();
        // Visibility is checked only after a tick of the main looper.
        play.tick(0.1f);
        assertFalse(play.gone(R.id.adView));
        Main.adManager.hideBanner();
        play.tick(0.1f);
        assertTrue(play.gone(R.id.adView));
        AdToApp.getInterstitialTypesAsked().clear();
        // One video request asks for exactly one image interstitial.
        Main.adManager.showVideoAd();
        assertEquals(List.of("image"), AdToApp.getInterstitialTypesAsked());

        play.controller.pause().stop();
        assertFalse(FlurryAgent.isSessionActive());
        play.controller.destroy();
        assertTrue(banner.isDestroyed());
    }

    @Test
    public void adMobLoadsItsBannerAndInterstitialWhenBothIdsAndItsBannerViewAreThere() {
        Activity activity = Robolectric.buildActivity(WithAdMobBanner.class).setup().get();
        InterstitialAd.getAdUnitIdsLoaded().clear();
        AdMob.init(activity);
        AdMob.release();
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
        // The interstitial loads with the id string as given.
        assertEquals(List.of("ADMOB_INTERSTITIAL_ID"), InterstitialAd.getAdUnitIdsLoaded());
    }

    @Test
    public void adToAppDoesNothingWithoutItsKeys() {
        AdToAppAd ad = new AdToAppAd(Robolectric.buildActivity(NoKeys.class).setup().get());
        AdToApp.getInterstitialTypesAsked().clear();
        // Without keys, none of the lifecycle calls or showVideo asks for an interstitial.
        ad.onResume();
        ad.onPause();
        ad.showVideo();
        ad.onDestroy();
        assertTrue(AdToApp.getInterstitialTypesAsked().isEmpty());
    }
}
