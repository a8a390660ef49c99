/*
 * Binds the fragment_select_lrr_apps layout, whose LinearLayout root must contain the
 * recycler_select_lrr_app RecyclerView; inflate loads the layout and passes its root to bind,
 * which checks for that one child.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class FragmentSelectLrrAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelectLrrApp;

  private FragmentSelectLrrAppsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSelectLrrApp) {
    this.rootView = rootView;
    this.recyclerSelectLrrApp = recyclerSelectLrrApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLrrAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters during inflation, but the root is attached only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSelectLrrAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_lrr_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLrrAppsBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is absent, the break skips construction and falls through to the
    // exception.
    missingId: {
      id = R.id.recycler_select_lrr_app;
      RecyclerView recyclerSelectLrrApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectLrrApp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentSelectLrrAppsBinding((LinearLayout) rootView, recyclerSelectLrrApp);
    }
    // id still holds recycler_select_lrr_app here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
