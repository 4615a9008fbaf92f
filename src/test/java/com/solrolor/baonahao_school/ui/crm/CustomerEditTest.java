package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerEditActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditTest extends HomeTileSupport {

    static EditText input(View field) {
        if (field instanceof EditText) return (EditText) field;
        if (field instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) {
                EditText found = input(((ViewGroup) field).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The entry tile's customer form with the student's name and the first parent's phone typed, then saved and confirmed. */
    private Activity fillAndSave(String phone, String name, String parentPhone) throws Exception {
        account(phone, "abc12345", 1);
        menu("entryThread", "录入线索");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("kind", "card");
        card.put("code", "1");
        card.put("name", "身份证");
        store().insert("crm_params", card);
        // the form takes the choices the CRM home last cached; none are cached yet
        MiscRepository.getInstance().clearContactCache();
        final Activity edit = openTile(loginAndOpen(phone, "abc12345"), "录入线索");
        assertEquals(CustomerEditActivity.class, edit.getClass());
        // the form's choices come first; the card type defaults to the first one stored
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(edit.findViewById(R.id.nameIdcard), "身份证") != null;
            }
        });
        input(edit.findViewById(R.id.name)).setText(name);
        input(edit.findViewById(R.id.parentAdd).findViewById(R.id.parentPhone)).setText(parentPhone);
        edit.findViewById(R.id.tbRightText).performClick();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ConfirmDialog) dialog.findViewById(R.id.right).performClick();
        }
        return edit;
    }

    @Test
    public void aParentPhoneIsRequired() throws Exception {
        Activity edit = fillAndSave("13800000082", "陈小华", "");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("请输入家长手机号码");
            }
        });
        assertFalse(edit.isFinishing());
        assertTrue(store().table("crm_contacts").isEmpty());
    }

    @Test
    public void aNewCustomerIsSaved() throws Exception {
        fillAndSave("13800000083", "陈小华", "13900000001");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !store().table("crm_contacts").isEmpty();
            }
        });
        assertEquals("陈小华", store().table("crm_contacts").get(0).get("student_name"));
    }
}
