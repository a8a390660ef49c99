/*
 * Gives typed access to an app-selection row: a ConstraintLayout holding an icon, a name label and
 * a checkbox. The inflate overloads create the row, optionally add it to a parent, and pass it to
 * bind. bind looks up each child by ID and builds the binding only after all of them are found.
 * Any missing child makes bind throw rather than return a partly filled binding.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class RiSelectAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CheckBox cbSelectApp;

  private RiSelectAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull CheckBox cbSelectApp) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.cbSelectApp = cbSelectApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout params from parent while leaving the add
    // to the step below.
    View root = inflater.inflate(R.layout.ri_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiSelectAppBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so that after a break it names the child that was not found.
    int id;
    // Leaving this labeled block early skips the constructor and reaches the error path. For
    // example, if app_icon is found but app_name is not, id is still R.id.app_name and the message
    // names that resource.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cb_select_app;
      CheckBox cbSelectApp = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectApp == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the root is a
      // ConstraintLayout.
      return new RiSelectAppBinding((ConstraintLayout) rootView, appIcon, appName, cbSelectApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
