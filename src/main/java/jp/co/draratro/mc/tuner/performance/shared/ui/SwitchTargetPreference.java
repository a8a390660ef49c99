package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * A Preference with a Switch widget whose checked state is toggled by clicking the switch
 * and persisted as a boolean.
 */
public class SwitchTargetPreference extends Preference {
    private static final String TAG = "SwitchTargetPreference";
    @Nullable
    private Switch mSwitch;
    private boolean mChecked;
    private boolean mCheckedSet;
    private boolean mEnableSwitch = true;

    public SwitchTargetPreference(final Context context) {
        super(context);

        setLayoutResource(R.layout.preference_switch_target);
    }

    public SwitchTargetPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setLayoutResource(R.layout.preference_switch_target);
    }

    public SwitchTargetPreference(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutResource(R.layout.preference_switch_target);
    }

    public SwitchTargetPreference(final Context context, final AttributeSet attrs,
            final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setLayoutResource(R.layout.preference_switch_target);
    }

    @Override
    public void onBindViewHolder(@NonNull final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // This runs on every bind, so mSwitch always points at the most recently bound row, and
        // its listeners are set again each time.
        mSwitch = (Switch) holder.findViewById(R.id.switch_widget);
        mSwitch.setOnClickListener(v -> {
            if (mSwitch != null && !mSwitch.isEnabled()) {
                return;
            }
            // The new value comes from mChecked, not the widget, which has already toggled itself.
            boolean newValue = !mChecked;
            // When a change listener returns false, nothing is set or persisted, and the switch
            // goes back to the stored state.
            if (!callChangeListener(newValue)) {
                mSwitch.setChecked(mChecked);
                return;
            }

            // Change the checked state when clicked
            setChecked(newValue);

            // This is persisted only after the in-memory state and the widget already show the new
            // value.
            persistBoolean(newValue);
        });

        // Consume drag gestures so the switch only toggles on click
        mSwitch.setOnTouchListener((v, event) -> event.getActionMasked() == MotionEvent.ACTION_MOVE);
        // These lines push the stored state onto the freshly bound view, which may be a recycled
        // row holding another item's state.
        mSwitch.setContentDescription(getTitle());
        mSwitch.setChecked(mChecked);
        mSwitch.setEnabled(mEnableSwitch);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        Log.d(TAG, "setEnabled: " + enabled);
        super.setEnabled(enabled);
        // Enabling or disabling the preference also changes the switch, but setSwitchEnabled alone
        // leaves the row's enabled state as it is.
        setSwitchEnabled(enabled);
    }

    public boolean isChecked() {
        // This stays false until the first bind, even if setChecked(true) was called earlier.
        return mSwitch != null && mChecked;
    }

    public Boolean getCheckedState() {
        // A null result means setChecked was never called, which is different from an explicit
        // false.
        return mCheckedSet ? mChecked : null;
    }

    public void setChecked(final boolean newChecked) {
        boolean isCheckedChanged = mChecked != newChecked;
        // The first call always applies, even with false, so that mCheckedSet is recorded.
        if (isCheckedChanged || !mCheckedSet) {
            mChecked = newChecked;
            mCheckedSet = true;

            if (mSwitch != null) {
                mSwitch.setChecked(mChecked);
            }
        }
    }

    public void setSwitchEnabled(boolean enabled) {
        // The value is stored so the next bind applies it when no switch exists yet.
        mEnableSwitch = enabled;
        if (mSwitch != null) {
            mSwitch.setEnabled(enabled);
        }
    }

    public Switch getSwitch() {
        return mSwitch;
    }
}
