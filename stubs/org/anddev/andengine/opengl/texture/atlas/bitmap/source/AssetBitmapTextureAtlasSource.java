// Stand-in for AndEngine's (GLES1) AssetBitmapTextureAtlasSource: the size of an image asset, read from its header.
package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.anddev.andengine.util.Debug;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTextureAtlasSource {
	private final int mWidth;
	private final int mHeight;

	/**
	 * Keeps only the size, while AndEngine's source also keeps the context and path to decode the
	 * pixels later.
	 */
	public AssetBitmapTextureAtlasSource(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			Debug.e("Failed loading Bitmap. AssetPath: " + pAssetPath, e);
		}
		this.mWidth = Math.max(options.outWidth, 0);
		this.mHeight = Math.max(options.outHeight, 0);
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
