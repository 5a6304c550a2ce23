/*
 * Holds the fixed camera size, preferences file name and email subject.
 */
package com.pelberel.highwayracer;

public interface GameConstants {
    int CAMERA_WIDTH = 480;
    int CAMERA_HEIGHT = 800;

    String PREFS_NAME = "DataFile";

    String EMAIL_SUBJECT = "Highway Racer(Android Game)";
}
