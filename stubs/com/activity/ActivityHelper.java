// Stand-in for the outside helper SDK, which can't be had here: it does nothing.
package com.activity;

import android.app.Activity;

public class ActivityHelper {
	public static void initialize(Activity activity, String a, String b) {
	}
}
