/*
 * Registers MomentListViewModel with Hilt through two modules keyed by the same class.
 * BindsModule, installed in the view-model component, puts the injected instance into the Hilt
 * view-model map under MomentListViewModel.class. KeyModule, installed in the activity-retained
 * component, adds that class to the key set with the value true. Both keys must match for the view
 * model to be found.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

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
    topLevelClass = MomentListViewModel.class
)
public final class MomentListViewModel_HiltModules {
  /**
   * Private because only the nested modules are used, never an instance of this holder.
   */
  private MomentListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MomentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MomentListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MomentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
