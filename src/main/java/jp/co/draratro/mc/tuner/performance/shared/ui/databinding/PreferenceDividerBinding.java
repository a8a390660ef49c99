/*
 * Binds the preference_divider layout, whose root LinearLayout is exposed both as the root and as
 * twoTargetDivider, so no child lookup can fail.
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

public final class PreferenceDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout twoTargetDivider;

  private PreferenceDividerBinding(@NonNull LinearLayout rootView,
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
  public static PreferenceDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout parameters, then attaches the root when
   * attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static PreferenceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDividerBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout twoTargetDivider = (LinearLayout) rootView;

    return new PreferenceDividerBinding((LinearLayout) rootView, twoTargetDivider);
  }
}
