/*
 * Binds the preference_switch_target layout to six typed child views: the framework icon, summary
 * and title IDs alongside the app's icon_frame, switch_widget and switch_widget_frame IDs. inflate
 * loads the layout detached, optionally adds it to the parent, and passes the root to bind, which
 * builds the binding only when every view is found under a LinearLayout root.
 * SwitchTargetPreference sets this same layout and looks up switch_widget in its holder, so the
 * IDs used here and there must stay in step.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class PreferenceSwitchTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconFrame;

  @NonNull
  public final TextView summary;

  @NonNull
  public final Switch switchWidget;

  @NonNull
  public final LinearLayout switchWidgetFrame;

  @NonNull
  public final TextView title;

  private PreferenceSwitchTargetBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout iconFrame, @NonNull TextView summary, @NonNull Switch switchWidget,
      @NonNull LinearLayout switchWidgetFrame, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.summary = summary;
    this.switchWidget = switchWidget;
    this.switchWidgetFrame = switchWidgetFrame;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, since the root is added with addView
   * after inflation.
   */
  @NonNull
  public static PreferenceSwitchTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_switch_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchTargetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, icon_frame, summary, switch_widget, switch_widget_frame, title; the first
    // null breaks out with id still holding that view's ID, so only the first missing view is
    // reported.
    missingId: {
      // android.R IDs are framework IDs, unlike the app's R.id values used for the frames and the
      // switch.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      LinearLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.switch_widget;
      Switch switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.switch_widget_frame;
      LinearLayout switchWidgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (switchWidgetFrame == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PreferenceSwitchTargetBinding((LinearLayout) rootView, icon, iconFrame, summary,
          switchWidget, switchWidgetFrame, title);
    }
    // getResourceName turns the stored ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
