/*
 * Exposes KeyModule's key-set entry for MineSecretMessageViewModel as a Factory of Boolean: create
 * hands out one shared instance, and get boxes the true value that provide takes from KeyModule.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MineSecretMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      // Boolean.valueOf(true) returns the cached Boolean.TRUE, so repeated calls allocate nothing.
      return Boolean.valueOf(provide());
   }

   public static MineSecretMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return MineSecretMessageViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return MineSecretMessageViewModel_HiltModules.KeyModule.provide();
   }

   // Holder class, so INSTANCE is built on the first call to create; class initialization makes
   // that single construction thread-safe.
   public static final class InstanceHolder {
      static final MineSecretMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineSecretMessageViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
