// Stand-in for AndEngine's (GLES1) rectangular Shape: a size, axis-aligned bounds for touch and collision, no drawing.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements Scene.ITouchArea {
	protected float mWidth;
	protected float mHeight;

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	/**
	 * Empty here, while AndEngine's Shape stores both blend factors for drawing.
	 */
	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return new float[] {this.getX() + this.mWidth / 2, this.getY() + this.mHeight / 2};
	}

	/**
	 * Tests an unrotated, unscaled box, while AndEngine's check follows the shape's rotation and
	 * scale.
	 */
	@Override
	public boolean contains(final float pX, final float pY) {
		return pX >= this.getX() && pX <= this.getX() + this.mWidth && pY >= this.getY() && pY <= this.getY() + this.mHeight;
	}

	public boolean collidesWith(final Shape pOtherShape) {
		return this.getX() < pOtherShape.getX() + pOtherShape.mWidth && pOtherShape.getX() < this.getX() + this.mWidth
				&& this.getY() < pOtherShape.getY() + pOtherShape.mHeight && pOtherShape.getY() < this.getY() + this.mHeight;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
