package com.pelberel.highwayracer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as Android does and plays it: the engine ticks on Robolectric's clock, touches
 * go through the render view.
 */
public final class Play {
    public final ActivityController<Main> controller;
    public final Main main;

    private Play() {
        controller = Robolectric.buildActivity(Main.class).create().start().resume().visible();
        main = controller.get();
        // Loading runs off the UI thread; the splash fades out once it is done.
        for (int i = 0; i < 500 && main.findViewById(R.id.splash).getVisibility() != View.GONE; i++) {
            tick(0.1f);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The game, with its splash gone and its menu shown. */
    public static Play start() {
        return new Play();
    }

    public Play tick(float seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return this;
    }

    /** A touch at a point of the camera's 480x800 view. */
    public Play touch(int action, float x, float y) {
        View view = main.findViewById(R.id.xmllayoutexample_rendersurfaceview);
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                x * view.getWidth() / GameConstants.CAMERA_WIDTH, y * view.getHeight() / GameConstants.CAMERA_HEIGHT, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        return this;
    }

    public Play tap(float x, float y) {
        return touch(MotionEvent.ACTION_DOWN, x, y).touch(MotionEvent.ACTION_UP, x, y);
    }
}
