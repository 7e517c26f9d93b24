/*
 * Names the map key of the binds module as a string that must match AddMemoirViewModel's fully
 * qualified name, while the typed field keeps that class referenced.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddMemoirViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMemoirViewModel";

  @KeepFieldType
  static AddMemoirViewModel keepFieldType;
}
