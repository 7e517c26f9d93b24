/*
 * Registers BucketListViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class to a key set at activity-retained scope, which marks it as injectable. BindsModule maps
 * the same class key to the injected view model inside the view model scope. Lookup needs both
 * entries, and both entries must name the same class.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BucketListViewModel.class
)
public final class BucketListViewModel_HiltModules {
  private BucketListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BucketListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is a constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BucketListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BucketListViewModel vm);
  }
}
