/*
 * Holds one snapshot of root task infos and a package-to-windowing-mode map that ForegroundMonitor
 * builds for a single foreground event. Both getters return the internal collections themselves,
 * so changes made through them change the wrapper.
 */
package jp.co.draratro.mc.tuner.performance.monitor;

import android.app.ActivityTaskManager;
import android.content.ComponentName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RootTasksInfosWrapper {
    private final Map<String, Integer> mWindowingModeMap = new HashMap<>();
    private final List<ActivityTaskManager.RootTaskInfo> mAllRootTaskInfos = new ArrayList<>();

    public void addWindowingModeItem(String pkgName, int windowingMode) {
        // A repeated package keeps the last mode put.
        mWindowingModeMap.put(pkgName, windowingMode);
    }

    public Map<String, Integer> getWindowingModeMap() {
        return mWindowingModeMap;
    }

    public void setAllRootTaskInfos(List<ActivityTaskManager.RootTaskInfo> allRootTaskInfos) {
        // Replaces rather than appends, so a second call discards the first list.
        mAllRootTaskInfos.clear();
        mAllRootTaskInfos.addAll(allRootTaskInfos);
    }

    public List<ActivityTaskManager.RootTaskInfo> getAllRootTaskInfos() {
        return mAllRootTaskInfos;
    }

    /**
     * Picks the root task with the largest position and returns the package of its first child;
     * returns null when there are no root tasks or the top one has no children.
     */
    public String getTopRootTaskInfoChild() {
        if (mAllRootTaskInfos.size() == 0) return null;
        ActivityTaskManager.RootTaskInfo topRootTaskInfo = mAllRootTaskInfos.stream()
                .max(Comparator.comparingInt(info -> info.position))
                .orElseGet(() -> mAllRootTaskInfos.get(0));
        String[] childTaskNames = topRootTaskInfo.childTaskNames;
        if (childTaskNames != null && childTaskNames.length > 0) {
            return ComponentName.unflattenFromString(childTaskNames[0]).getPackageName();
        }
        return null;
    }
}
