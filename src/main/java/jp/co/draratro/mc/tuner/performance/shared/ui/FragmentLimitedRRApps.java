/*
 * Shows the apps on the limited refresh-rate list, with a switch bar that flips the mode between
 * CUSTOMIZED and HIGH and a menu action that opens the app picker. initView runs once per view and
 * wires up the switch and adapter. Every onResume calls initData to reread the mode, the
 * outside-control state and the app data, then updateView to apply them. A switch flip writes the
 * mode to PTProviderUtil and the flag to SPUtil, the same stores FragmentHighRefreshRate reads.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FragmentLimitedRRApps extends Fragment {

    private static final String TAG = "FragmentHRRApp";
    /**
     * Request code for the picker launch.
     */
    private final int mRequestCode = 0;
    private LinearLayout mSwitchBar;
    private Switch mSw;
    private RecyclerView mListLimitedRRApps;
    private Context mContext;
    private LimitedRefreshRateAppAdapter mAdapter;
    private FrameLayout mFrameInfo;
    /**
     * True when the provider mode is CUSTOMIZED; initData and switch flips both set it.
     */
    private boolean mIsCustomizedMode;
    private boolean mEnable;
    private Menu mMenu;
    private TextView mTvEmpty;

    public FragmentLimitedRRApps() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireContext();
        setHasOptionsMenu(true);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_limited_rr_app, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = requireActivity().getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(mContext.getText(R.string.title_limited_refresh_rate_app));
        }
        initData();
        updateView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mMenu = menu;
        inflater.inflate(R.menu.menu_limited_rr_app_list, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_add_limited_rr_app) {
            Log.d(TAG, "onOptionsItemSelected: " + item);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("jp.co.draratro.mc.tuner.performance", "jp.co.draratro.mc.tuner.performance.ActivityLimitedRefreshRateSelectApps"));
            startActivityForResult(intent, mRequestCode);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initView(View view) {
        mSw = view.findViewById(R.id.switch_widget);
        mFrameInfo = view.findViewById(R.id.frame_info);
        mTvEmpty = view.findViewById(R.id.list_empty_view);
        mListLimitedRRApps = view.findViewById(R.id.target_app_list);
        mSwitchBar = view.findViewById(R.id.target_apps_switch_bar);
        // Tapping anywhere on the bar toggles the switch, which fires the listener below just as a
        // direct tap does.
        mSwitchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSw.setChecked(!mSw.isChecked());
            }
        });
        boolean limitedRREnabled = SPUtil.getInstance(mContext).getBoolean(Constants.PT_PREFERENCE_LIMITED_RR, true);
        // Set before the listener is attached, so restoring the stored state does not write a mode
        // back to the provider.
        mSw.setChecked(limitedRREnabled);
        mSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On means CUSTOMIZED and off means HIGH; this listener never produces STANDARD.
                String mode = isChecked ? Constants.PT_CONFIG_VALUE_CUSTOMIZED_MODE : Constants.PT_CONFIG_VALUE_HIGH_MODE;
                mIsCustomizedMode = isChecked;
                PTProviderUtil.getInstance(mContext).updatePTRefreshRateMode(mode);
                // Both stores are written before updateView rereads the flag. The switch already
                // holds that value, so setChecked there changes nothing and the listener does not
                // fire again.
                SPUtil.getInstance(mContext).putBoolean(Constants.PT_PREFERENCE_LIMITED_RR, isChecked);
                updateView();
            }
        });
        mListLimitedRRApps.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter starts with the list as read now; updateView resubmits it on each resume.
        mAdapter = new LimitedRefreshRateAppAdapter(PTProviderUtil.getInstance(mContext).getLimitedRRAppInfos());
        mListLimitedRRApps.setAdapter(mAdapter);
    }

    private void initData() {
        // Compares the current provider mode against CUSTOMIZED.
        mIsCustomizedMode = PTProviderUtil.getInstance(mContext).getPTRefreshRateMode().equals(Constants.PT_CONFIG_VALUE_CUSTOMIZED_MODE);
        mEnable = !GEUtil.isOthersControlRR(mContext);
        // Refreshes PTProviderUtil's app data so the list read in updateView is current.
        PTProviderUtil.getInstance(mContext).updateAppInfos();
    }

    private void updateView() {
        mSwitchBar.setEnabled(mEnable);
        // Activated only when both hold: with mode HIGH and control available, the bar is enabled
        // but not activated.
        mSwitchBar.setActivated(mIsCustomizedMode && mEnable);
        mSw.setEnabled(mEnable);
        boolean limitedRREnabled = SPUtil.getInstance(mContext).getBoolean(Constants.PT_PREFERENCE_LIMITED_RR, true);
        // On resume, the stored flag may differ from the switch if another screen changed it. In
        // that case setChecked fires the listener, which writes the matching mode and the same
        // flag again.
        mSw.setChecked(limitedRREnabled);
        if (mMenu != null) {
            // mMenu stays null until the options menu is built, so an early updateView skips this
            // step; item 0 is taken to be the add action.
            mMenu.getItem(0).setEnabled(mEnable);//disable add limited rr app menu
        }
        mListLimitedRRApps.setEnabled(mEnable);
        List<AppInfo> limitRRAppInfos = PTProviderUtil.getInstance(mContext).getLimitedRRAppInfos();

        // A null list and an empty list both hide the list frame and show the empty text.
        if (limitRRAppInfos != null && limitRRAppInfos.size() > 0) {
            mFrameInfo.setVisibility(View.VISIBLE);
            mFrameInfo.bringToFront();
            mTvEmpty.setVisibility(View.GONE);
        } else {
            mFrameInfo.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
        }
        mAdapter.submitList(limitRRAppInfos);
        // Forces a full redraw after handing the list to the adapter.
        mAdapter.notifyDataSetChanged();
    }
}
