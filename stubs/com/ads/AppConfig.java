// Stand-in for the ads SDK, which is not rebuilt here: it shows no ads.
package com.ads;

import android.app.Activity;

public class AppConfig {
	public static void init(Activity activity, int a, int b, String moreGamesText, int c, boolean d) {
	}
}
