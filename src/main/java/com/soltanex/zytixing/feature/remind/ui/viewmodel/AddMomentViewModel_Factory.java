/*
 * Builds AddMomentViewModel instances: get() pulls a DataRepository from the stored provider and
 * passes it to newInstance, which calls the constructor directly. Every get() call therefore
 * yields a new view model.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddMomentViewModel_Factory implements Factory<AddMomentViewModel> {
  /**
   * Queried on each get() rather than once at construction, so the repository is resolved only
   * when a view model is built.
   */
  private final Provider<DataRepository> repositoryProvider;

  public AddMomentViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMomentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddMomentViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new AddMomentViewModel_Factory(repositoryProvider);
  }

  public static AddMomentViewModel newInstance(DataRepository repository) {
    return new AddMomentViewModel(repository);
  }
}
