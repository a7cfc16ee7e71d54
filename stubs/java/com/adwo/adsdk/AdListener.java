/*
 * Stand-in for the Adwo ad SDK's listener interface (see AdwoAdView).
 */
package com.adwo.adsdk;

public interface AdListener {
	void onReceiveAd(AdwoAdView adView);

	void onFailedToReceiveAd(AdwoAdView adView, ErrorCode errorCode);
}
