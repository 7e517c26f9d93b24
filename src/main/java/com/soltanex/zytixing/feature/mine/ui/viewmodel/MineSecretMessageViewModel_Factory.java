package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import a6.b_2;
import a6.d_2;

import com.soltanex.zytixing.repository.DataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineSecretMessageViewModel_Factory implements b_2 {
   private final d_2 repositoryProvider;

   @Override
   public MineSecretMessageViewModel get() {
      // Every call fetches the repository from the provider and builds a new
      // MineSecretMessageViewModel. This factory keeps no instance.
      return newInstance((DataRepository) this.repositoryProvider.get());
   }

   public MineSecretMessageViewModel_Factory(d_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static MineSecretMessageViewModel_Factory create(d_2 repositoryProvider) {
      return new MineSecretMessageViewModel_Factory(repositoryProvider);
   }

   /**
    * Static, so callers holding a repository can build the view model without a factory or
    * provider.
    */
   public static MineSecretMessageViewModel newInstance(DataRepository repository) {
      return new MineSecretMessageViewModel(repository);
   }
}
