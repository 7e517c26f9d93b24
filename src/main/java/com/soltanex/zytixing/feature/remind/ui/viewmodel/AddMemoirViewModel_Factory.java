/*
 * Builds AddMemoirViewModel instances for Dagger. get fetches a DataRepository from the provider
 * and delegates to newInstance, the plain constructor call. create wraps a provider in a new
 * factory.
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
public final class AddMemoirViewModel_Factory implements Factory<AddMemoirViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public AddMemoirViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMemoirViewModel get() {
    // The provider is asked again on every get, so two view models share one repository only if
    // its binding yields the same instance.
    return newInstance((DataRepository) repositoryProvider.get());
  }

  public static AddMemoirViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new AddMemoirViewModel_Factory(repositoryProvider);
  }

  public static AddMemoirViewModel newInstance(DataRepository repository) {
    return new AddMemoirViewModel(repository);
  }
}
