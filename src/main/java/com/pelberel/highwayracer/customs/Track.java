/*
 * Models one road stripe centred on X 240, stacked upward from the shared GameScene.trackY.
 * Placing a stripe puts its bottom 100 units above the cursor and lowers the cursor by the stripe
 * height plus 80. A stripe that falls 400 units below the camera centre is placed again on top the
 * same way and sets detach.
 */
package com.pelberel.highwayracer.customs;

import com.pelberel.highwayracer.Main;
import com.pelberel.highwayracer.scenes.GameScene;

import org.anddev.andengine.entity.scene.Scene;

public class Track {	
	private float y;
	private Scene scene;
	private boolean detach;
	private MySprite track;
	
	public Track() {
		detach = false;
		
		track = new MySprite(0, 0,Main.stripRegion){
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				if (Main.camera.getCenterY() + 400 < getY()) {
					detach = true;
					this.setPosition(240-Track.this.track.getWidth()/2, GameScene.trackY-this.getHeight()-100);
					GameScene.trackY -= this.getHeight() + 80;
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		
		track.setPosition(240-track.getWidth()/2, GameScene.trackY-track.getHeight()-100);
		// The next stripe's bottom lands at the old cursor minus the height minus 180, which
		// leaves an 80 unit gap above this stripe's top.
		GameScene.trackY -= track.getHeight() + 80;
	}
	
	public void addToScene(Scene pScene)  {
		scene = pScene;
		scene.attachChild(track);
	}
	
	public boolean canDetach() {
		return detach;
	}
	
	public MySprite getTrack() {
		return track;
	}

}
