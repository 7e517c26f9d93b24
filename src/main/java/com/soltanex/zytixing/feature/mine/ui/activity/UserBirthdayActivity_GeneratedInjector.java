/*
 * Hilt entry point in the activity component; Hilt_UserBirthdayActivity.inject reaches it through
 * generatedComponent to inject UserBirthdayActivity's members once per instance.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserBirthdayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserBirthdayActivity_GeneratedInjector {
  void injectUserBirthdayActivity(UserBirthdayActivity userBirthdayActivity);
}
