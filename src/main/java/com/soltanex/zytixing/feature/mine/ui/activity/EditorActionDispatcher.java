/*
 * Forwards a TextView editor action, such as an IME search, to the static handler of one of two
 * activities chosen by kind. The activity is kept as BaseBindingActivity so one class can serve
 * both. Kind 0 must be paired with a SecretSearchActivity and any other kind with a
 * ChatDetailActivity, or the cast fails. The handler's boolean tells TextView whether the action
 * was consumed.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.soltanex.zytixing.core.base.BaseBindingActivity;
import com.soltanex.zytixing.feature.remind.ui.activity.ChatDetailActivity;

// Routes an editor action to SecretSearchActivity or ChatDetailActivity, picked by kind.
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
   public final int kind;
   public final BaseBindingActivity activity;

   public EditorActionDispatcher(BaseBindingActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      switch (kind) {
         case 0:
            return SecretSearchActivity.onEditorAction((SecretSearchActivity) this.activity, view, actionId, event);
         default:
            // Every non-zero kind lands here, negatives included.
            return ChatDetailActivity.onEditorAction((ChatDetailActivity) this.activity, view, actionId, event);
      }
   }
}
