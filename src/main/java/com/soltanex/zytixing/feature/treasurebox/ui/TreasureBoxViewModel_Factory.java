/*
 * Supplies TreasureBoxViewModel instances for injection; the view model takes no constructor
 * arguments, so get builds one directly through newInstance and create hands out one shared
 * factory.
 */
package com.soltanex.zytixing.feature.treasurebox.ui;

import dagger.internal.Factory;

public final class TreasureBoxViewModel_Factory implements Factory<TreasureBoxViewModel> {
  @Override
  public TreasureBoxViewModel get() {
    return newInstance();
  }

  public static TreasureBoxViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TreasureBoxViewModel newInstance() {
    return new TreasureBoxViewModel();
  }

  private static final class InstanceHolder {
    static final TreasureBoxViewModel_Factory INSTANCE = new TreasureBoxViewModel_Factory();
  }
}
