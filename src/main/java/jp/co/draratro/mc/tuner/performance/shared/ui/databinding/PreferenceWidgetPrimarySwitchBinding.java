/*
 * Binds a layout whose root is a single Switch. The inflate overloads create the view and hand it
 * to bind, which casts the root and stores it twice, as root and as switchWidget, so both fields
 * always point to the same Switch.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class PreferenceWidgetPrimarySwitchBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  @NonNull
  public final Switch switchWidget;

  private PreferenceWidgetPrimarySwitchBinding(@NonNull Switch rootView,
      @NonNull Switch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWidgetPrimarySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWidgetPrimarySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added to it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.preference_widget_primary_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWidgetPrimarySwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root view is the Switch; a root of another type fails
    // this cast with ClassCastException.
    Switch switchWidget = (Switch) rootView;

    return new PreferenceWidgetPrimarySwitchBinding((Switch) rootView, switchWidget);
  }
}
