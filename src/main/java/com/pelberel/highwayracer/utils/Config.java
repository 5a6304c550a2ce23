package com.pelberel.highwayracer.utils;

public class Config {
	
	public static final boolean DEBUG = false;
	
	public static final String KEY_ADCOLONY_AVAILABLE = "key_adcolony_available";
	
	/**
	 * Every this many scene changes from the game over screen also show a video ad.
	 */
	public static final int VIDEO_AD_COUNTER = 4;
}
