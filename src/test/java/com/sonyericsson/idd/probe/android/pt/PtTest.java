/*
 * Checks that three protobuf messages of the Pt class keep their contents through toByteArray and
 * parseFrom. The three are a repeated package-name list, an integer count, and a pair of mode
 * enums.
 */
package com.sonyericsson.idd.probe.android.pt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PtTest {

    @Test
    public void messagesSurviveSerialiseAndParse() throws Exception {
        Pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly weekly =
                Pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly.newBuilder()
                        .addPackageName("com.example.a").addPackageName("com.example.b").build();
        // Protobuf messages compare by field values, so assertEquals on the parsed copy checks
        // that both package names survive, in order.
        assertEquals(weekly, Pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly.parseFrom(weekly.toByteArray()));

        Pt.PerformanceTunerLimitedRefreshRateSettingEntered entered =
                Pt.PerformanceTunerLimitedRefreshRateSettingEntered.newBuilder().setEntered(3).build();
        // The count 3 must come back as 3 after the round trip.
        assertEquals(entered, Pt.PerformanceTunerLimitedRefreshRateSettingEntered.parseFrom(entered.toByteArray()));

        Pt.PerformanceTunerRefreshRateModeChanged changed = Pt.PerformanceTunerRefreshRateModeChanged.newBuilder()
                .setCurrentMode(Pt.PerformanceTunerRefreshRateModeChanged.Mode.LIMITED)
                .setNewMode(Pt.PerformanceTunerRefreshRateModeChanged.Mode.HIGH).build();
        Pt.PerformanceTunerRefreshRateModeChanged parsed =
                Pt.PerformanceTunerRefreshRateModeChanged.parseFrom(changed.toByteArray());
        // The two enum fields are checked one at a time. LIMITED and HIGH differ, so swapping
        // current and new mode would fail.
        assertEquals(Pt.PerformanceTunerRefreshRateModeChanged.Mode.LIMITED, parsed.getCurrentMode());
        assertEquals(Pt.PerformanceTunerRefreshRateModeChanged.Mode.HIGH, parsed.getNewMode());
    }
}
