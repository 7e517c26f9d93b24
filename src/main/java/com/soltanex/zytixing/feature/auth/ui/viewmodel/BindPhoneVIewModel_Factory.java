/*
 * Builds BindPhoneVIewModel instances for Dagger from a DataRepository provider.
 */
package com.soltanex.zytixing.feature.auth.ui.viewmodel;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindPhoneVIewModel_Factory implements Factory<BindPhoneVIewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public BindPhoneVIewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindPhoneVIewModel get() {
    // Asks the provider for a repository on every call, so each get returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static BindPhoneVIewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new BindPhoneVIewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly without a provider, for callers that already hold a repository.
   */
  public static BindPhoneVIewModel newInstance(DataRepository repository) {
    return new BindPhoneVIewModel(repository);
  }
}
