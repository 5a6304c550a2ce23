package com.pelberel.highwayracer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.pelberel.highwayracer.scenes.GameScene;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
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
        // As in a new process: the settings that Main keeps in statics start at their defaults.
        Main.soundOn = true;
        Main.accX = 0;
        // The full lifecycle runs up to visible, so the render view has its size before touches
        // are scaled.
        controller = Robolectric.buildActivity(Main.class).create().start().resume().visible();
        main = controller.get();
    }

    /** The game just launched, its splash up. */
    public static Play launch() {
        return new Play();
    }

    /** The game with its splash gone and its menu shown. */
    public static Play start() {
        Play play = new Play();
        // Loading runs off the UI thread; the splash fades out once it is done.
        for (int i = 0; i < 2000 && !play.gone(R.id.splash); i++) {
            play.tick(0.1f).waitReally(5);
        }
        return play;
    }

    /** Real time, for the loading thread; Robolectric's clock stands still meanwhile. */
    public Play waitReally(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Play tick(float seconds) {
        // Runs the main looper tasks that fall due within the span. Fractions of a millisecond are
        // dropped, so 0.0165 s idles 16 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return this;
    }

    public boolean gone(int id) {
        // Throws if the layout has no view with that id.
        return main.findViewById(id).getVisibility() == View.GONE;
    }

    public Scene scene() {
        return main.getEngine().getScene();
    }

    public static HUD hud() {
        return Main.camera.getHUD();
    }

    /** A touch at a point of the camera's 480x800 view. */
    public Play touch(int action, float x, float y) {
        View view = main.findViewById(R.id.xmllayoutexample_rendersurfaceview);
        // Scales camera coordinates to view pixels: on a 960x1600 view, (240, 500) becomes (480,
        // 1000).
        MotionEvent event = MotionEvent.obtain(0, 0, action,
                x * view.getWidth() / Main.camera.getWidth(), y * view.getHeight() / Main.camera.getHeight(), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        return this;
    }

    /** Taps the middle of a shape of the HUD, or of a scene as the camera shows it. */
    public Play tap(Shape shape) {
        Entity root = shape;
        // Walks up to the root to find out whether the shape sits in the HUD.
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Camera camera = Main.camera;
        // HUD shapes are already in screen coordinates. Scene shapes are shifted by the camera's
        // current position.
        float x = shape.getX() + shape.getWidth() / 2 - (root instanceof HUD ? 0 : camera.getMinX());
        float y = shape.getY() + shape.getHeight() / 2 - (root instanceof HUD ? 0 : camera.getMinY());
        // Sends down and then up, because a button tap needs both.
        return touch(MotionEvent.ACTION_DOWN, x, y).touch(MotionEvent.ACTION_UP, x, y);
    }

    public static List<Entity> children(Entity parent) {
        List<Entity> children = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            children.add(parent.getChild(i));
        }
        return children;
    }

    /** The sprites of a parent drawn from any of the regions. */
    public static List<Sprite> sprites(Entity parent, TextureRegion... regions) {
        List<Sprite> sprites = new ArrayList<>();
        for (Entity child : children(parent)) {
            for (TextureRegion region : regions) {
                // Matches by region identity, so a sprite with its own copy of a region is not
                // found.
                if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == region) {
                    sprites.add((Sprite) child);
                }
            }
        }
        return sprites;
    }

    public static Sprite sprite(Entity parent, TextureRegion region) {
        // Throws IndexOutOfBoundsException if no sprite uses the region.
        return sprites(parent, region).get(0);
    }

    public static List<Sprite> enemies(Entity scene) {
        return sprites(scene, Main.enemy1Region, Main.enemy2Region, Main.enemy3Region, Main.enemy4Region, Main.enemy5Region);
    }

    /** From the menu into a new game. */
    public Play play() {
        return tap(sprite(scene(), Main.btnPlayRegion));
    }

    public Sprite player() {
        return sprite(scene(), Main.playerRegion);
    }

    /** Takes the enemy cars' hit boxes, each attached right after its car, off the road. */
    public Play clearRoad() {
        for (Sprite enemy : enemies(scene())) {
            // The index is looked up afresh for each car, because detaching shifts the later
            // children.
            Entity collider = scene().getChild(children(scene()).indexOf(enemy) + 1);
            ((Rectangle) collider).detachSelf();
        }
        return this;
    }

    /** Puts the last enemy car onto the player's car. */
    public Play crash() {
        // The short tick lets the collision check run.
        GameScene.lastEnemy.getEnemy().setPosition(player().getX(), player().getY());
        return tick(0.05f);
    }
}
