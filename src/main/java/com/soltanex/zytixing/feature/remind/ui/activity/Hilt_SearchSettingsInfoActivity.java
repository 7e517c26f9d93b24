/*
 * Sits between SearchSettingsInfoActivity and BaseBindingActivity. The constructor forwards the
 * layout id and binding factory to the parent and registers a context-available listener that
 * calls inject. Hilt field injection happens on the first such call only, because the injected
 * flag is checked first.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.soltanex.zytixing.core.base.BaseBindingActivity;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SearchSettingsInfoActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
    /**
     * Records whether the generated injector has already run for this instance.
     */
    private boolean injected = false;

    public Hilt_SearchSettingsInfoActivity(int contentLayoutId, Function1 bindingFactory) {
        super(contentLayoutId, bindingFactory);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before the activity can receive a context.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchSettingsInfoActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set ahead of the injector call, so every later call returns without
        // injecting again.
        if (!this.injected) {
            this.injected = true;
            ((SearchSettingsInfoActivity_GeneratedInjector)this.generatedComponent()).injectSearchSettingsInfoActivity((SearchSettingsInfoActivity)this);
        }

    }
}
