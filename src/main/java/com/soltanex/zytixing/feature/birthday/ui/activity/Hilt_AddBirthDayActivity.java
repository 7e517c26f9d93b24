/*
 * Makes sure AddBirthDayActivity gets its dependencies before it is used. The constructor
 * registers a listener that calls inject when the context becomes available. inject passes the
 * activity to its injector interface once.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import android.content.Context;

import com.soltanex.zytixing.core.base.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AddBirthDayActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
  /**
   * Stays true after the first injection, so later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_AddBirthDayActivity(int layoutResId, Function1 bindingFactory) {
    super(layoutResId, bindingFactory);
    // Runs from the constructor so the hook is in place before the context can become available.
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
    // The check and set come before the injector call, so a second call skips it.
    if (!injected) {
      injected = true;
      ((AddBirthDayActivity_GeneratedInjector) generatedComponent()).injectAddBirthDayActivity((AddBirthDayActivity) this);
    }
  }
}
