/*
 * Constructs MoreMemoirViewModel objects on demand, pulling a DataRepository from the injected
 * provider each time one is built.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreMemoirViewModel_Factory implements Factory<MoreMemoirViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public MoreMemoirViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreMemoirViewModel get() {
    // The provider is queried per call and a fresh view model is returned, so two calls give two
    // distinct objects.
    return newInstance(repositoryProvider.get());
  }

  public static MoreMemoirViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new MoreMemoirViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry for code that already holds a repository and skips the provider.
   */
  public static MoreMemoirViewModel newInstance(DataRepository repository) {
    return new MoreMemoirViewModel(repository);
  }
}
