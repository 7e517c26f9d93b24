/*
 * Builds MomentListViewModel instances: get() pulls a DataRepository from the stored provider and
 * passes it to newInstance, which calls the constructor directly. Every get() call therefore
 * yields a new view model.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MomentListViewModel_Factory implements Factory<MomentListViewModel> {
  /**
   * Queried on each get() rather than once at construction, so the repository is resolved only
   * when a view model is built.
   */
  private final Provider<DataRepository> repositoryProvider;

  public MomentListViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MomentListViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new MomentListViewModel_Factory(repositoryProvider);
  }

  public static MomentListViewModel newInstance(DataRepository repository) {
    return new MomentListViewModel(repository);
  }
}
