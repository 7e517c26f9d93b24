/*
 * Holds typed references to the views of the activity_foot_print layout, so callers can use fields
 * instead of repeated findViewById calls. Callers start at one of the inflate methods or call bind
 * with an already inflated view. inflate inflates the layout and hands the root to bind. bind
 * looks up every required child by id and passes them all to the private constructor. The
 * resulting object keeps the root and each child in final fields and never reassigns them. If any
 * required child is missing, bind stops at the first one and throws instead of returning a partial
 * binding.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot; the private constructor is called only from bind.
 */
public final class ActivityFootPrintBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; it is the same object as the
   * public main field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields from here through ivZhejiang are 34 ImageView children, each looked up by its iv_
   * id. None can be null once construction succeeds, because bind throws before building the
   * object if any lookup returns null.
   */
  @NonNull
  public final ImageView ivAnhui;

  @NonNull
  public final ImageView ivAomen;

  @NonNull
  public final ImageView ivBeijing;

  @NonNull
  public final ImageView ivChongqing;

  @NonNull
  public final ImageView ivFujian;

  @NonNull
  public final ImageView ivGansu;

  @NonNull
  public final ImageView ivGuangdong;

  @NonNull
  public final ImageView ivGuangxi;

  @NonNull
  public final ImageView ivGuizhou;

  @NonNull
  public final ImageView ivHainan;

  @NonNull
  public final ImageView ivHebei;

  @NonNull
  public final ImageView ivHeilongjiang;

  @NonNull
  public final ImageView ivHenan;

  @NonNull
  public final ImageView ivHubei;

  @NonNull
  public final ImageView ivHunan;

  @NonNull
  public final ImageView ivJiangsu;

  @NonNull
  public final ImageView ivJiangxi;

  @NonNull
  public final ImageView ivJilin;

  @NonNull
  public final ImageView ivLiaoning;

  @NonNull
  public final ImageView ivNeimeng;

  @NonNull
  public final ImageView ivNingxia;

  @NonNull
  public final ImageView ivQinghai;

  @NonNull
  public final ImageView ivShandong;

  @NonNull
  public final ImageView ivShanghai;

  @NonNull
  public final ImageView ivShanxi;

  @NonNull
  public final ImageView ivSichuan;

  @NonNull
  public final ImageView ivSx;

  @NonNull
  public final ImageView ivTaiwan;

  @NonNull
  public final ImageView ivTianjing;

  @NonNull
  public final ImageView ivXianggang;

  @NonNull
  public final ImageView ivXinjiang;

  @NonNull
  public final ImageView ivXizang;

  @NonNull
  public final ImageView ivYunnan;

  @NonNull
  public final ImageView ivZhejiang;

  /**
   * Found under R.id.m_return and typed as ImageView, so the layout view with that id must be an
   * ImageView; otherwise bind fails with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ImageView mReturn;

  /**
   * Not a child: bind assigns it the root view itself, cast to LinearLayout, so main and getRoot()
   * refer to one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvList;

  /**
   * tvCount and tvPercent are the layout's two TextViews; this class only stores them and writes
   * no text into them.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPercent;

  /**
   * Takes every view that bind has already checked as non-null. Many parameters share the
   * ImageView type, so the parameter order must match the argument order in bind; a swap would
   * still compile but would wire the wrong view to a field.
   */
  private ActivityFootPrintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnhui,
      @NonNull ImageView ivAomen, @NonNull ImageView ivBeijing, @NonNull ImageView ivChongqing,
      @NonNull ImageView ivFujian, @NonNull ImageView ivGansu, @NonNull ImageView ivGuangdong,
      @NonNull ImageView ivGuangxi, @NonNull ImageView ivGuizhou, @NonNull ImageView ivHainan,
      @NonNull ImageView ivHebei, @NonNull ImageView ivHeilongjiang, @NonNull ImageView ivHenan,
      @NonNull ImageView ivHubei, @NonNull ImageView ivHunan, @NonNull ImageView ivJiangsu,
      @NonNull ImageView ivJiangxi, @NonNull ImageView ivJilin, @NonNull ImageView ivLiaoning,
      @NonNull ImageView ivNeimeng, @NonNull ImageView ivNingxia, @NonNull ImageView ivQinghai,
      @NonNull ImageView ivShandong, @NonNull ImageView ivShanghai, @NonNull ImageView ivShanxi,
      @NonNull ImageView ivSichuan, @NonNull ImageView ivSx, @NonNull ImageView ivTaiwan,
      @NonNull ImageView ivTianjing, @NonNull ImageView ivXianggang, @NonNull ImageView ivXinjiang,
      @NonNull ImageView ivXizang, @NonNull ImageView ivYunnan, @NonNull ImageView ivZhejiang,
      @NonNull ImageView mReturn, @NonNull LinearLayout main, @NonNull RecyclerView rvList,
      @NonNull TextView tvCount, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivAnhui = ivAnhui;
    this.ivAomen = ivAomen;
    this.ivBeijing = ivBeijing;
    this.ivChongqing = ivChongqing;
    this.ivFujian = ivFujian;
    this.ivGansu = ivGansu;
    this.ivGuangdong = ivGuangdong;
    this.ivGuangxi = ivGuangxi;
    this.ivGuizhou = ivGuizhou;
    this.ivHainan = ivHainan;
    this.ivHebei = ivHebei;
    this.ivHeilongjiang = ivHeilongjiang;
    this.ivHenan = ivHenan;
    this.ivHubei = ivHubei;
    this.ivHunan = ivHunan;
    this.ivJiangsu = ivJiangsu;
    this.ivJiangxi = ivJiangxi;
    this.ivJilin = ivJilin;
    this.ivLiaoning = ivLiaoning;
    this.ivNeimeng = ivNeimeng;
    this.ivNingxia = ivNingxia;
    this.ivQinghai = ivQinghai;
    this.ivShandong = ivShandong;
    this.ivShanghai = ivShanghai;
    this.ivShanxi = ivShanxi;
    this.ivSichuan = ivSichuan;
    this.ivSx = ivSx;
    this.ivTaiwan = ivTaiwan;
    this.ivTianjing = ivTianjing;
    this.ivXianggang = ivXianggang;
    this.ivXinjiang = ivXinjiang;
    this.ivXizang = ivXizang;
    this.ivYunnan = ivYunnan;
    this.ivZhejiang = ivZhejiang;
    this.mReturn = mReturn;
    this.main = main;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvPercent = tvPercent;
  }

  /**
   * Returns the root LinearLayout, the view an activity or parent should attach; it is always the
   * same object as main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but passes false
    // for attaching, so the root is added only after inflation, by addView below.
    View root = inflater.inflate(R.layout.activity_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labelled block missingId. The first
   * null result breaks out, and the code after the block turns the id of that view into an
   * exception message. On success the block returns, so the throwing code is reached only when a
   * view is missing.
   */
  @NonNull
  public static ActivityFootPrintBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the most recent
    // lookup; that id is the one reported as missing.
    int id;
    missingId: {
      id = R.id.iv_anhui;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null if nothing has the id or if rootView is not a
      // ViewGroup, and in that last case this first lookup fails and iv_anhui is reported.
      ImageView ivAnhui = ViewBindings.findChildViewById(rootView, id);
      if (ivAnhui == null) {
        // Breaking here skips every later lookup, so if several views are missing only the first
        // appears in the error; the same pattern repeats for each view below.
        break missingId;
      }

      id = R.id.iv_aomen;
      ImageView ivAomen = ViewBindings.findChildViewById(rootView, id);
      if (ivAomen == null) {
        break missingId;
      }

      id = R.id.iv_beijing;
      ImageView ivBeijing = ViewBindings.findChildViewById(rootView, id);
      if (ivBeijing == null) {
        break missingId;
      }

      id = R.id.iv_chongqing;
      ImageView ivChongqing = ViewBindings.findChildViewById(rootView, id);
      if (ivChongqing == null) {
        break missingId;
      }

      id = R.id.iv_fujian;
      ImageView ivFujian = ViewBindings.findChildViewById(rootView, id);
      if (ivFujian == null) {
        break missingId;
      }

      id = R.id.iv_gansu;
      ImageView ivGansu = ViewBindings.findChildViewById(rootView, id);
      if (ivGansu == null) {
        break missingId;
      }

      id = R.id.iv_guangdong;
      ImageView ivGuangdong = ViewBindings.findChildViewById(rootView, id);
      if (ivGuangdong == null) {
        break missingId;
      }

      id = R.id.iv_guangxi;
      ImageView ivGuangxi = ViewBindings.findChildViewById(rootView, id);
      if (ivGuangxi == null) {
        break missingId;
      }

      id = R.id.iv_guizhou;
      ImageView ivGuizhou = ViewBindings.findChildViewById(rootView, id);
      if (ivGuizhou == null) {
        break missingId;
      }

      id = R.id.iv_hainan;
      ImageView ivHainan = ViewBindings.findChildViewById(rootView, id);
      if (ivHainan == null) {
        break missingId;
      }

      id = R.id.iv_hebei;
      ImageView ivHebei = ViewBindings.findChildViewById(rootView, id);
      if (ivHebei == null) {
        break missingId;
      }

      id = R.id.iv_heilongjiang;
      ImageView ivHeilongjiang = ViewBindings.findChildViewById(rootView, id);
      if (ivHeilongjiang == null) {
        break missingId;
      }

      id = R.id.iv_henan;
      ImageView ivHenan = ViewBindings.findChildViewById(rootView, id);
      if (ivHenan == null) {
        break missingId;
      }

      id = R.id.iv_hubei;
      ImageView ivHubei = ViewBindings.findChildViewById(rootView, id);
      if (ivHubei == null) {
        break missingId;
      }

      id = R.id.iv_hunan;
      ImageView ivHunan = ViewBindings.findChildViewById(rootView, id);
      if (ivHunan == null) {
        break missingId;
      }

      id = R.id.iv_jiangsu;
      ImageView ivJiangsu = ViewBindings.findChildViewById(rootView, id);
      if (ivJiangsu == null) {
        break missingId;
      }

      id = R.id.iv_jiangxi;
      ImageView ivJiangxi = ViewBindings.findChildViewById(rootView, id);
      if (ivJiangxi == null) {
        break missingId;
      }

      id = R.id.iv_jilin;
      ImageView ivJilin = ViewBindings.findChildViewById(rootView, id);
      if (ivJilin == null) {
        break missingId;
      }

      id = R.id.iv_liaoning;
      ImageView ivLiaoning = ViewBindings.findChildViewById(rootView, id);
      if (ivLiaoning == null) {
        break missingId;
      }

      id = R.id.iv_neimeng;
      ImageView ivNeimeng = ViewBindings.findChildViewById(rootView, id);
      if (ivNeimeng == null) {
        break missingId;
      }

      id = R.id.iv_ningxia;
      ImageView ivNingxia = ViewBindings.findChildViewById(rootView, id);
      if (ivNingxia == null) {
        break missingId;
      }

      id = R.id.iv_qinghai;
      ImageView ivQinghai = ViewBindings.findChildViewById(rootView, id);
      if (ivQinghai == null) {
        break missingId;
      }

      id = R.id.iv_shandong;
      ImageView ivShandong = ViewBindings.findChildViewById(rootView, id);
      if (ivShandong == null) {
        break missingId;
      }

      id = R.id.iv_shanghai;
      ImageView ivShanghai = ViewBindings.findChildViewById(rootView, id);
      if (ivShanghai == null) {
        break missingId;
      }

      id = R.id.iv_shanxi;
      ImageView ivShanxi = ViewBindings.findChildViewById(rootView, id);
      if (ivShanxi == null) {
        break missingId;
      }

      id = R.id.iv_sichuan;
      ImageView ivSichuan = ViewBindings.findChildViewById(rootView, id);
      if (ivSichuan == null) {
        break missingId;
      }

      id = R.id.iv_sx;
      ImageView ivSx = ViewBindings.findChildViewById(rootView, id);
      if (ivSx == null) {
        break missingId;
      }

      id = R.id.iv_taiwan;
      ImageView ivTaiwan = ViewBindings.findChildViewById(rootView, id);
      if (ivTaiwan == null) {
        break missingId;
      }

      id = R.id.iv_tianjing;
      ImageView ivTianjing = ViewBindings.findChildViewById(rootView, id);
      if (ivTianjing == null) {
        break missingId;
      }

      id = R.id.iv_xianggang;
      ImageView ivXianggang = ViewBindings.findChildViewById(rootView, id);
      if (ivXianggang == null) {
        break missingId;
      }

      id = R.id.iv_xinjiang;
      ImageView ivXinjiang = ViewBindings.findChildViewById(rootView, id);
      if (ivXinjiang == null) {
        break missingId;
      }

      id = R.id.iv_xizang;
      ImageView ivXizang = ViewBindings.findChildViewById(rootView, id);
      if (ivXizang == null) {
        break missingId;
      }

      id = R.id.iv_yunnan;
      ImageView ivYunnan = ViewBindings.findChildViewById(rootView, id);
      if (ivYunnan == null) {
        break missingId;
      }

      id = R.id.iv_zhejiang;
      ImageView ivZhejiang = ViewBindings.findChildViewById(rootView, id);
      if (ivZhejiang == null) {
        break missingId;
      }

      id = R.id.m_return;
      ImageView mReturn = ViewBindings.findChildViewById(rootView, id);
      if (mReturn == null) {
        break missingId;
      }

      // The root itself rather than a child, cast directly. A ViewGroup root of another type
      // throws ClassCastException here, and only after the 35 ImageView lookups above have all
      // succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Reached only when all 38 child lookups returned non-null; rootView is cast again for the
      // root parameter, which gives the same object as main.
      return new ActivityFootPrintBinding((LinearLayout) rootView, ivAnhui, ivAomen, ivBeijing,
          ivChongqing, ivFujian, ivGansu, ivGuangdong, ivGuangxi, ivGuizhou, ivHainan, ivHebei,
          ivHeilongjiang, ivHenan, ivHubei, ivHunan, ivJiangsu, ivJiangxi, ivJilin, ivLiaoning,
          ivNeimeng, ivNingxia, ivQinghai, ivShandong, ivShanghai, ivShanxi, ivSichuan, ivSx,
          ivTaiwan, ivTianjing, ivXianggang, ivXinjiang, ivXizang, ivYunnan, ivZhejiang, mReturn,
          main, rvList, tvCount, tvPercent);
    }
    // Reached only through a break, with id holding the failed lookup's id. For example, if
    // iv_gansu is absent, the five lookups before it succeed and id is R.id.iv_gansu.
    // getResourceName then gives a name of the form package:id/iv_gansu.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; the message ends with the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
