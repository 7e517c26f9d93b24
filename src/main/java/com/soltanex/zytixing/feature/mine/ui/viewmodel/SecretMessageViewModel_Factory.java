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
public final class SecretMessageViewModel_Factory implements b_2 {
   private final d_2 repositoryProvider;

   /**
    * Every call fetches the repository from the provider and builds a new SecretMessageViewModel.
    * Nothing is cached.
    */
   @Override
   public SecretMessageViewModel get() {
      return newInstance((DataRepository) this.repositoryProvider.get());
   }

   public SecretMessageViewModel_Factory(d_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SecretMessageViewModel_Factory create(d_2 repositoryProvider) {
      return new SecretMessageViewModel_Factory(repositoryProvider);
   }

   /**
    * Static, so callers holding a repository can build the view model without a factory or
    * provider.
    */
   public static SecretMessageViewModel newInstance(DataRepository repository) {
      return new SecretMessageViewModel(repository);
   }
}
