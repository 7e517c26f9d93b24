/*
 * Forwards clicked views to the static handlers in BirthDayFragment, which open settings or switch
 * between date tabs. The kind value set at construction picks which handler runs.
 */
package com.soltanex.zytixing.feature.birthday.ui;

import android.view.View;

import functions.ValueCallback;

public final class BirthDayFragmentHandler implements ValueCallback {
  public BirthDayFragmentHandler(BirthDayFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kinds 0 to 3 map to fixed handlers. Any other kind selects the common date tab, and every
    // branch expects a View.
    switch (kind) {
      case 0: return BirthDayFragment.openSettings(fragment, (View) obj);
      case 1: return BirthDayFragment.selectBirthdayMemorialTab(fragment, (View) obj);
      case 2: return BirthDayFragment.selectImportantDayTab(fragment, (View) obj);
      case 3: return BirthDayFragment.selectAnniversaryTab(fragment, (View) obj);
      default: return BirthDayFragment.selectCommonDateTab(fragment, (View) obj);
    }
  }

  public final int kind;

  public final BirthDayFragment fragment;
}
