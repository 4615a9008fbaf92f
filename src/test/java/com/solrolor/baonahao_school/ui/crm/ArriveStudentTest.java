/*
 * Drives the arrived-students tile against the test store. Two contacts with different intention
 * codes are listed, the filter screen narrows the list to one, and a communication is saved for
 * the one left. The filter screen is built by hand from the intent the list starts. Its result is
 * fed back with receiveResult, because Robolectric does not run the activity stack itself.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.ArriveStudentActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;
import com.solrolor.baonahao_school.ui.homepage.activity.AddCommunicationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The arrived students tile: the list, its filter, and a communication added for one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ArriveStudentTest extends HomeTileSupport {

    @Test
    public void arrivedStudentsAreFilteredAndACommunicationIsAddedForOne() throws Exception {
        account("13800000131", "abc12345", 1);
        // The contacts are stored under the merchant_id of the first employees row.
        Object merchant = store().table("employees").get(0).get("merchant_id");
        menu("arriveStudent", "到校学员");
        // The two intention codes match the contacts' intention_id values, and the filter offers
        // these names as its choices.
        store().insert("crm_params", row("kind", "intention", "code", "1", "name", "意向强"));
        store().insert("crm_params", row("kind", "intention", "code", "2", "name", "意向弱"));
        Map<String, Object> keen = store().insert("crm_contacts", row("merchant_id", merchant,
                "student_name", "周小雨", "sex", "2", "phone", "13900000003", "intention_id", "1"));
        store().insert("crm_contacts", row("merchant_id", merchant,
                "student_name", "吴小川", "sex", "1", "phone", "13900000004", "intention_id", "2"));

        Activity arrived = openTile(loginAndOpen("13800000131", "abc12345"), "到校学员");
        assertEquals(ArriveStudentActivity.class, arrived.getClass());
        final View list = arrived.findViewById(R.id.swipe_target);
        // Seeing the weaker-intention contact shows that the list loaded unfiltered before the
        // filter is applied.
        waitText(list, "吴小川");
        // the filter: strong intention only
        arrived.findViewById(R.id.searchListTitleBar).findViewById(R.id.filterCondition).performClick();
        Intent request = shadowOf(arrived).getNextStartedActivity();
        // The filter's class is read from the started intent instead of being named here.
        Activity filter = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(request.getComponent().getClassName()), request).setup().get();
        waitText(filter.findViewById(R.id.yixiangRecycler), "意向强");
        find(filter.findViewById(R.id.yixiangRecycler), "意向强").performClick();
        filter.findViewById(R.id.confirmFilter).performClick();
        // Hands the filter's result code and intent to the list as it would arrive in
        // onActivityResult. The wait below then sees the list reload.
        shadowOf(arrived).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(list, "吴小川") == null;
            }
        });
        // add a communication for the one left
        View row = find(list, "周小雨");
        while (row.findViewById(R.id.tvAdd) == null) row = (View) row.getParent();
        // The loop above climbs from the name's text to the nearest ancestor that holds the add
        // button.
        tapSeen(row.findViewById(R.id.tvAdd));
        Activity records = next(arrived);
        assertEquals(AddCommunicationActivity.class, records.getClass());
        assertEquals("周小雨", text(records.getWindow().getDecorView(), R.id.studentName));
        typeSeen((TextView) records.findViewById(R.id.content), "家长带孩子参观了教室");
        tapSeen(records.findViewById(R.id.tbRightText));
        // The save completes later, so success is detected by waiting for its toast.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("提交成功");
            }
        });
        // The record must be stored in student_contacts under the strong-intention contact's id,
        // with the typed text.
        assertNotNull(store().first("student_contacts", "student_id", keen.get("id"), "content", "家长带孩子参观了教室"));
    }
}
