/*
 * Gives the key-set entry's lazy class key the full MomentListViewModel class name as a string.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

public final class MomentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MomentListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.remind.ui.viewmodel.MomentListViewModel";
}
