/*
 * Models one roadside sprite, placed on the left for side 1 and mirrored on the right for any
 * other value. Each side stacks its sprites upward from the shared GameScene.houseLY or houseRY.
 * Each placement lowers that cursor by the sprite height plus a 40 unit gap. A sprite that falls
 * 400 units below the camera centre is stacked again on top of its side and sets detach.
 */
package com.pelberel.highwayracer.customs;

import com.pelberel.highwayracer.Main;
import com.pelberel.highwayracer.scenes.GameScene;

import org.anddev.andengine.entity.scene.Scene;

public class House {	
	private float x;
	private float y;
	private Scene scene;
	private boolean detach;
	private MySprite house;
	
	public House(final int side) {
		detach = false;
		
		if (side == 1) {
			x = -4;
		} else {
			// 478-48-3 gives 427, the X of the right-hand column.
			x = 478-48-3;
		}

		// Each house gets its own copy of the region, so flipping one sprite does not flip the
		// others.
		house = new MySprite(0, 0,Main.treeRegion.deepCopy()){
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				if (Main.camera.getCenterY() + 400 < getY()) {
					detach = true;
					if (side == 1) {
						this.setPosition(x, GameScene.houseLY-this.getHeight());
						GameScene.houseLY -= this.getHeight() + 40;
					} else	{
						this.setPosition(x, GameScene.houseRY-this.getHeight());
						GameScene.houseRY -= this.getHeight() + 40;
					}
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		
		if (side == 1) {
			house.setPosition(x, GameScene.houseLY-house.getHeight());
			GameScene.houseLY -= house.getHeight() + 40;
		} else {
			house.setPosition(x, GameScene.houseRY-house.getHeight());
			GameScene.houseRY -= house.getHeight() + 40;
			house.setFlippedHorizontal(true);
		}
	}
	
	public void addToScene(Scene pScene)  {
		scene = pScene;
		scene.attachChild(house);
	}
	
	public boolean canDetach() {
		return detach;
	}
	
	public MySprite getHouse() {
		return house;
	}

}
