/*
 * Checks that the LocalConfigHelper singleton returns the black, disable and special-features
 * lists from the sample file, two packages each, in the asserted order. The other tests in this
 * package use these same packages as their black-listed, disabled and special-features apps.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Reads /oem/etc/pt_config.xml, the sample from stubs/. */
@RunWith(RobolectricTestRunner.class)
public class LocalConfigHelperTest {

    @Test
    public void readsTheThreeLists() {
        LocalConfigHelper config = LocalConfigHelper.getInstance();
        assertEquals(List.of("com.example.video", "com.example.reader"), config.getRefreshBlackList());
        assertEquals(List.of("com.example.camera", "com.example.game"), config.getRefreshDisableList());
        assertEquals(List.of("com.example.dialer", "com.example.keyboard"), config.getSpecialFeaturesList());
    }
}
