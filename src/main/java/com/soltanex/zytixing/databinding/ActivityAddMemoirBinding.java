/*
 * Ties the inflated add-memoir layout to typed fields: a submit button, a year row and its text, a
 * RecyclerView of photos, the toolbar and a permission-tip container. Both inflate methods inflate
 * the layout unattached, add it to the parent if asked, then call bind. bind finds each child by
 * id in a fixed order and throws on the first one missing. The root RelativeLayout serves both as
 * getRoot and as main.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityAddMemoirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llYearDiv;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The tv prefix notwithstanding, this is a LinearLayout, matching the cast in bind.
   */
  @NonNull
  public final LinearLayout tvPermissionTip;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public static ActivityAddMemoirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  (ViewGroup) null, false);
  }

  @NonNull
  public static ActivityAddMemoirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that root is the layout itself and not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_add_memoir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityAddMemoirBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llYearDiv, @NonNull RelativeLayout main,
      @NonNull RecyclerView rvPhotos, @NonNull CustomToolbar toolbar,
      @NonNull LinearLayout tvPermissionTip, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llYearDiv = llYearDiv;
    this.main = main;
    this.rvPhotos = rvPhotos;
    this.toolbar = toolbar;
    this.tvPermissionTip = tvPermissionTip;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityAddMemoirBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // A missing view breaks out of this labeled block to the throw, so no partly filled binding is
    // ever returned.
    missingId: {
      id = AppResources.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.ll_year_div;
      LinearLayout llYearDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llYearDiv == null) {
        break missingId;
      }

      // main is the root itself, with no lookup; a layout root of any other type throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = AppResources.id.rv_photos;
      // The layout must declare an androidx RecyclerView, or a subclass of it, for this id, or the
      // cast throws before the null check.
      RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_permission_tip;
      LinearLayout tvPermissionTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_year;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView fills both the private root and main, so getRoot and main always return the same
      // view.
      return new ActivityAddMemoirBinding((RelativeLayout) rootView, btnSubmit, llYearDiv, main, rvPhotos, toolbar, tvPermissionTip, tvYear);
    }
    // The exception names the first missing view in lookup order, for example the name ending in
    // id/rv_photos when only the photo list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
