/*
 * Binds the views of the activity_search_settings_info layout to typed fields. Both inflate
 * overloads create the tree from that layout and delegate to bind. bind finds twelve children by
 * id in a fixed order, casts each to its declared class and only then builds the binding. The root
 * must be a RelativeLayout, exposed through getRoot and again as main. A missing child ends bind
 * with a NullPointerException naming the first absent id in lookup order, while a child whose
 * class differs from its cast fails with a ClassCastException instead.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;
import com.soltanex.zytixing.core.widget.CustomToolbar;

public final class ActivitySearchSettingsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddImg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etScrip;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final LinearLayout tvPermissionCameraTip;

  @NonNull
  public final LinearLayout tvPermissionImgTip;

  @NonNull
  public final LinearLayout tvPermissionTip;

  @NonNull
  public final TextView tvTip;

  private ActivitySearchSettingsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddImg, @NonNull Button btnSubmit, @NonNull EditText etNickName,
      @NonNull EditText etScrip, @NonNull RelativeLayout main, @NonNull RecyclerView rvPhotos,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull LinearLayout tvPermissionCameraTip, @NonNull LinearLayout tvPermissionImgTip,
      @NonNull LinearLayout tvPermissionTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAddImg = btnAddImg;
    this.btnSubmit = btnSubmit;
    this.etNickName = etNickName;
    this.etScrip = etScrip;
    this.main = main;
    this.rvPhotos = rvPhotos;
    this.toolbar = toolbar;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvPermissionCameraTip = tvPermissionCameraTip;
    this.tvPermissionImgTip = tvPermissionImgTip;
    this.tvPermissionTip = tvPermissionTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSettingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller is responsible for putting getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSettingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params generated
    // by parent, yet still returns the root itself, which is the view bind expects.
    View root = inflater.inflate(AppResources.layout.activity_search_settings_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSettingsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.btn_add_img;
      // findChildViewById searches below rootView, so these views may sit at any depth under the
      // root but must carry the exact id being looked up.
      ImageView btnAddImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddImg == null) {
        break missingId;
      }

      id = AppResources.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.et_nick_name;
      EditText etNickName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = AppResources.id.et_scrip;
      EditText etScrip = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etScrip == null) {
        break missingId;
      }

      // main is not looked up by id; it is the root itself cast to RelativeLayout, which throws a
      // ClassCastException if the layout root has another type.
      RelativeLayout main = (RelativeLayout) rootView;

      id = AppResources.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      // The layout must declare this element as CustomToolbar or a subclass of it, or this cast
      // fails before the null check is reached.
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_female;
      TextView tvFemale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = AppResources.id.tv_male;
      TextView tvMale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = AppResources.id.tv_permission_camera_tip;
      // These three permission tip views are cast to LinearLayout, so the layout elements with
      // these ids must be LinearLayout or a subclass.
      LinearLayout tvPermissionCameraTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCameraTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_permission_img_tip;
      LinearLayout tvPermissionImgTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionImgTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_permission_tip;
      LinearLayout tvPermissionTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivitySearchSettingsInfoBinding((RelativeLayout) rootView, btnAddImg, btnSubmit,
          etNickName, etScrip, main, rvPhotos, toolbar, tvFemale, tvMale, tvPermissionCameraTip,
          tvPermissionImgTip, tvPermissionTip, tvTip);
    }
    // Only reached by a break, with id still holding the failing lookup. For example, with
    // btn_add_img present but btn_submit absent, the message ends with the full resource name of
    // btn_submit and none of the later views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
