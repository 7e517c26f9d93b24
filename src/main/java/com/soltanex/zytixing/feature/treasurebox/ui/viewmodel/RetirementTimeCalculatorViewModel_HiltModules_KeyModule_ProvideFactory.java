/*
 * Provides RetirementTimeCalculatorViewModel's key-set marker through a factory. get returns the
 * boxed value from KeyModule.provide. create always yields the same object, which InstanceHolder
 * builds the first time it is accessed, so no instance exists until then.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

import dagger.internal.Factory;

public final class RetirementTimeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RetirementTimeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RetirementTimeCalculatorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RetirementTimeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetirementTimeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
