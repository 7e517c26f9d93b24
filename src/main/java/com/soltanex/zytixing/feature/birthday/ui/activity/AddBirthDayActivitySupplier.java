/*
 * Supplies a value from AddBirthDayActivity on request, either a photo URI or the selected color,
 * chosen by kind.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity;

import functions.ActionCallback;

public final class AddBirthDayActivitySupplier implements ActionCallback {
  public AddBirthDayActivitySupplier(AddBirthDayActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Only kind 0 builds the photo URI; every other kind returns the selected color.
    switch (kind) {
      case 0: return AddBirthDayActivity.buildPhotoUri(activity);
      default: return AddBirthDayActivity.getSelectedColor(activity);
    }
  }

  public final int kind;

  public final AddBirthDayActivity activity;
}
