/*
 * Lets the user pick apps to add to the limited refresh-rate list. The selected package names
 * collect in a Set obtained from PTProviderUtil, which is cleared each time the view is created.
 * The adapter's callback reports changes, so the add action is enabled only while the set is
 * non-empty. Choosing add passes false for every selected package to bulkUpdateAppHighRefreshRate,
 * refreshes the app data and closes the activity.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

public class FragmentSelectLRRApps extends Fragment {

    private static final String TAG = "FragmentSelectLRRApps";
    private RecyclerView mListSelectApps;
    private Context mContext;
    private LimitedRefreshRateSelectAppAdapter mAdapter;
    private TextView mTvInfo;
    /**
     * Obtained from PTProviderUtil in initData; its size decides whether the add action is
     * enabled.
     */
    private Set<String> mAddToLRRAppInfos;
    private Menu mMenu;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireContext();
        ActionBar actionBar = requireActivity().getActionBar();
        if (actionBar != null) {
            // The options menu is requested only when the activity has an action bar.
            setHasOptionsMenu(true);
            actionBar.setTitle(mContext.getText(R.string.select_app));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_lrr_apps, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initData submits the list to the adapter that initView
        // creates.
        initView(view);
        initData();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_select_lrr_app, menu);
        mMenu = menu;
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Starts disabled since nothing is selected yet; onCheckedItemsChanged enables it later.
        menu.getItem(0).setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_add_app) {
            // Passes false together with every selected package name; an empty set gives an empty
            // array.
            PTProviderUtil.getInstance(mContext).bulkUpdateAppHighRefreshRate(false, mAddToLRRAppInfos.toArray(new String[0]));
            // Refreshed before finishing, so the data is current when the previous screen resumes.
            PTProviderUtil.getInstance(mContext).updateAppInfos();
            requireActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView(View view) {
        mListSelectApps = view.findViewById(R.id.recycler_select_lrr_app);
        mTvInfo = view.findViewById(R.id.tv_info);
        mTvInfo.setText(R.string.notice_select_app_for_limited_refresh_rate_mode);
        mListSelectApps.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Hands the adapter the method below as the callback it runs when the checked items
        // change.
        mAdapter = new LimitedRefreshRateSelectAppAdapter(mContext, this::onCheckedItemsChanged);
        mListSelectApps.setAdapter(mAdapter);
    }

    private void initData() {
        mAddToLRRAppInfos = PTProviderUtil.getInstance(mContext).getAddToLRRAppInfos();
        // Drops any selection left over from an earlier visit before the list is shown.
        mAddToLRRAppInfos.clear();
        PTProviderUtil.getInstance(mContext).updateAppInfos();
        mAdapter.submitList(PTProviderUtil.getInstance(mContext).getAllAppInfos());
    }

    private void onCheckedItemsChanged() {
        if (mMenu != null) {
            // mMenu is null until the options menu exists; item 0 is the add action inflated in
            // onCreateOptionsMenu.
            mMenu.getItem(0).setEnabled(mAddToLRRAppInfos.size() > 0);
        }
    }
}
