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
public final class FeedbackViewModel_Factory implements b_2 {
   private final d_2 repositoryProvider;

   /**
    * Each call pulls the repository from the provider and builds a fresh FeedbackViewModel.
    * Nothing is cached here.
    */
   @Override
   public FeedbackViewModel get() {
      return newInstance((DataRepository) this.repositoryProvider.get());
   }

   public FeedbackViewModel_Factory(d_2 repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static FeedbackViewModel_Factory create(d_2 repositoryProvider) {
      return new FeedbackViewModel_Factory(repositoryProvider);
   }

   /**
    * Static, so the view model can be built without going through the provider.
    */
   public static FeedbackViewModel newInstance(DataRepository repository) {
      return new FeedbackViewModel(repository);
   }
}
