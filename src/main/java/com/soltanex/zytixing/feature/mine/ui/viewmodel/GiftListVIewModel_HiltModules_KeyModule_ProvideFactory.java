/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. create() hands back one shared instance from a
 * holder class, and get() boxes the constant true returned by provide().
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.Factory;

public final class GiftListVIewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftListVIewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftListVIewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class loading initialises INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final GiftListVIewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftListVIewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
