// Stand-in for the AdToApp SDK's banner listener.
package com.appintop.adbanner;

public interface BannerListener {
	void onBannerLoad();

	void onBannerClicked();

	void onBannerFailedToLoad();
}
