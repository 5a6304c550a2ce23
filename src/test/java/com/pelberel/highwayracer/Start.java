package com.pelberel.highwayracer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game under Robolectric until loading ends and prints the scene shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Play play = Play.start();
        System.out.println("Highway Racer started: the " + Main.sceneName + " scene is shown ("
                + play.scene().getChildCount() + " entities)");
        // Main.sceneName is a static field, so this checks the scene name last stored before
        // Play.start() returned.
        assertEquals("Menu", Main.sceneName);
    }
}
