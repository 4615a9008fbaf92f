/*
 * Checks QianDaoActivity's poster and overlay. The poster's organisation name shows the school
 * name set up by the teaching fixtures, and the ivFloatBk overlay, once clicked away, is gone on
 * the next launch.
 */
package com.solrolor.baonahao_school.ui.qiandao;

import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.qiandao.activity.QianDaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QianDaoTest extends TeachingTestSupport {

    @Test
    public void posterCarriesTheSchoolName() {
        QianDaoActivity screen = Robolectric.buildActivity(QianDaoActivity.class).setup().get();
        assertEquals("学校", ((TextView) screen.findViewById(R.id.tvQianDaoJiGouName)).getText().toString());
    }

    /** The guide overlay, once dismissed, stays away when the screen opens again. */
    @Test
    public void aDismissedOverlayStaysHidden() {
        QianDaoActivity screen = Robolectric.buildActivity(QianDaoActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivFloatBk).getVisibility());
        screen.findViewById(R.id.ivFloatBk).performClick();
        // A fresh instance also shows it GONE, so the dismissal outlives the first activity rather
        // than living in its fields.
        QianDaoActivity again = Robolectric.buildActivity(QianDaoActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.ivFloatBk).getVisibility());
    }
}
