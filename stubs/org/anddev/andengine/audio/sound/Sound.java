// Stand-in for AndEngine's (GLES1) Sound: a short effect's state, with no sound output.
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}
