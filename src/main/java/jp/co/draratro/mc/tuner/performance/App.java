/*
 * Application subclass that builds, at process start, the shared objects other components reach
 * through the static getApp(): one PTRepository and the PTFeatures singleton, whose features are
 * started at once. It also registers a receiver for package removals and schedules the periodic
 * IddReportJob through JobScheduler unless this package already has a pending job. getApp()
 * returns null until init has run.
 */
package jp.co.draratro.mc.tuner.performance;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;

import jp.co.draratro.mc.tuner.performance.db.PTRepository;
import jp.co.draratro.mc.tuner.performance.features.PTFeatures;
import jp.co.draratro.mc.tuner.performance.service.IddReportJob;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public class App extends Application {

	private static final String TAG = "App";
	private PTRepository mPTRepository;
	private PTFeatures mPTFeatures;
	private static App sApp;

	@Override
	public void onCreate() {
		super.onCreate();
		init();
	}

	public static App getApp() {
		return sApp;
	}

	public PTRepository getPTRepo() {
		return mPTRepository;
	}

	public PTFeatures getPTFeatures() {
		return mPTFeatures;
	}

	private void init() {
		// Debug logging follows the installed APK path: it is on only when sourceDir contains the
		// text "Debug".
		Log.setIsDebug(getApplicationInfo().sourceDir.contains("Debug"));
		Log.d(TAG, "onCreate version: " + BuildConfig.VERSION_NAME);
		// sApp and mPTRepository are both assigned before startAll runs, so code reached from
		// startAll can already call getApp().getPTRepo().
		sApp = this;
		mPTRepository = new PTRepository();
		mPTFeatures = PTFeatures.getInstance();
		mPTFeatures.startAll();
		initReceiver();
		initIddReportEvent();
	}

	private void initReceiver() {
		// Package broadcasts carry the package as a "package:" URI, so without the data scheme no
		// removal intent would match this filter.
		IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
		packageFilter.addDataScheme("package");
		// The receiver is registered at runtime, so removals are seen only while this process is
		// alive.
		registerReceiver(new PTReceiver(), packageFilter);
	}

	private void initIddReportEvent() {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
        boolean need2Schedule = true;
        // Any pending job whose service belongs to this package counts as already scheduled; the
        // job id is not compared, so a restart does not queue a second copy.
        for(JobInfo jobInfo : allPendingJobs) {
            Log.d(TAG, "initIddReportEvent allPendingJobs: " + jobInfo.getService());
            if(jobInfo.getService().getPackageName().equals(getPackageName())) {
                Log.d(TAG, "initIddReportEvent no need to schedule: ");
                need2Schedule = false;
                break;
            }
        }
        Log.d(TAG, "initIddReportEvent need schedule: " + need2Schedule);
        if (need2Schedule) {
            // Job id 100 repeats weekly. Persisting keeps it across reboots, which needs the
            // boot-completed permission.
            JobInfo jobInfo = new JobInfo.Builder(100, new ComponentName(this, IddReportJob.class))
                    .setPeriodic(IddReportJob.IDD_REPORT_INTERVAL_MILLIS) // time unit is ms
                    .setPersisted(true)
                    .build();
            jobScheduler.schedule(jobInfo);
        }
	}

}
