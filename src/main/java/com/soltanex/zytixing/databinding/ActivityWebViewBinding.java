/*
 * Binds the web view layout: a LinearLayout root holding a toolbar and a WebView. Both inflate
 * overloads pass the inflated root to bind, which finds the two children by id and throws naming
 * the first one missing. main and the private root refer to the same view.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * 使用公用toolbar
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it unchecked after
   * inflation.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull CustomToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned first, before any lookup, and needs no null check because it is rootView; only
      // the cast can throw.
      LinearLayout main = (LinearLayout) rootView;

      id = AppResources.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked after the toolbar, so if both are missing the exception names the toolbar.
      id = AppResources.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, main, toolbar, webView);
    }
    // Only reached through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
