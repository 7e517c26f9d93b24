/*
 * Supplies MineSecretMessageViewModel to the injector; get pulls a DataRepository from the
 * provider at call time and hands it to newInstance.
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
public final class MineSecretMessageViewModel_Factory implements Factory<MineSecretMessageViewModel> {
   private final Provider<DataRepository> repositoryProvider;

   @Override
   public MineSecretMessageViewModel get() {
      // There is no caching here: two get calls build two separate view models, each with whatever
      // the provider returns at that moment.
      return newInstance((DataRepository) this.repositoryProvider.get());
   }

   public MineSecretMessageViewModel_Factory(Provider<DataRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static MineSecretMessageViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
      return new MineSecretMessageViewModel_Factory(repositoryProvider);
   }

   /**
    * Calls the constructor directly, so it can also be used without a provider.
    */
   public static MineSecretMessageViewModel newInstance(DataRepository repository) {
      return new MineSecretMessageViewModel(repository);
   }
}
