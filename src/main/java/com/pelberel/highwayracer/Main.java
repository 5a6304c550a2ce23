/*
 * Runs the game as an AndEngine layout activity: it builds a 480x800 portrait engine, loads the
 * textures, font and sounds into static fields, and replaces a splash with the menu. The engine
 * calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in turn. onLoadScene returns
 * a blank scene while an AsyncTaskLoader is given a callback whose workToDo runs loadElements. The
 * menu is shown only once onComplete has installed its handler and a 1.5 s timer has fired. Static
 * fields such as sceneName, soundOn, accX and context are shared state; sceneName drives back
 * handling and whether music resumes.
 */
package com.pelberel.highwayracer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pelberel.highwayracer.ads.AdManager;
import com.pelberel.highwayracer.ads.AdMob;
import com.pelberel.highwayracer.analytics.Flurry;
import com.pelberel.highwayracer.components.Banner;
import com.pelberel.highwayracer.config.JsonConfig;
import com.pelberel.highwayracer.customs.MyTextureRegionFactory;
import com.pelberel.highwayracer.scenes.GameScene;
import com.pelberel.highwayracer.scenes.MenuScene;
import com.pelberel.highwayracer.scenes.SceneManager;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

public class Main extends LayoutGameActivity implements IAccelerometerListener{
	/**
	 * Created in onLoadEngine with the fixed 480x800 game size; positions in the scenes are in
	 * these units whatever the screen size.
	 */
	public static BoundCamera camera;
	public static SharedPreferences settings;
	public static SharedPreferences.Editor editor;
	public static StrokeFont textFont;
	/**
	 * Every region below is filled by loadElements and stays null until the loader has run it, so
	 * code that reads them must run after loading.
	 */
	public static TextureRegion bgRegion, stripRegion, playerRegion, enemy1Region, enemy2Region, enemy3Region, enemy4Region, enemy5Region, treeRegion;
	public static TextureRegion btnPlayRegion, btnHowToRegion, btnAboutRegion, btnQuitRegion, btnSoundOnRegion, btnSoundOffRegion, btnOkRegion;
	public static TextureRegion btnPauseRegion, btnResumeRegion, btnRestartRegion, btnMenuRegion, howToRegion, bangRegion;
	public static TextureRegion titleMenuRegion, titleBestRegion, titleScoreRegion, titleShareRegion, titleBarRegion, btnShareRegion;
	/**
	 * Both loops are created in a single try block, so if car.mp3 fails to load, sLoop stays null
	 * and sLoopHigh is never created.
	 */
	public static Music sLoop, sLoopHigh;
	public static Sound sTap, sBlast;
	/**
	 * Compared by reference against the literals "Game" and "Menu" in onBackPressed and
	 * onResumeGame; while it is null, the back key does nothing.
	 */
	public static String sceneName;
	public static String appName, shareText;
	public static boolean soundOn = true;
	/**
	 * Latest raw X reading from the accelerometer, overwritten on every sensor event and kept
	 * static so other code can read it without a reference to the activity.
	 */
	public static float accX;

    public static AdManager adManager;
	
	/**
	 * Set in onLoadResources; shareIt and loadElements depend on it, so they must not run before
	 * that point.
	 */
	public static LayoutGameActivity context;

    /**
     * Becomes true only when the 1.5 s splash timer fires; it gates the switch from the blank load
     * scene to the menu.
     */
    private boolean loaded;

