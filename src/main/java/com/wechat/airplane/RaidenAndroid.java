/*
 * Starts the libGDX game in a full-screen, untitled activity after initializing ad settings and a
 * helper library. It keeps the activity and a DialogHandler in static fields so other code can
 * post dialogs to the UI.
 */
package com.wechat.airplane;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import game.core.GameApp;
import com.activity.ActivityHelper;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.ads.AppConfig;

public class RaidenAndroid extends AndroidApplication {
	public static Activity activity;
	public static DialogHandler dialogHandler;


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Ad configuration runs before the static activity field is assigned.
		onBegin();

		activity = this;
		dialogHandler = new DialogHandler(this);
		ActivityHelper.initialize(activity,"","");

		RelativeLayout layout = new RelativeLayout(this);
		// The window feature is requested before setContentView, since Android rejects
		// requestFeature after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		layout.addView(initializeForView(new GameApp(), false));
		setContentView(layout);

		setLoading(false);
	}

	private void onBegin(){
		AppConfig.init(this, 75, 5, "  更多精品游戏  ", 1, true);
	}

	public static void setLoading(boolean loading) {
		// Sends what 1 for loading and 0 otherwise.
		uiHandler.sendEmptyMessage(loading ? 1 : 0);
	}

	
	/**
	 * Static initialization happens at class load, so the handler exists before onCreate calls
	 * setLoading.
	 */
	protected static Handler uiHandler = new NoOpHandler();

}
