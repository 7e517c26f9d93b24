/*
 * Presents KeyModule's key-set marker for SecretMessageViewModel as a Factory of Boolean: create
 * returns the one shared instance, and get boxes the true value that provide forwards from
 * KeyModule.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SecretMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      // valueOf(true) gives back the cached Boolean.TRUE each time.
      return Boolean.valueOf(provide());
   }

   public static SecretMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return SecretMessageViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return SecretMessageViewModel_HiltModules.KeyModule.provide();
   }

   // The holder defers building INSTANCE until create first runs, and class initialization ensures
   // it is built only once.
   public static final class InstanceHolder {
      static final SecretMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecretMessageViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
