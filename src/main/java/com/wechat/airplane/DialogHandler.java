/*
 * Turns message codes posted to this Handler into toasts, alert dialogs and one shared
 * indeterminate progress dialog for the game activity. Code 10004 shows the progress dialog, and
 * each other handled code shows a toast or alert and then dismisses that same dialog. A caller
 * therefore posts 10004 before work starts and a result code after it. Codes not listed do
 * nothing. The constructor casts its Activity to RaidenAndroid, so it must be given that activity.
 */
package com.wechat.airplane;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class DialogHandler extends Handler {
	private RaidenAndroid activity;
	public ProgressDialog progressDialog;

	public DialogHandler(Activity activity) {
		this.activity = (RaidenAndroid) activity;
		// Built here, so getProgressDialog returns non-null unless the public field is later set
		// to null, which showProgress repairs.
		progressDialog = new ProgressDialog(this.activity);
		progressDialog.setIndeterminate(true);
		progressDialog.setMessage("请稍后...");
	}

	private void showToast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
	}

	public void showProgress() {
		
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setIndeterminate(true);
			progressDialog.setMessage("请稍后....");
		}
		// Keeps repeated 10004 messages from calling show on a dialog already on screen.
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	public void showAlert(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setIcon(activity.getResources().getDrawable(
				R.drawable.iqf_back_btn));
		// A null message falls back to fixed text instead of an empty alert.
		builder.setMessage(msg == null ? "Undefined error" : msg);
		builder.setPositiveButton("OK", new DismissClickListener(this));
		builder.create().show();
	}

	public ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 10000:
			// For this and the alert codes, obj must be a String, or the cast throws
			// ClassCastException.
			showToast((String) msg.obj);
			getProgressDialog().dismiss();
			break;
			
		case 10001:
			showAlert("商品购买", (String) msg.obj);
			getProgressDialog().dismiss();
			break;
			
		case 10002:
			showAlert("已购商品查询", (String) msg.obj);
			getProgressDialog().dismiss();
			break;
       
		case 10003:
			showAlert("已购商品退订", (String) msg.obj);
			getProgressDialog().dismiss();
			break;

		case 10004:
			showProgress();
			break;

		case 10005:
			// Codes 10005 and 10006 ignore msg.obj and show fixed texts.
			showAlert("商品购买", "短信发送成功");
			getProgressDialog().dismiss();
			break;
		case 10006:
			showAlert("商品购买", "短信发送失败请稍后再试");
			getProgressDialog().dismiss();
			break;
		}
	}

}
