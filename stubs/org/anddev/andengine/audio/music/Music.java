// Stand-in for AndEngine's (GLES1) Music: a looping track's state, with no sound output.
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
}
