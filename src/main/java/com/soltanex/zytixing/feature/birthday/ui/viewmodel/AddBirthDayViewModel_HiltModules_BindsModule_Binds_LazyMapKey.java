/*
 * Holds the class name used as AddBirthDayViewModel's key in the BindsModule map; the annotations
 * let shrinking tools keep the string matched to the class after renaming.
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
public final class AddBirthDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddBirthDayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.birthday.ui.viewmodel.AddBirthDayViewModel";
}
