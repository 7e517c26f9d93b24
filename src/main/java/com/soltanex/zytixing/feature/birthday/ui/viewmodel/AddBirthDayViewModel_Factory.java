/*
 * Builds AddBirthDayViewModel instances for Dagger. The factory keeps a DataRepository provider,
 * and each get() takes a repository from it and passes it to newInstance, which calls the view
 * model's constructor.
 */
package com.soltanex.zytixing.feature.birthday.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBirthDayViewModel_Factory implements Factory<AddBirthDayViewModel> {
  // Read on every get(), so a repository is requested when a view model is built, not when the
  // factory is built.
  private final Provider<DataRepository> repositoryProvider;

  public AddBirthDayViewModel_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBirthDayViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddBirthDayViewModel_Factory create(
      Provider<DataRepository> repositoryProvider) {
    return new AddBirthDayViewModel_Factory(repositoryProvider);
  }

  // Static, so callers that already hold a repository can build the view model without a factory
  // instance.
  public static AddBirthDayViewModel newInstance(DataRepository repository) {
    return new AddBirthDayViewModel(repository);
  }
}
