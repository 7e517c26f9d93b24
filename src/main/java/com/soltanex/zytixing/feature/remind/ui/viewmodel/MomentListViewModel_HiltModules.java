package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MomentListViewModel_HiltModules {
  private MomentListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to a ViewModel map keyed by its class; KeyModule contributes a true
     * entry under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MomentListViewModel.class)
    public abstract ViewModel binds(MomentListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MomentListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
