/*
 * Exposes the BucketListViewModel key-set marker as a factory. get boxes the true returned by
 * KeyModule.provide. create returns the single instance held in InstanceHolder, which is built
 * when first accessed.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

import dagger.internal.Factory;

public final class BucketListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BucketListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BucketListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BucketListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BucketListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
