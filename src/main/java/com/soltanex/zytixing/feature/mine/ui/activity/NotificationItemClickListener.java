/*
 * Forwards each item click's three arguments unchanged to NotificationEditActivity.onItemClick and
 * holds no state.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.view.View;

public final class NotificationItemClickListener implements S4.h_2 {
   @Override
   public final void a(S4.m_2 helper, View view, int position) {
      NotificationEditActivity.onItemClick(helper, view, position);
   }
}
