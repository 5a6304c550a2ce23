// Stand-in for AdColony's rewarded video ad: no video is ever available, so show() plays nothing.
package com.jirbo.adcolony;

public class AdColonyV4VCAd {
	public void show() {
	}
}
