/*
 * Drives the Data tab through Robolectric, from seeded rows to the text on screen. Each test seeds
 * merchants, campuses, classes, students, orders and reviews through the store, logs in and taps
 * the fourth bottom-bar item. openDataTab then takes the page from the pager adapter's cache, and
 * child waits for nested fragments to have views before their widgets are read. Detail screens are
 * reached through next, which reads the started intent and builds that activity, because nothing
 * launches it by itself. Tests that pick a campus in XiaoQuPopupWindow reset its static selection
 * in a finally block, so the pick cannot carry over to later tests.
 */
package com.solrolor.baonahao_school.ui.bi;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;
import com.solrolor.baonahao_school.ui.bi.activity.BanjiXuBaoLvActivity;
import com.solrolor.baonahao_school.ui.bi.activity.ClassDetailActivity;
import com.solrolor.baonahao_school.ui.bi.activity.EmployeeBIDataAnalysisActivity;
import com.solrolor.baonahao_school.ui.bi.activity.JiGouDetailActivity;
import com.solrolor.baonahao_school.ui.bi.activity.JiaZhangPingFenActivity;
import com.solrolor.baonahao_school.ui.bi.activity.ShouKeDetailActivity;
import com.solrolor.baonahao_school.ui.bi.activity.JiGouXuBaoLvActivity;
import com.solrolor.baonahao_school.ui.bi.activity.XiaoQuXuBaoLvActivity;
import com.solrolor.baonahao_school.ui.bi.activity.XueYuanTongJiDetailActivity;
import com.solrolor.baonahao_school.ui.bi.fragment.BIWrapperFragment;
import com.solrolor.baonahao_school.ui.mine.activity.EditMerchantAuthenticatedOrFailInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.baonahao_school.ui.bi.fragment.JiGouFragment;
import com.solrolor.baonahao_school.ui.bi.fragment.JiGouHeadFragment;
import com.solrolor.baonahao_school.ui.bi.fragment.NewBiFragment;
import com.solrolor.baonahao_school.ui.bi.fragment.PersonFragment;
import com.solrolor.baonahao_school.ui.bi.fragment.UncertifiedMerchantCaseFragment;
import com.solrolor.baonahao_school.ui.bi.fragment.cases.EmployeeBICaseFragment;
import com.solrolor.baonahao_school.ui.bi.fragment.cases.MerchantBICaseFragment;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Data tab of MainActivity: the page picked by role and certification, the manager's and the
 * teacher's overview cards and their detail screens, computed by the stand-in from stored rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTabTest extends EnterTestSupport {

    /**
     * Pairs alternating key and value arguments in order, inserts the row and returns the stored
     * row, whose generated id the tests read back. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException on the last key, and a key that is not a String throws
     * ClassCastException.
     */
    private Map<String, Object> row(String table, Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return store().insert(table, row);
    }

    /** Taps the Data tab of MainActivity and gives its page. */
    private static BIWrapperFragment openDataTab(Activity main) {
        ((LinearLayout) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Running the queued main-thread work lets the tab switch and the creation of the page's
        // fragment finish before the cache is read.
        shadowOf(main.getMainLooper()).idle();
        // Index 3 matches the bottom-bar child that was tapped. The cast holds only while a
        // BIWrapperFragment sits at that index of the adapter.
        return (BIWrapperFragment) ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.main_pager)).getAdapter()).getCachedFragment(3);
    }

    /** Waits until the fragment holds a child of the type, and gives it once its view exists. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(final Fragment parent, final Class<T> type) throws Exception {
        final Object[] found = new Object[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Scans every child fragment and keeps the last one of the type that has a view,
                // so the caller never gets a fragment whose findViewById would have no tree. With
                // Fragment.class as the type, any child with a view qualifies, which is how pageOf
                // uses it.
                for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.getView() != null) found[0] = f;
                }
                return found[0] != null;
            }
        });
        return (T) found[0];
    }

    /** Opens the screen the activity started last, checking its class. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // Idling first lets a start that a click handler posted be recorded before the intent is
        // read.
        shadowOf(from.getMainLooper()).idle();
        // If nothing was started the intent is null, and the next line fails the test with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** A finger tap on the chart, at this fraction of its width and half its height. */
    private static void tap(View chart, float x) {
        // Both events share the same down time, and ACTION_UP follows 50 ms after ACTION_DOWN. x
        // is a fraction of the width, so on a 1000-pixel chart 0.94 lands at 940 px, with y at
        // half the height.
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, chart.getWidth() * x, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, chart.getWidth() * x, chart.getHeight() / 2f, 0));
    }

    private static void waitForText(final View root, final int id, final String part) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The text is matched by containment, so a part such as "2.5" is found inside a
                // longer label.
                return ((TextView) root.findViewById(id)).getText().toString().contains(part);
            }
        });
    }

    private static void waitForItems(final View root, final int id, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The count must match exactly, so extra rows fail the wait as surely as missing
                // ones.
                RecyclerView list = (RecyclerView) root.findViewById(id);
                // the rows are made and laid out on screen, not only held by the adapter
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
            }
        });
    }

    @Test
    public void managerSeesOverviewCardsAndTheirDetails() throws Exception {
        account("13800000021", "abc12345", 1);
        Map<String, Object> merchant = store().first("merchants");
        // The tests pair is_auth "2" with the full NewBiFragment. The other values lead to the
        // sample or uncertified pages checked in pageFollowsRoleAndCertification.
        merchant.put("is_auth", "2");
        Object m = merchant.get("id");
        Object east = row("campuses", "merchant_id", m, "name", "东校区").get("id");
        Object west = row("campuses", "merchant_id", m, "name", "西校区").get("id");
        Object art = row("classes", "merchant_id", m, "campus_id", east, "name", "美术班").get("id");
        // The east campus has two active students in the art class, one of whom has renewed; the
        // west campus has one student with status "0" and no class.
        row("students", "merchant_id", m, "campus_id", east, "class_id", art, "status", "1", "resignup", "1");
        row("students", "merchant_id", m, "campus_id", east, "class_id", art, "status", "1", "resignup", "0");
        row("students", "merchant_id", m, "campus_id", west, "status", "0", "resignup", "0");
        // The paid orders total 20000 + 5000 = 25000. The card is expected to read 2.5, while the
        // only expense is the 1000 reward at the east campus.
        row("orders", "merchant_id", m, "campus_id", east, "status", "1", "real_amount", "20000");
        row("orders", "merchant_id", m, "campus_id", west, "status", "1", "real_amount", "5000");
        row("rewards", "merchant_id", m, "campus_id", east, "money", "1000");

        Activity main = loginAndOpen("13800000021", "abc12345");
        NewBiFragment page = child(openDataTab(main), NewBiFragment.class);
        View cards = child(page, JiGouFragment.class).getView();
        // Waiting for four laid-out rows in the head fragment's list confirms that the page has
        // finished loading before the cards are read.
        waitForItems(child(page, JiGouHeadFragment.class).getView(), R.id.jigouRecycle, 4);
        // 2.5 corresponds to the 25000 of the two paid orders, and 0.1 to the single 1000 reward.
        waitForText(cards, R.id.income, "2.5");
        waitForText(cards, R.id.expense, "0.1");

        // Income and expense: six months, then seven days, with the income per campus.
        cards.findViewById(R.id.cardView).performClick();
        Activity finance = next(main, JiGouDetailActivity.class);
        waitForText(finance.getWindow().getDecorView(), R.id.shouru, "近6个月机构收入：2.5");
        // Two rows, one for each campus with income.
        waitForItems(finance.getWindow().getDecorView(), R.id.shouzhiRecycle, 2);
        // R.id.data switches the range, and the heading must change from the six-month label to
        // the seven-day label while keeping the 2.5 total.
        finance.findViewById(R.id.data).performClick();
        waitForText(finance.getWindow().getDecorView(), R.id.shouru, "近7日机构收入：2.5");
        // A tap on today's expense bar (the right one of the last pair): that day's totals, and the expense per campus.
        tap(finance.findViewById(R.id.shouzhi), 0.94f);
        // The day's expense is shown as the raw 1000 with two decimals, unlike the card's 0.1. The
        // list title then changes to campus expenses and still holds two rows.
        waitForText(finance.getWindow().getDecorView(), R.id.zhichu, "日机构支出：1000.00");
        waitForText(finance.getWindow().getDecorView(), R.id.shouzhiTitle, "校区支出列表");
        waitForItems(finance.getWindow().getDecorView(), R.id.shouzhiRecycle, 2);

        // Renewal rate per campus, then a campus's classes from a tapped bar.
        cards.findViewById(R.id.cardViewXuBao).performClick();
        final Activity renewal = next(main, JiGouXuBaoLvActivity.class);
        waitForItems(renewal.getWindow().getDecorView(), R.id.recycle, 2);
        // With two bars, 0.25 of the width falls in the left half, on the first campus's bar.
        tap(renewal.findViewById(R.id.xubao), 0.25f); // the first of two bars
        // The campus screen is started by the renewal screen, not by main, so the intent is read
        // from there.
        Activity campus = next(renewal, XiaoQuXuBaoLvActivity.class);
        // Exactly one class row is expected for the campus behind the first bar.
        waitForItems(campus.getWindow().getDecorView(), R.id.recycle, 1);

        // Student statistics: old and new students per campus.
        cards.findViewById(R.id.cardViewJigouXueYuan).performClick();
        Activity students = next(main, XueYuanTongJiDetailActivity.class);
        // Two rows, one for each of the two campuses.
        waitForItems(students.getWindow().getDecorView(), R.id.recycle, 2);

        // Filter by campus: the cards are computed again for the campus picked.
        page.getView().findViewById(R.id.jigou).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait is for any popup at all, since its content view is cast to ListView
                // next.
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
            }
        });
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        // finally clears the static campus selection even when the wait fails.
        try {
            final NewBiFragment filtered = page;
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The fragment in outFrameLayout is looked up again on every poll rather than
                    // reusing the earlier cards view, so a replaced card fragment is seen too.
                    View cards = filtered.getChildFragmentManager().findFragmentById(R.id.outFrameLayout).getView();
                    return cards != null && ((TextView) cards.findViewById(R.id.income)).getText().toString().contains("0.5");
                }
            });
        } finally {
            XiaoQuPopupWindow.setSelectedCampus(null);
        }
    }

    /** The page the Data tab shows a member (on a fresh phone) whose merchant, role and employee type are these. */
    private Fragment pageOf(String phone, String isAuth, String roleType, String type) throws Exception {
        PreferenceStore.clearAll(); // each on a phone of its own
        // is_auth, role_type and type are then set on the first merchant row and the first
        // employee row the store gives, before login.
        account(phone, "abc12345", 1);
        store().first("merchants").put("is_auth", isAuth);
        store().first("employees").put("role_type", roleType);
        store().first("employees").put("type", type);
        return pageOf(phone);
    }

    private Fragment pageOf(String phone) throws Exception {
        Activity main = loginAndOpen(phone, "abc12345");
        // Clearing the starts recorded during login means later getNextStartedActivity calls see
        // only starts made from the page.
        shadowOf(main).clearNextStartedActivities();
        return child(openDataTab(main), Fragment.class);
    }

    private static void goesToCertification(Fragment page, String tip, Class<? extends Activity> target) {
        // The tip is matched by containment in R.id.name. The authenticate control must then start
        // the target screen; if nothing starts, getComponent throws NullPointerException.
        assertTrue(((TextView) page.getView().findViewById(R.id.name)).getText().toString().contains(tip));
        page.getView().findViewById(R.id.authenticate).performClick();
        assertEquals(target.getName(), shadowOf(page.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageFollowsRoleAndCertification() throws Exception {
        // Certifying (is_auth 1): the sample pages whatever the role, and the way to the certification.
        Fragment page = pageOf("13800000031", "1", "1", "1");
        assertEquals(MerchantBICaseFragment.class, page.getClass());
        goesToCertification(page, "正在认证", EditMerchantAuthenticatedOrFailInformationActivity.class);
        // The wen control leads to the sample analysis screen, and next asserts its class.
        page.getView().findViewById(R.id.wen).performClick(); // the sample data analysis
        next(page.getActivity(), EmployeeBIDataAnalysisActivity.class);
        // Failed (3), staff without the data permission: the merchant sample (page 3).
        page = pageOf("13800000032", "3", "2", "1");
        assertEquals(MerchantBICaseFragment.class, page.getClass());
        goesToCertification(page, "认证失败", EditMerchantAuthenticatedOrFailInformationActivity.class);
        // A teacher without the permission: the teacher sample (page 3), once the employee
        // details giving the type are kept (from the second start on).
        pageOf("13800000033", "2", "2", "2");
        // The page from this first start is not checked. The one-argument pageOf skips clearAll,
        // so whatever the first start stored for the session is still there for the second login.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isTypeTwo();
            }
        });
        assertEquals(EmployeeBICaseFragment.class, pageOf("13800000033").getClass());
        // Uncertified (0) and no role: page 1, certify now.
        page = pageOf("13800000034", "0", "0", "1");
        // Checked with instanceof rather than class equality, so a subclass of the uncertified
        // page also passes.
        assertTrue(page instanceof UncertifiedMerchantCaseFragment);
        goesToCertification(page, "尚未认证", MerchantBasicInformationActivity.class);
    }

    /**
     * Depth-first check for any TextView whose text contains the string. Subclasses such as
     * EditText and Button count as well.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void teacherSeesRatingsHoursRenewalsAndClassSizes() throws Exception {
        account("13800000041", "abc12345", 1);
        Map<String, Object> merchant = store().first("merchants");
        merchant.put("is_auth", "2");
        Map<String, Object> teacher = store().first("employees");
        // type holds the two values 1 and 2 at once.
        teacher.put("type", "1,2");
        Object m = merchant.get("id"), t = teacher.get("id");
        // Today's date in yyyy-MM-dd form keeps both lessons inside the current month, whatever
        // day the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Object art = row("classes", "merchant_id", m, "teacher_id", t, "name", "美术班").get("id");
        row("students", "merchant_id", m, "class_id", art, "status", "1", "resignup", "1");
        row("students", "merchant_id", m, "class_id", art, "status", "1", "resignup", "0");
        Object lesson = row("lessons", "merchant_id", m, "teacher_id", t, "goods_name", "美术班", "class_date", today).get("id");
        row("lessons", "merchant_id", m, "teacher_id", t, "goods_name", "美术班", "class_date", today);
        // Two reviews of one lesson. The expected 4.5 equals the mean of all six scores (27 / 6)
        // and also the mean of the two reviews' own averages, 4 and 5.
        row("parent_reviews", "employee_id", t, "lesson_id", lesson, "class_effect_score", "5", "service_attitude_score", "4", "teaching_environment_score", "3");
        row("parent_reviews", "employee_id", t, "lesson_id", lesson, "class_effect_score", "5", "service_attitude_score", "5", "teaching_environment_score", "5");

        Activity main = loginAndOpen("13800000041", "abc12345");
        NewBiFragment page = child(openDataTab(main), NewBiFragment.class);
        // Waiting for the organisation cards first means the switch to the personal view is made
        // on a loaded page.
        child(page, JiGouFragment.class);
        page.getView().findViewById(R.id.gerenSwitch).performClick();
        View cards = child(page, PersonFragment.class).getView();
        // 4.5 comes from the two reviews, 2 class hours from the two lessons dated today, and 1
        // from the single class the teacher leads.
        waitForText(cards, R.id.pingfenCount, "本月评分：4.5分");
        waitForText(cards, R.id.shoukeCount, "本月授课：2课时");
        waitForText(cards, R.id.count, "本月带班量：1");

        cards.findViewById(R.id.cardViewPingfen).performClick();
        // The ratings panel is searched by text for the class name and the 4.5 score.
        final View ratings = next(main, JiaZhangPingFenActivity.class).findViewById(R.id.scrollable_panel);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(ratings, "美术班") && shows(ratings, "4.5");
            }
        });
        cards.findViewById(R.id.cardViewShouKe).performClick();
        View hours = next(main, ShouKeDetailActivity.class).getWindow().getDecorView();
        // Total hours 2 in one row, since both lessons carry the same class name.
        waitForText(hours, R.id.keshi, "总课时：2课时");
        waitForItems(hours, R.id.recycle, 1);
        cards.findViewById(R.id.cardViewXuBao).performClick();
        waitForItems(next(main, BanjiXuBaoLvActivity.class).getWindow().getDecorView(), R.id.recycle, 1);
        cards.findViewById(R.id.daibnaliangContext).performClick();
        View classes = next(main, ClassDetailActivity.class).getWindow().getDecorView();
        // The class total of 2 is the two students of the art class, which forms the one row.
        waitForText(classes, R.id.classcount, "班级总人数：2");
        waitForItems(classes, R.id.classRecycle, 1);
    }

    @Test
    public void theTeachersRenewalsFollowTheCampusPicked() throws Exception {
        account("13800000042", "abc12345", 1);
        Map<String, Object> merchant = store().first("merchants");
        merchant.put("is_auth", "2");
        Map<String, Object> teacher = store().first("employees");
        teacher.put("type", "1,2");
        Object m = merchant.get("id");
        Object east = row("campuses", "merchant_id", m, "name", "东校区").get("id");
        row("classes", "merchant_id", m, "campus_id", east, "teacher_id", teacher.get("id"), "name", "美术班");

        Activity main = loginAndOpen("13800000042", "abc12345");
        NewBiFragment page = child(openDataTab(main), NewBiFragment.class);
        child(page, JiGouFragment.class);
        // With only one campus stored, the pick at position 0 below is the sole choice the renewal
        // list can follow.
        page.getView().findViewById(R.id.jigou).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
            }
        });
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        try {
            // The switch to the personal view comes after the campus pick, so the personal cards
            // are built with the campus already selected.
            page.getView().findViewById(R.id.gerenSwitch).performClick();
            child(page, PersonFragment.class).getView().findViewById(R.id.cardViewXuBao).performClick();
            // One row: the teacher's only class, which sits at the campus picked.
            waitForItems(next(main, BanjiXuBaoLvActivity.class).getWindow().getDecorView(), R.id.recycle, 1);
        } finally {
            XiaoQuPopupWindow.setSelectedCampus(null);
        }
    }

    /** A BI detail screen's title-bar filter: the class type picked narrows what it counts. */
    @Test
    public void theClassSizeScreenCountsOnlyTheTypePicked() throws Exception {
        account("13800000043", "abc12345", 1);
        Map<String, Object> merchant = store().first("merchants");
        merchant.put("is_auth", "2");
        Map<String, Object> teacher = store().first("employees");
        teacher.put("type", "1,2");
        Object m = merchant.get("id"), t = teacher.get("id");
        // The two classes differ only in class_type, so before filtering the count card and the
        // detail screen both count 2.
        row("classes", "merchant_id", m, "teacher_id", t, "name", "美术班", "class_type", "1");
        row("classes", "merchant_id", m, "teacher_id", t, "name", "钢琴课", "class_type", "2");

        Activity main = loginAndOpen("13800000043", "abc12345");
        NewBiFragment page = child(openDataTab(main), NewBiFragment.class);
        page.getView().findViewById(R.id.gerenSwitch).performClick();
        View cards = child(page, PersonFragment.class).getView();
        waitForText(cards, R.id.count, "本月带班量：2");
        cards.findViewById(R.id.daibnaliangContext).performClick();
        Activity classes = next(main, ClassDetailActivity.class);
        waitForText(classes.getWindow().getDecorView(), R.id.classnum, "班级数量：2");

        // the title bar's filter image: one-to-one classes only
        classes.findViewById(R.id.tbRightImg).performClick();
        // The popup opened by the filter image holds llBanKeOneToOne; after tapping it, one of the
        // two classes is still counted.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llBanKeOneToOne).performClick();
        waitForText(classes.getWindow().getDecorView(), R.id.classnum, "班级数量：1");
    }
}
