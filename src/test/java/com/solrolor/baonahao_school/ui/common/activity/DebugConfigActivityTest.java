/*
 * Checks that the debug screen's web-print switch writes its state to PreferenceStore and that a
 * newly built screen reads it back. Preferences are cleared first, so the default is seen. They
 * are cleared again at the end so the saved value does not carry into other tests.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import com.coding.qzy.baselibrary.widget.SwitchButton;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DebugConfigActivityTest {

    @Test
    public void theWebPrintSwitchIsSavedAndShownAgain() {
        PreferenceStore.clearAll();
        SwitchButton webPrint = Robolectric.buildActivity(DebugConfigActivity.class).setup().get().findViewById(R.id.webViewPrint);
        // on until the user turns it off
        assertTrue(webPrint.isChecked());
        // One click turns the switch off. The store is then read directly, proving the value was
        // written and not only shown.
        webPrint.performClick();
        assertFalse(PreferenceStore.isUserWebprintSimple());

        SwitchButton again = Robolectric.buildActivity(DebugConfigActivity.class).setup().get().findViewById(R.id.webViewPrint);
        assertFalse(again.isChecked());
        PreferenceStore.clearAll();
    }
}
