/*
 * Wires SearchMapViewModel into Hilt through two modules: the ViewModelComponent one binds the
 * concrete class as a ViewModel map value, and the ActivityRetainedComponent one contributes a
 * true value under the same key to the key-set map.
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
    topLevelClass = SearchMapViewModel.class
)
public final class SearchMapViewModel_HiltModules {
  private SearchMapViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SearchMapViewModel.class)
    public abstract ViewModel binds(SearchMapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SearchMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
