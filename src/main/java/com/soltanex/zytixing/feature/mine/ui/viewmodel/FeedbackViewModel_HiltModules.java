/*
 * Registers FeedbackViewModel with Hilt in two parts. KeyModule, in the activity-retained
 * component, adds a true entry under the class key to the key set that marks injectable view
 * models. BindsModule, in the view model component, maps the same key to the injected instance
 * typed as ViewModel.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = FeedbackViewModel.class)
public final class FeedbackViewModel_HiltModules {

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @LazyClassKey(FeedbackViewModel.class)
      @HiltViewModelMap.KeySet
      @Provides
      @IntoMap
      public static boolean provide() {
         return true;
      }

      private KeyModule() {
      }
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @LazyClassKey(FeedbackViewModel.class)
      @HiltViewModelMap
      @IntoMap
      @Binds
      public abstract ViewModel binds(FeedbackViewModel feedbackViewModel);

      private BindsModule() {
      }
   }

   /**
    * Only the nested modules are used, so the outer holder cannot be instantiated.
    */
   private FeedbackViewModel_HiltModules() {
   }
}
