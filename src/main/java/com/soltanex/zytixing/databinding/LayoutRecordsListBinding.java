/*
 * Wraps an inflated records-list layout, a LinearLayout root holding one RecyclerView, so callers
 * reach the list through a typed field instead of repeated lookups. Both inflate overloads funnel
 * into bind, which finds the list below the root and either builds the binding or throws with the
 * missing ID's resource name.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

/**
 * A view binding for {@link LinearLayout}.
 */
public final class LayoutRecordsListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvList;

  private LayoutRecordsListBinding(LinearLayout rootView, RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRecordsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false, so the parent only supplies layout
   * params; attaching is done by hand afterwards, and parent must be non-null when attachToParent
   * is true because addView is called on it.
   */
  public static LayoutRecordsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecordsListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutRecordsListBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
