/*
 * Closes the alert that DialogHandler.showAlert opens when its OK button is pressed; onClick never
 * reads the stored handler.
 */
package com.wechat.airplane;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final DialogHandler dialogHandler;

    DismissClickListener (DialogHandler dialogHandler) {
        this.dialogHandler = dialogHandler;
    }
    
    @Override
    public void onClick (DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
