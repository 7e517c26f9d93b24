/*
 * Holds the class name used as BirthDayDetailsViewModel's key in the KeyModule key set; the
 * annotations let shrinking tools keep the string matched to the renamed class.
 */
package com.soltanex.zytixing.feature.birthday.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
public final class BirthDayDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BirthDayDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.birthday.ui.viewmodel.BirthDayDetailsViewModel";
}
