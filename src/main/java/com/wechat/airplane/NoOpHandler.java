/*
 * A Handler that drops every message it receives; RaidenAndroid.setLoading posts to it.
 */
package com.wechat.airplane;

import android.os.Handler;
import android.os.Message;

class NoOpHandler extends Handler {
	@Override
	public void handleMessage (Message msg) {
		switch (msg.what) {
            default:
                return;
        }
	}
}
