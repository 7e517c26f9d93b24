/*
 * Produces SecretMessageViewModel instances for the injector; get obtains a DataRepository from
 * the provider on each call and hands it to newInstance, which constructs a fresh view model.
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
public final class SecretMessageViewModel_Factory implements Factory<SecretMessageViewModel> {
   private final Provider<DataRepository> repositoryProvider;

   @Override
   public SecretMessageViewModel get() {
      // Resolving the repository here rather than in the constructor defers it until a view model
      // is actually requested.
      return newInstance((DataRepository) this.repositoryProvider.get());
   }

   public SecretMessageViewModel_Factory(Provider<DataRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SecretMessageViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
      return new SecretMessageViewModel_Factory(repositoryProvider);
   }

   /**
    * Calls the constructor directly, so it can be used without any provider.
    */
   public static SecretMessageViewModel newInstance(DataRepository repository) {
      return new SecretMessageViewModel(repository);
   }
}
