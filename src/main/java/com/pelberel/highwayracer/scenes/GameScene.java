/*
 * Builds and drives the in-game screen as static state shared across runs: run() resets every
 * field, fills a fresh Scene with tracks, house pairs, the player and twelve enemies, and installs
 * handlers for scoring, touch and level progression. Scoring is a one-second timer, while a
 * per-frame handler turns score thresholds into smaller enemy gaps and faster speeds. back()
 * toggles a pause overlay built by createPausedScene(), and showOver() overlays the game-over
 * screen, which saves a new best score and leads to restart, menu or share. Scene changes from the
 * game-over screen go through showSceneWithCounter(), which counts them for video ads.
 */
package com.pelberel.highwayracer.scenes;

import android.content.Context;

import com.pelberel.highwayracer.GameConstants;
import com.pelberel.highwayracer.Main;
import com.pelberel.highwayracer.components.Banner;
import com.pelberel.highwayracer.customs.Enemy;
import com.pelberel.highwayracer.customs.House;
import com.pelberel.highwayracer.customs.MySprite;
import com.pelberel.highwayracer.customs.Player;
import com.pelberel.highwayracer.customs.Track;
import com.pelberel.highwayracer.utils.Config;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.MathUtils;

public class GameScene {
	/**
	 * Vertical positions start at the camera height; enemyY is the running spawn position for the
	 * next enemy, and run() sets it to -400 before enemies are placed.
	 */
	public static float trackY = GameConstants.CAMERA_HEIGHT, houseLY = GameConstants.CAMERA_HEIGHT, houseRY = GameConstants.CAMERA_HEIGHT, enemyY ;
	public static long distanceGone;
	public static float velY;
	private static int scoreNum;
	public static boolean tapped;
	private static boolean isPaused;
	/**
	 * Level flags are set once each as score thresholds are crossed, and each one gates exactly
	 * one speed step in the per-frame handler.
	 */
	public static boolean isGameOver, level3, level4, level5;
	private static Scene scene, pausedScene;
	private static LayoutGameActivity context;
	private static boolean level1, level2;
	/**
	 * Lower and upper bounds of the random extra gap between consecutive enemies; they shrink as
	 * levels rise.
	 */
	public static int min, max;
	private static int bestNum;
	public static Enemy lastEnemy;
	/**
	 * Counts scene changes made from the game-over screen; load() resets it.
	 */
	private static int counter = 0;
	
	public static void load(LayoutGameActivity context){
		GameScene.context = context;
		counter = 0;
	}
	
