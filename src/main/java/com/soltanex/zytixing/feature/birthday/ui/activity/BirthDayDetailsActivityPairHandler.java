/*
 * Forwards a code and a message to one of BirthDayDetailsActivity's failure handlers, chosen by
 * kind.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import functions.BiCallback;

public final class BirthDayDetailsActivityPairHandler implements BiCallback {
  public BirthDayDetailsActivityPairHandler(BirthDayDetailsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object code, Object message) {
    // Kind 0 reports a countdown failure. Any other kind reports a failed update.
    switch (kind) {
      case 0: return BirthDayDetailsActivity.onCountdownFailed(activity, (Integer) code, (String) message);
      default: return BirthDayDetailsActivity.onUpdateFailed(activity, (Integer) code, (String) message);
    }
  }

  public final int kind;

  public final BirthDayDetailsActivity activity;
}
