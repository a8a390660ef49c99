/*
 * Binds a switch bar whose views are inflated straight into a parent supplied by the caller, so
 * the parent itself becomes the binding root. inflate adds the layout's views to parent and then
 * passes parent to bind. bind finds the label and the switch by ID and throws, naming the first
 * one that is missing.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.draratro.mc.tuner.performance.shared.ui.R;

public final class SwitchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView switchTxt;

  @NonNull
  public final Switch switchWidget;

  private SwitchBarBinding(@NonNull View rootView, @NonNull TextView switchTxt,
      @NonNull Switch switchWidget) {
    this.rootView = rootView;
    this.switchTxt = switchTxt;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached to it, and parent is the view
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so no separate addView is needed.
    inflater.inflate(R.layout.switch_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_txt;
      TextView switchTxt = ViewBindings.findChildViewById(rootView, id);
      if (switchTxt == null) {
        break missingId;
      }

      id = R.id.switch_widget;
      Switch switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new SwitchBarBinding(rootView, switchTxt, switchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
