/*
 * Supplies the boolean key-set entry for CountdownViewModel as a Factory, delegating to
 * KeyModule.provide, and shares one stateless instance with every caller.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CountdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountdownViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches InstanceHolder, and JVM class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    static final CountdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountdownViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
