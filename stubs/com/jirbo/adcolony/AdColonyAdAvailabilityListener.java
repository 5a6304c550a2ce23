// Stand-in for AdColony's availability listener.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange(boolean pAvailable, String pZoneId);
}
