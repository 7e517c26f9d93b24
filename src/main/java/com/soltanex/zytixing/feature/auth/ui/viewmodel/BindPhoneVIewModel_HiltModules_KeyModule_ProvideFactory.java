/*
 * Serves KeyModule's key-set entry through Dagger's Factory interface; get and provide both
 * delegate to KeyModule.provide, which returns true.
 */
package com.soltanex.zytixing.feature.auth.ui.viewmodel;

import dagger.internal.Factory;

public final class BindPhoneVIewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BindPhoneVIewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BindPhoneVIewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one shared instance is built on the first create call.
   */
  private static final class InstanceHolder {
    static final BindPhoneVIewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindPhoneVIewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
