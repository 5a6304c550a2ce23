/*
 * Builds the main menu and handles leaving it. run() creates a new Scene each time it is called,
 * with the shared background, track and house decorations, a title, four tap buttons and a sound
 * toggle, and makes the camera follow a hidden marker. The static fields keep the current menu and
 * how-to scenes and a flag that tells back() which layer to close; the Quit button and the how-to
 * OK button both go through back(). load() must run first, because exit() and the About panel use
 * the stored activity. The About panel is an Android view, not an engine scene.
 */
package com.pelberel.highwayracer.scenes;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.pelberel.highwayracer.GameConstants;
import com.pelberel.highwayracer.Main;
import com.pelberel.highwayracer.R;
import com.pelberel.highwayracer.ads.AdMob;
import com.pelberel.highwayracer.components.Banner;
import com.pelberel.highwayracer.customs.House;
import com.pelberel.highwayracer.customs.MySprite;
import com.pelberel.highwayracer.customs.Track;
import com.pelberel.highwayracer.utils.L;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class MenuScene {
	
	private static Scene scene;
	private static Scene howScene;
	private static Scene adScene;
	private static LayoutGameActivity context;
	
	private static boolean isHowOn;
	private static boolean isAdOn;
	private static Rectangle cameraPos;
	
	/**
	 * Only stores the activity; if this is never called, exit() and showAboutScene() would throw a
	 * NullPointerException on the null context.
	 */
	public static void load(LayoutGameActivity context) {
		MenuScene.context = context;
		
	}
	
	public static Scene run() {
		
		Banner.show();
		
		scene = new Scene();
		
		scene.setBackground(new SpriteBackground(new MySprite(0, 0, Main.bgRegion)));
		Main.sceneName = "Menu";
		
		// The looping sound is paused whenever the menu is rebuilt, so returning from a game
		// silences it.
		if(Main.sLoop.isPlaying())
			Main.sLoop.pause();
		
		isHowOn = false;
		
		// Menu background with tracks and houses on both sides of the road
		GameScene.houseRY = GameScene.houseLY = GameScene.trackY = GameConstants.CAMERA_HEIGHT;
		
		for(int i=0; i<10; ++i) {
			Track track = new Track();
			track.addToScene(scene);
		}
		
		for(int i=0; i<10; ++i) {
			House houseL = new House(1);
			
			houseL.addToScene(scene);
			
			House houseR = new House(2);
			
			houseR.addToScene(scene);
		}
		
		HUD hud = new HUD();
		
		Main.camera.setHUD(hud);
		
		
		// Add the title -----------------------------------------------------------------------
		MySprite title = new MySprite(0, 0, Main.titleMenuRegion);
		// Centres on x = 240 using the unscaled width; a 300 px title gives x = 90, and the 1.3
		// scale is applied only after that.
		title.setPosition(240-title.getWidth()/2, 100);
		title.setScale(1.3f);
		
		scene.attachChild(title);
		
		
		
		// Add buttons -------------------------------------------------------------------------
		MySprite btnPlay = createButtonSprite(Main.btnPlayRegion, new Runnable() {
			@Override
			public void run() {
				// A new game scene is built on every tap instead of reusing a stored one.
				SceneManager.setScene(GameScene.run());
			}
		});
		
		btnPlay.setPosition(240-btnPlay.getWidth()/2, 220);
		
		scene.attachChild(btnPlay);
		scene.registerTouchArea(btnPlay);
		
		
		
		MySprite btnHowTo = createButtonSprite(Main.btnHowToRegion, new Runnable() {
			@Override
			public void run() {
				// A new how-to scene is built on each tap. The flags (modal draw false, update and
				// touch true) keep the menu drawn underneath while stopping its updates and
				// touches.
				howScene = createHowScene();
		        
		        scene.setChildScene(howScene, false, true, true);
			}
		});
		
		// Each button starts 22 px above the previous button's bottom edge, so they overlap
		// slightly; with Play at y = 220 and 100 px tall, How-To lands at 298.
		btnHowTo.setPosition(240-btnHowTo.getWidth()/2, btnPlay.getY()+btnPlay.getHeight()-22);
		
		scene.attachChild(btnHowTo);
		scene.registerTouchArea(btnHowTo);
		
		MySprite btnAbout = createButtonSprite(Main.btnAboutRegion, new Runnable() {
			@Override
			public void run() {
				showAboutScene();
			}
		});
		
		btnAbout.setPosition(240-btnAbout.getWidth()/2, btnHowTo.getY()+btnHowTo.getHeight()-22);
		
		scene.attachChild(btnAbout);
		scene.registerTouchArea(btnAbout);
		
		MySprite btnQuit = createButtonSprite(Main.btnQuitRegion, new Runnable() {
			@Override
			public void run() {
				back();
			}
		});
		
		btnQuit.setPosition(240-btnQuit.getWidth()/2, btnAbout.getY()+btnAbout.getHeight()-22);
		
		scene.attachChild(btnQuit);
		scene.registerTouchArea(btnQuit);
		
		
		
		// Add sound option -------------------------------------------------------------------------
		final MySprite btnSoundOff = new MySprite(0, 0, Main.btnSoundOffRegion);
		
		// The sound-off icon sits 80 px right of centre and 70 px above the bottom edge.
		btnSoundOff.setPosition(240-btnSoundOff.getWidth()/2 + 80, GameConstants.CAMERA_HEIGHT-btnSoundOff.getHeight() - 70);
		
		// Only this sprite is registered as a touch area. On release after a press it flips
		// Main.soundOn and swaps which of the two icons is visible; the tap sound plays only when
		// sound has just been switched on.
		final MySprite btnSoundOn = new MySprite(0, 0, Main.btnSoundOnRegion) {
			
			boolean down = false;
			
			@Override
			public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
				
				if(event.isActionDown()) {
					down = true;
					this.setColor(0.7f,0.7f,0.7f);
				}
				else if(event.isActionUp() && down) {
					down = false;
					this.setColor(1,1,1);
					
					if(Main.soundOn) {
						Main.soundOn = false;
						this.setVisible(false);
						
						btnSoundOff.setVisible(true);
					}
					else {
						Main.soundOn = true;
						this.setVisible(true);
						
						btnSoundOff.setVisible(false);
						
					}
					
					if(Main.soundOn)
						Main.sTap.play();
				}
				
				return true;
			}};
		
			// Aligns the bottom-right corners of the two icons so they occupy the same spot even
			// if their sizes differ.
			btnSoundOn.setPosition(btnSoundOff.getX()+btnSoundOff.getWidth() - btnSoundOn.getWidth(), 
					btnSoundOff.getY() + btnSoundOff.getHeight() - btnSoundOn.getHeight());
			
			if(Main.soundOn) {
				btnSoundOn.setVisible(true);

				btnSoundOff.setVisible(false);
			}
			else {
				btnSoundOn.setVisible(false);
				btnSoundOff.setVisible(true);
			}
		
		scene.attachChild(btnSoundOff);
		scene.attachChild(btnSoundOn);
		scene.registerTouchArea(btnSoundOn);
		
		
		
		// The centre of this 2x2 marker is (240, 400), the same point the how-to panel is centred
		// on; chasing it fixes the camera there.
		cameraPos = new Rectangle(239, 399, 2, 2);
		
		cameraPos.setVisible(false);
		
		scene.attachChild(cameraPos);
		
		Main.camera.setChaseEntity(cameraPos);
		
		// Binding sends later events of a touch to the area that got the down event, so the
		// buttons' down flags see their matching up.
		scene.setTouchAreaBindingEnabled(true);
		
		return scene;
	}
	
	/**
	 * Gives a sprite press feedback: it darkens on down, and on an up that follows a down it
	 * restores its colour, plays the tap sound if enabled and runs the action. The caller must
	 * attach the sprite and register it as a touch area.
	 */
	private static MySprite createButtonSprite(TextureRegion region, final Runnable action) {
		MySprite button = new MySprite(0, 0, region) {

			private boolean down = false;
			
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()) {
					this.setColor(0.7f,0.7f,0.7f);
					down = true;
				}
				else if(down && event.isActionUp()) {
					this.setColor(1,1,1);
					down = false;
					
					if(Main.soundOn)
						Main.sTap.play();
					
					action.run();
					
				}
				
				return true;
			}
			
		};
		
		return button;
	}
	
	/**
	 * Closes the topmost layer first. With the how-to scene open it removes it and shows the
	 * banner again; with nothing open it exits the app.
	 */
	public static void back() {
		if(isHowOn) {
			howScene.back();
			Banner.show();
			isHowOn = false;
		}
		else if(isAdOn) {
			adScene.back();
			isAdOn = false;
		}
		else {
			exit();
		}
	}
	
	/**
	 * Both ad components are released before the activity finishes.
	 */
	private static void exit() {
		AdMob.release();
		Banner.release();
		context.finish();
	}
	
	private static Scene createHowScene() {
		
		// The banner stays hidden while the how-to scene is open; back() shows it again.
		Banner.hide();
		
		Scene hScene = new Scene(); 
		
		// With no background, the menu stays visible under the 80% black overlay.
		hScene.setBackgroundEnabled(false);
		
		Rectangle blurr = new Rectangle(0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
		
		blurr.setColor(0, 0, 0, 0.8f);
		
		hScene.attachChild(blurr);
		
		MySprite bg = new MySprite(0, 0, Main.howToRegion);
		
		bg.setPosition(240 - bg.getWidth()/2, 400 - bg.getHeight()/2);
		
		hScene.attachChild(bg);
		
		MySprite btnOk = new MySprite(0, 0, Main.btnOkRegion) {

			private boolean down = false;
			
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()) {
					this.setColor(0.7f,0.7f,0.7f);
					down = true;
				}
				else if(down && event.isActionUp()) {
					this.setColor(1,1,1);
					down = false;
					
					if(Main.soundOn)
						Main.sTap.play();
					
					MenuScene.back();
				}
				
				return true;
			}
		};
		
		btnOk.setPosition(240 - btnOk.getWidth()/2, bg.getY() + bg.getHeight() + 10);
		
		hScene.attachChild(btnOk);
		
		hScene.registerTouchArea(btnOk);
		
		// Set here rather than by the caller, so back() closes this scene instead of finishing the
		// activity.
		isHowOn = true;
		
		hScene.setTouchAreaBindingEnabled(true);
		
		return hScene;
	}
	
	private static void showAboutScene() {
		
		// Requires the activity layout to contain R.id.about. post() runs the changes on the UI
		// thread, as Android views must be changed there.
		final View about = context.findViewById(R.id.about);
		
		about.post(new Runnable() {
			
			@Override
			public void run() {
				
				about.setVisibility(View.VISIBLE);
				
				ImageView btnOk = (ImageView) about.findViewById(R.id.about_ok_button);
				
				try {
					// The button image is decoded from assets every time About opens; if that
					// fails, the error is logged and the panel is still shown.
					InputStream btnOkStream = context.getAssets().open("gfx/btnOk.png");
					btnOk.setImageBitmap(BitmapFactory.decodeStream(btnOkStream));
					btnOkStream.close();
				}
				catch(IOException e) {
					L.e(e, "Error decoding btnOk.png");
				}
				
				btnOk.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Hides the panel only; the engine scenes are not touched.
						about.setVisibility(View.GONE);
						
						if(Main.soundOn)
							Main.sTap.play();
						
					}
				});
				
			}
		});
		
	}
	
}
