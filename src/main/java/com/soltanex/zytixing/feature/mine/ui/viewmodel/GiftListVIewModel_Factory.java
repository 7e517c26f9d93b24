/*
 * Builds GiftListVIewModel instances: get() pulls a DataRepository from the stored provider and
 * passes it to newInstance, which calls the constructor directly. Every get() call therefore
 * yields a new view model.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftListVIewModel_Factory implements Factory<GiftListVIewModel> {
  /**
   * Queried on each get() rather than once at construction, so the repository is resolved only
   * when a view model is built.
   */
  private final Provider<DataRepository> repositoryProvider;

  public GiftListVIewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftListVIewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GiftListVIewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new GiftListVIewModel_Factory(repositoryProvider);
  }

  public static GiftListVIewModel newInstance(DataRepository repository) {
    return new GiftListVIewModel(repository);
  }
}
