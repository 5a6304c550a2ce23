// Stand-in for AndEngine's (GLES1) BitmapTextureAtlas: a size that each image put in it must fit.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

public class BitmapTextureAtlas {
	private final int mWidth;
	private final int mHeight;

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/**
	 * Only checks the fit, while AndEngine also keeps the source to upload its pixels.
	 */
	public void addTextureAtlasSource(final AssetBitmapTextureAtlasSource pSource, final int pX, final int pY) {
		if (pX < 0 || pY < 0 || pX + pSource.getWidth() > this.mWidth || pY + pSource.getHeight() > this.mHeight) {
			throw new IllegalArgumentException("Supplied source does not fit the atlas at " + pX + "," + pY);
		}
	}
}
