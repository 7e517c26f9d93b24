/*
 * Sends a click to one of three static tab handlers on MainActivity, picked by the selector fixed
 * at construction, with the stored activity and the clicked view.
 */
package com.soltanex.zytixing.app;

import android.view.View;

public final class MainActivityClickListener implements android.view.View.OnClickListener {
  public final int selector;

  public final MainActivity activity;

  public MainActivityClickListener(MainActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch(selector) {
      case 0:
      com.soltanex.zytixing.app.MainActivity.onPositiveTabClick(activity, view);
      return;
      case 1:
      com.soltanex.zytixing.app.MainActivity.onRemindTabClick(activity, view);
      return;
      // Any selector other than 0 or 1 lands here, so 2 or -1 both open the birthday tab handler.
      default:
      com.soltanex.zytixing.app.MainActivity.onBirthdayTabClick(activity, view);
      return;
    }
  }
}
