/*
 * Creates SearchUserDetailViewModel on request, resolving its DataRepository through the stored
 * provider at construction time, not when the factory is made.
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
public final class SearchUserDetailViewModel_Factory implements Factory<SearchUserDetailViewModel> {
  /**
   * Set once in the constructor and read on every get.
   */
  private final Provider<DataRepository> repositoryProvider;

  public SearchUserDetailViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchUserDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchUserDetailViewModel_Factory create(
      Provider<DataRepository> repositoryProvider) {
    // Plain constructor call; callers get a new factory each time, unlike the shared key-set
    // factories.
    return new SearchUserDetailViewModel_Factory(repositoryProvider);
  }

  public static SearchUserDetailViewModel newInstance(DataRepository repository) {
    return new SearchUserDetailViewModel(repository);
  }
}
