package com.soltanex.zytixing.feature.auth.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BindPhoneVIewModel_HiltModules {
  private BindPhoneVIewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker. Its class key lists BindPhoneVIewModel as a Hilt view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BindPhoneVIewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BindPhoneVIewModel.class)
    public abstract ViewModel binds(BindPhoneVIewModel vm);
  }
}
