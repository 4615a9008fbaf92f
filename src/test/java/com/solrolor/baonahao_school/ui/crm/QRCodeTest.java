/*
 * Checks where the lead-entry tile leads. If the menu also grants lead signing, the tile opens a
 * QR screen whose code holds a self-registration link for the merchant; otherwise it opens the
 * customer form. The QR image is decoded back from its pixels with ZXing, so the assertion checks
 * the link the code actually carries.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerEditActivity;
import com.solrolor.baonahao_school.ui.crm.activity.QRCodeActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QRCodeTest extends HomeTileSupport {

    @Test
    public void withLeadSigningOnTheEntryTileShowsTheSelfRegistrationCode() throws Exception {
        account("13800000122", "abc12345", 1);
        menu("entryThread", "录入线索");
        // Granting the signing menu is what sends the entry tile to the QR screen; the second test
        // leaves only this line out.
        menu("threadSign", "线索签约");
        Activity qr = openTile(loginAndOpen("13800000122", "abc12345"), "录入线索");
        assertEquals(QRCodeActivity.class, qr.getClass());

        // A ClassCastException here means the image view is not holding a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Fills pixels in row-major ARGB with a stride equal to the width, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells the reader the image holds only an unrotated code; decode throws
        // NotFoundException if no code is found.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        // The link must target the mock server's add-clue page in web-view mode and name the
        // merchant at row 0, the only one this one-merchant account has.
        assertTrue(link, link.startsWith(server.baseUrl() + "pages/clue/addClue/addClue?") && link.contains("accesstype=webView")
                && link.contains("merchant_id=" + store().table("merchants").get(0).get("id")));

        // the staff member may fill the form in himself
        qr.findViewById(R.id.tvEdit).performClick();
        // The edit button starts the customer form, which is checked by class name without
        // building it.
        assertEquals(CustomerEditActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLeadSigningTheEntryTileOpensTheCustomerForm() throws Exception {
        account("13800000123", "abc12345", 1);
        menu("entryThread", "录入线索");
        Activity form = openTile(loginAndOpen("13800000123", "abc12345"), "录入线索");
        assertEquals(CustomerEditActivity.class, form.getClass());
    }
}
