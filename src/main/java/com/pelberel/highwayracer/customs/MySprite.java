package com.pelberel.highwayracer.customs;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * The sprite every scene and car uses. Flipping acts on the texture region, so a sprite that is
 * flipped needs a region of its own (see House).
 */
public class MySprite extends Sprite {

	public MySprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	/**
	 * Every sprite that shares this region flips with it, because the flag is set on the region
	 * and not on the sprite.
	 */
	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		getTextureRegion().setFlippedHorizontal(pFlippedHorizontal);
	}
}
