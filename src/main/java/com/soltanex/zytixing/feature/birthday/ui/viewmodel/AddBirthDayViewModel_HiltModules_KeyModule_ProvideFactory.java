/*
 * Supplies the constant true for the KeyModule key-set entry as a Dagger Factory. It holds no
 * state, so one shared instance, created lazily in InstanceHolder, is returned by every create()
 * call.
 */
package com.soltanex.zytixing.feature.birthday.ui.viewmodel;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBirthDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBirthDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBirthDayViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class on the first create() call, so INSTANCE is built once
  // and only when it is first needed.
  public static final class InstanceHolder {
    static final AddBirthDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBirthDayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
