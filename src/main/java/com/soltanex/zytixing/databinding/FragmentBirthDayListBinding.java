/*
 * Binds fragment_birth_day_list: a Button and a RecyclerView inside a RelativeLayout root. inflate
 * creates the views and calls bind. bind requires both IDs to be present and otherwise throws a
 * NullPointerException naming the one that is absent.
 */
package com.soltanex.zytixing.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.R;

public final class FragmentBirthDayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvBirthday;

  private FragmentBirthDayListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull RecyclerView rvBirthday) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvBirthday = rvBirthday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind. A requested attach is then
    // done explicitly on the parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_birth_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthDayListBinding bind(@NonNull View rootView) {
    int id;
    // btn_add is checked before rv_birthday, so when both are missing the message names btn_add.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_birthday;
      RecyclerView rvBirthday = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBirthday == null) {
        break missingId;
      }

      // The root cast here is to RelativeLayout, matching this layout's top element; a different
      // root type throws a ClassCastException.
      return new FragmentBirthDayListBinding((RelativeLayout) rootView, btnAdd, rvBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
