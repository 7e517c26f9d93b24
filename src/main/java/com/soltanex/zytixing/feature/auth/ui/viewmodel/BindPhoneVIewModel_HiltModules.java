/*
 * Registers BindPhoneVIewModel with Hilt's view model support in two parts under the same lazy
 * class key. KeyModule puts the class into the key set in the activity-retained component, and
 * BindsModule puts the instance into the view model map in the view model component.
 */
package com.soltanex.zytixing.feature.auth.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BindPhoneVIewModel.class
)
public final class BindPhoneVIewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private BindPhoneVIewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BindPhoneVIewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BindPhoneVIewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BindPhoneVIewModel vm);
  }
}
