/*
 * Binds the fragment_limited_rr_app layout to typed fields: inflate loads the layout and hands its
 * root to bind, which looks up the info frame, the empty-list text, the app list and the switch
 * bar by ID, and builds the binding only if all four exist. A missing view ends in a
 * NullPointerException naming its resource, so once construction succeeds none of the fields is
 * null.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class FragmentLimitedRrAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameInfo;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final RecyclerView targetAppList;

  @NonNull
  public final LinearLayout targetAppsSwitchBar;

  private FragmentLimitedRrAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameInfo, @NonNull TextView listEmptyView,
      @NonNull RecyclerView targetAppList, @NonNull LinearLayout targetAppsSwitchBar) {
    this.rootView = rootView;
    this.frameInfo = frameInfo;
    this.listEmptyView = listEmptyView;
    this.targetAppList = targetAppList;
    this.targetAppsSwitchBar = targetAppsSwitchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitedRrAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent still supplies layout parameters, then adds
   * the root itself when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static FragmentLimitedRrAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_limited_rr_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitedRrAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID; lookups run in the order frame_info, list_empty_view, target_app_list,
    // target_apps_switch_bar.
    missingId: {
      id = R.id.frame_info;
      FrameLayout frameInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.list_empty_view;
      TextView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.target_app_list;
      RecyclerView targetAppList = ViewBindings.findChildViewById(rootView, id);
      if (targetAppList == null) {
        break missingId;
      }

      id = R.id.target_apps_switch_bar;
      LinearLayout targetAppsSwitchBar = ViewBindings.findChildViewById(rootView, id);
      if (targetAppsSwitchBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLimitedRrAppBinding((ConstraintLayout) rootView, frameInfo,
          listEmptyView, targetAppList, targetAppsSwitchBar);
    }
    // Reached only by a break; getResourceName turns the stored ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
