/*
 * Boots RaidenAndroid under Robolectric and prints its content view and full-screen flag. It then
 * sends one message to the handler for each item of the messages property and prints the toast,
 * progress-dialog and alert state after each.
 */
package com.wechat.airplane;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Message;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The host's part: starts RaidenAndroid, then posts each what[:text] of -Dmessages as the purchase SDK would. */
@RunWith(RobolectricTestRunner.class)
public class RaidenAndroidLauncher {
	@Test
	public void run() {
		// Stops libGDX from loading native libraries, which the JVM test host cannot load.
		GdxNativesLoader.disableNativesLoading = true;
		RaidenAndroid activity = Robolectric.buildActivity(RaidenAndroid.class).setup().get();
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("content: " + content + " holding " + content.getChildAt(0) + ", full screen: "
				+ ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0));

		// Items are comma-separated. An unset property gives one empty item, which is skipped
		// below.
		for (String item : System.getProperty("messages", "").split(",")) {
			if (item.isEmpty()) continue;
			// Limit 2 keeps any later colons in the text: "10001:a:b" gives what 10001 and text
			// "a:b", and a bare "10004" gives null text.
			String[] parts = item.split(":", 2);
			// A non-numeric what makes parseInt throw and ends the run.
			RaidenAndroid.dialogHandler.sendMessage(Message.obtain(null, Integer.parseInt(parts[0]), parts.length > 1 ? parts[1] : null));
			ShadowLooper.idleMainLooper();
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			// ProgressDialog is an AlertDialog, so the latest alert may be the progress dialog.
			// That dialog is reported on its own instead.
			boolean shown = alert != null && alert.isShowing() && !(alert instanceof ProgressDialog);
			System.out.println(item + " -> toast: " + ShadowToast.getTextOfLatestToast()
					+ ", progress showing: " + RaidenAndroid.dialogHandler.getProgressDialog().isShowing()
					+ (shown ? ", alert: " + shadowOf(alert).getTitle() + " / " + shadowOf(alert).getMessage() : ", no alert"));
		}
	}
}
