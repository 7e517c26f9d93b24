/*
 * Binds the fragment_remind layout, the largest here. It exposes fourteen views under a
 * LinearLayout root: buttons, containers, two RecyclerViews, a RollingTextView and several
 * TextViews. inflate builds the tree and hands it to bind. bind looks up each ID in declaration
 * order and constructs the holder only once all fourteen are found. The first ID that is missing
 * ends the search and is reported in a NullPointerException, so partially bound instances never
 * exist.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class FragmentRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, not a Button, so any click handling is set on the container view.
   */
  @NonNull
  public final LinearLayout btnMemoirAdd;

  @NonNull
  public final ImageView btnMusic;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llCountdownDiv;

  @NonNull
  public final LinearLayout llSearchDiv;

  @NonNull
  public final LinearLayout llSecretDiv;

  @NonNull
  public final RecyclerView rvMemoirs;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Its class comes from the com.yy.mobile.rollingtextview library. A view with this ID of another
   * type fails the cast in bind.
   */
  @NonNull
  public final RollingTextView tvAge;

  @NonNull
  public final TextView tvAgeUnit;

  @NonNull
  public final TextView tvRemindText;

  /**
   * The arguments are positional and several share a type: four ImageViews, four LinearLayouts,
   * three TextViews and two RecyclerViews. Swapping two of the same type still compiles but stores
   * the wrong view in a field.
   */
  private FragmentRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMemoirAdd, @NonNull ImageView btnMusic, @NonNull ImageView btnSearch,
      @NonNull TextView btnSeeMore, @NonNull ImageView btnSettings, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llCountdownDiv, @NonNull LinearLayout llSearchDiv,
      @NonNull LinearLayout llSecretDiv, @NonNull RecyclerView rvMemoirs,
      @NonNull RecyclerView rvNotification, @NonNull RollingTextView tvAge,
      @NonNull TextView tvAgeUnit, @NonNull TextView tvRemindText) {
    this.rootView = rootView;
    this.btnMemoirAdd = btnMemoirAdd;
    this.btnMusic = btnMusic;
    this.btnSearch = btnSearch;
    this.btnSeeMore = btnSeeMore;
    this.btnSettings = btnSettings;
    this.ivBanner = ivBanner;
    this.llCountdownDiv = llCountdownDiv;
    this.llSearchDiv = llSearchDiv;
    this.llSecretDiv = llSecretDiv;
    this.rvMemoirs = rvMemoirs;
    this.rvNotification = rvNotification;
    this.tvAge = tvAge;
    this.tvAgeUnit = tvAgeUnit;
    this.tvRemindText = tvRemindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind casts to
    // LinearLayout. Attaching by hand afterward means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order below, and only the first failure is reported. For example,
    // if both rv_memoirs and tv_age are absent, the exception names rv_memoirs, and tv_age is
    // never searched.
    missingId: {
      id = R.id.btn_memoir_add;
      LinearLayout btnMemoirAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMemoirAdd == null) {
        break missingId;
      }

      id = R.id.btn_music;
      ImageView btnMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_see_more;
      TextView btnSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      // btn_settings is also bound by other layouts; the search covers only this rootView's
      // subtree, so there is no cross-layout match.
      id = R.id.btn_settings;
      ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_countdown_div;
      LinearLayout llCountdownDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountdownDiv == null) {
        break missingId;
      }

      id = R.id.ll_search_div;
      LinearLayout llSearchDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchDiv == null) {
        break missingId;
      }

      id = R.id.ll_secret_div;
      LinearLayout llSecretDiv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSecretDiv == null) {
        break missingId;
      }

      id = R.id.rv_memoirs;
      RecyclerView rvMemoirs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMemoirs == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tv_age;
      // The cast to RollingTextView throws a ClassCastException if the view found under tv_age has
      // another class.
      RollingTextView tvAge = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_unit;
      TextView tvAgeUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeUnit == null) {
        break missingId;
      }

      id = R.id.tv_remind_text;
      TextView tvRemindText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since many
      // neighbours share a type.
      return new FragmentRemindBinding((LinearLayout) rootView, btnMemoirAdd, btnMusic, btnSearch,
          btnSeeMore, btnSettings, ivBanner, llCountdownDiv, llSearchDiv, llSecretDiv, rvMemoirs,
          rvNotification, tvAge, tvAgeUnit, tvRemindText);
    }
    // id still holds the failed lookup's ID because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
