package com.pelberel.highwayracer.customs;

import android.content.Context;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Puts an image from the assets, under the base path, into an atlas and returns a region as large
 * as the image.
 */
public class MyTextureRegionFactory {
	/**
	 * This is put in front of every asset path. Set it before creating regions, because each
	 * source keeps the path it was built with.
	 */
	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		AssetBitmapTextureAtlasSource source = new AssetBitmapTextureAtlasSource(pContext, assetBasePath + pAssetPath);
		pAtlas.addTextureAtlasSource(source, pX, pY);
		// The region covers exactly the image at (pX, pY). Callers must keep the images in one
		// atlas from overlapping.
		return new TextureRegion(pAtlas, pX, pY, source.getWidth(), source.getHeight());
	}
}
