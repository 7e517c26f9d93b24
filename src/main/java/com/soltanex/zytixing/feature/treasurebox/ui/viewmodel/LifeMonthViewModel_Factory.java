/*
 * Produces LifeMonthViewModel instances, requesting a DataRepository from the provider on every
 * get and handing it to the constructor. Callers that already own a repository can go straight
 * through newInstance.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * <p>组件ViewModel层方法工厂类，用于创建有构造参数的ViewModel</p>
 */
public final class LifeMonthViewModel_Factory implements Factory<LifeMonthViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public LifeMonthViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LifeMonthViewModel get() {
    // The repository is fetched per call rather than once, which leaves its lifetime to the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static LifeMonthViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new LifeMonthViewModel_Factory(repositoryProvider);
  }

  public static LifeMonthViewModel newInstance(DataRepository repository) {
    return new LifeMonthViewModel(repository);
  }
}
