/*
 * Holds the class key for the key-module map entry as a name string, plus a typed field that ties
 * LoginViewModel to this class.
 */
package com.soltanex.zytixing.feature.auth.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  /**
   * Must match LoginViewModel's fully qualified class name, since the lazy key is looked up by
   * this string.
   */
  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.auth.ui.viewmodel.LoginViewModel" ;
}
