/*
 * Binds the fragment_treasure_box layout, exposing four image views under a LinearLayout root as
 * final fields. Both inflate overloads end in bind. bind resolves iv_900_months, iv_bucketList,
 * iv_calculator and iv_footprint in that order and constructs the object through the private
 * constructor only when all four are present.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

public final class FragmentTreasureBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv900Months;

  @NonNull
  public final ImageView ivBucketList;

  @NonNull
  public final ImageView ivCalculator;

  @NonNull
  public final ImageView ivFootprint;

  private FragmentTreasureBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv900Months,
      @NonNull ImageView ivBucketList, @NonNull ImageView ivCalculator,
      @NonNull ImageView ivFootprint) {
    this.rootView = rootView;
    this.iv900Months = iv900Months;
    this.ivBucketList = ivBucketList;
    this.ivCalculator = ivCalculator;
    this.ivFootprint = ivFootprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise addView is called on
   * null.
   */
  @NonNull
  public static FragmentTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the later addView is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.fragment_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureBoxBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error names. Example: with iv_bucketList and
    // iv_footprint both absent, the block breaks at the second check and reports iv_bucketList.
    missingId: {
      id = R.id.iv_900_months;
      ImageView iv900Months = ViewBindings.findChildViewById(rootView, id);
      if (iv900Months == null) {
        break missingId;
      }

      id = R.id.iv_bucketList;
      ImageView ivBucketList = ViewBindings.findChildViewById(rootView, id);
      if (ivBucketList == null) {
        break missingId;
      }

      id = R.id.iv_calculator;
      ImageView ivCalculator = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculator == null) {
        break missingId;
      }

      id = R.id.iv_footprint;
      ImageView ivFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFootprint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentTreasureBoxBinding((LinearLayout) rootView, iv900Months, ivBucketList,
          ivCalculator, ivFootprint);
    }
    // Runs only after a break, turning the stored ID into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
