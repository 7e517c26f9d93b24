/*
 * Backs the lazy class key of BindsModule: the string names FeedbackViewModel so the class loads
 * only when needed, and the kept field stops shrinking from dropping that type.
 */
package com.soltanex.zytixing.feature.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   @KeepFieldType
   static FeedbackViewModel keepFieldType;
   public static String lazyClassKeyName = "com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel";
}
