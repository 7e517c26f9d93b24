/*
 * Builds FootPrintViewModel objects, pulling a DataRepository from the stored provider each time
 * get runs and passing it to the constructor. create wraps a provider in a new factory, and
 * newInstance accepts a repository directly.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * <p>组件ViewModel层方法工厂类，用于创建有构造参数的ViewModel</p>
 */
public final class FootPrintViewModel_Factory implements Factory<FootPrintViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public FootPrintViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FootPrintViewModel get() {
    // A fresh provider lookup happens per call, so repository sharing between view models is
    // decided by the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static FootPrintViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
    return new FootPrintViewModel_Factory(repositoryProvider);
  }

  public static FootPrintViewModel newInstance(DataRepository repository) {
    return new FootPrintViewModel(repository);
  }
}
