package com.pelberel.highwayracer.utils;

public class Config {
	
	public static final boolean DEBUG = false;
	
	public static final String KEY_ADCOLONY_AVAILABLE = "key_adcolony_available";
	
	/**
	 * Value is 4; its meaning depends on the ad code that reads it.
	 */
	public static final int VIDEO_AD_COUNTER = 4;
}
