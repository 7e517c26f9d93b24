/*
 * Hilt entry point in the activity component. Hilt_SearchUserDetailActivity casts its generated
 * component to this type to inject SearchUserDetailActivity's fields.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchUserDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchUserDetailActivity_GeneratedInjector {
  void injectSearchUserDetailActivity(SearchUserDetailActivity searchUserDetailActivity);
}
