/*
 * Sits between SearchActivity and BaseBindingActivity. The constructor hands the layout id and
 * binding factory to the parent, then registers a listener that triggers Hilt field injection once
 * the activity has a context. A flag limits injection to the first call.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.soltanex.zytixing.core.base.BaseBindingActivity;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SearchActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
    /**
     * Becomes true on the first inject, after which inject does nothing.
     */
    private boolean injected = false;

    public Hilt_SearchActivity(int contentLayoutId, Function1 bindingFactory) {
        super(contentLayoutId, bindingFactory);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor, so the listener is already registered when the context
        // arrives.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Setting the flag before injecting makes any further call return without touching the
        // component.
        if (!this.injected) {
            this.injected = true;
            ((SearchActivity_GeneratedInjector)this.generatedComponent()).injectSearchActivity((SearchActivity)this);
        }

    }
}
