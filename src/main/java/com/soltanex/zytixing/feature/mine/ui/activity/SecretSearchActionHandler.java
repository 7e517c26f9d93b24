/*
 * Routes SecretSearchActivity's single-argument callbacks by kind. Kinds 0 and 1 take the clicked
 * search or back View, 2 a tapped SecretMessage, and any other kind a Throwable from a failed
 * search. The cast comes before the call, so an argument of the wrong type throws
 * ClassCastException instead of reaching the activity.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.mine.data.SecretMessage;

// Routes a single-argument callback to the SecretSearchActivity handler picked by kind.
public final class SecretSearchActionHandler implements v6.k_2 {
   public final int kind;
   public final SecretSearchActivity activity;

   public SecretSearchActionHandler(SecretSearchActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return SecretSearchActivity.onSearchClick(this.activity, (View) passedValue);
         case 1:
            return SecretSearchActivity.onBackClick(this.activity, (View) passedValue);
         case 2:
            return SecretSearchActivity.onItemClick(this.activity, (SecretMessage) passedValue);
         default:
            return SecretSearchActivity.onSearchError(this.activity, (Throwable) passedValue);
      }
   }
}
