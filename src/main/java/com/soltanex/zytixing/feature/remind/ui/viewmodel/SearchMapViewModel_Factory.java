/*
 * Produces SearchMapViewModel instances, each built with the DataRepository that the stored
 * provider returns when get runs.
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
public final class SearchMapViewModel_Factory implements Factory<SearchMapViewModel> {
  /**
   * Held instead of a repository itself, so the repository is resolved late, at each construction.
   */
  private final Provider<DataRepository> repositoryProvider;

  public SearchMapViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchMapViewModel get() {
    // Two steps: fetch the repository, then pass it to newInstance, which calls the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static SearchMapViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new SearchMapViewModel_Factory(repositoryProvider);
  }

  public static SearchMapViewModel newInstance(DataRepository repository) {
    return new SearchMapViewModel(repository);
  }
}
