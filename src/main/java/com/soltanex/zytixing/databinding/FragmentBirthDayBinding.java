/*
 * Binds the fragment_birth_day layout: a settings ImageView, four tab TextViews and a ViewPager2,
 * all under a LinearLayout root. inflate builds the tree and forwards it to bind. bind finds the
 * six views by ID in the order the fields are declared. The first missing view aborts the whole
 * bind with a NullPointerException that carries its resource name, so a returned instance always
 * has every field non-null.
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

public final class FragmentBirthDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final TextView tabAnniversary;

  @NonNull
  public final TextView tabBirthdayMemorial;

  @NonNull
  public final TextView tabCommon;

  @NonNull
  public final TextView tabImportantDay;

  /**
   * Typed as the AndroidX ViewPager2. A view with this ID that is of another class fails the cast
   * in bind instead of being stored.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBirthDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSettings,
      @NonNull TextView tabAnniversary, @NonNull TextView tabBirthdayMemorial,
      @NonNull TextView tabCommon, @NonNull TextView tabImportantDay,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.tabAnniversary = tabAnniversary;
    this.tabBirthdayMemorial = tabBirthdayMemorial;
    this.tabCommon = tabCommon;
    this.tabImportantDay = tabImportantDay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps bind working on the layout's root.
    // Attaching by hand below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_birth_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthDayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if tabCommon is missing, btnSettings, tabAnniversary and tabBirthdayMemorial
    // have already been found but are dropped, and the message names tabCommon.
    missingId: {
      id = R.id.btn_settings;
      // If a view with this ID exists but is not an ImageView, the cast throws a
      // ClassCastException rather than taking the missing-view path.
      ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.tabAnniversary;
      TextView tabAnniversary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabAnniversary == null) {
        break missingId;
      }

      id = R.id.tabBirthdayMemorial;
      TextView tabBirthdayMemorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabBirthdayMemorial == null) {
        break missingId;
      }

      id = R.id.tabCommon;
      TextView tabCommon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabCommon == null) {
        break missingId;
      }

      id = R.id.tabImportantDay;
      TextView tabImportantDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabImportantDay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six views were found. The root cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentBirthDayBinding((LinearLayout) rootView, btnSettings, tabAnniversary,
          tabBirthdayMemorial, tabCommon, tabImportantDay, viewPager);
    }
    // Only reached through a break, so id names the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
