/*
 * Checks game rules one at a time: the fixed-step physics handler on its own, the recycling of
 * stripes, trees and enemy cars that fall too far below the camera, and enemy cars turning back at
 * the road edges from level three.
 */
package com.pelberel.highwayracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelberel.highwayracer.customs.Enemy;
import com.pelberel.highwayracer.customs.MyPhysicsHandler;
import com.pelberel.highwayracer.scenes.GameScene;

import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void myPhysicsHandlerRunsFixedStepsAndCarriesTheLeftoverTime() {
        Rectangle car = new Rectangle(0, 0, 10, 10);
        // At 60 steps a second and 60 px/s, each step moves 1 px: 0.04 s holds two steps of 1/60 s
        // (y 2) and leaves about 0.0067 s, which added to 0.011 s makes one more step (y 3);
        // without the carry 0.011 s alone would make none.
        MyPhysicsHandler physics = new MyPhysicsHandler(car, 60);
        physics.setVelocityY(60);
        physics.onUpdate(0.04f);
        assertEquals(2, car.getY(), 0.001f);
        physics.onUpdate(0.011f);
        assertEquals(3, car.getY(), 0.001f);
    }

    @Test
    public void stripesTreesAndCarsFourHundredBelowTheCameraCentreGoAboveTheLastOne() {
        Play play = Play.start().play().tick(0.1f);
        // 401 px below the camera centre is just past the 400 px limit.
        float below = Main.camera.getCenterY() + 401;
        Sprite stripe = Play.sprites(play.scene(), Main.stripRegion).get(0);
        Entity tree = null;
        for (Entity child : Play.children(play.scene())) {
            // The last child at x -4 is taken as a left-side tree.
            tree = child.getX() == -4 ? child : tree;
        }
        Sprite car = Play.enemies(play.scene()).get(0);
        Enemy last = GameScene.lastEnemy;
        float trackY = GameScene.trackY, houseLY = GameScene.houseLY;
        stripe.setPosition(stripe.getX(), below);
        tree.setPosition(tree.getX(), below);
        car.setPosition(car.getX(), below);

        play.tick(0.016f);
        // The stripe goes above trackY with its bottom 100 px clear, and trackY moves up by the
        // stripe's height plus 80.
        assertEquals(trackY - stripe.getHeight() - 100, stripe.getY(), 0);
        assertEquals(trackY - stripe.getHeight() - 80, GameScene.trackY, 0);
        // The tree goes right above houseLY, which then moves up by the tree's height plus 40.
        assertEquals(houseLY - Main.treeRegion.getHeight(), tree.getY(), 0);
        assertEquals(houseLY - Main.treeRegion.getHeight() - 40, GameScene.houseLY, 0);
        assertSame(car, GameScene.lastEnemy.getEnemy());
        float gap = last.getY() - car.getY() - car.getHeight();
        // The car becomes the last enemy, 80 to 160 px above the old one with 8 px allowed for the
        // tick, and at least 82 px from each side of the 480 px road.
        assertTrue("gap " + gap, gap >= 80 - 8 && gap <= 160 + 8);
        assertTrue(car.getX() >= 82 && car.getX() <= 480 - car.getWidth() - 82);
    }

    @Test
    public void fromLevelThreeCarsTurnBackAtTheRoadEdges() {
        Play play = Play.start().play().clearRoad();
        // Level three is set directly instead of by score; cars are then put 70 px from each edge
        // and must move back inward within 0.2 s.
        GameScene.level3 = true;
        play.tick(0.05f);
        List<Sprite> cars = Play.enemies(play.scene());
        Sprite left = cars.get(0), right = cars.get(1);
        float rightEdge = 480 - right.getWidth() - 70;
        left.setPosition(70, left.getY());
        right.setPosition(rightEdge, right.getY());
        play.tick(0.2f);
        assertTrue(left.getX() > 70);
        assertTrue(right.getX() < rightEdge);
    }
}
