/*
 * Registers ChatListViewModel with Hilt through two modules keyed by the view model class.
 * BindsModule, in the view-model component, puts the instance into the map Hilt's view-model
 * factory reads. KeyModule, in the activity-retained component, adds the class to the key set of
 * injectable view models. Both keys must name the same class.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChatListViewModel.class
)
public final class ChatListViewModel_HiltModules {
  /**
   * Private, so only the nested modules are ever used.
   */
  private ChatListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is not what matters; the presence of this class key in the set is.
      return true;
    }
  }
}
