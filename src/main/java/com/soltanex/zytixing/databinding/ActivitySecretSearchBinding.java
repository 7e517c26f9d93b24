/*
 * Binds the views of the activity_secret_search layout to typed fields. inflate creates the tree
 * and calls bind, which finds four children by id, casts each to its widget class and builds the
 * binding around the LinearLayout root. The root is exposed through getRoot and again as main. A
 * missing child makes bind throw a NullPointerException naming the first absent id.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.AppResources;

public final class ActivitySecretSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout element may be a TextView or any subclass of it, such as
   * Button.
   */
  @NonNull
  public final TextView btnExecuteSearch;

  @NonNull
  public final EditText etSearchKeyWord;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final ImageView mReturn;

  @NonNull
  public final LinearLayout main;

  private ActivitySecretSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExecuteSearch, @NonNull EditText etSearchKeyWord,
      @NonNull RecyclerView mRecycler, @NonNull ImageView mReturn, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnExecuteSearch = btnExecuteSearch;
    this.etSearchKeyWord = etSearchKeyWord;
    this.mRecycler = mRecycler;
    this.mReturn = mReturn;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs, while
    // parent still shapes its layout params.
    View root = inflater.inflate(AppResources.layout.activity_secret_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.btn_execute_search;
      TextView btnExecuteSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExecuteSearch == null) {
        break missingId;
      }

      id = AppResources.id.et_search_key_word;
      EditText etSearchKeyWord = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyWord == null) {
        break missingId;
      }

      id = AppResources.id.m_recycler;
      RecyclerView mRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = AppResources.id.m_return;
      ImageView mReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mReturn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and reused as main; any other root type fails here with a
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivitySecretSearchBinding((LinearLayout) rootView, btnExecuteSearch,
          etSearchKeyWord, mRecycler, mReturn, main);
    }
    // id still holds the lookup that failed; for example, if only m_recycler is missing, the
    // message names the m_recycler resource and m_return is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
