/*
 * Models one oncoming car: a sprite showing one of five random regions, plus an invisible hitbox
 * that follows it and stops the player on contact. A PhysicsHandler moves the car at -260 on Y.
 * Cars are reused rather than recreated: once a car falls below the camera, it jumps above
 * GameScene.lastEnemy and sets detach, which canDetach reports. The GameScene.level3 and level4
 * flags, read every frame, switch on sideways drift.
 */
package com.pelberel.highwayracer.customs;

import com.pelberel.highwayracer.GameConstants;
import com.pelberel.highwayracer.Main;
import com.pelberel.highwayracer.scenes.GameScene;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.MathUtils;

public class Enemy {
	private Scene scene;
	private boolean isMoving = false;
	private boolean finished = false;
	private boolean randomizePlus = false;
	private int randRange = 3;
	private boolean collided = false;
	private boolean detach = false;
	private PhysicsHandler carHandler;
	private MySprite enemy;
	private Rectangle collider;
	
	public Enemy(float pY, boolean gap, final Player player) {
		// The X given here is replaced after construction, once the sprite width is known, so the
		// car sits at least 82 units inside each side.
		enemy = new MySprite(MathUtils.random(82, 350), pY, getRandomType()){
			@Override
			protected void onManagedUpdate (final float pSecondsElapsed) {
				// Once the car is 400 units below the camera centre, it moves to GameScene.min to
				// GameScene.max units above the current last enemy and becomes the new last enemy,
				// so the cars keep forming one chain, with gaps that shrink as the levels go up.
				if (Main.camera.getCenterY() + 400 < getY()) {
					detach = true;
					this.setPosition(MathUtils.random(82, GameConstants.CAMERA_WIDTH-this.getWidth()-82), GameScene.lastEnemy.getY() - this.getHeight() - MathUtils.random(GameScene.min, GameScene.max));
					GameScene.lastEnemy = Enemy.this;
				}
				
				// From level4 on, randRange drops from 3 to 2, so the drift draw hits 2 with odds
				// of 1 in 2 instead of 1 in 3. This affects only cars that have not yet made their
				// draw.
				if (GameScene.level4 && !randomizePlus) {
					randomizePlus = true;
					randRange = 2;
				}
				
				// Runs once per car, since isMoving is set even when the draw keeps the car
				// straight. A car that draws no drift keeps that result after it is reused.
				if (GameScene.level3 && !isMoving) {
					isMoving = true;
					
					int rand = MathUtils.random(1, randRange);
					if (rand == 2) {
						// Left and right are equally likely, each at a speed of 60 to 90 units per
						// second.
						int rand2 = MathUtils.random(1, 2);
						if (rand2 == 1){
							carHandler.setVelocityX(-MathUtils.random(60, 90));
						} else	{
							carHandler.setVelocityX(MathUtils.random(60, 90));
						}
					}
				}
					
				// The car bounces between X 81 and the camera width minus its width minus 81, and
				// each bounce picks a fresh random speed.
				if (isMoving && this.getX() <= 81) {
					carHandler.setVelocityX(MathUtils.random(60, 90));
				} else if (isMoving && this.getX() >= GameConstants.CAMERA_WIDTH-enemy.getWidth()-81)	{
					carHandler.setVelocityX(-MathUtils.random(60, 90));
				}
				
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		
		enemy.setPosition(MathUtils.random(82, GameConstants.CAMERA_WIDTH-enemy.getWidth()-82), enemy.getY());
		
		// The hitbox is 4 units smaller than the sprite on every side, so a near miss at the
		// corners does not count.
		collider = new Rectangle(enemy.getX() + 4, enemy.getY() + 4, enemy.getWidth()-8, enemy.getHeight()-8){
			@Override
			protected void onManagedUpdate (final float pSecondsElapsed) {
				this.setPosition(enemy.getX() + 4, enemy.getY() + 4);
				// The finished check lets a crash call stop only once, and the player's own
				// collider is the one tested.
				if (!collided && !player.isFinished() && this.collidesWith(player.getCollider())) {
					player.stop();
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		collider.setVisible(false);
		
		carHandler = new PhysicsHandler(enemy);
		enemy.registerUpdateHandler(carHandler);
		carHandler.setVelocityY(-260);
	}
	
	public void addToScene(Scene pScene) {
		scene = pScene;
		scene.attachChild(enemy);
		scene.attachChild(collider);
	}

	public boolean canDetach() {
		return detach;
	}
	
	/**
	 * Each of the five regions is picked with equal odds.
	 */
	private TextureRegion getRandomType() {
		TextureRegion type;
		int rand = MathUtils.random(1, 5);
		switch (rand) {
		case 1:
			type = Main.enemy1Region;
			break;
			
		case 2:
			type = Main.enemy2Region;
			break;
			
		case 3:
			type = Main.enemy3Region;
			break;
			
		case 4:
			type = Main.enemy4Region;
			break;
			
		case 5:
			type = Main.enemy5Region;
			break;

		default:
			type = Main.enemy5Region;
			break;
		}
		
		return type;
	}
	
	public float getY() {
		return enemy.getY();
	}
	
	public MySprite getEnemy() {
		return enemy;
	}
	
	public Rectangle getCollider() {
		return collider;
	}
}
