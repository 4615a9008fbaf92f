/*
 * Exercises the Mine tab's merchant screens under Robolectric and checks the rows that store()
 * holds in the merchants table afterwards. Each test logs a member in, taps from the Mine tab to
 * the merchant display or application screens, changes fields and saves. edited builds the shared
 * EditMerchantBasicInformationActivity from the intent the row started, and feeds its result back
 * to the calling screen. picked does the same round trip for an album choice. certifiedEdit writes
 * certification fields into the stored merchant before any screen opens, so the edit screen shows
 * that data. Screens that need PermissionManager2 run between its init and destroy calls.
 */
package com.solrolor.baonahao_school.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.activity.EditMerchantAuthenticatedOrFailInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.EditMerchantAuthingInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.EditMerchantBasicInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantInformationDisplayActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantNextBasicInformationActivity;
import com.solrolor.baonahao_school.ui.permission.PermissionManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineMerchantTest extends MineTestSupport {

    @Test
    public void myMerchantShowsTheStoredMerchant() throws Exception {
        // What the splash screen sets up; the login then switches the navigators by role.
        PermissionManager2.init();
        try {
            // mine() creates the account with role 1 and logs in, so the display screen has one
            // merchant to load.
            View mine = mine("13800000091");
            final MerchantInformationDisplayActivity info = open(mine.findViewById(R.id.superManagerMerchant), MerchantInformationDisplayActivity.class);
            // "学校1" appears only once the merchant has loaded; after that, the label check can run
            // at once.
            waitFor(() -> shows(info.getWindow().getDecorView(), "学校1"));
            assertTrue(shows(info.getWindow().getDecorView(), "机构全称"));
        } finally {
            // destroy sits in finally so a failed assertion does not leave PermissionManager2 set
            // up for the next test.
            PermissionManager2.destroy();
        }
    }

    @Test
    public void pendingCertificationEditStoresTheEmail() throws Exception {
        PermissionManager2.init();
        try {
            // The stored merchant is pending (is_auth 1): the title bar's right text opens the pending edit screen.
            View mine = mine("13800000093");
            final MerchantInformationDisplayActivity info = open(mine.findViewById(R.id.superManagerMerchant), MerchantInformationDisplayActivity.class);
            waitFor(() -> shows(info.getWindow().getDecorView(), "学校1"));
            // The right-hand title text opens whichever edit screen matches is_auth; asking for
            // the pending class makes the test fail if another screen starts.
            EditMerchantAuthingInformationActivity edit = open(info.findViewById(R.id.tbRightText), EditMerchantAuthingInformationActivity.class);
            // edited asserts that the edit screen answers with 294 for the email row before
            // delivering that result back.
            edited(edit, R.id.merchantEmail, 294, "school@example.com");
            scrollTap(edit.findViewById(R.id.saveEditMerchant));
            // The test polls both the stored email and the closing of the screen, rather than
            // asserting each once.
            waitFor(() -> "school@example.com".equals(store().table("merchants").get(0).get("email")));
            waitFor(edit::isFinishing);
        } finally {
            PermissionManager2.destroy();
        }
    }

    @Test
    public void certifiedMerchantEditStoresTheEmail() throws Exception {
        EditMerchantAuthenticatedOrFailInformationActivity edit = certifiedEdit("13800000094", "2");
        edited(edit, R.id.merchantEmail, 294, "school@example.com");
        scrollTap(edit.findViewById(R.id.saveEditMerchant));
        // The success toast is awaited first; the stored email, the unchanged is_auth "2" and the
        // closing are then checked directly.
        toast(edit.getString(R.string.merchant_information_success));
        assertEquals("school@example.com", store().first("merchants").get("email"));
        assertEquals("2", store().first("merchants").get("is_auth"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void changingACertifiedFieldAsksAndSendsItBackToReview() throws Exception {
        EditMerchantAuthenticatedOrFailInformationActivity edit = certifiedEdit("13800000095", "3");
        // Changing the short name, unlike the email, counts as a certified field, so saving shows
        // a confirmation popup first.
        edited(edit, R.id.merchantShortName, 290, "新苗学校");
        scrollTap(edit.findViewById(R.id.saveEditMerchant));
        tapSeen(latestPopup().getContentView().findViewById(R.id.sure));
        waitFor(() -> "新苗学校".equals(store().first("merchants").get("short_name")));
        // Confirming moves is_auth from "3" back to "1", the pending value.
        assertEquals("1", store().first("merchants").get("is_auth"));
    }

    /** A certified (2) or refused (3) merchant with its certification on file, opened from merchant info. */
    private EditMerchantAuthenticatedOrFailInformationActivity certifiedEdit(String phone, String isAuth) throws Exception {
        // The third argument of account is 1 here, as in mine(), so the member belongs to a school
        // with a stored merchant.
        member = account(phone, "abc12345", 1);
        Map<String, Object> merchant = store().first("merchants");
        String[] fields = {"is_auth", isAuth, "logo", "logo.png", "label", "艺术", "leal_person", "张校长", "province_id", "110000",
                "city_id", "110100", "district_id", "110101", "type", "2", "document_type", "3", "document_code", "X123", "document_img", "doc.png"};
        // Walks the array in key and value pairs with a step of 2: 22 entries give 11 puts. An odd
        // length would make fields[i + 1] throw.
        for (int i = 0; i < fields.length; i += 2) merchant.put(fields[i], fields[i + 1]);
        PermissionManager2.init();
        try {
            // openMine(phone) logs in without creating the account again, so the merchant edited
            // above is the one displayed.
            final MerchantInformationDisplayActivity info = open(openMine(phone).findViewById(R.id.superManagerMerchant), MerchantInformationDisplayActivity.class);
            waitFor(() -> shows(info.getWindow().getDecorView(), "学校1"));
            final EditMerchantAuthenticatedOrFailInformationActivity edit = open(info.findViewById(R.id.tbRightText), EditMerchantAuthenticatedOrFailInformationActivity.class);
            // The area name is looked up in the background.
            waitFor(() -> shows(edit.findViewById(R.id.merchantArea), "北京市 北京市 东城区"));
            return edit;
        } finally {
            PermissionManager2.destroy();
        }
    }

    @Test
    public void twoStepCertificationStoresTheMerchant() throws Exception {
        // A member of no school applies from the Mine tab.
        member = account("13800000092", "abc12345", 0);
        openMine("13800000092");
        // openMine set the mine field that this line reads.
        MerchantBasicInformationActivity basic = open(mine.findViewById(R.id.beMerchant), MerchantBasicInformationActivity.class);
        // Step 1: the type is preset; the edit screens answer with the short name and the contact.
        edited(basic, R.id.merchantShortName, 0x122, "新苗学校");
        edited(basic, R.id.merchantContact, 0x124, "张校长");
        scrollTap(basic.findViewById(R.id.merchantArea));
        // latestPopup idles the main looper before reading, so a popup posted by the area tap has
        // a chance to show; the null check covers the time before one exists.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        tapSeen(latestPopup().getContentView().findViewById(R.id.tv_sure));
        // nextPage passes here only after the short name, contact and area are filled in.
        final MerchantNextBasicInformationActivity next = open(basic.findViewById(R.id.nextPage), MerchantNextBasicInformationActivity.class);

        // Step 2: logo and licence picked from the gallery, the document number typed on its edit screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picked(next, R.id.merchantLogo);
        picked(next, R.id.merchantLicence);
        edited(next, R.id.merchantDocumentCode, 305, "91110000123456789X");
        // The pictures are encoded on a background thread; commit asks for confirmation once both are in.
        waitFor(() -> {
            // Tapping inside the condition retries commit while the pictures are still being
            // encoded, until a popup with a sure button is showing.
            scrollTap(next.findViewById(R.id.commitAddMerchant));
            return latestPopup().isShowing() && latestPopup().getContentView().findViewById(R.id.sure) != null;
        });
        tapSeen(latestPopup().getContentView().findViewById(R.id.sure));
        // The merchant is added after the confirmation, so the test waits for the table to hold
        // exactly one row before reading it.
        waitFor(() -> store().table("merchants").size() == 1);
        Map<String, Object> added = store().first("merchants");
        assertEquals("新苗学校", added.get("short_name"));
        // A new application is stored with is_auth "0", which differs from the pending "1" used
        // elsewhere.
        assertEquals("0", added.get("is_auth"));
    }

    private static PopupWindow latestPopup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row, types the value on its edit screen and saves, which answers with the given result. */
    private static void edited(Activity screen, int row, int resultCode, String value) {
        scrollTap(screen.findViewById(row));
        // Taking the next started intent removes it from the queue, so a later open or started
        // call does not see it.
        Intent started = shadowOf(screen).getNextStartedActivity();
        EditMerchantBasicInformationActivity edit = Robolectric.buildActivity(EditMerchantBasicInformationActivity.class, started).setup().get();
        typeSeen((TextView) edit.findViewById(R.id.merchantContent), value);
        tapSeen(edit.findViewById(R.id.tbRightText));
        // Asserting the code here pins which row the edit screen answered for before its result
        // reaches the caller.
        assertEquals(resultCode, shadowOf(edit).getResultCode());
        // Hands the result back with the original intent, as the system would after the edit
        // screen finished.
        shadowOf(screen).receiveResult(started, resultCode, shadowOf(edit).getResultIntent());
    }

    /** Taps the row, picks "from album" and hands back a picture file the gallery chose. */
    private static void picked(Activity screen, int row) throws Exception {
        scrollTap(screen.findViewById(row));
        tapSeen(latestPopup().getContentView().findViewById(R.id.fromAlbum));
        // The album request is answered through albumAnswers with the intent the choice started.
        albumAnswers(screen, shadowOf(screen).getNextStartedActivity());
        // Idling runs the handling that the picked result posts to the main looper before the next
        // row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
