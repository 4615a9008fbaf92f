package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.GroupPurchaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.HungerMarketingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CampaignTest extends RecruitTestSupport {

    /** A course of the merchant with a campaign of this type from now+startDays to now+endDays. */
    protected void campaign(String type, String course, int startDays, int endDays) {
        Map<String, Object> goods = store().insert("goods", row("merchant_id", merchantId, "goods_name", course, "price", "300",
                "campus_name", "一校区", "teacher_name", "王老师"));
        store().insert("marketings", row("merchant_id", merchantId, "goods_id", goods.get("id"), "type", type, "price", "99",
                "min_num", "2", "max_num", "10", "start_time", day(startDays), "end_time", day(endDays)));
    }

    protected static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** The list on the tab whose "CourseType" argument is given (1 running, 2 upcoming, 3 ended). */
    protected static RecyclerView list(Activity screen, int courseType) {
        for (Fragment page : ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("CourseType") == courseType) {
                return (RecyclerView) page.getView().findViewById(R.id.swipe_target);
            }
        }
        return null;
    }

    /** Opens each tab in turn (0 upcoming, 1 running, 2 ended) and waits for its one campaign, of the course given. */
    protected static void listsOne(final Activity screen, String upcoming, String running, String ended) throws Exception {
        String[] courses = {upcoming, running, ended};
        int[] types = {2, 1, 3};
        for (int tab = 0; tab < 3; tab++) {
            ((ViewPager) screen.findViewById(R.id.indicatorPager)).setCurrentItem(tab);
            final int type = types[tab];
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    RecyclerView list = list(screen, type);
                    return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
                }
            });
            assertEquals(1, list(screen, type).getAdapter().getItemCount());
            assertTrue(courses[tab], holds(row(list(screen, type), 0), courses[tab]));
        }
    }

    @Test
    public void flashSalesAreListedByStateAndShared() throws Exception {
        menu("timelimitRegist", "秒杀抢课");
        Activity main = login("13800000071", "0");
        campaign("1", "春季钢琴", -1, 2);
        campaign("1", "暑期美术", 3, 5);
        campaign("1", "冬季书法", -5, -3);
        campaign("2", "拼团舞蹈", -1, 2);

        Activity flashSale = openTile(main, "秒杀抢课");
        assertEquals(HungerMarketingActivity.class, flashSale.getClass());
        listsOne(flashSale, "暑期美术", "春季钢琴", "冬季书法");
        View running = row(list(flashSale, 1), 0);
        running.findViewById(R.id.sharePlatform).performClick();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The panel's buttons take clicks once the looper has run after the last ButterKnife click.
        shadowOf(Looper.getMainLooper()).idle();
        panel.findViewById(R.id.wechat).performClick();
        // The stand-in finds no WeChat client; the app says so (its toast comes from a pool thread).
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "目前您的微信版本过低或未安装微信，需要安装微信才能使用".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void groupPurchasesAreListedByState() throws Exception {
        menu("timelimitTeamRegist", "拼团选课");
        Activity main = login("13800000072", "0");
        campaign("2", "春季钢琴", -1, 2);
        campaign("2", "暑期美术", 3, 5);
        campaign("2", "冬季书法", -5, -3);
        campaign("1", "秒杀舞蹈", 3, 5);

        Activity groupPurchase = openTile(main, "拼团选课");
        assertEquals(GroupPurchaseActivity.class, groupPurchase.getClass());
        listsOne(groupPurchase, "暑期美术", "春季钢琴", "冬季书法");
    }
}
