/*
 * Builds a centered dialog with no title bar, using the app's dialog style and the given layout,
 * with its width wrapped to the content; the caller shows it.
 */
package com.soltanex.zytixing.app;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.soltanex.zytixing.AppResources;

public class DialogUtils {
    public static Dialog createDialog(Context context, int layoutResID) {
        final Dialog dialog = new Dialog(context, AppResources.style.YSDialog);
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        dialog.setContentView(layoutResID);
        window.setGravity(Gravity.CENTER);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return dialog;
    }
}
