/*
 * Preference screen with a high refresh-rate switch and a dependent limited-list entry, whose
 * combined state becomes a single mode string for PTProviderUtil. Each switch change updates the
 * checked state, then makeRRMode combines both into STANDARD, HIGH or CUSTOMIZED and pushes it.
 * onResume greys out both entries when GEUtil reports outside control, then reloads the checked
 * state from SPUtil. Clicking the limited entry opens the app list activity.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

public class FragmentHighRefreshRate extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {
    private static final String TAG = "FragmentHighRefreshRate";
    /**
     * Request code passed with the app list launch.
     */
    private final int CODE_REQUEST_START_ACTIVITY = 0x1;
    private SwitchPreference mPreferenceHighRR;
    private SwitchTargetPreference mPreferenceLimitedRR;
    private Context mContext;
    private boolean mDisabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireContext();
        String sourceDir = mContext.getApplicationInfo().sourceDir;
        // Only feeds the log line below; nothing else reads the flag.
        boolean isDebug = sourceDir.contains("Debug");
        Log.d(TAG, "onCreate source dir: " + sourceDir + " debug: " + isDebug);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.high_refresh_rate_preference, rootKey);
        mPreferenceHighRR = findPreference(Constants.PT_PREFERENCE_HRR);
        mPreferenceLimitedRR = findPreference(Constants.PT_PREFERENCE_LIMITED_RR);
        mPreferenceHighRR.setOnPreferenceChangeListener(this);
        mPreferenceLimitedRR.setOnPreferenceChangeListener(this);

    }

    @Override
    public boolean onPreferenceTreeClick(@NonNull Preference preference) {
        String tag = "onPreferenceTreeClick";
        Log.d(TAG, tag + ": " + preference);

        // The switch has already toggled by the time this runs, so isChecked gives the new state.
        // The limited entry, and its own switch, follow it.
        if (preference.equals(mPreferenceHighRR)) {
            mPreferenceLimitedRR.setEnabled(mPreferenceHighRR.isChecked());
            mPreferenceLimitedRR.setSwitchEnabled(mPreferenceHighRR.isChecked());
        } else if (preference.equals(mPreferenceLimitedRR)) {
            // Uses an explicit component, so the activity is started by package and class name.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("jp.co.draratro.mc.tuner.performance", "jp.co.draratro.mc.tuner.performance.ActivityHighRefreshApp"));
            Log.d(TAG, tag + ": start activity for result");
            startActivityForResult(intent, CODE_REQUEST_START_ACTIVITY);
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public boolean onPreferenceChange(@NonNull Preference preference, Object newValue) {
        if (preference.equals(mPreferenceHighRR)) {
            // The listener runs before the preference stores the new value, so the value is set
            // here by hand; otherwise makeRRMode would read the old state. The casts assume both
            // preferences hold booleans.
            mPreferenceHighRR.setChecked((Boolean) newValue);
        } else if (preference.equals(mPreferenceLimitedRR)) {
            mPreferenceLimitedRR.setChecked((Boolean) newValue);
        }
        if (preference.equals(mPreferenceLimitedRR) || preference.equals(mPreferenceHighRR)) {
            PTProviderUtil.getInstance(mContext).updatePTRefreshRateMode(makeRRMode());
            // Returning true accepts the change; any other preference gets false, which rejects
            // it.
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Computed before the two calls below because updatePreferenceBaseOnPT also reads it.
        mDisabled = GEUtil.isOthersControlRR(mContext);
        bulkEnable(!mDisabled, mPreferenceLimitedRR, mPreferenceHighRR);
        updatePreferenceBaseOnPT();
    }

    private String makeRRMode() {
        boolean hrr = mPreferenceHighRR.isChecked();
        boolean limitedRR = mPreferenceLimitedRR.isChecked();
        Log.d(TAG, "makeRRMode: hrr" + hrr + " limitedRR: " + limitedRR);
        String mode;
        // High off gives STANDARD whatever the limited switch says. High on with limited on gives
        // CUSTOMIZED, and high on with limited off gives HIGH.
        if (!hrr) {
            mode = Constants.PT_CONFIG_VALUE_STANDARD_MODE;
        } else if (limitedRR) {
            mode = Constants.PT_CONFIG_VALUE_CUSTOMIZED_MODE;
        } else {
            mode = Constants.PT_CONFIG_VALUE_HIGH_MODE;
        }
        return mode;
    }

    private void updatePreferenceBaseOnPT() {
        boolean hrr = SPUtil.getInstance(mContext).getBoolean(Constants.PT_PREFERENCE_HRR, false);
        // With nothing stored, high reads false and limited reads true, so the limited entry shows
        // checked but disabled.
        boolean limitedRR = SPUtil.getInstance(mContext).getBoolean(Constants.PT_PREFERENCE_LIMITED_RR, true);

        mPreferenceHighRR.setChecked(hrr);
        mPreferenceLimitedRR.setChecked(limitedRR);
        mPreferenceLimitedRR.setEnabled(hrr && !mDisabled);// setEnable use the value directly.
    }

    private void bulkEnable(boolean isActive, Preference... preferences) {
        Log.d(TAG, "bulkEnable: " + isActive);
        for (Preference preference : preferences) {
            preference.setEnabled(isActive);
        }
    }
}
