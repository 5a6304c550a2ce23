package com.pelberel.highwayracer.scenes;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Keeps the activity's engine, so that any scene can load the font or change the current scene.
 */
public class SceneManager {
	private static Engine engine;

	/**
	 * Call this before loadFont or setScene. Until then engine is null and both calls throw
	 * NullPointerException.
	 */
	public static void init(BaseGameActivity activity) {
		engine = activity.getEngine();
	}

	public static void loadFont(StrokeFont font) {
		engine.getFontManager().loadFont(font);
	}

	public static void setScene(Scene scene) {
		engine.setScene(scene);
	}
}
