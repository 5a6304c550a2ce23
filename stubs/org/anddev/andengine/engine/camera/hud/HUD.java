// Stand-in for AndEngine's (GLES1) HUD: a scene laid over the camera, in screen coordinates.
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
