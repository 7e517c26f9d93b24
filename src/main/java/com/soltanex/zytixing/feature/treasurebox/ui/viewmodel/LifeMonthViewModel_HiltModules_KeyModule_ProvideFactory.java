/*
 * Serves LifeMonthViewModel's key-set marker as a factory. get boxes KeyModule.provide's true, and
 * create returns the single InstanceHolder instance, which is created when that holder is first
 * touched.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

import dagger.internal.Factory;

public final class LifeMonthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LifeMonthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LifeMonthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LifeMonthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LifeMonthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
