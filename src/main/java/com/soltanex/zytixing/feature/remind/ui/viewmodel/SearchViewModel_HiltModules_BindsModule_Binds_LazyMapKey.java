package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the class name used as the lazy map key of the Binds method.
@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SearchViewModel's fully qualified name, because this string is the map key.
   */
  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchViewModel";

  /**
   * Referencing the type here keeps the class that the key string names.
   */
  @KeepFieldType
  static SearchViewModel keepFieldType;
}
