// Stand-in for AndEngine's (GLES1) TextureManager: keeps the loaded atlases.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

import java.util.ArrayList;
import java.util.Arrays;

public class TextureManager {
	private final ArrayList<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<BitmapTextureAtlas>();

	public synchronized void loadTextures(final BitmapTextureAtlas... pTextures) {
		// Keeps duplicates, while AndEngine skips a texture it already manages.
		this.mTexturesLoaded.addAll(Arrays.asList(pTextures));
	}
}
