/*
 * Gives SearchMapViewModel's fully qualified name to the key-set entry as its string key,
 * alongside an unassigned field of that type.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SearchMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchMapViewModel";
}
