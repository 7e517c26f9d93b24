/*
 * Holds the fully qualified name of SecretMessageViewModel as the string form of the KeyModule map
 * key, and a typed field keeps that class referenced so the name stays valid.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SecretMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SecretMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel";
}
