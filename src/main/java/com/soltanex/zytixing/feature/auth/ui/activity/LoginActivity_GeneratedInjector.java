/*
 * Entry point through which the login activity has its dependencies injected; it is installed in
 * the activity component.
 */
package com.soltanex.zytixing.feature.auth.ui.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  /**
   * Called from inject in Hilt_LoginActivity, with the activity cast to LoginActivity.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
