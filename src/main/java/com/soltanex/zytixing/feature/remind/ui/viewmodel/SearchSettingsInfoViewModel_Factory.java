/*
 * Makes SearchSettingsInfoViewModel instances for injection; the factory keeps only a
 * DataRepository provider and asks it for a repository whenever a new view model is built.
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
public final class SearchSettingsInfoViewModel_Factory implements Factory<SearchSettingsInfoViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public SearchSettingsInfoViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchSettingsInfoViewModel get() {
    // No caching: each get returns a new object, even if the provider returns the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static SearchSettingsInfoViewModel_Factory create(
      Provider<DataRepository> repositoryProvider) {
    return new SearchSettingsInfoViewModel_Factory(repositoryProvider);
  }

  public static SearchSettingsInfoViewModel newInstance(DataRepository repository) {
    // Also usable without a provider, given a ready repository.
    return new SearchSettingsInfoViewModel(repository);
  }
}
