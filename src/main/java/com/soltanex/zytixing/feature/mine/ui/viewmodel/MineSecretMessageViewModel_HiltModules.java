/*
 * Registers MineSecretMessageViewModel with Hilt in two halves. KeyModule lives in the
 * activity-retained component and adds a true entry under the class key to the key set Hilt uses
 * to recognise injectable view models. BindsModule lives in the view model component and maps the
 * same class key to the injected instance, exposed as ViewModel.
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

@OriginatingElement(topLevelClass = MineSecretMessageViewModel.class)
public final class MineSecretMessageViewModel_HiltModules {

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @LazyClassKey(MineSecretMessageViewModel.class)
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
      @LazyClassKey(MineSecretMessageViewModel.class)
      @HiltViewModelMap
      @IntoMap
      @Binds
      public abstract ViewModel binds(MineSecretMessageViewModel mineSecretMessageViewModel);

      private BindsModule() {
      }
   }

   /**
    * The private constructor blocks instances, since only the nested modules carry bindings.
    */
   private MineSecretMessageViewModel_HiltModules() {
   }
}
