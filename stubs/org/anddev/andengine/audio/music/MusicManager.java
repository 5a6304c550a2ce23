// Stand-in for AndEngine's (GLES1) MusicManager: holds the tracks that MusicFactory made.
package org.anddev.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager extends ArrayList<Music> {
}
