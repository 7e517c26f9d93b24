/*
 * Maps SecretMessageActivity's click callbacks by kind to back (0), search (1) and add (2). Any
 * other kind, negatives included, goes to the more button. Every branch casts the argument to
 * View, so a non-View argument throws ClassCastException.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

// Routes a click callback to the SecretMessageActivity handler picked by kind.
public final class SecretMessageActionHandler implements v6.k_2 {
   public final int kind;
   public final SecretMessageActivity activity;

   public SecretMessageActionHandler(SecretMessageActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object passedValue) {
      switch (kind) {
         case 0:
            return SecretMessageActivity.onBackClick(this.activity, (View) passedValue);
         case 1:
            return SecretMessageActivity.onSearchClick(this.activity, (View) passedValue);
         case 2:
            return SecretMessageActivity.onAddClick(this.activity, (View) passedValue);
         default:
            return SecretMessageActivity.onMoreClick(this.activity, (View) passedValue);
      }
   }
}
