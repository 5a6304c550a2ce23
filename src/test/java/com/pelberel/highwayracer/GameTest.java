/*
 * Plays whole games through the Play helper and checks what the player sees and hears: the road
 * and cars at start, steering by tilt, speeding up by holding a touch, levels, crashes, pausing,
 * the game-over choices, sharing and the sound loop on leaving. The helpers read the HUD score,
 * the texts under an entity and the stored best score. Each test starts from Play.start(), which
 * leaves the menu up, and moves time only through tick, so every position and score checked
 * follows from the seconds ticked.
 */
package com.pelberel.highwayracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.appintop.init.AdToApp;
import com.pelberel.highwayracer.customs.Enemy;
import com.pelberel.highwayracer.scenes.GameScene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.util.MathUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Collects the strings of direct Text children only, in child order; nested texts are not
     * reached, and the game-over checks compare this list in order.
     */
    static List<String> texts(Entity parent) {
        List<String> texts = new ArrayList<>();
        for (Entity child : Play.children(parent)) {
            if (child instanceof Text) {
                texts.add(((Text) child).getText());
            }
        }
        return texts;
    }

    /**
     * Takes the first ChangeableText of the HUD and parses what follows the "Score: " prefix, so
     * "Score: 12" gives 12; a HUD without one fails the test.
     */
    static int score() {
        for (Entity child : Play.children(Play.hud())) {
            if (child instanceof ChangeableText) {
                return Integer.parseInt(((Text) child).getText().substring("Score: ".length()));
            }
        }
        throw new AssertionError("no score");
    }

    /**
     * Reads the stored best from the private "DataFile" preferences, giving -1 when no best was
     * ever stored.
     */
    static int best(Context context) {
        return context.getSharedPreferences("DataFile", Context.MODE_PRIVATE).getInt("best", -1);
    }

    @Test
    public void playStartsAGameWithRoadCarsHudAndAdBanner() {
        Play play = Play.start().play().tick(0.1f);
        Scene game = play.scene();
        assertEquals("Game", Main.sceneName);
        assertEquals(10, Play.sprites(game, Main.stripRegion).size());
        // Stripes and roadside entities are counted by exact x, ten at -4 and ten at 427.
        int left = 0, right = 0;
        for (Entity child : Play.children(game)) {
            left += child.getX() == -4 ? 1 : 0;
            right += child.getX() == 427 ? 1 : 0;
        }
        assertEquals(10, left);
        assertEquals(10, right);
        // Twelve enemy cars drawn from the five enemy regions.
        assertEquals(12, Play.enemies(game).size());
        assertNotNull(play.player());
        assertNotNull(Play.sprite(Play.hud(), Main.btnPauseRegion));
        assertEquals(0, score());
        // On the game scene the link banner is hidden and the ad banner shown.
        assertTrue(play.gone(R.id.qan_banner));
        assertFalse(play.gone(R.id.adView));
        assertTrue(Main.sLoop.isPlaying());
    }

    @Test
    public void tiltSteersAndLeansTheCarUntilItTouchesTheRoadEdge() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The shadow sensor manager gets an accelerometer before the game starts, so that the game
        // finds one to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Play play = Play.start().play();
        float x = play.player().getX();
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // An x reading of -2 is expected to come out as accX 2 and a lean of 6 degrees after the
        // tick.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {-2, 0, 9.8f}).build());

        play.tick(0.25f);
        assertEquals(2, Main.accX, 0);
        assertEquals(6, play.player().getRotation(), 0);
        // In 0.25 s the car moves sideways about 0.25 * 220 = 55 px, within 4 px.
        assertEquals(x + 0.25f * 220, play.player().getX(), 4);
        assertFalse(GameScene.isGameOver);

        // Another half second at the same tilt carries the car to the road edge, which ends the
        // game.
        play.tick(0.5f);
        assertTrue(GameScene.isGameOver);
    }

    @Test
    public void holdingSpeedsUpScoresTwiceAndSwapsTheLoops() {
        // clearRoad takes the hit boxes away so that no car can end the run.
        Play play = Play.start().play().clearRoad();
        play.touch(MotionEvent.ACTION_DOWN, 240, 500).tick(0.5f);
        assertTrue(Main.sLoopHigh.isPlaying());
        assertFalse(Main.sLoop.isPlaying());
        float y = play.player().getY();
        play.tick(1f);
        // Held, the car climbs 450 px in one second, within 6 px; after 1.5 s held the score is 2.
        assertEquals(y - 450, play.player().getY(), 6);
        assertEquals(2, score());

        play.touch(MotionEvent.ACTION_UP, 240, 500);
        assertTrue(Main.sLoop.isPlaying());
        assertFalse(Main.sLoopHigh.isPlaying());
        y = play.player().getY();
        play.tick(1f);
        // Released, it climbs 300 px in one second, and one more second brings the score to 3.
        assertEquals(y - 300, play.player().getY(), 6);
        assertEquals(3, score());
    }

    @Test
    public void levelsRaiseTheSpeedStepByStepShowLevelUpAndShrinkTheGaps() {
        Play play = Play.start();
        // Each car rolls once, at level 3, whether it drifts: a fixed seed keeps that roll the same.
        MathUtils.RANDOM.setSeed(3);
        // The held touch keeps the faster speed while the levels are reached.
        play.play().clearRoad().touch(MotionEvent.ACTION_DOWN, 240, 500);
        int[] thresholds = {10, 30, 60, 100, 150};
        float[] speeds = {-380, -460, -540, -620, -700};
        for (int level = 0; level < thresholds.length; level++) {
            // Ticks of 0.02 s until the score reaches the threshold, checking that the speed has
            // not changed early; before score 10 it stays -300.
            while (score() < thresholds[level]) {
                assertEquals(level == 0 ? -300 : speeds[level - 1], GameScene.velY, 0);
                play.tick(0.02f);
            }
            // One more tick applies the new level: reaching 30, for example, moves velY from -380
            // to -460, a step of 80 each level, and shows Level Up! on the HUD.
            play.tick(0.02f);
            assertEquals(speeds[level], GameScene.velY, 0);
            assertTrue(texts(Play.hud()).contains("Level Up!"));
            // Level index 2 is score 60, from which enemy cars may drift; at least one must move
            // sideways within half a second.
            if (level == 2) {
                List<Float> xs = new ArrayList<>();
                for (Sprite enemy : Play.enemies(play.scene())) {
                    xs.add(enemy.getX());
                }
                play.tick(0.5f);
                int drifting = 0;
                for (Sprite enemy : Play.enemies(play.scene())) {
                    drifting += enemy.getX() != xs.remove(0) ? 1 : 0;
                }
                assertTrue(drifting > 0);
            }
        }
        // After the five levels the gap range is 40 to 90 px, down from 80 to 160 at the start.
        assertEquals(40, GameScene.min);
        assertEquals(90, GameScene.max);
        // Waits for eight recycled cars, each seen as a change of lastEnemy, and checks each new
        // car sits 40 to 90 px above the previous one, with 8 px allowed for movement during the
        // tick.
        for (int recycled = 0; recycled < 8; ) {
            Enemy last = GameScene.lastEnemy;
            play.tick(0.016f);
            if (GameScene.lastEnemy != last) {
                // The gap runs from the new car's bottom edge to the previous car's top edge.
                float gap = last.getY() - GameScene.lastEnemy.getY() - GameScene.lastEnemy.getEnemy().getHeight();
                assertTrue("gap " + gap, gap >= 40 - 8 && gap <= 90 + 8);
                recycled++;
            }
        }
    }

    @Test
    public void crashExplodesThenShowsGameOverAndStoresOnlyANewBest() {
        // After 2.1 s the score is 2, so this crash stores a best of 2.
        Play play = Play.start().play().tick(2.1f).crash();
        assertTrue(GameScene.isGameOver);
        assertTrue(Main.sBlast.isPlaying());
        assertEquals(1, Play.sprites(play.scene(), Main.bangRegion).size());
        // The game-over scene comes only after the explosion, about a second later.
        assertNull(play.scene().getChildScene());

        play.tick(1f);
        Scene over = play.scene().getChildScene();
        assertNotNull(over);
        // The texts are the run's score, then the best.
        assertEquals(List.of("2", "2"), texts(over));
        assertEquals(2, best(play.main));

        // Back leaves the game-over scene in place and does not close the activity.
        play.main.onBackPressed();
        assertSame(over, play.scene().getChildScene());
        assertFalse(play.main.isFinishing());

        // A restarted run crashed after 1.1 s scores 1, below the best, so the stored best stays
        // 2.
        play.tap(Play.sprite(over, Main.btnRestartRegion)).tick(1.1f).crash().tick(1f);
        assertEquals(List.of("1", "2"), texts(play.scene().getChildScene()));
        assertEquals(2, best(play.main));
    }

    @Test
    public void pauseButtonOrBackStopsTheGameAndResumeOrBackGoesOnAndMenuLeaves() {
        Play play = Play.start().play().tick(0.5f);
        play.tap(Play.sprite(Play.hud(), Main.btnPauseRegion));
        Scene paused = play.scene().getChildScene();
        assertNotNull(paused);
        float y = play.player().getY();
        // While paused, two seconds pass without the car moving or the score rising.
        play.tick(2f);
        assertEquals(y, play.player().getY(), 0);
        assertEquals(0, score());

        play.tap(Play.sprite(paused, Main.btnResumeRegion)).tick(0.1f);
        assertNull(play.scene().getChildScene());
        assertTrue(play.player().getY() < y);

        // Back pauses when no overlay is up and resumes when the pause scene is up.
        play.main.onBackPressed();
        assertNotNull(play.scene().getChildScene());
        play.main.onBackPressed();
        assertNull(play.scene().getChildScene());

        play.main.onBackPressed();
        play.tap(Play.sprite(play.scene().getChildScene(), Main.btnMenuRegion)).tick(0.1f);
        assertEquals("Menu", Main.sceneName);
        assertTrue(play.gone(R.id.adView));
    }

    @Test
    public void restartOrMenuFromGameOverAndEveryFourthChangeAsksForAVideo() {
        // Changes alternate: odd ones restart from game over, even ones go through the menu and
        // start again; only the fourth leaves the app at the menu.
        Play play = Play.start().play();
        AdToApp.getInterstitialTypesAsked().clear();
        for (int change = 1; change <= 4; change++) {
            Scene game = play.scene();
            play.crash().tick(1.1f);
            // No ad is asked for at game over itself.
            assertTrue(AdToApp.getInterstitialTypesAsked().isEmpty());
            if (change % 2 == 1) {
                play.tap(Play.sprite(game.getChildScene(), Main.btnRestartRegion));
                assertNotSame(game, play.scene());
                assertFalse(GameScene.isGameOver);
            } else {
                play.tap(Play.sprite(game.getChildScene(), Main.btnMenuRegion)).tick(0.1f);
                assertEquals("Menu", Main.sceneName);
                assertTrue(play.gone(R.id.adView));
                if (change < 4) {
                    play.play();
                }
            }
        }
        // Across all four changes exactly one image interstitial is asked for.
        assertEquals(List.of("image"), AdToApp.getInterstitialTypesAsked());
    }

    @Test
    public void shareOpensTheChooserWithTheScoreAppNameAndLink() {
        // A crash after 1.1 s gives score 1, which the shared text carries.
        Play play = Play.start().play().tick(1.1f).crash().tick(1f);
        play.tap(Play.sprite(play.scene().getChildScene(), Main.btnShareRegion));
        // Share starts a chooser that wraps the send intent holding the text.
        Intent chooser = shadowOf(play.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("I scored 1 in Highway Racer! Get it here: http://localhost/showcase", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void leavingStopsTheLoopAndComingBackRestartsItOnlyInAGameWithSound() {
        Play play = Play.start().play();
        // Pausing the activity stops the loop, and resuming during a game restarts it.
        play.controller.pause();
        assertFalse(Main.sLoop.isPlaying());
        play.controller.resume();
        assertTrue(Main.sLoop.isPlaying());

        // With sound off, resume leaves the loop silent.
        Main.soundOn = false;
        play.controller.pause().resume();
        assertFalse(Main.sLoop.isPlaying());

        Main.soundOn = true;
        play.main.onBackPressed();
        play.tap(Play.sprite(play.scene().getChildScene(), Main.btnMenuRegion));
        // In the menu, resume does not start the loop even with sound on.
        play.controller.pause().resume();
        assertFalse(Main.sLoop.isPlaying());
    }
}
