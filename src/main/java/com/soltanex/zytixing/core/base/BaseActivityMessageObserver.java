/*
 * Passes each observed value to the activity's message handler as a MessageEvent, so a value of
 * any other type throws ClassCastException.
 */
package com.soltanex.zytixing.core.base;

import com.soltanex.zytixing.core.network.entity.MessageEvent;

import app.events.Observer;

public final class BaseActivityMessageObserver implements Observer {
  public final BaseActivity activity;

  public BaseActivityMessageObserver(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    activity.onMessageEvent((MessageEvent)value);
  }
}
