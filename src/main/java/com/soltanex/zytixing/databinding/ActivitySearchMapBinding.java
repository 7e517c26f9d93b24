/*
 * Binds the views of the activity_search_map layout to typed, final fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each required child by id,
 * casts it to its widget class and hands them all to the private constructor. The root must be a
 * RelativeLayout and is stored twice: as rootView, which getRoot returns, and as the public field
 * main. If any required child is absent, bind throws a NullPointerException naming the first
 * missing id, so a binding never holds a null view.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.MapView;
import com.soltanex.zytixing.AppResources;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final ImageView mToolbarReturn;

  @NonNull
  public final ImageView mToolbarSearch;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivitySearchMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView mMapView,
      @NonNull ImageView mToolbarReturn, @NonNull ImageView mToolbarSearch,
      @NonNull RelativeLayout main, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mMapView = mMapView;
    this.mToolbarReturn = mToolbarReturn;
    this.mToolbarSearch = mToolbarSearch;
    this.main = main;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance as main, because bind passes the root view for both constructor
    // arguments.
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, so the
    // caller must attach the view itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent. parent
    // is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(AppResources.layout.activity_search_map, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.mMapView;
      MapView mMapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = AppResources.id.mToolbar_return;
      ImageView mToolbarReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mToolbarReturn == null) {
        break missingId;
      }

      id = AppResources.id.mToolbar_search;
      ImageView mToolbarSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mToolbarSearch == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = AppResources.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySearchMapBinding((RelativeLayout) rootView, mMapView, mToolbarReturn,
          mToolbarSearch, main, tvTip, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // mToolbar_search is absent, the map view and return icon are found first and the message
    // names the mToolbar_search resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
