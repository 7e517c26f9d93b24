/*
 * Supplies the constant true for the UserBirthdayViewModel key set entry by delegating to
 * KeyModule.provide. The factory holds no state, so one shared instance serves all callers.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserBirthdayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserBirthdayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, and the JVM runs that initialization at
    // most once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserBirthdayViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UserBirthdayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserBirthdayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
