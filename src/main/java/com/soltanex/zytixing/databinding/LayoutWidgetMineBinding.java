/*
 * Binds a widget layout whose LinearLayout root holds six ImageViews and six TextViews numbered 01
 * to 06, plus tvAge, exposing each as a typed field. inflate builds the view tree and hands it to
 * bind, which resolves the thirteen child views by ID and throws naming the first one not found.
 * widgetContainer is taken from the root itself rather than looked up, so it and getRoot() are the
 * same object.
 */
package com.soltanex.zytixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanex.zytixing.R;

/**
 * A view binding for {@link LinearLayout}.
 */
public final class LayoutWidgetMineBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The numbered ImageViews and TextViews are separate fields with no array, so code that treats
   * them as a group has to name all six of each.
   */
  public final ImageView iv01;

  public final ImageView iv02;

  public final ImageView iv03;

  public final ImageView iv04;

  public final ImageView iv05;

  public final ImageView iv06;

  public final TextView tv01;

  public final TextView tv02;

  public final TextView tv03;

  public final TextView tv04;

  public final TextView tv05;

  public final TextView tv06;

  public final TextView tvAge;

  /**
   * Same instance as rootView, assigned from the root in bind.
   */
  public final LinearLayout widgetContainer;

  private LayoutWidgetMineBinding(LinearLayout rootView, ImageView iv01, ImageView iv02,
      ImageView iv03, ImageView iv04, ImageView iv05, ImageView iv06, TextView tv01, TextView tv02,
      TextView tv03, TextView tv04, TextView tv05, TextView tv06, TextView tvAge,
      LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvAge = tvAge;
    this.widgetContainer = widgetContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no container layout params and stays detached.
   */
  public static LayoutWidgetMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, then adds the root manually when requested; parent must be
   * non-null in that case.
   */
  public static LayoutWidgetMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run over the six ImageViews, then the six TextViews, then tv_age, with id set before
   * each so a break reports the failing view. Example: if iv_03 is missing, iv_01 and iv_02 are
   * found, id becomes R.id.iv_03, and the exception names it; no TextView is searched.
   */
  public static LayoutWidgetMineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv_03;
      ImageView iv03 = ViewBindings.findChildViewById(rootView, id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv_04;
      ImageView iv04 = ViewBindings.findChildViewById(rootView, id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.iv_05;
      ImageView iv05 = ViewBindings.findChildViewById(rootView, id);
      if (iv05 == null) {
        break missingId;
      }

      id = R.id.iv_06;
      ImageView iv06 = ViewBindings.findChildViewById(rootView, id);
      if (iv06 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The root view itself is the widget container.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutWidgetMineBinding((LinearLayout) rootView, iv01, iv02, iv03, iv04, iv05, iv06,
          tv01, tv02, tv03, tv04, tv05, tv06, tvAge, widgetContainer);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
