/*
 * Keeps one static reference to a banner view and controls its visibility. If JsonConfig reports
 * showQANInfo off, init hides the view and clears the reference. Otherwise it stores the view and
 * makes a click open the banner_link string resource as a URL. show and hide post the change to
 * the view's message queue, and they do nothing while no view is stored.
 */
package com.pelberel.highwayracer.components;

import android.content.Context;
import android.view.View;

import com.pelberel.highwayracer.R;
import com.pelberel.highwayracer.config.JsonConfig;
import com.pelberel.highwayracer.utils.Utils;

public class Banner {
	private static View bannerView;
	
	public static void init(final View pBannerView) {
		if (pBannerView != null) {
			// JsonConfig.init must run first, or the default of true applies and the banner stays
			// active.
			if (!JsonConfig.isShowQANInfo()) {
				pBannerView.setVisibility(View.GONE);
				Banner.release();
			} else {	
				Banner.bannerView = pBannerView;
				Banner.bannerView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Context mContext = pBannerView.getContext();
						Utils.openUrl(mContext, mContext.getString(R.string.banner_link));
					}
				});
			}
		}
	}
	
	public static void release() {
		Banner.bannerView = null;
	}
	
	public static void show() {
		setVisibility(View.VISIBLE);
	}
	
	public static void hide() {
		setVisibility(View.GONE);
	}
	
	private static void setVisibility(final int visibility) {
		if (Banner.bannerView != null) {
			Banner.bannerView.post(new Runnable() {
				public void run() {
					Banner.bannerView.setVisibility(visibility);
				}
			});
		}
	}
}
