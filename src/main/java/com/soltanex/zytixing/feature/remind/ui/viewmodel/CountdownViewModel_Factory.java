/*
 * Builds CountdownViewModel instances for the dependency graph, taking the DataRepository from a
 * provider at the moment each instance is made.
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
public final class CountdownViewModel_Factory implements Factory<CountdownViewModel> {
  /**
   * Asked on every get call, so each view model receives whatever repository the provider hands
   * back at that time.
   */
  private final Provider<DataRepository> repositoryProvider;

  public CountdownViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountdownViewModel get() {
    // Creates a new view model on each call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static CountdownViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new CountdownViewModel_Factory(repositoryProvider);
  }

  public static CountdownViewModel newInstance(DataRepository repository) {
    return new CountdownViewModel(repository);
  }
}
