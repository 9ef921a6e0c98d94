/*
 * Checks RaidenAndroid's startup layout and how its static dialogHandler turns message codes into
 * alerts, a progress dialog and toasts. Each test gets a fresh activity from start(). post()
 * delivers one message, drains the main looper so the handler has run, and returns the newest
 * AlertDialog for assertions.
 */
package com.wechat.airplane;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.opengl.GLSurfaceView;
import android.os.Message;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RaidenAndroidTest {
	private RaidenAndroid activity;

	@Before
	public void start() {
		GdxNativesLoader.disableNativesLoading = true;
		activity = Robolectric.buildActivity(RaidenAndroid.class).setup().get();
	}

	/**
	 * Returns the newest AlertDialog shown so far, which is not always one from this message:
	 * after 9999 it is still the progress dialog from the earlier 10004.
	 */
	private AlertDialog post(int what, String text) {
		RaidenAndroid.dialogHandler.sendMessage(Message.obtain(null, what, text));
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void assertAlert(AlertDialog alert, String title, String message) {
		assertTrue(alert.isShowing());
		assertEquals(title, shadowOf(alert).getTitle());
		assertEquals(message, shadowOf(alert).getMessage());
	}

	@Test
	public void startsFullScreenWithTheGameView() {
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof RelativeLayout);
		assertTrue(content.getChildAt(0) instanceof GLSurfaceView);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(activity, RaidenAndroid.activity);
		assertNotNull(RaidenAndroid.dialogHandler);
	}

	@Test
	public void resultsShowAnAlertWithTheirText() {
		// Codes 10001 to 10003 each use their own title and show the posted text as the message.
		assertAlert(post(10001, "bought"), "商品购买", "bought");
		assertAlert(post(10002, "orders"), "已购商品查询", "orders");
		assertAlert(post(10003, "cancelled"), "已购商品退订", "cancelled");
		// With null text, 10001 falls back to "Undefined error", while 10005 and 10006 show their
		// own fixed messages under the purchase title.
		assertAlert(post(10001, null), "商品购买", "Undefined error");
		assertAlert(post(10005, null), "商品购买", "短信发送成功");
		AlertDialog alert = post(10006, null);
		assertAlert(alert, "商品购买", "短信发送失败请稍后再试");
		// The main looper must idle after the click before the dismissal shows.
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(alert.isShowing());
	}

	@Test
	public void busyShowsOneProgressDialogUntilAResult() {
		// The handler keeps one progress dialog. Repeated 10004 posts and an unknown code leave
		// that same instance showing and raise no toast, and a result code such as 10002 hides it.
		AlertDialog progress = RaidenAndroid.dialogHandler.getProgressDialog();
		assertSame(progress, post(10004, null));
		assertSame(progress, post(10004, null));
		assertSame(progress, post(9999, "ignored"));
		assertTrue(progress.isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());
		post(10002, "orders");
		assertFalse(progress.isShowing());
	}

	@Test
	public void initShowsTheToastPosted() {
		post(10000, "初始化失败");
		assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
	}
}
