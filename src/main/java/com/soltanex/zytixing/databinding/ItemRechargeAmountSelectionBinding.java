/*
 * Binds the recharge-amount-selection item layout, a RelativeLayout root with two text views. bind
 * does not search for itemDiv; it reuses the root view for that field, so only the two text views
 * are looked up by id before the private constructor stores them.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanex.zytixing.AppResources;

public final class ItemRechargeAmountSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always set to the root, so getRoot() and itemDiv return the same reference.
   */
  @NonNull
  public final RelativeLayout itemDiv;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public static ItemRechargeAmountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_recharge_amount_selection, parent, false);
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

  private ItemRechargeAmountSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemDiv, @NonNull TextView tvGoldCoins, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.itemDiv = itemDiv;
    this.tvGoldCoins = tvGoldCoins;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemRechargeAmountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only at the two text-view lookups, so an error can name only tv_gold_coins or
    // tv_money; a root of the wrong type throws ClassCastException at the cast, before any lookup
    // runs.
    missingId: {
      // The root layout itself serves as the item container.
      RelativeLayout itemDiv = (RelativeLayout) rootView;

      id = AppResources.id.tv_gold_coins;
      TextView tvGoldCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoins == null) {
        break missingId;
      }

      id = AppResources.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when both text views are found; the first two arguments are the same
      // RelativeLayout.
      return new ItemRechargeAmountSelectionBinding((RelativeLayout) rootView, itemDiv, tvGoldCoins,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
