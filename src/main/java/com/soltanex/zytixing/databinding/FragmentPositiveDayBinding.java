/*
 * Binds the fragment_positive_day layout, exposing a settings ImageView, two tab TextViews and a
 * ViewPager2 under a LinearLayout root. The inflate overloads turn the layout resource into views
 * and call bind. bind searches for the four IDs one after another and returns a holder only if all
 * four resolve. Otherwise it throws a NullPointerException naming the first ID not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.soltanex.zytixing.R;

public final class FragmentPositiveDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final TextView tabImportantDay;

  @NonNull
  public final TextView tabPositiveDay;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPositiveDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSettings,
      @NonNull TextView tabImportantDay, @NonNull TextView tabPositiveDay,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.tabImportantDay = tabImportantDay;
    this.tabPositiveDay = tabPositiveDay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositiveDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is separate so the value handed to bind is
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_positive_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositiveDayBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if btn_settings and tabImportantDay resolve
    // but tabPositiveDay does not, the error path reports tabPositiveDay and viewPager is never
    // searched.
    missingId: {
      // btn_settings, tabImportantDay and viewPager are also looked up by FragmentBirthDayBinding.
      // Each search is limited to the given rootView's subtree, so the same ID in two layouts does
      // not mix their views.
      id = R.id.btn_settings;
      ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.tabImportantDay;
      TextView tabImportantDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabImportantDay == null) {
        break missingId;
      }

      id = R.id.tabPositiveDay;
      TextView tabPositiveDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabPositiveDay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires a LinearLayout at the root of the layout.
      return new FragmentPositiveDayBinding((LinearLayout) rootView, btnSettings, tabImportantDay,
          tabPositiveDay, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
