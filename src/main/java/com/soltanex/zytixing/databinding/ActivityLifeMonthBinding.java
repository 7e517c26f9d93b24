/*
 * Binds the activity_life_month layout, whose LinearLayout root holds a LinearLayout child, two
 * RecyclerViews, a CustomToolbar and two TextViews. inflate passes the inflated root to bind. bind
 * looks the children up in the order ll_tip, rv_months_list, rv_months_tip, toolbar,
 * tv_tip_content, tv_tip_title, and returns a binding only if all six are found. The binding holds
 * fixed references and does no work on the views.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivityLifeMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child that is distinct from the root; the root is held by main, not by this
   * field.
   */
  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvMonthsList;

  @NonNull
  public final RecyclerView rvMonthsTip;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * rvMonthsList and rvMonthsTip share a type, as do tvTipContent and tvTipTitle, so this
   * parameter order must match the argument order in bind. A swap would compile and quietly cross
   * the references.
   */
  private ActivityLifeMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTip,
      @NonNull LinearLayout main, @NonNull RecyclerView rvMonthsList,
      @NonNull RecyclerView rvMonthsTip, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvTipContent, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.main = main;
    this.rvMonthsList = rvMonthsList;
    this.rvMonthsTip = rvMonthsTip;
    this.toolbar = toolbar;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // The root is cast between the ll_tip and rv_months_list lookups. A missing ll_tip is
      // therefore reported ahead of a wrong root type, and a non-LinearLayout root fails before
      // any later child is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_months_list;
      RecyclerView rvMonthsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthsList == null) {
        break missingId;
      }

      id = R.id.rv_months_tip;
      RecyclerView rvMonthsTip = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthsTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ActivityLifeMonthBinding((LinearLayout) rootView, llTip, main, rvMonthsList,
          rvMonthsTip, toolbar, tvTipContent, tvTipTitle);
    }
    // For example, with rv_months_tip absent, ll_tip and rv_months_list are found and the break
    // leaves id at R.id.rv_months_tip. The message then ends with that resource name, and toolbar
    // and the two TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
