/*
 * Builds UserBirthdayViewModel instances. Each get call pulls a DataRepository from the stored
 * provider and passes it to the constructor, while create wraps a provider in a new factory.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserBirthdayViewModel_Factory implements Factory<UserBirthdayViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public UserBirthdayViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserBirthdayViewModel get() {
    // Each call asks the provider again and builds a new view model, and nothing is cached in this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static UserBirthdayViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new UserBirthdayViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model directly without
   * going through a provider.
   */
  public static UserBirthdayViewModel newInstance(DataRepository repository) {
    return new UserBirthdayViewModel(repository);
  }
}
