/*
 * Tracks which app is in front, or which two apps share the screen, and reports it to registered
 * ForegroundCallbacks. A process observer is registered with the system activity manager, reached
 * by reflection on ServiceManager, when the first callback is added, and unregistered when the
 * last one is removed. On each foreground change it resolves a package from uid, pid and visible
 * tasks, reads each task's windowing mode, and calls multiWindowChanged for a pair or
 * topPackageChanged for one package. A main-looper Handler replays dual drive events after a
 * delay, sharing the recheck counter and previous-top state with the observer.
 */
package jp.co.draratro.mc.tuner.performance.monitor;

import android.app.ActivityManager;
import android.app.ActivityTaskManager;
import android.app.IActivityManager;
import android.app.IActivityTaskManager;
import android.app.IProcessObserver;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.draratro.mc.tuner.performance.App;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public class ForegroundMonitor implements Handler.Callback {

    private static final String TAG = "ForegroundMonitor";
    private static final String PACKAGE_NAME_DUAL_DRIVE = "com.sonymobile.dualdrive";
    private static final int MSG_DUAL_DRIVE_RECHECK = 1001;
    /**
     * Delay in milliseconds between dual drive replays.
     */
    private static final int DURL_DRIVE_CHECK_DELAY = 150;
    /**
     * With the counter starting at 0 and the check using <=, up to six replays run before the
     * callbacks are told.
     */
    private static final int COUNT_DUAL_DRIVE_RECHECK_MAX = 5;
    /**
     * Upper bound on back-to-back attempts, used for both register and unregister.
     */
    private static final int COUNT_PROCESS_OBSERVER_REGISTER_MAX = 10;
    /**
     * Compared with the mode read through getWindowingMode for each child task when building the
     * pair.
     */
    private static final int WINDOWING_MODE_MULTI_WINDOW = 6;
    private static final int WINDOWING_MODE_POPUP_WINDOW = 5;
    private static ForegroundMonitor INSTANCE = null;
    private final ActivityManager mAm;
    private final PackageManager mPm;
    /**
     * Copy-on-write so the observer can loop over callbacks while others are added or removed.
     */
    private final List<ForegroundCallback> mCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Looked up again on each register or unregister attempt; collectAllRootTaskInfos reads it, so
     * a register attempt must have set it first.
     */
    private IActivityManager mAmNative;
    private IProcessObserver mObserver;
    private int mTryTimesRegister;
    private int mTryTimesUnregister;
    /**
     * Package last reported as gaining foreground; a later loss event whose visible top task still
     * shows it is suppressed.
     */
    private String mPreviousTopPackage = null;
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this);
    /**
     * Replays done in the current dual drive wait; raised in handleMessage and reset only by
     * foreground-loss events.
     */
    private int mDualDriveRecheckTimes;

    private ForegroundMonitor() {
        mAm = App.getApp().getSystemService(ActivityManager.class);
        mPm = App.getApp().getPackageManager();
    }

    /**
     * Created on the first call and kept in a static field from then on; the constructor needs
     * App.getApp() to be ready.
     */
    public static ForegroundMonitor getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ForegroundMonitor();
        }
        return INSTANCE;
    }

    public void addCallback(ForegroundCallback foregroundCallback) {
        // The count is reset so that each add gets a full set of attempts.
        mTryTimesRegister = 0;
        // Registration is tried while the list is still empty, before the first callback goes in;
        // if an observer already exists the attempt does nothing.
        if (mCallbacks.size() == 0) {
            registerObserver(COUNT_PROCESS_OBSERVER_REGISTER_MAX);
        }
        // Duplicates are ignored, so a single remove drops a callback.
        if (!mCallbacks.contains(foregroundCallback)) {
            mCallbacks.add(foregroundCallback);
        }
        Log.d(TAG, "addCallback: " + mCallbacks.size());
    }

    public void removeCallback(ForegroundCallback foregroundCallback) {
        mTryTimesUnregister = 0;
        mCallbacks.remove(foregroundCallback);
        // Only removing the last callback unregisters, and unregisterObserver also clears the
        // list.
        if (mCallbacks.size() == 0) {
            unregisterObserver(COUNT_PROCESS_OBSERVER_REGISTER_MAX);
        }
        Log.d(TAG, "removeCallback: " + mCallbacks.size());
    }

    private void registerObserver(int max) {
        // Retries recursively with no delay: each failure raises the count and calls again, so
        // with max 10 at most ten attempts run before a final log.
        if (mTryTimesRegister < max) {
            try {
                registerObserver();
                mTryTimesRegister = 0;
            } catch (RemoteException | ClassNotFoundException | InvocationTargetException | NoSuchMethodException
                     | IllegalAccessException e) {
                Log.e(TAG, "registerForegroundMonitor: ", e);
                mTryTimesRegister++;
                registerObserver(max);
            }
        } else {
            Log.e(TAG, "registerForegroundMonitor: retry 10 times failed");
        }
    }

    private void registerObserver() throws RemoteException, ClassNotFoundException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        Log.d(TAG, "registerObserver");
        mAmNative = getNativeAm();
        // A null manager or an existing observer makes this a no-op without throwing, so no retry
        // happens. mObserver is set only once the remote register succeeds.
        if (mAmNative != null && mObserver == null) {
            IProcessObserver observer = new IProcessObserver.Stub() {
                @Override
                public void onForegroundActivitiesChanged(int pid, int uid, boolean foregroundActivities) {
                    Log.d(TAG, "onForegroundActivitiesChanged: [" + pid + "," + uid + "," + foregroundActivities + "]");
                    // A new event cancels any pending dual drive replay, so only the latest event
                    // is replayed.
                    mHandler.removeMessages(MSG_DUAL_DRIVE_RECHECK);
                    String packageName = null;
                    if (foregroundActivities) {
                        // Gaining foreground: the package is resolved from uid and pid and
                        // recorded as the previous top.
                        packageName = getPackageName(uid, pid);
                        Log.d(TAG, "onForegroundActivitiesChanged topPackage: " + packageName);
                        mPreviousTopPackage = packageName;
                    } else {
                        // Losing foreground: the package comes from the first visible task, and if
                        // that is still the previous top, packageName becomes null and no
                        // top-package callback runs. With no visible task the name is an empty
                        // string, not null.
                        mDualDriveRecheckTimes = 0;
                        packageName = getTopComponentName().getPackageName();
                        boolean isSamePackage = packageName.equals(mPreviousTopPackage);
                        if (isSamePackage) {
                            packageName = null;
                        }
                        Log.d(TAG, "onForegroundActivitiesChanged previous: " + mPreviousTopPackage + " || " + isSamePackage);
                    }

                    final ArrayList<String> multiWindowPackages = new ArrayList<>(2);
                    // Each event takes a fresh snapshot of root tasks and windowing modes.
                    RootTasksInfosWrapper wrapper = collectAllRootTaskInfos();
                    Map<String, Integer> windowingModeMap = wrapper.getWindowingModeMap();
                    // A resolved package with no task entry is replaced by the first child of the
                    // highest-positioned root task, which may itself be null.
                    if (packageName != null && !windowingModeMap.containsKey(packageName)) {
                        packageName = wrapper.getTopRootTaskInfoChild();
                    }

                    // Builds the pair for multiWindowChanged: each package in the multi-window
                    // mode is added alone, and a popup package is added together with packageName.
                    for (String pkg : windowingModeMap.keySet()) {
                        Integer windowMode = windowingModeMap.get(pkg);
                        Log.d(TAG, "onForegroundActivitiesChanged windowing mode: " + pkg + " || " + windowMode);
                        if (windowMode != null && windowMode == WINDOWING_MODE_MULTI_WINDOW) {
                            multiWindowPackages.add(pkg);
                            Log.d(TAG, "onForegroundActivitiesChanged add multi window pkg: " + pkg);
                        } else if (windowMode != null && windowMode == WINDOWING_MODE_POPUP_WINDOW) {
                            // When a popup's own process is the one losing foreground, the popup
                            // is treated as closing and skipped; this needs the pid to map to
                            // exactly that one package.
                            String[] packagesForPid = getPackageForPid(pid);
                            if (packagesForPid != null && packagesForPid.length == 1 && !foregroundActivities) {
                                String pkgFromPid = packagesForPid[0];
                                if (pkgFromPid != null && pkgFromPid.equals(pkg)) {
                                    Log.d(TAG, "onForegroundActivitiesChanged popup window disappear： " + pkg);
                                    continue;
                                }
                            }

                            // A popup is paired only when a non-empty package is on top; top X
                            // with popup P gives [X, P].
                            if (packageName != null && !packageName.isEmpty()) {
                                multiWindowPackages.add(packageName);
                                multiWindowPackages.add(pkg);
                            }
                        }
                    }

                    Log.d(TAG, "onForegroundActivitiesChanged delvier check mw size: " + multiWindowPackages.size() + " || packageName nn" + (packageName != null));
                    // Exactly two entries are needed; with one, three or more, the single-package
                    // branch runs if packageName is set.
                    if (multiWindowPackages.size() == 2) {
                        String pkg1 = multiWindowPackages.get(0);
                        String pkg2 = multiWindowPackages.get(1);
                        for (ForegroundCallback callback : mCallbacks) {
                            callback.multiWindowChanged(pkg1, pkg2);
                        }
                        // Clearing the previous top stops the next foreground loss from being
                        // suppressed against a package seen before the split.
                        mPreviousTopPackage = null;
                    } else if (packageName != null) {
                        // Dual drive in the foreground is not reported at once: the same event is
                        // replayed after the delay and the callbacks are skipped this time. From a
                        // count of 0, counts 0 to 5 each schedule a replay, so the seventh pass,
                        // about 900 ms later, delivers; only a loss event resets the count.
                        if (PACKAGE_NAME_DUAL_DRIVE.equalsIgnoreCase(packageName) & foregroundActivities) {
                            if (mDualDriveRecheckTimes <= COUNT_DUAL_DRIVE_RECHECK_MAX) {
                                Message message = mHandler.obtainMessage(MSG_DUAL_DRIVE_RECHECK, pid, uid, foregroundActivities);
                                mHandler.sendMessageDelayed(message, DURL_DRIVE_CHECK_DELAY);
                                return;
                            }
                        }
                        for (ForegroundCallback callback : mCallbacks) {
                            callback.topPackageChanged(packageName);
                        }
                    }
                }

                @Override
                public void onForegroundServicesChanged(int pid, int uid, int serviceTypes) {
                    Log.d(TAG, "onForegroundServicesChanged: [" + pid + "," + uid + "," + serviceTypes + "]");

                }

                @Override
                public void onProcessStarted(int pid, int processUid, int packageUid, String packageName, String processName) {
                    Log.d(TAG, "onProcessStarted: [" + pid + "," + processUid + "," + packageUid + "," + packageName + "," + processName + "]");
                }

                @Override
                public void onProcessDied(int pid, int uid) {
                    Log.d(TAG, "onProcessDied: [" + pid + "," + uid + "]");
                }
            };
            mAmNative.registerProcessObserver(observer);
            mObserver = observer;
        }
    }

    private void unregisterObserver(int max) {
        // Same immediate retry scheme as registerObserver, with its own counter.
        if (mTryTimesUnregister < max) {
            try {
                unregisterObserver();
                mTryTimesUnregister = 0;
            } catch (RemoteException | ClassNotFoundException | InvocationTargetException | NoSuchMethodException
                     | IllegalAccessException e) {
                Log.e(TAG, "registerForegroundMonitor: ", e);
                mTryTimesUnregister++;
                unregisterObserver(max);
            }
        } else {
            Log.e(TAG, "registerForegroundMonitor: retry 10 times failed");
        }
    }

    private void unregisterObserver() throws ClassNotFoundException, InvocationTargetException, NoSuchMethodException, IllegalAccessException, RemoteException {
        Log.d(TAG, "[ForegroundMonitor.java] unregisterObserver: ");
        // All callbacks are dropped before the remote call, even if that call then fails.
        mCallbacks.clear();
        mAmNative = getNativeAm();
        if (mAmNative != null) {
            // mObserver is cleared, with any pending recheck that replays through it, only after a
            // successful remote unregister.
            mAmNative.unregisterProcessObserver(mObserver);
            mObserver = null;
            mHandler.removeMessages(MSG_DUAL_DRIVE_RECHECK);
        }
    }

    private IActivityManager getNativeAm() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Reflection on the hidden ServiceManager class; checkService gives the activity binder or
        // null, and asInterface turns a null binder into null.
        Class<?> sm = Class.forName("android.os.ServiceManager");
        Method getService = sm.getDeclaredMethod("checkService", String.class);
        return IActivityManager.Stub.asInterface((IBinder) getService.invoke(null, Context.ACTIVITY_SERVICE));
    }

    private String getPackageName(int uid, int pid) {
        // Uses the uid's package when the uid maps to exactly one, else the pid's when that maps
        // to one, else the first visible task's package, which is also used if either lookup is
        // null. A shared uid with two packages and a single-package process yields the process's
        // package.
        String[] packageForPid = getPackageForPid(pid);
        String[] packageForUid = getPackageForUid(uid);
        String packageName = getTopComponentName().getPackageName();
        if (packageForPid == null || packageForUid == null) {
            return packageName;
        } else if (packageForUid.length == 1) {
            packageName = packageForUid[0];
        } else if (packageForPid.length == 1) {
            packageName = packageForPid[0];
        }
        return packageName;
    }

    private ComponentName getTopComponentName() {
        // Tasks come most recent first, so the first visible one is taken as the top; with none
        // visible an empty ComponentName is returned, whose package name is the empty string.
        final List<ActivityManager.RunningTaskInfo> runningTasks = mAm.getRunningTasks(100);
        Optional<ActivityManager.RunningTaskInfo> topTaskInfo = runningTasks.stream()
                .filter(ActivityManager.RunningTaskInfo::isVisible).findFirst();
        if (topTaskInfo.isPresent()) {
            ComponentName topActivity = topTaskInfo.get().topActivity;
            Log.d(TAG, "top activity: " + topActivity.getPackageName() + "/" + topActivity.getClassName());
            return topActivity;
        }
        return new ComponentName("", "");
    }

    private String[] getPackageForUid(int uid) {
        String[] packagesForUid = mPm.getPackagesForUid(uid);
        Log.d(TAG, "getPackageForUid: " + Arrays.toString(packagesForUid));
        return packagesForUid;
    }

    /**
     * Returns the package list of the running process with this pid, or null when no running
     * process has it.
     */
    private String[] getPackageForPid(int pid) {
        Log.d(TAG, "getPackageForPid pid: " + pid);
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mAm.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcesses) {
            if (pid == appProcessInfo.pid) {
                Log.d(TAG, "getPackageForPid processName: " + appProcessInfo.processName);
                Log.d(TAG, "getPackageForPid packageList: " + Arrays.toString(appProcessInfo.pkgList));
                return appProcessInfo.pkgList;
            }
        }
        return null;
    }

    /**
     * For each root task, walks the child name and id arrays in step, fetches each child's
     * RunningTaskInfo by id through IActivityTaskManager, and records its windowing mode by
     * package, so a later child of the same package overwrites an earlier one.
     */
    public RootTasksInfosWrapper collectAllRootTaskInfos() {
        RootTasksInfosWrapper wrapper = new RootTasksInfosWrapper();
        ActivityTaskManager activityTaskManager = App.getApp().getSystemService(ActivityTaskManager.class);
        Log.d(TAG, "getAllRunningWindowingMode: ");
        try {
            final List<ActivityTaskManager.RootTaskInfo> allRootTaskInfos = mAmNative.getAllRootTaskInfos();
            wrapper.setAllRootTaskInfos(allRootTaskInfos);
            Log.d(TAG, "getAllRunningWindowingMode allRootTaskInfos size: " + allRootTaskInfos.size());
            wrapper.getAllRootTaskInfos().forEach(rootTaskInfo -> {
                final String childTaskNamesStr = Arrays.toString(rootTaskInfo.childTaskNames);
                final String childTaskIdsStr = Arrays.toString(rootTaskInfo.childTaskIds);
                Log.d(TAG, "getAllRunningWindowingMode rootTaskInfo: " + rootTaskInfo.topActivity
                        + " || isRunning: " + rootTaskInfo.isRunning
                        + " || position: " + rootTaskInfo.position);
                Log.d(TAG, "getAllRunningWindowingMode childTaskNames: " + childTaskNamesStr + " || childTaskIds: " + childTaskIdsStr);
                // Reflection failures skip only the current root task, and a RemoteException ends
                // the walk; either way the partly filled wrapper is returned.
                try {
                    Method windowingModeMethod = rootTaskInfo.getClass().getMethod("getWindowingMode");
                    Class<? extends ActivityTaskManager> clazz = activityTaskManager.getClass();
                    Method getService = clazz.getMethod("getService");
                    IActivityTaskManager atm = (IActivityTaskManager) getService.invoke(activityTaskManager);
                    if (atm == null) {
                        return; // Ignore the info and move to the next one
                    }
                    Method method = atm.getClass().getMethod("getRunningTaskInfo", int.class);
                    for (int j = 0; j < rootTaskInfo.childTaskNames.length; j++) {
                        ComponentName componentName = ComponentName.unflattenFromString(rootTaskInfo.childTaskNames[j]);
                        // Names that do not parse as a component are skipped.
                        if (componentName == null) {
                            continue;
                        }
                        ActivityManager.RunningTaskInfo taskInfo =
                                (ActivityManager.RunningTaskInfo) method.invoke(atm, rootTaskInfo.childTaskIds[j]);
                        if (taskInfo != null) {
                            Integer windowingMode = (Integer) windowingModeMethod.invoke(taskInfo);
                            if (windowingMode != null) {
                                wrapper.addWindowingModeItem(componentName.getPackageName(), windowingMode);
                            }
                            Log.d(TAG, "getAllRunningWindowingMode running windowing mode: " + componentName.getPackageName() + " || " + windowingMode);
                        }
                    }
                } catch (NoSuchMethodException |
                         InvocationTargetException |
                         IllegalAccessException e) {
                    Log.e(TAG, "getAllRunningWindowingMode: ", e);
                }
                Log.d(TAG, "getAllRunningWindowingMode taskInfo: " + rootTaskInfo);
            });
        } catch (RemoteException e) {
            Log.e(TAG, "getAllRunningWindowingMode: ", e);
        }
        return wrapper;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Log.e(TAG, "handleMessage: " + msg);
        if (MSG_DUAL_DRIVE_RECHECK == msg.what) {
            mDualDriveRecheckTimes++;
            try {
                mObserver.onForegroundActivitiesChanged(msg.arg1, msg.arg2, (Boolean) msg.obj);
            } catch (RemoteException e) {
                Log.e(TAG, "handleMessage: " + msg.what, e);
            }
        }
        return false;
    }

    /**
     * Callbacks run on the thread that delivers the observer event, or on the main thread for dual
     * drive replays.
     */
    public interface ForegroundCallback {
        void topPackageChanged(String packageName);

        void multiWindowChanged(String pkg1, String pkg2);
    }
}
