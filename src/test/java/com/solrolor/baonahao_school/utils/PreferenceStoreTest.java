package com.solrolor.baonahao_school.utils;

import com.solrolor.www.lib.tools.HPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void encryptedAndTypedValuesAreReadBack() {
        PreferenceStore.setDefaultMerchantId("merchant-100");
        // HPref keeps the preferences object it first opened (a static one outlives a test's application).
        String stored = HPref.getInstance().getPreferences("app_sharedpreferences")
                .getString(PreferenceStore.DEFAULT_MERCHANT_ID, null);
        assertNotNull(stored);
        assertFalse(stored.contains("merchant-100"));
        assertEquals("merchant-100", PreferenceStore.getDefaultMerchantId());

        PreferenceStore.setBankCardAmount(3);
        assertEquals(3, PreferenceStore.getBankCardAmount());
    }
}
