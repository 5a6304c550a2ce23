/*
 * Models the player's car: a sprite moved by a PhysicsHandler, an invisible hitbox 5 units inside
 * it that Enemy tests against, and an invisible 2 by 2 follower that the camera chases. Each frame
 * the car steers from Main.accX, crashes at the road edges and copies GameScene.velY, minus 150
 * while GameScene.tapped is set. stop ends the run: it sets GameScene.isGameOver, freezes the car,
 * shows an explosion, and calls GameScene.showOver one second later. addToScene must run before
 * stop, because stop uses the stored scene.
 */
package com.pelberel.highwayracer.customs;

import com.pelberel.highwayracer.GameConstants;
import com.pelberel.highwayracer.Main;
import com.pelberel.highwayracer.scenes.GameScene;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;

public class Player {
	private Scene scene;
	private boolean finished = false;
	private PhysicsHandler carHandler;
	private Rectangle follower;
	private MySprite player = new MySprite(0, 0, Main.playerRegion){
		// Holds a copy of GameScene.velY, and a difference at update time means the shared speed
		// changed and must be applied again.
		private float velY = GameScene.velY;
		private boolean tapped = false;

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			if ((carHandler != null) && !finished) {
				// Velocity X is accX times 110 and the tilt is accX times 3, so an accX of 2 gives
				// 220 units per second and a rotation of 6.
				if (Main.accX >= 1) {
					carHandler.setVelocityX(Main.accX*110);
					this.setRotation(Main.accX*3);
				} else if (Main.accX < 1) {
					carHandler.setVelocityX(Main.accX*110);
					this.setRotation(Main.accX*3);
				} else {
					carHandler.setVelocityX(0);
					this.setRotation(0);
				}
			}
			
			if (!finished) {
				// Crashes the car when its right side reaches 399 or its left side reaches 82 or
				// less.
				if (this.getX()+this.getWidth() >= 399 || this.getX() <= 81+1){
					Player.this.stop();
				}
			}
			
			if (velY != GameScene.velY) {
				velY = GameScene.velY;
				// A speed change keeps the tap offset, so while tapped the new velY minus 150
				// applies.
				if (tapped)	{
					carHandler.setVelocityY(velY-150);
				} else	{
					carHandler.setVelocityY(velY);
				}
			}
			
			// Acts only when GameScene.tapped flips, tracked by the local tapped flag, so the 150
			// offset is added once per press and removed once on release.
			if (!tapped) {
				if (GameScene.tapped) {
					carHandler.setVelocityY(velY-150);
					tapped = true;
				}
			} else	{
				if (!GameScene.tapped) {
					carHandler.setVelocityY(velY);
					tapped = false;
				}
			}
			
			super.onManagedUpdate(pSecondsElapsed);
		}
	};
	private Rectangle collider;
	
	public Player() {
		// The car starts centred on X 240, with its bottom 80 units above the bottom of the
		// camera.
		player.setPosition(240-player.getWidth()/2, GameConstants.CAMERA_HEIGHT-player.getHeight()-80);
		
		collider = new Rectangle(player.getX() + 5, player.getY() + 5, player.getWidth() - 10, player.getHeight() - 10){
			@Override
			protected void onManagedUpdate (final float pSecondsElapsed) {
				this.setPosition(player.getX() + 5, player.getY() + 5);
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		collider.setVisible(false);
		
		carHandler = new PhysicsHandler(player);
		player.registerUpdateHandler(carHandler);
		
		// With this dist the follower starts at Y 399 and keeps the same offset from the car after
		// that. The camera chases the follower, so the car holds a fixed height on screen.
		final float dist = player.getY() - 400 + 1;
		
		follower = new Rectangle(239, player.getY() - dist, 2, 2){
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				this.setPosition(239, player.getY() - dist);
				// Moves the camera in the same update as the follower, so the view does not trail
				// the car by a frame.
				Main.camera.updateChaseEntity();
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		follower.setVisible(false);
		carHandler.setVelocityY(GameScene.velY);
	}
	
	public void addToScene(Scene pScene) {
		scene = pScene;
		scene.attachChild(player);
		scene.attachChild(follower);
		scene.attachChild(collider);
		Main.camera.setChaseEntity(follower);
	}
	
	public void stop() {
		finished = true;
		GameScene.isGameOver = true;
		// Removing the handler stops all motion, and the finished flag makes later updates skip
		// steering and the edge check.
		player.unregisterUpdateHandler(carHandler);
		
		spawnExplosion(player.getX() + player.getWidth()/2, player.getY(), scene);
		if (Main.soundOn) {
			Main.sBlast.play();
		}
		// A one-shot timer that removes itself from the scene inside its callback before showing
		// the game-over screen.
		scene.registerUpdateHandler(new TimerHandler(1, false, new ITimerCallback(){
			public void onTimePassed(final TimerHandler pTimerHandler) {
				scene.unregisterUpdateHandler(pTimerHandler);
				
				GameScene.showOver();
			}
		}));
	}
	
	public Rectangle getCollider() {
		return collider;
	}
	
	public boolean isFinished() {
		return finished;
	}
	
	private void spawnExplosion(final float x, final float y, final Scene scene) {
		MySprite bang = new MySprite(x, y, Main.bangRegion);
		bang.setPosition(x-bang.getWidth()/2, y-bang.getHeight()/2);
		// Wobbles 0 to 5 to -5 to 0 degrees over 0.5 seconds while growing from scale 0 to 1 over
		// 0.4 seconds.
		bang.registerEntityModifier(new SequenceEntityModifier(
				new RotationModifier(0.15f, 0, 5), new RotationModifier(0.2f, 5, -5),
				new RotationModifier(0.15f, -5, 0)));
		bang.registerEntityModifier(new ScaleModifier(0.4f, 0, 1));
		scene.attachChild(bang);
	}
}
