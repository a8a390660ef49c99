/*
 * Shows selectable apps with checkboxes and records the checked package names in the pending set
 * held by PTProviderUtil. Rows come from the list passed through submitList. Each checkbox change
 * updates that set and then calls the listener, so the host can react to the new selection.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/**
 * Display selectable app list within AppList.
 */
public class LimitedRefreshRateSelectAppAdapter extends ListAdapter<AppInfo, LimitedRefreshRateSelectAppAdapter.ViewHolder> {
    private static final String TAG = "LimitedRefreshRateSelec";
    /**
     * The same Set object PTProviderUtil.getInstance(context) returns, so selections made here are
     * visible to any code that reads that set.
     */
    private final Set<String> mAddToLRRAppInfos;
    private final Context mContext;
    private OnCheckedItemsChangedListener mListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgIcon;
        private final CheckBox mCheckBox;
        private final TextView mTvName;

        /**
         * Constructor
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.cb_select_app);
            mImgIcon = itemView.findViewById(R.id.app_icon);
            mTvName = itemView.findViewById(R.id.app_name);
        }
    }

    /**
     * Constructor
     */
    protected LimitedRefreshRateSelectAppAdapter(Context context, OnCheckedItemsChangedListener listener) {
        // Reuses the other adapter's diff rules: identity by equals, contents by GE flag, refresh
        // flag, label and icon.
        super(new LimitedRefreshRateAppAdapter.AppInfoDiff());
        mContext = context;
        mAddToLRRAppInfos = PTProviderUtil.getInstance(context).getAddToLRRAppInfos();
        mListener = listener;
    }

    public interface OnCheckedItemsChangedListener {
        void onCheckedItemsChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ri_select_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads from the list given to submitList.
        final AppInfo appInfo = getCurrentList().get(position);
        // Detaches the old listener first, so the setChecked calls below on a recycled holder do
        // not add or remove the previous row's package.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        // A package already in the pending set is always checked. Otherwise the box shows the
        // saved state, checked when the app is not high refresh rate: an app with isRRHigh false
        // and not in the set shows as checked.
        if (mAddToLRRAppInfos.contains(appInfo.getPackageName())) {
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(!appInfo.isRRHigh());
        }
        holder.mTvName.setText(appInfo.getLabel());
        holder.mImgIcon.setImageDrawable(appInfo.getIcon());
        // GE apps get a disabled checkbox, icon and name, and a row tap only shows a toast.
        holder.mCheckBox.setEnabled(!appInfo.isGeApp());
        holder.mImgIcon.setEnabled(!appInfo.isGeApp());
        holder.mTvName.setEnabled(!appInfo.isGeApp());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appInfo.isGeApp()) {
                    Toast.makeText(mContext, mContext.getText(R.string.toast_ge_take_charge), Toast.LENGTH_SHORT).show();
                } else {
                    // Toggling the checkbox fires the checked-change listener set below, which
                    // updates the set.
                    holder.mCheckBox.setChecked(!holder.mCheckBox.isChecked());
                }
            }
        });
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs for every change, including toggles from a row tap, and calls the listener
                // each time.
                if (isChecked) {
                    mAddToLRRAppInfos.add(appInfo.getPackageName());
                } else {
                    mAddToLRRAppInfos.remove(appInfo.getPackageName());
                }
                mListener.onCheckedItemsChanged();
            }
        });
    }
}
