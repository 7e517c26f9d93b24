/*
 * Base for UserBirthdayActivity that performs Hilt member injection. The constructor registers a
 * context-available listener, so inject runs when the activity's context first becomes available.
 * The injected flag turns repeat calls into no-ops, so injection happens at most once per
 * instance, even when inject is also called directly.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.soltanex.zytixing.core.base.BaseBindingActivity;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_UserBirthdayActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
    private boolean injected = false;

    public Hilt_UserBirthdayActivity(int layoutResId, Function1 inflater) {
        super(layoutResId, inflater);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing; the cast
            // assumes this instance is a UserBirthdayActivity.
            injected = true;
            ((UserBirthdayActivity_GeneratedInjector) generatedComponent())
                    .injectUserBirthdayActivity((UserBirthdayActivity) this);
        }
    }
}
