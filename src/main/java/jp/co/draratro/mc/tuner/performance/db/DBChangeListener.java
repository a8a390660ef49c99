/*
 * Receives app and PT config change notifications from PTRepository; both hooks do nothing unless
 * overridden.
 */
package jp.co.draratro.mc.tuner.performance.db;

import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;

public class DBChangeListener {

    public void onAppConfigChanged(AppConfig config) {

    }

    public void onPtConfigChanged(PTConfig config) {

    }
}