	/**
	 * Every field is static and survives between games, so each call reassigns all of them before
	 * building a new Scene; restarting works by calling run() again.
	 */
	public static Scene run(){
		Banner.hide();
		Main.adManager.showBanner();
		scene = new Scene();
		scene.setBackground(new SpriteBackground(new MySprite(0, 0, Main.bgRegion)));
		Main.sceneName = "Game";
		//Play the loop Sound
		if(Main.soundOn) Main.sLoop.play();
		//Initialize the values of the variables
		tapped = false;
		isPaused = false;
		trackY = GameConstants.CAMERA_HEIGHT;
		houseLY = GameConstants.CAMERA_HEIGHT;
		houseRY = GameConstants.CAMERA_HEIGHT;
		enemyY = -400;
		velY = -300;
		distanceGone = 0;
		scoreNum = 0;
		min = 80;
		max = 160;
		level1 = false;
		level2 = false;
		level3 = false;
		level4 = false;
		level5 = false;
		isGameOver = false;
		
		// The stored best score is read once here, defaulting to 0, and compared against the final
		// score in createOverScene().
		Main.settings = Main.context.getSharedPreferences(GameConstants.PREFS_NAME, Context.MODE_PRIVATE);
		bestNum = Main.settings.getInt("best", 0); //Fetching the highscore
		//Add 10 Tracks and 10 houses (Pairs -> Left, Right) to the scene.
		for(int i=0; i<10; i++){
			Track track = new Track();
			track.addToScene(scene);
		}
		for(int i=0; i<10; i++){
			House h = new House(1);
			h.addToScene(scene);
			h = new House(2);
			h.addToScene(scene);
		}
		Player player = new Player();
		player.addToScene(scene);
		// Enemies are stacked upward from y = -400: each next one goes above the last by its
		// height plus a random gap in [min, max]. With a height of 100 and a gap of 120, the
		// second enemy sits at -620.
		for(int i=0; i<12; i++){
			Enemy e = new Enemy(enemyY, false, player);
			e.addToScene(scene);
			// The twelfth enemy (i == 11) is the highest one placed, and it is kept in lastEnemy.
			if(i==11)
				lastEnemy = e;
			enemyY -= (e.getEnemy().getHeight()+MathUtils.random(min, max)); //Setting the enemyY for next enemy
		}
		
		// Fires every second: adds 1 point, or 2 while the screen is held. Once isGameOver is set,
		// the timer unregisters itself on its next tick.
		scene.registerUpdateHandler(new TimerHandler(1.0f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if(!isGameOver){
					if(!tapped){ //Not tapped
						scoreNum++;
					} else { //Tapped
						scoreNum+=2;
					}
				} else{
					scene.unregisterUpdateHandler(pTimerHandler);
				}
			}
		}));
		
		//The scene touch listener to check if tapped or not
		scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener(){
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent event) {
				if(event.isActionDown()){ //when user touches the screen
					tapped = true;
					if(Main.soundOn) Main.sLoopHigh.play();
					Main.sLoop.pause();
					
				} else if(event.isActionUp()){ //when user releases the screen after touch
					tapped = false;
					if(Main.soundOn) Main.sLoop.play();
					Main.sLoopHigh.pause();
				}
				// Returning false leaves the event unconsumed; the held state only lives in the
				// static tapped flag.
				return false;
			}
		});
		
		final HUD hud = new HUD(); //new HUD
		// Runs every frame. The else-if chain raises at most one level flag per frame, and the
		// second chain then steps velY exactly once per level. Each step matches only the previous
		// exact speed, so a level can never apply twice. Example: at score 10, level1 is set and
		// max becomes 140, and velY goes from -300 to -380 with a Level Up banner.
		scene.registerUpdateHandler(new IUpdateHandler(){
			public void onUpdate(float pSecondsElapsed) {
				if(scoreNum>=10 && !level1){
					level1 = true;
					max = 140;
				} else if(scoreNum>=30 && !level2){
					level2 = true;
					max = 120;
				} else if(scoreNum>=60 && !level3){
					level3 = true;
					max = 100;
					min = 60;
				} else if(scoreNum>=100 && !level4){
					level4 = true;
					max = 95;
					min = 50;
				} else if(scoreNum>=150 && !level5){
					level5 = true;
					min = 40;
					max = 90;
				}
				if(level1 && velY == -300){
					velY = -380;
					showLevelUp(hud);
				}else if(level2 && velY == -380){
					velY = -460;
					showLevelUp(hud);
				}else if(level3 && velY == -460){
					velY = -540;
					showLevelUp(hud);
				}else if(level4 && velY == -540){
					velY = -620;
					showLevelUp(hud);
				}else if(level5 && velY == -620){
					velY = -700;
					showLevelUp(hud);
				}
			}
			public void reset() {}
		});
		MySprite bg = new MySprite(0, 0, Main.titleBarRegion);
		hud.attachChild(bg);
		// The down flag makes only a release that follows a press on this button act; every touch
		// on it is consumed by returning true.
		MySprite btnPause = new MySprite(0, 0, Main.btnPauseRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}
				else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(Main.soundOn) Main.sTap.play();
					back();
				}
				return true;
			}
		};
		btnPause.setPosition(10, bg.getHeight()/2-btnPause.getHeight()/2-6);
		hud.attachChild(btnPause);
		hud.registerTouchArea(btnPause);
		// The text capacity is the length of the longest expected string, "Score: " plus ten
		// digits.
		ChangeableText scoreText = new ChangeableText(0, 0, Main.textFont, "Score: ", "Score: 0123456789".length()){
    		private int tmpScore = scoreNum;
    		@Override
    		protected void onManagedUpdate(final float pSecondsElapsed) {
    			// Text is rebuilt only when the score changes. It is then re-right-aligned, since
    			// its width changes with the digit count.
    			if(tmpScore!=scoreNum){
    				tmpScore = scoreNum;
    				setText("Score: " + scoreNum);
    				setPosition(GameConstants.CAMERA_WIDTH-getWidth()-10, bg.getHeight()/2-getHeight()/2-6);
    			}
    			super.onManagedUpdate(pSecondsElapsed);
    		}
    	};
    	scoreText.setText("Score: 0123456789");
    	scoreText.setText("Score: " + scoreNum);
    	scoreText.setPosition(GameConstants.CAMERA_WIDTH-scoreText.getWidth()-15, bg.getHeight()/2-scoreText.getHeight()/2-6);
    	hud.attachChild(scoreText);
		// Attaching the HUD to the camera keeps the title bar, pause button and score fixed on
		// screen independent of the scene.
		Main.camera.setHUD(hud);
		scene.setTouchAreaBindingEnabled(true);
		return scene;
	}
	
	/**
	 * Ignored after game over. If a pause overlay is showing it is closed, and only the normal
	 * loop sound is resumed. Otherwise a new overlay is created, and creating it sets isPaused.
	 */
	public static void back(){
		if(!isGameOver){
			if(isPaused){
				pausedScene.back();
				isPaused = false;
				if(Main.soundOn) Main.sLoop.play();
			} else {
				pausedScene = createPausedScene();
				// The flags false, true, true let the game keep drawing underneath while its
				// updates and touches stop, which freezes play behind the overlay.
				scene.setChildScene(pausedScene, false, true, true);
			}			
		}
	}
	
	/**
	 * Unlike back(), this opens the overlay without checking isPaused or isGameOver.
	 */
	public static void justPause(){
		pausedScene = createPausedScene();
		scene.setChildScene(pausedScene, false, true, true);
	}
	
	private static void showLevelUp(HUD hud){
		final Text level = new Text(0, 0, Main.textFont, "Level Up!");
		// Additive blending makes the text glow over the road.
		level.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		level.setPosition(240-level.getWidth()/2, 400-level.getHeight()/2);
		level.setScale(0.5f);
		// Over half a second the text grows from 0.5 to 2 times its size while fading from opaque
		// to invisible. The timer then removes it after 1.3 seconds.
		level.registerEntityModifier(new ScaleModifier(0.5f, 0.5f, 2f));
		level.registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
		hud.attachChild(level);
		scene.registerUpdateHandler(new TimerHandler(1.3f, false, new ITimerCallback(){
			public void onTimePassed(TimerHandler pTimerHandler) {
				scene.unregisterUpdateHandler(pTimerHandler);
				// Detaching is posted to the engine's update thread so the HUD's children are not
				// changed while entities are being iterated.
				Main.context.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						level.detachSelf();
					}
				});
			}
		}));
	}
	
	private static Scene createPausedScene()
	{
		final Scene hScene = new Scene();
		hScene.setBackgroundEnabled(false);
        // Only one of the two loops is paused, whichever is playing.
        if(Main.sLoop.isPlaying()) Main.sLoop.pause();
        else if(Main.sLoopHigh.isPlaying()) Main.sLoopHigh.pause();
		// The dimming rectangle is placed relative to the camera centre, so it lines up with the
		// current view.
		Rectangle blurr = new Rectangle(0, Main.camera.getCenterY()-400, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT); //For Transparency
		blurr.setColor(0, 0, 0, 0.6f);
		hScene.attachChild(blurr);
		// Paused
		MySprite btnResume = new MySprite(0, 0, Main.btnResumeRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}
				else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(Main.soundOn) Main.sTap.play();
					back();
				}
				return true;
			}
		};
		btnResume.setPosition(240-btnResume.getWidth()/2, Main.camera.getCenterY()-btnResume.getHeight());
		hScene.attachChild(btnResume);
		hScene.registerTouchArea(btnResume);
		MySprite btnMenu = new MySprite(0, 0, Main.btnMenuRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}
				else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(Main.soundOn) Main.sTap.play();
					Main.adManager.hideBanner();
					SceneManager.setScene(MenuScene.run());
				}
				return true;
			}
		};
		btnMenu.setPosition(240-btnMenu.getWidth()/2, btnResume.getY()+btnResume.getHeight()+10);
		hScene.attachChild(btnMenu);
		hScene.registerTouchArea(btnMenu);
		// Set here, so callers of createPausedScene() rely on it to mark the game as paused.
		isPaused = true;
		hScene.setTouchAreaBindingEnabled(true);
		return hScene;
	}
	
	public static void showOver(){
		scene.setChildScene(createOverScene(), false, true, true);
	}
	
	private static Scene createOverScene()
	{
		Scene oScene = new Scene();
		oScene.setBackgroundEnabled(false);
        if(Main.sLoop.isPlaying()) Main.sLoop.pause();
        else if(Main.sLoopHigh.isPlaying()) Main.sLoopHigh.pause();
        Rectangle blurr = new Rectangle(0, Main.camera.getCenterY()-400, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT); //For Transparency
		blurr.setColor(0, 0, 0, 0.8f);
		oScene.attachChild(blurr);
		//Game Over
		final MySprite scoreTitle = new MySprite(0, 0, Main.titleScoreRegion);
		final MySprite bestTitle = new MySprite(0, 0, Main.titleBestRegion);
		// The Score and Best titles are centred as a pair around x = 240, with a 60-pixel gap
		// between them.
		scoreTitle.setPosition(240-(scoreTitle.getWidth()+bestTitle.getWidth()+60)/2, Main.camera.getCenterY()-200);
		bestTitle.setPosition(scoreTitle.getX()+scoreTitle.getWidth()+60, scoreTitle.getY());
		oScene.attachChild(scoreTitle);
		oScene.attachChild(bestTitle);
		final Text score = new Text(0, 0, Main.textFont, scoreNum+"");
		score.setPosition(scoreTitle.getX()+scoreTitle.getWidth()/2-score.getWidth()/2, scoreTitle.getY()+scoreTitle.getHeight()+15);
		oScene.attachChild(score);
		// A new record is saved under "best" with a synchronous commit before the Best value is
		// drawn, so it shows the updated number.
		if(scoreNum > bestNum){
			bestNum = scoreNum;
			Main.settings = Main.context.getSharedPreferences(GameConstants.PREFS_NAME, Context.MODE_PRIVATE);
			Main.editor = Main.settings.edit();
			Main.editor.putInt("best", scoreNum);
			Main.editor.commit();
		}
		Text best = new Text(0, 0, Main.textFont, bestNum+"");
		best.setPosition(bestTitle.getX()+bestTitle.getWidth()/2-best.getWidth()/2, bestTitle.getY()+bestTitle.getHeight()+15);
		oScene.attachChild(best);

		MySprite btnRestart = new MySprite(0, 0, Main.btnRestartRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}
				else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(Main.soundOn) Main.sTap.play();
					// Restart goes through run(), which resets all static state and builds a fresh
					// game scene.
					showSceneWithCounter(run());
				}
				return true;
			}
		};
		btnRestart.setPosition(240-btnRestart.getWidth()/2, score.getY()+score.getHeight()+20);
		oScene.attachChild(btnRestart);
		oScene.registerTouchArea(btnRestart);
		MySprite btnMenu = new MySprite(0, 0, Main.btnMenuRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}
				else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(Main.soundOn) Main.sTap.play();
					Main.adManager.hideBanner();
					showSceneWithCounter(MenuScene.run());
				}
				return true;
			}
		};
		btnMenu.setPosition(240-btnMenu.getWidth()/2, btnRestart.getY()+btnRestart.getHeight()-10);
		oScene.attachChild(btnMenu);
		oScene.registerTouchArea(btnMenu);
		//Share
		final MySprite titleShare = new MySprite(0, 0, Main.titleShareRegion);
		final MySprite btnShare = new MySprite(0, 0, Main.btnShareRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}
				else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(Main.soundOn) Main.sTap.play();
					Main.shareIt(scoreNum);
				}
				return true;
			}
		};
		// The share label and button are centred together around x = 240, with a 15-pixel gap
		// between them.
		titleShare.setPosition(240-(titleShare.getWidth()+btnShare.getWidth()+15)/2, btnMenu.getY()+btnMenu.getHeight()+25);
		btnShare.setPosition(titleShare.getX()+titleShare.getWidth()+15, titleShare.getY()-2);
		oScene.attachChild(titleShare);
		oScene.attachChild(btnShare);
		oScene.registerTouchArea(btnShare);

		oScene.setTouchAreaBindingEnabled(true);
		return oScene;
	}

	 //Every fourth scene change also shows a video ad
	 private static void showSceneWithCounter(Scene scene){
		 counter++;
		 // The scene is switched in both branches. A video ad follows only when counter is a
		 // multiple of Config.VIDEO_AD_COUNTER.
		 if((counter % Config.VIDEO_AD_COUNTER == 0)){
			 SceneManager.setScene(scene);
			 Main.adManager.showVideoAd();
		 } else {
			 SceneManager.setScene(scene);
		 }
	 }
}
