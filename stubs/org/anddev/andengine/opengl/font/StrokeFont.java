// Stand-in for AndEngine's (GLES1) StrokeFont: a Font with the stroke's own Paint.
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class StrokeFont extends Font {
	private final Paint mStrokePaint = new Paint();

	/**
	 * Only sets up the stroke paint, while AndEngine also draws the stroke around each glyph in
	 * the atlas.
	 */
	public StrokeFont(final BitmapTextureAtlas pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		super(pTexture, pTypeface, pSize, pAntiAlias, pColor);
		this.mStrokePaint.set(this.getPaint());
		this.mStrokePaint.setStyle(Paint.Style.STROKE);
		this.mStrokePaint.setStrokeWidth(pStrokeWidth);
		this.mStrokePaint.setColor(pStrokeColor);
	}

	public Paint getStrokePaint() {
		return this.mStrokePaint;
	}
}
