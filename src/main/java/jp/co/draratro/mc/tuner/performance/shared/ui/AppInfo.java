/*
 * Holds one app's row for the refresh-rate screens: its package name, display label and icon, plus
 * two mutable flags, the high-refresh state and a GE-app mark. The static factories load the label
 * and icon from PackageManager when the object is built. The setters let callers flip either flag
 * later without rebuilding the object.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class AppInfo {
    private boolean mRRHigh;
    private final String mLabel;
    private final Drawable mIcon;
    private final String mPackageName;
    private boolean mIsGeApp;

    /**
     * Parameter order here is flag, package, label, icon, and the GE flag starts false.
     */
    public AppInfo(boolean isRRHigh, String packageName, String label, Drawable icon) {
        mRRHigh = isRRHigh;
        mPackageName = packageName;
        mLabel = label;
        mIcon = icon;
        mIsGeApp = false;
    }

    /**
     * Takes the label before the package name, unlike the four-argument constructor, so swapping
     * the two String arguments between them still compiles.
     */
    public AppInfo(boolean isRRHigh, String label, Drawable icon, String packageName, boolean isGeApp) {
        mRRHigh = isRRHigh;
        mLabel = label;
        mIcon = icon;
        mPackageName = packageName;
        mIsGeApp = isGeApp;
    }

    /**
     * Label and icon come from the PackageInfo's applicationInfo and are loaded right away;
     * String.valueOf turns the CharSequence label into a String.
     */
    public static AppInfo fromPackageInfo(PackageInfo packageInfo, boolean isRRHigh, PackageManager packageManager) {
        return new AppInfo(
                isRRHigh,
                packageInfo.packageName,
                String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager)),
                packageInfo.applicationInfo.loadIcon(packageManager)
        );
    }

    /**
     * Takes the package name from the resolved activity, and the label and icon from the
     * ResolveInfo itself.
     */
    public static AppInfo fromResolveInfo(ResolveInfo info, boolean isRRHigh, PackageManager pm) {
        return new AppInfo(
                isRRHigh,
                info.activityInfo.packageName,
                String.valueOf(info.loadLabel(pm)),
                info.loadIcon(pm)
        );
    }

    public boolean isRRHigh() {
        return mRRHigh;
    }

    public void setRRHigh(boolean RRHigh) {
        mRRHigh = RRHigh;
    }

    public String getLabel() {
        return mLabel;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public boolean isGeApp() {
        return mIsGeApp;
    }

    public void setGeApp(boolean geApp) {
        mIsGeApp = geApp;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "mRRHigh=" + mRRHigh +
                ", mLabel='" + mLabel + '\'' +
                ", mIcon=" + mIcon +
                ", mPackageName='" + mPackageName + '\'' +
                ", mIsGeApp=" + mIsGeApp +
                '}';
    }
}
