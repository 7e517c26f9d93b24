/*
 * Routes MineSecretMessageActivity's single-argument callbacks by kind. Kind 0 receives the
 * clicked return View, 1 a loaded MineSecretMessage, and any other value a Throwable from a failed
 * load. An argument of another type throws ClassCastException, and the activity method's return
 * value is handed back unchanged.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

import com.soltanex.zytixing.repository.net.MineSecretMessage;

// Routes a single-argument callback to the MineSecretMessageActivity handler picked by kind.
public final class MineSecretMessageActionHandler implements v6.k_2 {
   public final int kind;
   public final MineSecretMessageActivity activity;

   public MineSecretMessageActionHandler(MineSecretMessageActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return MineSecretMessageActivity.onReturnClicked(this.activity, (View) passedValue);
         case 1:
            return MineSecretMessageActivity.onMessagesLoaded(this.activity, (MineSecretMessage) passedValue);
         default:
            return MineSecretMessageActivity.onLoadError(this.activity, (Throwable) passedValue);
      }
   }
}
