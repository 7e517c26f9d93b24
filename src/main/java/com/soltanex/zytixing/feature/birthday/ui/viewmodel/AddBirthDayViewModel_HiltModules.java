/*
 * Registers AddBirthDayViewModel with Hilt in two components under the same lazy class key.
 * KeyModule adds the key to a key set in the activity-retained component. BindsModule maps that
 * key to the view model instance in the view model component, so a lookup by class can find a
 * constructed view model.
 */
package com.soltanex.zytixing.feature.birthday.ui.viewmodel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddBirthDayViewModel.class
)
public final class AddBirthDayViewModel_HiltModules {
  /**
   * Private, so no code outside this class can instantiate it; it only groups the two nested
   * modules.
   */
  private AddBirthDayViewModel_HiltModules() {
  }

  /**
   * The activity-retained component holds only this class key with the value true. It records
   * which view model classes exist.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddBirthDayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no factory of its own: the map entry reuses the view model's existing binding, exposed
     * under the ViewModel type and keyed by its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddBirthDayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddBirthDayViewModel vm);
  }
}
