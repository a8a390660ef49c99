/*
 * Shows the apps that run at a limited refresh rate, each row with an icon, a label and a popup
 * menu whose handled item moves the app back to high refresh rate. Rows are bound straight from
 * the list passed to the constructor. Removing an app changes that same list, writes the change
 * through PTProviderUtil, then redraws every row. AppInfoDiff, the DiffUtil callback defined here,
 * is also reused by LimitedRefreshRateSelectAppAdapter. Apps flagged as GE are greyed out, and
 * tapping their row shows a toast.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

/**
 * Display limited refresh rate app list
 */
public class LimitedRefreshRateAppAdapter extends ListAdapter<AppInfo, LimitedRefreshRateAppAdapter.ViewHolder> {
    private static final String TAG = "LimitedRefreshRateAppAd";
    /**
     * List owned by the caller; the menu removes items from it in place, so the caller sees those
     * removals.
     */
    private final List<AppInfo> mLimitedRefreshRateAppList;

    public static class AppInfoDiff extends DiffUtil.ItemCallback<AppInfo> {

        /**
         * Identity rests entirely on AppInfo.equals.
         */
        @Override
        public boolean areItemsTheSame(@NonNull AppInfo oldItem, @NonNull AppInfo newItem) {
            return oldItem.equals(newItem);
        }

        /**
         * Compares the GE flag, the high-refresh flag, the label and the icon; Objects.equals lets
         * two null icons count as equal.
         */
        @Override
        public boolean areContentsTheSame(@NonNull AppInfo oldItem, @NonNull AppInfo newItem) {
            return oldItem.isGeApp() == newItem.isGeApp() && oldItem.isRRHigh() == newItem.isRRHigh()
                    && oldItem.getLabel().equals(newItem.getLabel()) && Objects.equals(oldItem.getIcon(), newItem.getIcon());
        }
    }

    /**
     * Holds the row's icon, label and menu anchor, looked up once per inflated row so binding does
     * not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvLabel;
        private final ImageView mImgIcon;
        private final Button mBtnMenu;

        /**
         * Constructor
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgIcon = itemView.findViewById(R.id.app_icon);
            mTvLabel = itemView.findViewById(R.id.app_title);
            mBtnMenu = itemView.findViewById(R.id.app_menu_anchor);
        }
    }

    /**
     * Constructor
     *
     * @param limitedRefreshRateAppList is limitedRefreshRateAppList
     */
    public LimitedRefreshRateAppAdapter(List<AppInfo> limitedRefreshRateAppList) {
        // ListAdapter requires a diff callback, but binding and item count read
        // mLimitedRefreshRateAppList rather than the adapter's current list.
        super(new AppInfoDiff());
        mLimitedRefreshRateAppList = limitedRefreshRateAppList;
    }

    @NonNull
    @Override
    public LimitedRefreshRateAppAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.target_app_list_item, parent, false);
        return new LimitedRefreshRateAppAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LimitedRefreshRateAppAdapter.ViewHolder holder, int position) {
        // Position indexes the constructor list, the same list getItemCount measures, so the two
        // stay in step.
        final AppInfo appInfo = mLimitedRefreshRateAppList.get(position);
        holder.mImgIcon.setImageDrawable(appInfo.getIcon());
        holder.mTvLabel.setText(appInfo.getLabel());

        @SuppressLint("ViewHolder") final Context context = holder.itemView.getContext();
        // A new PopupMenu anchored to this row's button is built on every bind, so its listener
        // always captures the appInfo now shown in the row.
        final PopupMenu menu = new PopupMenu(context, holder.mBtnMenu);
        menu.inflate(R.menu.menu_target_app_list_item);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int menuId = item.getItemId();
                if (menuId == R.id.menu_target_app_list_item) {
                    // Order: remove locally, persist the app as high refresh rate (true selects
                    // the 120 value in bulkUpdateAppHighRefreshRate), then redraw every row, since
                    // the list was changed directly rather than through submitList.
                    mLimitedRefreshRateAppList.remove(appInfo);
                    PTProviderUtil.getInstance(context).bulkUpdateAppHighRefreshRate(true, appInfo.getPackageName());
                    LimitedRefreshRateAppAdapter.this.notifyDataSetChanged();
                    Toast.makeText(context, context.getString(R.string.toast_app_removed_from_limited_refresh_rate_mode, appInfo.getLabel()), Toast.LENGTH_SHORT).show();
                }
                // Returns false for every item, reporting the click as not consumed.
                return false;
            }
        });

        holder.mBtnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.show();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GE apps react to a row tap, with an explanatory toast; other rows do
                // nothing here.
                if (appInfo.isGeApp()) {
                    Toast.makeText(context, context.getText(R.string.toast_ge_take_charge), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Both branches set the state because holders are recycled: without the else, a row reused
        // after showing a GE app would stay greyed out.
        if (appInfo.isGeApp()) {
            holder.mTvLabel.setEnabled(false);
            holder.mImgIcon.setEnabled(false);
        } else {
            holder.mTvLabel.setEnabled(true);
            holder.mImgIcon.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        // Counted from the constructor list, so the count drops as soon as a menu removal takes
        // effect.
        return mLimitedRefreshRateAppList.size();
    }
}
