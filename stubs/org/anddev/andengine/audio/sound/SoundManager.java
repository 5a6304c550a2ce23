// Stand-in for AndEngine's (GLES1) SoundManager: holds the effects that SoundFactory made.
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager extends ArrayList<Sound> {
}
