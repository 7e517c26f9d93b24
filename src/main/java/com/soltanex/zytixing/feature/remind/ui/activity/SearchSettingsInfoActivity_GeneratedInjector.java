/*
 * Hilt entry point in the activity component. Hilt_SearchSettingsInfoActivity casts its generated
 * component to this type to inject SearchSettingsInfoActivity's fields.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSettingsInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchSettingsInfoActivity_GeneratedInjector {
  void injectSearchSettingsInfoActivity(SearchSettingsInfoActivity searchSettingsInfoActivity);
}
