// Stand-in for Google Mobile Ads' banner view: an empty view that keeps whether a load was asked for and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private boolean mLoading;

	public AdView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mLoading = true;
	}

	public boolean isLoading() {
		return this.mLoading;
	}
}
