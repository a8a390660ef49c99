/*
 * Wraps a layout whose root is itself a LinearLayout and gives typed access to it without any
 * child lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view to bind. Both paths end in bind, which builds the binding.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class PreferenceTwoTargetDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout twoTargetDivider;

  /**
   * Both arguments are the same view, because the divider is the layout root.
   */
  private PreferenceTwoTargetDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout twoTargetDivider) {
    this.rootView = rootView;
    this.twoTargetDivider = twoTargetDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTwoTargetDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceTwoTargetDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from parent without
    // adding the view; the add happens separately below.
    View root = inflater.inflate(R.layout.preference_two_target_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTwoTargetDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    LinearLayout twoTargetDivider = (LinearLayout) rootView;

    return new PreferenceTwoTargetDividerBinding((LinearLayout) rootView, twoTargetDivider);
  }
}
