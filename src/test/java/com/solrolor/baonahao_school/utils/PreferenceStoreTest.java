/*
 * Checks that PreferenceStore values round-trip through their typed accessors. The merchant id is
 * encrypted when stored, so the raw read differs from the plain id, and the typed getter decrypts
 * it back.
 */
package com.solrolor.baonahao_school.utils;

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
        // read as typed (type 2), the encrypted value comes back as stored: not the plain id
        String stored = PreferenceStore.get(PreferenceStore.DEFAULT_MERCHANT_ID, null, String.class, 2);
        assertNotNull(stored);
        // The raw stored form must not contain the plain id, which shows the setter encrypts it.
        assertFalse(stored.contains("merchant-100"));
        assertEquals("merchant-100", PreferenceStore.getDefaultMerchantId());

        PreferenceStore.setBankCardAmount(3);
        // An int value goes through the same store and comes back unchanged.
        assertEquals(3, PreferenceStore.getBankCardAmount());
    }
}
