package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RetirementTimeCalculatorViewModel_HiltModules {
  private RetirementTimeCalculatorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must match the binds entry below. The value is always true, so only the key set
     * marks this ViewModel as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RetirementTimeCalculatorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RetirementTimeCalculatorViewModel.class)
    public abstract ViewModel binds(RetirementTimeCalculatorViewModel vm);
  }
}
