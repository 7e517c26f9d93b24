/*
 * Entry point through which AddBirthDayActivity has its dependencies injected; it is installed in
 * the activity component.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddBirthDayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddBirthDayActivity_GeneratedInjector {
  void injectAddBirthDayActivity(AddBirthDayActivity addBirthDayActivity);
}
