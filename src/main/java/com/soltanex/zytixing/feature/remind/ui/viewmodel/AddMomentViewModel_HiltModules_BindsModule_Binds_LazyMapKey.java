/*
 * Gives the binds entry's lazy class key the full AddMomentViewModel class name as a string.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

public final class AddMomentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddMomentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMomentViewModel";
}
