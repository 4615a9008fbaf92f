/*
 * Checks that the QR codes on the personal card screen and on the invite screen decode to the
 * expected links. A logged-in account is set up first. scan then reads each screen's image and
 * decodes it with ZXing, so the assertions compare the text really encoded rather than the values
 * the screen was given.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.EnterTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyQRCodeActivityTest extends EnterTestSupport {

    /**
     * Takes the bitmap behind R.id.ivQrcode and copies its ARGB pixels row by row, with the stride
     * equal to the width. HybridBinarizer and QRCodeReader then decode them. decode throws when no
     * code is found, which fails the test.
     */
    private static String scan(Activity activity) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivQrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void myCardAndTheInviteCodeCarryTheirLinks() throws Exception {
        account("13800000062", "abc12345", 1);
        loginAndOpen("13800000062", "abc12345");

        String card = scan(Robolectric.buildActivity(MyQRCodeActivity.class).setup().get());
        // The card must carry both the member id and the employee id of the logged-in session.
        assertTrue(card, card.contains("member_id=" + UserSession.getMemberId()));
        assertTrue(card, card.contains("employee_id=" + UserSession.getEmployeeId()));

        Activity invite = Robolectric.buildActivity(YaoQingActivity.class).setup().get();
        // The invite button starts the QR screen with the link in its url extra. That same intent
        // then builds YaoQingQRCodeActivity, whose decoded code must equal the extra exactly.
        invite.findViewById(R.id.btnQRCode).performClick();
        Intent next = shadowOf(invite).getNextStartedActivity();
        assertTrue(next.getStringExtra("url").endsWith("view/AXiaoX/register.html"));
        assertEquals(next.getStringExtra("url"), scan(Robolectric.buildActivity(YaoQingQRCodeActivity.class, next).setup().get()));
    }
}
