/*
 * Binds the preference_two_target layout, exposing the icon, icon frame, summary, title and widget
 * frame under a LinearLayout root; inflate loads the layout and defers to bind, which fails with a
 * NullPointerException naming the first missing view.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class PreferenceTwoTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconFrame;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  private PreferenceTwoTargetBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout iconFrame, @NonNull TextView summary, @NonNull TextView title,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTwoTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters while inflating, and the root is attached only
   * afterwards when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PreferenceTwoTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_two_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTwoTargetBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, icon_frame, summary, title, widget_frame; id is set before each search,
    // so a break leaves it holding the ID of the view that was not found.
    missingId: {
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

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // widget_frame comes from android.R, while icon_frame is the only app-defined ID looked up
      // here.
      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PreferenceTwoTargetBinding((LinearLayout) rootView, icon, iconFrame, summary,
          title, widgetFrame);
    }
    // Only reached through a break, so id always holds one of the looked-up IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
