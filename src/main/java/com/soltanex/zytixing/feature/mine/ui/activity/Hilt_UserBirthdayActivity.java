package com.soltanex.zytixing.feature.mine.ui.activity;

import android.content.Context;

import com.soltanex.zytixing.core.base.BaseBindingActivity;

public abstract class Hilt_UserBirthdayActivity<VB extends L2.a_2> extends BaseBindingActivity<VB> {
    private boolean injected = false;

    public Hilt_UserBirthdayActivity(int layoutResId, v6.k_2 inflater) {
        super(layoutResId, inflater);
        // Registering in the constructor means injection runs once a context is attached, before
        // the activity's own onCreate code uses injected fields.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes repeat calls no-ops, so fields are injected only once.
        if (!injected) {
            injected = true;
            ((UserBirthdayActivity_GeneratedInjector) generatedComponent())
                    .injectUserBirthdayActivity((UserBirthdayActivity) this);
        }
    }
}
