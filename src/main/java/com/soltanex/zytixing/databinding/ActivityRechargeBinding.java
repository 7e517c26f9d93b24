/*
 * Binds the activity_recharge layout, whose root is a RelativeLayout. Its fields cover a pay
 * button, an agreement image, payment-option images, an avatar image, a list container, an amount
 * list, a CustomToolbar and three text views. inflate creates the tree and passes the root to
 * bind. bind looks up the eleven children by id in a fixed order, casts each to its field's type,
 * and constructs the holder only when all of them are present. A missing child aborts with an
 * exception naming it, so a binding never carries a null field.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

@SuppressWarnings("ALL")
public final class ActivityRechargeBinding implements ViewBinding {
   /**
    * Typed as RelativeLayout, so getRoot returns that type; main refers to the same object.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btnPay;

   @NonNull
   public final ImageView ivAgreement;

   @NonNull
   public final ImageView ivAliPay;

   @NonNull
   public final ImageView ivAvatar;

   @NonNull
   public final ImageView ivWxPay;

   @NonNull
   public final LinearLayout llListDiv;

   /**
    * Filled by casting the root, not by lookup, so it is the same object as rootView.
    */
   @NonNull
   public final RelativeLayout main;

   @NonNull
   public final RecyclerView rvAmountList;

   @NonNull
   public final CustomToolbar toolbar;

   @NonNull
   public final TextView tvBalance;

   @NonNull
   public final TextView tvNickName;

   @NonNull
   public final TextView tvPrivary;

   @NonNull
   public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable final ViewGroup parent, boolean attachToParent) {
      // Inflated detached and attached by hand; parent must be non-null when attachToParent is
      // true. Passing parent still lets the inflater give the root layout params.
      final View root = inflater.inflate(AppResources.layout.activity_recharge, parent, false);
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

   private ActivityRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
       @NonNull ImageView ivAgreement, @NonNull ImageView ivAliPay, @NonNull ImageView ivAvatar,
       @NonNull ImageView ivWxPay, @NonNull LinearLayout llListDiv, @NonNull RelativeLayout main,
       @NonNull RecyclerView rvAmountList, @NonNull CustomToolbar toolbar,
       @NonNull TextView tvBalance, @NonNull TextView tvNickName, @NonNull TextView tvPrivary) {
      this.rootView = rootView;
      this.btnPay = btnPay;
      this.ivAgreement = ivAgreement;
      this.ivAliPay = ivAliPay;
      this.ivAvatar = ivAvatar;
      this.ivWxPay = ivWxPay;
      this.llListDiv = llListDiv;
      this.main = main;
      this.rvAmountList = rvAmountList;
      this.toolbar = toolbar;
      this.tvBalance = tvBalance;
      this.tvNickName = tvNickName;
      this.tvPrivary = tvPrivary;
   }

   /**
    * Lookups run in field order, from btn_pay through tvPrivary. The first absent id stops the
    * chain, and later ids are never checked.
    */
   @NonNull
   public static ActivityRechargeBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = AppResources.id.btn_pay;
        Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnPay == null) {
          break missingId;
        }

        id = AppResources.id.iv_agreement;
        ImageView ivAgreement = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAgreement == null) {
          break missingId;
        }

        id = AppResources.id.iv_ali_pay;
        ImageView ivAliPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAliPay == null) {
          break missingId;
        }

        id = AppResources.id.iv_avatar;
        ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
          break missingId;
        }

        id = AppResources.id.iv_wx_pay;
        ImageView ivWxPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivWxPay == null) {
          break missingId;
        }

        id = AppResources.id.ll_list_div;
        LinearLayout llListDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llListDiv == null) {
          break missingId;
        }

        // The root cast sits between ll_list_div and rv_amount_list. A non-RelativeLayout root
        // therefore throws ClassCastException only after the first six children have been found.
        RelativeLayout main = (RelativeLayout) rootView;

        id = AppResources.id.rv_amount_list;
        RecyclerView rvAmountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvAmountList == null) {
          break missingId;
        }

        id = AppResources.id.toolbar;
        // The view under the toolbar id must be a CustomToolbar, or this cast throws instead of
        // reporting a missing view.
        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = AppResources.id.tv_balance;
        TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBalance == null) {
          break missingId;
        }

        id = AppResources.id.tv_nick_name;
        TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNickName == null) {
          break missingId;
        }

        id = AppResources.id.tvPrivary;
        TextView tvPrivary = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPrivary == null) {
          break missingId;
        }

        return new ActivityRechargeBinding((RelativeLayout) rootView, btnPay, ivAgreement, ivAliPay,
            ivAvatar, ivWxPay, llListDiv, main, rvAmountList, toolbar, tvBalance, tvNickName,
            tvPrivary);
      }
      // Example: if btn_pay through iv_avatar are present and iv_wx_pay is absent, the break
      // leaves id equal to iv_wx_pay. The thrown message is then the prefix followed by that
      // resource's full name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
