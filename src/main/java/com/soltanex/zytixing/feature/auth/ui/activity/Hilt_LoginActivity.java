/*
 * Makes sure the login activity gets its dependencies before it is used. The constructor registers
 * a listener that calls inject once the activity's context becomes available. inject then passes
 * the activity to the injector interface for this screen.
 */
package com.soltanex.zytixing.feature.auth.ui.activity;

import android.content.Context;

import com.soltanex.zytixing.core.base.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_LoginActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
  /**
   * Guard flag, so inject does its work at most once per instance.
   */
  private boolean injected = false;

  public Hilt_LoginActivity(int layoutResId, Function1 bindingFactory) {
    super(layoutResId, bindingFactory);
    // Registered in the constructor so the listener is in place before any context-available event
    // can fire.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Repeat calls return without injecting a second time.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity((LoginActivity) this);
    }
  }
}
