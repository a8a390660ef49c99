/*
 * Gives typed access to a target-app list row: a ConstraintLayout holding an icon, a title and a
 * button used as a menu anchor. The inflate overloads build the row, optionally add it to a
 * parent, and pass it to bind. bind resolves the three children by ID in a fixed order. The first
 * child not found stops the lookup and raises an exception naming that ID, so a returned binding
 * always has every field filled.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class TargetAppListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Button appMenuAnchor;

  @NonNull
  public final TextView appTitle;

  private TargetAppListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull Button appMenuAnchor, @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appMenuAnchor = appMenuAnchor;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetAppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it is used for layout params only; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.target_app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetAppListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can report it.
    int id;
    // Every failed lookup breaks out here. For example, if app_icon and app_menu_anchor are found
    // but app_title is not, id equals R.id.app_title when the block is left.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_menu_anchor;
      Button appMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (appMenuAnchor == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      return new TargetAppListItemBinding((ConstraintLayout) rootView, appIcon, appMenuAnchor,
          appTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
