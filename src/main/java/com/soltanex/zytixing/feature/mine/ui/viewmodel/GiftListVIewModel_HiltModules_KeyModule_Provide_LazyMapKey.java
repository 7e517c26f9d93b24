/*
 * Gives the key-set entry's lazy class key GiftListVIewModel's full name as a string.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

public final class GiftListVIewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GiftListVIewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.mine.ui.viewmodel.GiftListVIewModel";
}
