/*
 * Inflates each view binding with the application's inflater and checks one required view per
 * binding. A binding whose layout lacks that view, or has it with another type, fails here. Two
 * merge layouts have no root of their own, so they are inflated into a LinearLayout and a
 * FrameLayout.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each binding class binds its real layout, so every view it requires is there, with its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertNotNull(FragmentLimitedRrAppBinding.inflate(inflater).targetAppsSwitchBar);
        assertNotNull(FragmentSelectLrrAppsBinding.inflate(inflater).recyclerSelectLrrApp);
        assertNotNull(PreferenceDividerBinding.inflate(inflater).twoTargetDivider);
        assertNotNull(PreferenceSwitchTargetBinding.inflate(inflater).switchWidget);
        assertNotNull(PreferenceTwoTargetBinding.inflate(inflater).widgetFrame);
        assertNotNull(PreferenceTwoTargetDividerBinding.inflate(inflater).twoTargetDivider);
        assertNotNull(PreferenceWidgetPrimarySwitchBinding.inflate(inflater).switchWidget);
        assertNotNull(RiSelectAppBinding.inflate(inflater).cbSelectApp);
        assertNotNull(TargetAppListItemBinding.inflate(inflater).appMenuAnchor);
        // merge layouts are bound on their parent
        assertNotNull(SwitchBarBinding.inflate(inflater, new LinearLayout(inflater.getContext())).switchWidget);
        assertNotNull(IncInformationTextViewBinding.inflate(inflater, new FrameLayout(inflater.getContext())).tvInfo);
    }
}