	@Override
	public Engine onLoadEngine() {
		// The size comes from GameConstants, so changing it there changes the coordinate space of
		// every scene.
		camera = new BoundCamera(0, 0, GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);

        // Full screen and portrait; FillResolutionPolicy stretches the 480x800 camera over the
        // whole surface, so on screens with a different aspect ratio the image is distorted rather
        // than letterboxed.
        EngineOptions eOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), camera);
        // Without these two flags, the engine's music and sound managers used by loadElements
        // would not be available.
        eOptions.setNeedsMusic(true);
        eOptions.setNeedsSound(true);
        // Touch events are delivered on the update thread, so scene touch handlers run on the same
        // thread as onUpdate and the timer callbacks.
        eOptions.getTouchOptions().setRunOnUpdateThread(true);
        eOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		
		return new Engine(eOptions);
	}

    @Override
    protected void onStart() {
        // Flurry.onStart and Flurry.onStop are paired with the activity's start and stop so
        // analytics sessions follow visibility.
        super.onStart();
        // Flurry stuff
        Flurry.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Flurry stuff
        Flurry.onStop(this);
    }
	
	@Override
	public void onLoadResources() {
		// Set path to sound files
		MusicFactory.setAssetBasePath("sounds/");
		// These base paths must be set before loadElements runs, because it passes bare file names
		// such as "car.mp3" and "bg.png", which are resolved under sounds/ and gfx/.
		SoundFactory.setAssetBasePath("sounds/");
		
		// Set path to graphic files
		MyTextureRegionFactory.setAssetBasePath("gfx/");
		
		// Turn accelerometer sensor on
		enableAccelerometerSensor(this);
		
		// The scene manager is initialised and context is set before MenuScene.load and
		// GameScene.load receive it; any scene that used context earlier would see null.
		SceneManager.init(this);
		context = this;
		MenuScene.load(context);
		GameScene.load(context);
	}

    /*
    * Load Game elements
    * */
    private void loadElements(){
        // Each atlas size is a power of two (16 to 1024), and every region is placed at 0,0 in its
        // own atlas, so an image larger than its atlas would not fit; resize the atlas along with
        // the image.
        final BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(512, 512, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        // Font size, colour and stroke come from JsonConfig, which GameApplication initialises in
        // onCreate before any activity exists; the font uses NEAREST filtering, while the images
        // use BILINEAR.
        textFont = FontFactory.createStrokeFromAsset(fontTexture, context, "fonts/csmb.ttf", JsonConfig.getFontSize(), true, JsonConfig.getFontColor(), JsonConfig.getStrokeWidth(), JsonConfig.getStrokeColor());
        // Handing the font to SceneManager lets the scenes draw text without reading the static
        // field here.
        SceneManager.loadFont(textFont);

        final BitmapTextureAtlas bgTexture = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas stripTexture = new BitmapTextureAtlas(16, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas playerTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas enemy1Texture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas enemy2Texture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas enemy3Texture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas enemy4Texture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas enemy5Texture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas treeTexture = new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        final BitmapTextureAtlas btnPlayTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnHowToTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnAboutTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnQuitTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnSoundOnTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnSoundOffTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnOkTexture = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnPauseTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnResumeTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnRestartTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnMenuTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas btnShareTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas howToTexture = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas bangTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        final BitmapTextureAtlas titleMenuTexture = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas titleBestTexture = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas titleScoreTexture = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas titleShareTexture = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final BitmapTextureAtlas titleBarTexture = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		bgRegion = MyTextureRegionFactory.createFromAsset(bgTexture, getApplicationContext(), "bg.png", 0, 0);
		stripRegion = MyTextureRegionFactory.createFromAsset(stripTexture, getApplicationContext(), "strip.png", 0, 0);
		playerRegion = MyTextureRegionFactory.createFromAsset(playerTexture, getApplicationContext(), "myCar.png", 0, 0);
		enemy1Region = MyTextureRegionFactory.createFromAsset(enemy1Texture, getApplicationContext(), "enemy1.png", 0, 0);
		enemy2Region = MyTextureRegionFactory.createFromAsset(enemy2Texture, getApplicationContext(), "enemy2.png", 0, 0);
		enemy3Region = MyTextureRegionFactory.createFromAsset(enemy3Texture, getApplicationContext(), "enemy3.png", 0, 0);
		enemy4Region = MyTextureRegionFactory.createFromAsset(enemy4Texture, getApplicationContext(), "enemy4.png", 0, 0);
		enemy5Region = MyTextureRegionFactory.createFromAsset(enemy5Texture, getApplicationContext(), "enemy5.png", 0, 0);
		treeRegion = MyTextureRegionFactory.createFromAsset(treeTexture, getApplicationContext(), "treeLeft.png", 0, 0);
		
		btnPlayRegion = MyTextureRegionFactory.createFromAsset(btnPlayTexture, getApplicationContext(), "btnPlay.png", 0, 0);
		btnHowToRegion = MyTextureRegionFactory.createFromAsset(btnHowToTexture, getApplicationContext(), "btnHowTo.png", 0, 0);
		btnAboutRegion = MyTextureRegionFactory.createFromAsset(btnAboutTexture, getApplicationContext(), "btnAbout.png", 0, 0);
		btnQuitRegion = MyTextureRegionFactory.createFromAsset(btnQuitTexture, getApplicationContext(), "btnQuit.png", 0, 0);
		btnSoundOnRegion = MyTextureRegionFactory.createFromAsset(btnSoundOnTexture, getApplicationContext(), "btnsOn.png", 0, 0);
		btnSoundOffRegion = MyTextureRegionFactory.createFromAsset(btnSoundOffTexture, getApplicationContext(), "btnsOff.png", 0, 0);
		btnOkRegion = MyTextureRegionFactory.createFromAsset(btnOkTexture, getApplicationContext(), "btnOk.png", 0, 0);
		btnPauseRegion = MyTextureRegionFactory.createFromAsset(btnPauseTexture, getApplicationContext(), "btnPause.png", 0, 0);
		btnResumeRegion = MyTextureRegionFactory.createFromAsset(btnResumeTexture, getApplicationContext(), "btnResume.png", 0, 0);
		btnRestartRegion = MyTextureRegionFactory.createFromAsset(btnRestartTexture, getApplicationContext(), "btnRestart.png", 0, 0);
		btnMenuRegion = MyTextureRegionFactory.createFromAsset(btnMenuTexture, getApplicationContext(), "btnMenu.png", 0, 0);
		btnShareRegion = MyTextureRegionFactory.createFromAsset(btnShareTexture, getApplicationContext(), "btnShare.png", 0, 0);
		howToRegion = MyTextureRegionFactory.createFromAsset(howToTexture, getApplicationContext(), "howTo.png", 0, 0);
		bangRegion = MyTextureRegionFactory.createFromAsset(bangTexture, getApplicationContext(), "bang.png", 0, 0);
		

		titleMenuRegion = MyTextureRegionFactory.createFromAsset(titleMenuTexture, getApplicationContext(), "titleMenu.png", 0, 0);
		titleBestRegion = MyTextureRegionFactory.createFromAsset(titleBestTexture, getApplicationContext(), "scoreBest.png", 0, 0);
		titleScoreRegion = MyTextureRegionFactory.createFromAsset(titleScoreTexture, getApplicationContext(), "scoreOver.png", 0, 0);
		titleShareRegion = MyTextureRegionFactory.createFromAsset(titleShareTexture, getApplicationContext(), "titleShare.png", 0, 0);
		titleBarRegion = MyTextureRegionFactory.createFromAsset(titleBarTexture, getApplicationContext(), "titleBar.png", 0, 0);

        // Only atlases listed here are uploaded to the texture manager; a new atlas created above
        // must be added, or its region will have nothing to draw.
        getEngine().getTextureManager().loadTextures(bgTexture, stripTexture, playerTexture, enemy1Texture, enemy2Texture, enemy3Texture, enemy4Texture, enemy5Texture, treeTexture,
				btnPlayTexture, btnHowToTexture, btnAboutTexture, btnQuitTexture, btnSoundOnTexture, btnSoundOffTexture, btnOkTexture,
				btnPauseTexture, btnResumeTexture, btnRestartTexture, btnMenuTexture, fontTexture, btnShareTexture, howToTexture,
                bangTexture, titleMenuTexture, titleBestTexture, titleScoreTexture, titleShareTexture, titleBarTexture);
		
		try {
			// car.mp3 and car.wav both loop and are kept as separate Music objects; pause and
			// resume here touch only sLoop.
			sLoop = MusicFactory.createMusicFromAsset(getEngine().getMusicManager(), this, "car.mp3");
			sLoop.setLooping(true);
			sLoopHigh = MusicFactory.createMusicFromAsset(getEngine().getMusicManager(), this, "car.wav");
			sLoopHigh.setLooping(true);
		} catch (final IOException e) {
			// A failure is only logged, so play continues with the null sound fields; callers must
			// check for null, as onPauseGame and onResumeGame do for sLoop.
			Debug.e(e);
		}
		
		try {
			sTap = SoundFactory.createSoundFromAsset(getEngine().getSoundManager(), this, "tap.ogg");
			sBlast = SoundFactory.createSoundFromAsset(getEngine().getSoundManager(), this, "blast.mp3");
			// Halves whatever volume the factory set; for example, a starting volume of 1.0
			// becomes 0.5.
			sBlast.setVolume(sBlast.getVolume()/2);
		} catch (final IOException e) {
			// If tap.ogg fails, sBlast is never created, because both sounds share this try block.
			Debug.e(e);
		}
	}

	@Override
	public Scene onLoadScene() {
		// This blank scene is what the engine shows while the layout's splash view covers the
		// screen and loading runs.
		final Scene scene = new Scene();

        // Reset on every call, so each load must wait out a new 1.5 s timer.
        loaded = false;
        scene.registerUpdateHandler(new TimerHandler(1.5f, false, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                // The one-shot timer removes itself after firing so it does not stay registered on
                // the scene.
                scene.unregisterUpdateHandler(timerHandler);
                loaded = true;
            }
        }));

        IAsyncCallback callback = new IAsyncCallback(){
            @Override
            public void workToDo(){
                loadElements();
            }
            @Override
            public void onComplete(){
                // The menu switch waits for both conditions: if loading finishes at 0.4 s, the
                // check fails each frame until the timer sets loaded at 1.5 s; if loading takes 3
                // s, loaded is already true and the menu appears on the first update after
                // onComplete.
                scene.registerUpdateHandler(new IUpdateHandler() {
                    @Override
                    public void reset() {
                    }

                    @Override
                    public void onUpdate(final float pSecondsElapsed) {
                        if (loaded) {
                            hideSplash();
                            // MenuScene.run supplies the scene to display; SceneManager then
                            // replaces this load scene.
                            SceneManager.setScene(MenuScene.run());
                        }
                    }
                });
            }
        };

        // The callback is handed to AsyncTaskLoader, and onLoadScene returns the scene straight
        // away.
        new AsyncTaskLoader().execute(callback);
		return scene;
	}

    private void hideSplash() {
        // onUpdate runs on the engine's update thread, so the view work is posted to the splash
        // view, which runs it on the UI thread where views may be changed.
        final View splash = findViewById(R.id.splash);
        splash.post(new Runnable() {
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(Main.this, R.anim.fade_out);
                animation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The view is set to GONE only after the fade ends; without this, it would
                        // reappear at full opacity once the animation stopped.
                        splash.setVisibility(View.GONE);
                    }
                });
                splash.startAnimation(animation);
            }
        });
    }

    @Override
	protected void onSetContentView() {
        // AdManager is created before super.onSetContentView sets the layout, so it already exists
        // when onPauseGame, onResumeGame and onUnloadResources call it.
        adManager = new AdManager(this);
		super.onSetContentView();
	}

	
	@Override
	public void onLoadComplete() {
        // AdMob and the banner start only after loading completes; the banner needs the qan_banner
        // view from the activity's layout.
        AdMob.init(this);

        //initializing banner
        Banner.init(findViewById(R.id.qan_banner));

	}
	
	@Override
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		// Only the X axis is kept; Y and Z are discarded.
		accX = pAccelerometerData.getX();
	}

    @Override
    public void onBackPressed() {
        // Back presses go to the scene named by sceneName; any other value, including null,
        // ignores the key.
        if(sceneName != null){
            if(sceneName == "Game"){
                GameScene.back();
            }
            else if(sceneName == "Menu"){
                MenuScene.back();
            }
        }
    }

	
	/**
	 * Uses the static context, so it can be called from scene code but only after onLoadResources
	 * has set context.
	 */
	public static void shareIt(int score){
		final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		appName = context.getResources().getString(R.string.app_name);
		shareText = context.getResources().getString(R.string.share_text);
		
		// The share text is a format string filled in this order: score, app name, then the
		// showcase link from resources; its placeholders must match this order. The result is
		// stored in the static shareText.
		shareText = String.format(shareText, score, appName, context.getResources().getString(R.string.showcase_link));
		
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appName);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
		// A chooser titled "Share via" lets the user pick which app receives the plain-text
		// message.
		context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	
	@Override
	protected int getLayoutID() {
		// This layout must contain the render surface view below, plus the splash and qan_banner
		// views used by hideSplash and onLoadComplete.
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}
	
	@Override
	public void onPauseGame() {
        // Ads are paused along with the game; the engine music loop is paused only if it loaded
        // and is playing.
        adManager.onPause();
		if(sLoop != null && sLoop.isPlaying()){
			sLoop.pause();
		}
	}

	@Override
	public void onResumeGame() {
        adManager.onResume();
		// The loop restarts only while sound is enabled and the game scene is active, so resuming
		// on the menu stays silent; the isPlaying check prevents calling play twice.
		if(sLoop != null && soundOn && sceneName == "Game" && !sLoop.isPlaying()){
			sLoop.play();
		}
	}

    @Override
    public void onUnloadResources() {
        // The engine frees its resources first, then the ad manager is destroyed.
        super.onUnloadResources();
        adManager.onDestroy();
    }
	
}
