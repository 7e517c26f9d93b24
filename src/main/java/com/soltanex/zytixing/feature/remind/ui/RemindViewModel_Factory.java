/*
 * Dagger factory that returns a new RemindViewModel, built with its no-argument constructor, on
 * every get call.
 */
package com.soltanex.zytixing.feature.remind.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemindViewModel_Factory implements Factory<RemindViewModel> {
  @Override
  public RemindViewModel get() {
    return newInstance();
  }

  /**
   * Every call returns the one shared factory held in InstanceHolder, but each get on it still
   * makes a fresh view model.
   */
  public static RemindViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemindViewModel newInstance() {
    return new RemindViewModel();
  }

  /**
   * Java initialises this holder class only when INSTANCE is first read, so the shared factory is
   * built lazily on the first create.
   */
  public static final class InstanceHolder {
    static final RemindViewModel_Factory INSTANCE = new RemindViewModel_Factory();

    private InstanceHolder() {}
  }
}
