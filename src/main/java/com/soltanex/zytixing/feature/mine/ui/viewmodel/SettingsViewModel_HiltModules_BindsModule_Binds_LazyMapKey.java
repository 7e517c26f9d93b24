/*
 * Keeps the string form of the SettingsViewModel class key for the BindsModule map entry, plus a
 * typed field so the named class stays referenced.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel";
}
