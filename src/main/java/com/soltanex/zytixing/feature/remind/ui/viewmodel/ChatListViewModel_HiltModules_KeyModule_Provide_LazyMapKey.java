/*
 * Holds the fully qualified name of ChatListViewModel as a string, so a map key for that class can
 * be used without loading the class.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChatListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatListViewModel";
}
