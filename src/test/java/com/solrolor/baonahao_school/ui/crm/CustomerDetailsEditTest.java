package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.CRMSubActivity;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsEditTest extends CrmLeadSupport {

    @Test
    public void theDetailsTitleButtonEditsTheCustomerAndReloads() throws Exception {
        employee("13800000136");
        lead("王小明", 0);
        CRMSubActivity list = openLeads("13800000136", "我的资源", "王小明");
        row(list, "王小明").performClick();
        final Activity details = next(list);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "王小明".equals(((TextView) details.findViewById(R.id.name)).getText().toString());
            }
        });

        // the title bar's edit image opens the form on this customer
        details.findViewById(R.id.tbRightImg).performClick();
        Intent request = shadowOf(details).peekNextStartedActivity();
        final Activity edit = next(details);
        assertEquals(CustomerEditActivity.class, edit.getClass());
        final EditText name = CustomerEditTest.input(edit.findViewById(R.id.name));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "王小明".equals(name.getText().toString());
            }
        });
        name.setText("王大明");
        edit.findViewById(R.id.tbRightText).performClick();
        confirm();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        assertEquals("王大明", store().table("crm_contacts").get(0).get("student_name"));
        answer(details, request, edit);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "王大明".equals(((TextView) details.findViewById(R.id.name)).getText().toString());
            }
        });
    }
}
