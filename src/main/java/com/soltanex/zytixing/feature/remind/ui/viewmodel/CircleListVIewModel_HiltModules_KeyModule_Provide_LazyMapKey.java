/*
 * Gives the key-set entry's lazy class key the full CircleListVIewModel class name as a string.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

public final class CircleListVIewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CircleListVIewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.remind.ui.viewmodel.CircleListVIewModel";
}
