/*
 * Builds a confirmation dialog from a fixed layout and fills its title, message and positive
 * button text and colour from the constructor arguments. Tapping cancel only dismisses the dialog.
 * Tapping the positive button runs the listener given to the constructor, if there is one, and
 * then dismisses. Both taps go through public static helpers that call private instance methods.
 */
package com.soltanex.zytixing.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.soltanex.zytixing.R;

public class ConfirmationDialog extends Dialog {

    private OnRightListener onRightListener;

    public ConfirmationDialog(Context context,
                                      String title,
                                      String message,
                                      String positiveText,
                                      int positiveColor,
                                      OnRightListener rightListener){
        super(context);

        // Must run before the findViewById calls below, which look up views inside this layout.
        setContentView(R.layout.dialog_confirmation);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout draw its own shape; the window then
            // spans the full width and wraps its content's height.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView titleView = findViewById(R.id.dialog_title);
        TextView messageView = findViewById(R.id.dialog_message);
        Button cancelView = findViewById(R.id.dialog_cancel);
        Button confirm = findViewById(R.id.dialog_positive);
        confirm.setTextColor(positiveColor);

        titleView.setText(title);
        messageView.setText(message);
        confirm.setText(positiveText);

        cancelView.setOnClickListener(v -> onCancelClicked(this, v));
        confirm.setOnClickListener(v -> onPositiveClicked(this, rightListener, v));
    }

    public static void onCancelClicked(ConfirmationDialog dialog, View view){
        dialog.dismissOnClick(view);
    }

    public static void onPositiveClicked(ConfirmationDialog dialog, OnRightListener rightListener, View view){
        dialog.callbackAndDismissInternal(rightListener, view);
    }

    private void dismissOnClick(View view){
        dismiss();
    }

    private void callbackAndDismissInternal(OnRightListener rightListener,View view){
        // A null listener is allowed and only skips the callback; the callback runs before
        // dismiss, so it runs while the dialog is still showing.
        if(rightListener != null) rightListener.onCallback();
        dismiss();
    }

    public interface OnRightListener{
        void onCallback();
    }
    public void setOnRightListener(OnRightListener onRightListener) {
        this.onRightListener = onRightListener;
    }
}
