/*
 * Supplies the string key, SearchSettingsInfoViewModel's fully qualified name, for the binds
 * entry, together with a static field of that type that nothing assigns.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchSettingsInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchSettingsInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchSettingsInfoViewModel";
}
