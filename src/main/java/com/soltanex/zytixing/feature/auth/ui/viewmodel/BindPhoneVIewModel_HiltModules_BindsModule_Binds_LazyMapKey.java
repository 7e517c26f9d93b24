/*
 * Holds BindPhoneVIewModel's fully qualified name as the lazy map key for BindsModule.binds.
 */
package com.soltanex.zytixing.feature.auth.ui.viewmodel;

public final class BindPhoneVIewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.auth.ui.viewmodel.BindPhoneVIewModel";

  static BindPhoneVIewModel keepFieldType;
}
