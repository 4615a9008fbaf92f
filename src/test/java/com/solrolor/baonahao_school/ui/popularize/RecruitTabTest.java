package com.solrolor.baonahao_school.ui.popularize;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.ui.MyAdsActivity;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.ui.PasteAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitTabTest extends EnterTestSupport {

    @Test
    public void merchantSeesTheRecruitToolsAndOpensTheAdScreens() throws Exception {
        account("13800000041", "abc12345", 1);
        Activity main = loginAndOpen("13800000041", "abc12345");
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        ((LinearLayout) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        shadowOf(main.getMainLooper()).idle();
        View tab = ((Fragment) ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(4)).getView();

        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.fl_userPermission).getVisibility());

        shadowOf(main).clearNextStartedActivities();
        tab.findViewById(R.id.postAdvertise).performClick();
        assertEquals(PasteAdsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main.getMainLooper()).idle(); // ButterKnife's click debounce lets the next click through
        tab.findViewById(R.id.advertisedByMe).performClick();
        assertEquals(MyAdsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
