/*
 * Dagger factory that supplies the Boolean key-set entry for SearchUserDetailViewModel by
 * delegating to the module's static provide method. create() hands out one shared instance, and
 * get() boxes the primitive result of provide() into a Boolean.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchUserDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchUserDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchUserDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized only when create() first reads INSTANCE, so the single
   * factory is built on first use.
   */
  public static final class InstanceHolder {
    static final SearchUserDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchUserDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
