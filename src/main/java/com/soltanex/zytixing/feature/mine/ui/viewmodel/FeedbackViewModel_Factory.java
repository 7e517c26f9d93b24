/*
 * Builds FeedbackViewModel instances for the injector: get asks the repository provider for a
 * DataRepository on every call and passes it to newInstance, which calls the constructor, so each
 * get yields a new view model.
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
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
   private final Provider<DataRepository> repositoryProvider;

   @Override
   public FeedbackViewModel get() {
      return newInstance((DataRepository) this.repositoryProvider.get());
   }

   public FeedbackViewModel_Factory(Provider<DataRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Static entry point for wiring the graph; it only stores the provider and resolves nothing
    * until get is called.
    */
   public static FeedbackViewModel_Factory create(Provider<DataRepository> repositoryProvider) {
      return new FeedbackViewModel_Factory(repositoryProvider);
   }

   public static FeedbackViewModel newInstance(DataRepository repository) {
      return new FeedbackViewModel(repository);
   }
}
