/*
 * Drives the flash-sale and group-purchase campaign screens end to end under Robolectric. Rows put
 * into store() become the courses and campaigns the app fetches, and the assertions read both the
 * screens and the store afterwards. course and campaign seed data with times relative to the
 * clock. list and listsOne find each state tab's RecyclerView by its fragment argument, and fill
 * and pick work the create form's date dialogs. Most steps go tap, wait, assert, because a list or
 * text only appears once its request has answered.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.CreateCourseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.GroupPurchaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.HungerMarketingActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.SelectCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CampaignTest extends RecruitTestSupport {

    /** A course of the merchant at 300 yuan, 15 of its 20 places left, opening in 800 days. */
    private Map<String, Object> course(String name) {
        // Open and end dates are cut to their first 16 characters, the yyyy-MM-dd HH:mm part
        // without seconds. The group-purchase test compares a row's class-time text against
        // exactly these strings. Returns the inserted row, whose id later keys campaigns, intents
        // and store lookups.
        return store().insert("goods", row("merchant_id", merchantId, "goods_name", name, "price", "300", "total", "20", "saled", "5",
                "open_date", day(800).substring(0, 16), "end_date", day(900).substring(0, 16)));
    }

    /** A course of the merchant with a campaign of this type from now+startDays to now+endDays. */
    private Map<String, Object> campaign(String type, String course, int startDays, int endDays) {
        Map<String, Object> goods = course(course);
        // Type 1 is the flash sale and type 2 the group purchase: the create test reads type 1
        // back after a flash sale, and each list test expects the other type filtered out. The
        // state follows from the times: -1 to 2 days is running, 3 to 5 upcoming, -5 to -3 ended.
        store().insert("marketings", row("merchant_id", merchantId, "goods_id", goods.get("id"), "type", type, "price", "99",
                "min_num", "2", "max_num", "10", "start_time", day(startDays), "end_time", day(endDays)));
        // Returns the course rather than the campaign row, so callers get the goods id they need.
        return goods;
    }

    private static String day(int days) {
        // The L suffix makes the product a long. 800 days is 69,120,000,000 ms, far past the int
        // limit of about 2.1 billion. Negative days give past times for running and ended
        // campaigns.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** The list on the tab whose "CourseType" argument is given (1 running, 2 upcoming, 3 ended). */
    private static RecyclerView list(Activity screen, int courseType) {
        // Pages are matched by their CourseType argument, not by pager position, because the
        // pager's tab order differs from the type numbers. Returns null while no fragment matches,
        // which the wait in listsOne tolerates.
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("CourseType") == courseType) {
                return (RecyclerView) page.getView().findViewById(R.id.swipe_target);
            }
        }
        return null;
    }

    /** Opens each tab in turn (0 upcoming, 1 running, 2 ended) and waits for its one campaign, of the course given. */
    private static void listsOne(final Activity screen, String upcoming, String running, String ended) throws Exception {
        String[] courses = {upcoming, running, ended};
        // Tab index to CourseType: tab 0 is type 2, tab 1 is type 1, tab 2 is type 3.
        int[] types = {2, 1, 3};
        for (int tab = 0; tab < 3; tab++) {
            ((ViewPager) screen.findViewById(R.id.indicatorPager)).setCurrentItem(tab);
            final int type = types[tab];
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    RecyclerView list = list(screen, type);
                    // Waits only for a non-empty adapter, not a count of 1, so a stray extra row
                    // fails the exact assertion below instead of timing out.
                    return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
                }
            });
            assertEquals(1, list(screen, type).getAdapter().getItemCount());
            // The course name is also the failure message, so a failing tab names the campaign it
            // missed.
            assertTrue(courses[tab], holds(row(list(screen, type), 0), courses[tab]));
        }
    }

    @Test
    public void flashSalesAreListedByStateAndShared() throws Exception {
        menu("timelimitRegist", "秒杀抢课");
        Activity main = login("13800000071", "0");
        // One flash sale per state, plus a running group purchase that must not reach any
        // flash-sale tab, since each tab is asserted to hold exactly one row.
        campaign("1", "春季钢琴", -1, 2);
        campaign("1", "暑期美术", 3, 5);
        campaign("1", "冬季书法", -5, -3);
        campaign("2", "拼团舞蹈", -1, 2);

        Activity flashSale = openTile(main, "秒杀抢课");
        assertEquals(HungerMarketingActivity.class, flashSale.getClass());
        listsOne(flashSale, "暑期美术", "春季钢琴", "冬季书法");
        // back on the running tab: its first row's share control
        ((ViewPager) flashSale.findViewById(R.id.indicatorPager)).setCurrentItem(1, false);
        // getChildAt(0) is the first laid-out row of the running list. Its share control opens the
        // panel that is then read as the latest popup window.
        tapSeen(list(flashSale, 1).getChildAt(0).findViewById(R.id.sharePlatform));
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
        // The browse count is put on the returned course map after the insert, and the running row
        // is then expected to show it as the follower count.
        campaign("2", "春季钢琴", -1, 2).put("browse_number", "12");
        campaign("2", "暑期美术", 3, 5);
        Map<String, Object> ended = campaign("2", "冬季书法", -5, -3);
        // An upcoming flash sale, which every group-purchase tab must leave out.
        campaign("1", "秒杀舞蹈", 3, 5);

        Activity groupPurchase = openTile(main, "拼团选课");
        assertEquals(GroupPurchaseActivity.class, groupPurchase.getClass());
        listsOne(groupPurchase, "暑期美术", "春季钢琴", "冬季书法");
        // each row tells the course's dates; a running one how many follow it
        assertTrue(holds(row(list(groupPurchase, 3), 0), "上课时间：" + ended.get("open_date") + "至" + ended.get("end_date")));
        assertTrue(holds(row(list(groupPurchase, 1), 0), "12人已关注"));
    }

    @Test
    public void aCampaignIsMadeOnACoursePreviewedAndPublishedIntoItsList() throws Exception {
        Activity main = login("13800000073", "0");
        Map<String, Object> goods = course("春季钢琴");
        // Recruit tab, "issue discounts", flash sale.
        tapSeen(tab(main, 4).findViewById(R.id.issueDiscount));
        final Activity issue = next(main);
        // Each screen shows ll_content once its data has loaded, so the next tap waits for it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return issue.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE;
            }
        });
        tapSeen(issue.findViewById(R.id.hungerMarketing));
        final Activity flashSale = next(issue);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return flashSale.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE;
            }
        });
        // Tapping tbRightText leads to the course chooser that next() returns.
        tapSeen(flashSale.findViewById(R.id.tbRightText));
        Activity select = next(flashSale);
        final ListView courses = (ListView) select.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The merchant has exactly one course, so a count of 1 means the list has loaded.
                return courses.getAdapter() != null && courses.getAdapter().getCount() == 1;
            }
        });
        // A null view is enough to fire the item listener for position 0.
        courses.performItemClick(null, 0, 0);
        Activity create = next(select);
        fill(create, "春季钢琴", "10", "99");
        tapSeen(create.findViewById(R.id.tvPreview));
        Activity preview = next(create);

        WebView page = (WebView) preview.findViewById(R.id.webViewWidget);
        String url = shadowOf(page).getLastLoadedUrl();
        // The preview loads the course detail page for the chosen goods id, with is_preview=1 and
        // the campaign passed in the data parameter.
        assertTrue(url, url.contains("Courses/detail/id:" + goods.get("id") + "?is_preview=1&data="));
        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand.
        // The looper run after it lets whatever that handler posts take effect before the publish
        // tap.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        shadowOf(Looper.getMainLooper()).idle();
        tapSeen(preview.findViewById(R.id.publicInformation));
        tapSeen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure));
        // The new campaign starts at the picker's offered start, an hour ahead, so it lands on the
        // upcoming list (type 2) of the earlier flash-sale screen.
        final RecyclerView upcoming = list(flashSale, 2);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each check moves the main looper's clock two seconds on, so posts the app delays
                // after publishing run before the count is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() == 1;
            }
        });
        assertTrue(holds(row(upcoming, 0), "春季钢琴"));
        Map<String, Object> campaign = store().first("marketings", "goods_id", goods.get("id"));
        assertEquals("1", campaign.get("type"));
        assertEquals("10", campaign.get("max_num"));
        // The places typed become max_num, and the price typed as 99 is stored as 99.0, so the app
        // sends it as a decimal number.
        assertEquals("99.0", campaign.get("price"));
    }

    /** A course refused a second campaign while one is on: the stand-in's code, the app's message. */
    @Test
    public void aCourseWithACampaignOnGetsNoSecond() throws Exception {
        login("13800000074", "0");
        Map<String, Object> goods = campaign("1", "春季钢琴", -1, 2);
        // Built directly with the goods id and MarketingType 2, skipping the chooser. The course
        // already has a flash sale running from -1 to 2 days.
        Activity create = Robolectric.buildActivity(CreateCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateCourseActivity.class)
                .putExtra("GOODSID", (String) goods.get("id")).putExtra("MarketingType", 2)).setup().get();
        fill(create, "春季钢琴", "10", "99");
        // This form also takes a group size, set to 3 on top of fill's fields.
        typeSeen(scrolledTo((TextView) create.findViewById(R.id.editGroupCount)), "3");
        tapSeen(create.findViewById(R.id.tvPublish));
        tapSeen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "此班级已在活动期间，不能重复添加".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Only the seeded campaign remains, so the refused publish stored nothing.
        assertEquals(1, store().table("marketings").size());
    }

    /** The text searched on the search screen narrows the courses to choose from (sent as the keyword). */
    @Test
    public void theCoursesToChooseAreSearchedByName() throws Exception {
        login("13800000075", "0");
        course("春季钢琴");
        course("暑期美术");
        Activity select = Robolectric.buildActivity(SelectCourseActivity.class).setup().get();
        final ListView courses = (ListView) select.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both courses load first, so the later drop to one is caused by the search.
                return courses.getAdapter() != null && courses.getAdapter().getCount() == 2;
            }
        });
        press(select.findViewById(R.id.searchCourse));
        Intent search = shadowOf(select).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), search.getComponent().getClassName());
        // The search screen's answer is fed back by hand, with request code 128 and the keyword
        // under searchMessage. Only 春季钢琴 contains 钢琴.
        shadowOf(select).receiveResult(search, 128, new Intent().putExtra("searchMessage", "钢琴"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return courses.getAdapter().getCount() == 1;
            }
        });
        assertTrue(holds(courses.getAdapter().getView(0, null, courses), "春季钢琴"));
    }

    /** Once the course shows: the start the picker offers (an hour from now), the end a year later, places and price. */
    private static void fill(final Activity create, final String course, String places, String price) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The course name appears once the form has loaded the chosen course, so no field
                // is touched before then.
                return course.contentEquals(((TextView) create.findViewById(R.id.courseName)).getText());
            }
        });
        tapSeen(scrolledTo(create.findViewById(R.id.tvstartTime)));
        // Zero years keeps the offered start; the end is then moved one year past what its picker
        // offers.
        pick(0);
        tapSeen(scrolledTo(create.findViewById(R.id.tvendTime)));
        pick(1);
        typeSeen(scrolledTo((TextView) create.findViewById(R.id.editSingUpCount)), places);
        typeSeen(scrolledTo((TextView) create.findViewById(R.id.editCoursePrice)), price);
    }

    /** A click, then the looper run so ButterKnife takes the next click. */
    private static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the date picker showing, its year wheel moved on by the given number of years. */
    private static void pick(int years) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup panel = (ViewGroup) picker.getWindow().getDecorView();
        // The first NumberPicker in depth-first order is taken to be the year wheel.
        NumberPicker year = first(panel, NumberPicker.class);
        year.setValue(year.getValue() + years);
        ((View) find(panel, "确定")).performClick();
    }

    private static <T> T first(View view, Class<T> type) {
        // Pre-order depth-first search: the view itself is checked before its children, the first
        // match wins, and null comes back when nothing in the tree matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
