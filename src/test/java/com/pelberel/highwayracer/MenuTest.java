/*
 * Drives the menu: the splash timing at launch, the how-to scene, the about views, the sound
 * switch, quit, back and the link banner. Launch waits in real time for the loading thread, taking
 * the blast sound as its sign, before moving the engine's clock; the other tests begin from
 * Play.start() with the menu up.
 */
package com.pelberel.highwayracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.pelberel.highwayracer.scenes.MenuScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launchKeepsTheSplashUpAtLeastOneAndAHalfSecondsThenShowsTheMenu() {
        // Cleared first so that the loop below sees when loading assigns it; a value left from an
        // earlier test would end the wait at once.
        Main.sBlast = null;
        Play play = Play.launch();
        // Up to 1000 waits of 10 ms, about ten seconds of real time.
        for (int i = 0; i < 1000 && Main.sBlast == null; i++) {
            play.waitReally(10);
        }
        // At 1.2 s the splash is still up and the scene empty; by 2.2 s it has gone and the menu
        // is shown.
        play.tick(1.2f);
        assertFalse(play.gone(R.id.splash));
        assertEquals(0, play.scene().getChildCount());

        play.tick(1f);
        assertTrue(play.gone(R.id.splash));
        assertEquals("Menu", Main.sceneName);
        assertNotNull(Play.sprite(play.scene(), Main.btnPlayRegion));
        // Loading also leaves a 480-wide background, both engine loops looping and the blast at
        // half volume.
        assertEquals(480, Main.bgRegion.getWidth());
        assertTrue(Main.sLoop.isLooping() && Main.sLoopHigh.isLooping());
        assertEquals(0.5f, Main.sBlast.getVolume(), 0f);
    }

    @Test
    public void howToOpensOverTheMenuAndOkOrBackClosesIt() {
        Play play = Play.start();
        play.tap(Play.sprite(play.scene(), Main.btnHowToRegion)).tick(0.1f);
        assertNotNull(play.scene().getChildScene());
        // The how-to scene hides the link banner, and closing it shows the banner again.
        assertTrue(play.gone(R.id.qan_banner));

        play.tap(Play.sprite(play.scene().getChildScene(), Main.btnOkRegion)).tick(0.1f);
        assertNull(play.scene().getChildScene());
        assertFalse(play.gone(R.id.qan_banner));

        play.tap(Play.sprite(play.scene(), Main.btnHowToRegion));
        // Back closes the how-to scene instead of finishing the activity.
        play.main.onBackPressed();
        play.tick(0.1f);
        assertNull(play.scene().getChildScene());
        assertFalse(play.gone(R.id.qan_banner));
        assertFalse(play.main.isFinishing());
    }

    @Test
    public void aboutShowsItsTextAndOkImageAndOkHidesIt() {
        Play play = Play.start();
        play.tap(Play.sprite(play.scene(), Main.btnAboutRegion)).tick(0.1f);
        assertFalse(play.gone(R.id.about));
        assertFalse(play.gone(R.id.about_text));
        ImageView ok = play.main.findViewById(R.id.about_ok_button);
        // The OK image of the about view is as wide as the engine's OK button region.
        assertEquals(Main.btnOkRegion.getWidth(), ((BitmapDrawable) ok.getDrawable()).getBitmap().getWidth());

        ok.performClick();
        assertTrue(play.gone(R.id.about));
    }

    @Test
    public void soundTogglesItsSpritesAndTapsOnlyWhenComingOnAndHoldsInTheGame() {
        Play play = Play.start();
        Sprite on = Play.sprite(play.scene(), Main.btnSoundOnRegion);
        Sprite off = Play.sprite(play.scene(), Main.btnSoundOffRegion);

        // Each tap hits the centre of the on sprite, even while it is hidden; the tap sound plays
        // only when sound comes back on.
        play.tap(on);
        assertFalse(Main.soundOn);
        assertFalse(on.isVisible());
        assertTrue(off.isVisible());
        assertFalse(Main.sTap.isPlaying());

        play.tap(on);
        assertTrue(Main.soundOn);
        assertTrue(on.isVisible());
        assertFalse(off.isVisible());
        assertTrue(Main.sTap.isPlaying());

        // A third tap turns sound off again, so the game starts without its loop.
        play.tap(on).play();
        assertFalse(Main.sLoop.isPlaying());
    }

    @Test
    public void quitFinishes() {
        Play play = Play.start();
        play.tap(Play.sprite(play.scene(), Main.btnQuitRegion));
        assertTrue(play.main.isFinishing());
    }

    @Test
    public void backWithNoOverlayFinishes() {
        Play play = Play.start();
        play.main.onBackPressed();
        assertTrue(play.main.isFinishing());
    }

    @Test
    public void qanBannerShowsOverTheMenuAndOpensItsLink() {
        Play play = Play.start();
        assertFalse(play.gone(R.id.qan_banner));
        play.main.findViewById(R.id.qan_banner).performClick();
        // The link opens from the application context, so the started intent is read from the
        // application's shadow.
        Intent intent = shadowOf(play.main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(play.main.getString(R.string.banner_link)), intent.getData());
        // Running MenuScene.run() again leaves the banner visible.
        MenuScene.run();
        assertFalse(play.gone(R.id.qan_banner));
    }
}
