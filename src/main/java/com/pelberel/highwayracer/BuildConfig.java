package com.pelberel.highwayracer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.racergame";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "racerE";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1.1e";
}
