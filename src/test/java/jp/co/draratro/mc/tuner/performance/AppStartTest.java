package jp.co.draratro.mc.tuner.performance;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void start() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("pt.db").exists());
    }
}
