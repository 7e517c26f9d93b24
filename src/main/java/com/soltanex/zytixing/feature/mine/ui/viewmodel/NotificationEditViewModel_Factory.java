/*
 * Creates NotificationEditViewModel objects for the injector; every get fetches a DataRepository
 * from the stored provider and passes it through newInstance to the constructor.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationEditViewModel_Factory implements Factory<NotificationEditViewModel> {
   private final Provider<DataRepository> repositoryProvider;

   @Override
   public NotificationEditViewModel get() {
      // Because the repository is fetched inside get, the provider is not consulted until a view
      // model is actually requested.
      return newInstance((DataRepository) this.repositoryProvider.get());
   }

   public NotificationEditViewModel_Factory(Provider<DataRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Only wraps the provider; no view model is created at this point.
    */
   public static NotificationEditViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
      return new NotificationEditViewModel_Factory(repositoryProvider);
   }

   public static NotificationEditViewModel newInstance(DataRepository repository) {
      return new NotificationEditViewModel(repository);
   }
}
