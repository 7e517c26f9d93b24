/*
 * Sits between SearchUserDetailActivity and BaseBindingActivity. The constructor passes the layout
 * id and binding factory up and registers a listener that calls inject when the context becomes
 * available. Hilt field injection runs once per instance, guarded by the injected flag.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.soltanex.zytixing.core.base.BaseBindingActivity;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SearchUserDetailActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
    /**
     * Records whether the generated injector has already run for this instance.
     */
    private boolean injected = false;

    public Hilt_SearchUserDetailActivity(int contentLayoutId, Function1 bindingFactory) {
        super(contentLayoutId, bindingFactory);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so it is in place before the first context delivery.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchUserDetailActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Because the flag is flipped before the injector runs, repeated calls from the listener
        // or elsewhere inject nothing more.
        if (!this.injected) {
            this.injected = true;
            ((SearchUserDetailActivity_GeneratedInjector)this.generatedComponent()).injectSearchUserDetailActivity((SearchUserDetailActivity)this);
        }

    }
}
