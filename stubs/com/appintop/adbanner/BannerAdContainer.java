// Stand-in for the AdToApp SDK's banner view: an empty view that keeps whether it is paused or destroyed.
package com.appintop.adbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAdContainer extends FrameLayout {
	private BannerListener mBannerListener;
	private boolean mPaused;
	private boolean mDestroyed;

	public BannerAdContainer(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setBannerListener(final BannerListener pBannerListener) {
		this.mBannerListener = pBannerListener;
	}

	public void pause() {
		this.mPaused = true;
	}

	public void resume() {
		this.mPaused = false;
	}

	public boolean isPaused() {
		return this.mPaused;
	}

	public void destroy() {
		this.mDestroyed = true;
	}

	public boolean isDestroyed() {
		return this.mDestroyed;
	}
}
