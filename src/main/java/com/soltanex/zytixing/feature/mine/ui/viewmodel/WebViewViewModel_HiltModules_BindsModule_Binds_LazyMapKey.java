/*
 * Keeps the string form of the WebViewViewModel class key for the BindsModule map entry, plus a
 * typed field so the class stays referenced.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.mine.ui.viewmodel.WebViewViewModel";
}
