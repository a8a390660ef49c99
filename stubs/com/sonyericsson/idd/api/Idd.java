/*
 * Stand-in for the device's IDD event service, which no registry serves. It sends nothing: it logs
 * each event's type and fields under the tag "Idd", so that a run can see what was sent.
 */
package com.sonyericsson.idd.api;

import android.util.Log;

import com.google.protobuf.Message;

public final class Idd {

    private static final String TAG = "Idd";

    private Idd() {
    }

    public static void addEvent(Message event) {
        // For example "PerformanceTunerRefreshRateModeChanged {current_mode: STANDARD new_mode: HIGH}"
        Log.i(TAG, event.getDescriptorForType().getName()
                + " {" + event.toString().trim().replace('\n', ' ') + "}");
    }
}
