/*
 * Hilt entry point in the activity component. Hilt_SearchMapActivity casts its generated component
 * to this type to inject SearchMapActivity's fields.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchMapActivity_GeneratedInjector {
  void injectSearchMapActivity(SearchMapActivity searchMapActivity);
}
