/*
 * Creates RetirementTimeCalculatorViewModel objects for injection. Each get call obtains a
 * DataRepository from the stored provider and passes it to the view model's constructor. create
 * builds a new factory around a given provider, and newInstance constructs the view model from a
 * repository supplied directly.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * <p>组件ViewModel层方法工厂类，用于创建有构造参数的ViewModel</p>
 */
public final class RetirementTimeCalculatorViewModel_Factory implements Factory<RetirementTimeCalculatorViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public RetirementTimeCalculatorViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetirementTimeCalculatorViewModel get() {
    // Calling the provider here on every request means the factory itself never caches a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static RetirementTimeCalculatorViewModel_Factory create(
      Provider<DataRepository> repositoryProvider) {
    return new RetirementTimeCalculatorViewModel_Factory(repositoryProvider);
  }

  public static RetirementTimeCalculatorViewModel newInstance(DataRepository repository) {
    return new RetirementTimeCalculatorViewModel(repository);
  }
}
