package com.solrolor.baonahao_school.ui.qiandao;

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
}
