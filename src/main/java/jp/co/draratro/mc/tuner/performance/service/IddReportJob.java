/*
 * Sends an Idd event listing the packages on the limited refresh-rate list whose high-refresh flag
 * is off, but only when that list changed after the last successful report. onStartJob compares
 * two timestamps kept in SPUtil and refreshes PTProviderUtil's app data. It then builds the Pt
 * event, hands it to Idd and records the report time, so later runs skip until the list changes
 * again.
 */
package jp.co.draratro.mc.tuner.performance.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.sonyericsson.idd.api.Idd;
import com.sonyericsson.idd.probe.android.pt.Pt;

import jp.co.draratro.mc.tuner.performance.shared.ui.Constants;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;
import jp.co.draratro.mc.tuner.performance.shared.ui.PTProviderUtil;
import jp.co.draratro.mc.tuner.performance.shared.ui.SPUtil;

public class IddReportJob extends JobService {

    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000. The L suffix makes the
     * last multiplication long.
     */
    public static final long IDD_REPORT_INTERVAL_MILLIS = 7 * 24 * 60 * 60 * 1000L; // 7d
    private static final String TAG = "IddReportJob";

    @Override
    public boolean onStartJob(JobParameters params) {
        long lastAppListModifiedTime = SPUtil.getInstance(this).getLong(Constants.REFRESH_RATE_APP_LIST_MODIFIED_TIME, 0L);
        long lastReportTime = SPUtil.getInstance(this).getLong(Constants.LAST_IDD_REPORT_SUCCESS_TIME, 0L);
        Log.d(TAG, "onStartJob: " + lastAppListModifiedTime + " || " + lastReportTime);
        // Both timestamps default to 0, so a list that was never modified never reports (0 < 0 is
        // false). Once the list changes at time T, one run reports and stores a later time, and
        // runs after that skip until the next change.
        if (lastReportTime < lastAppListModifiedTime) {
            Pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly.Builder builder = Pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly.newBuilder();
            // Called before getLimitedRRAppInfos so that the list read next is the refreshed one.
            PTProviderUtil.getInstance(this).updateAppInfos();
            PTProviderUtil.getInstance(this).getLimitedRRAppInfos().forEach(appInfo -> {
                if (!appInfo.isRRHigh()) {
                    builder.addPackageName(appInfo.getPackageName());
                }
            });
            Pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly build = builder.build();
            Idd.addEvent(build);
            // Written only after addEvent returns, so a throw there leaves the old time in place
            // and the next run tries again.
            SPUtil.getInstance(this).putLong(Constants.LAST_IDD_REPORT_SUCCESS_TIME, System.currentTimeMillis());
            Log.d(TAG, "onStartJob do report: " + build.toString());
        }
        // All the work finishes inside this call, so false tells the scheduler nothing is still
        // pending.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
