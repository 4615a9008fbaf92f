/*
 * Tests the course library used for fission recruiting. Most tests build on fissionMember and
 * openFissionLibrary from RecruitTestSupport, which give a member a complete profile and courses
 * priced 1000. Rows are read by binding them with the list's own adapter, and tabs and texts are
 * found by their shown text. Started screens are built with next, and their results are returned
 * with receiveResult. Profile gaps are checked both ways: a missing position or a missing channel
 * and city leads to Personal Information, and filling channel and city there lets the tile open
 * the new library.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.mine.activity.PersonalInformationActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.CourseLibraryActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.NewCourseLibraryActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.CourseKeChengNewFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.CourseTuiJianNewFragment;
import com.solrolor.baonahao_school.widget.ForbiddenDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitCourseLibraryTest extends RecruitTestSupport {

    @Test
    public void anOfficerWithAProfileBrowsesEveryMerchantsCourses() throws Exception {
        // The course belongs to another merchant with a type 1 commission of 12 and status 1. The
        // officer is not an employee there, yet the first row shows both the course and 12%.
        Map<String, Object> other = store().insert("merchants", row("name", "艺术学校"));
        store().insert("goods", row("merchant_id", other.get("id"), "goods_name", "少儿钢琴", "price", "1200"));
        store().insert("commissions", row("merchant_id", other.get("id"), "type", 1, "proportion", 12, "status", 1));
        Map<String, Object> officer = account("13800000071", "abc12345", 1);
        officer.put("channel_id", "c1");
        officer.put("channel_name", "渠道");
        officer.put("city_id", "110100");
        officer.put("city_name", "北京");
        loginAndOpen("13800000071", "abc12345");
        // The library is built directly, after login, so the session already holds the profile it
        // checks.
        CourseLibraryActivity library = Robolectric.buildActivity(CourseLibraryActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) library.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        assertTrue(holds(row(list, 0), "少儿钢琴"));
        assertTrue(holds(row(list, 0), "12%"));
    }

    @Test
    public void fromTheTileAMemberSearchesTheCoursesAndSharesOne() throws Exception {
        // The member's merchant offers two courses, so the course tab must list exactly 2 rows
        // before searching.
        final Activity library = openFissionLibrary("13800000075", "少儿钢琴", "少儿美术");
        View tabs = library.findViewById(R.id.fixedIndicatorView);
        final RecyclerView courses = (RecyclerView) page(library, CourseKeChengNewFragment.class).findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2;
            }
        });
        tapSeen(library.findViewById(R.id.searchList));
        // The request is only peeked, so next can still build the search screen from it, and the
        // result is returned against that same intent.
        Intent request = shadowOf(library).peekNextStartedActivity();
        Activity search = next(library);
        ((EditText) search.findViewById(R.id.searchContent)).setText("钢琴");
        search.findViewById(R.id.searchMessage).performClick();
        // Returning the search result narrows the list to the one course matching 钢琴 and puts the
        // term in the search view.
        shadowOf(library).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return courses.getAdapter().getItemCount() == 1 && holds(row(courses, 0), "少儿钢琴");
            }
        });
        assertEquals("钢琴", text(library.getWindow().getDecorView(), R.id.search));

        // Sharing through the wechat button in the popup stores one goods_shares row. The course
        // then shows on 我的推荐 with a 再次推荐 action.
        tapSeen(courses.getChildAt(0).findViewById(R.id.sharePlatform));
        tapSeen(shownPopup().findViewById(R.id.wechat));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().table("goods_shares").size() == 1;
            }
        });
        tapSeen(find(tabs, "我的推荐"));
        final View recommended = page(library, CourseTuiJianNewFragment.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(recommended, "少儿钢琴") != null && find(recommended, "再次推荐") != null;
            }
        });
        assertNotNull(find(tabs, "我的成果"));
    }

    @Test
    public void theCampusFilterIsConfirmedWithNothingChecked() throws Exception {
        Activity library = openFissionLibrary("13800000078", "少儿钢琴");
        // Confirming the campus filter with nothing ticked still returns RESULT_OK, with no xiaoqu
        // extra.
        tapSeen(library.findViewById(R.id.filterCondition));
        Activity filter = next(library);
        tapSeen(filter.findViewById(R.id.confirmFilter));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertNull(shadowOf(filter).getResultIntent().getStringExtra("xiaoqu"));
    }

    @Test
    public void aMemberWithoutAPositionIsAskedToCompleteTheProfile() throws Exception {
        // Removing the merchant's position leaves the profile incomplete. Opening the tile then
        // shows a popup whose commit button starts PersonalInformationActivity.
        fissionMember("13800000076");
        store().first("merchants", "id", merchantId).remove("position");
        Activity library = openTile(loginAndOpen("13800000076", "abc12345"), "裂变招生");
        View popup = shownPopup();
        assertNotNull(find(popup, "为了给您提供更适合课程\n请完善个人信息"));
        tapSeen(popup.findViewById(R.id.commit));
        assertEquals(PersonalInformationActivity.class.getName(), shadowOf(library).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChannelAndCitySetOnPersonalInformationLetTheMemberThrough() throws Exception {
        // This member has no channel or city, so the tile raises a ForbiddenDialog instead of the
        // library. The merchant has one channel, 地推, and two areas to choose from.
        member = account("13800000077", "abc12345", 1);
        merchantId = store().first("employees", "member_id", member.get("id")).get("merchant_id");
        store().insert("channels", row("merchant_id", merchantId, "channel_id", "c2", "name", "地推", "status", "1"));
        store().insert("areas", row("id", "110100", "name", "北京市"));
        store().insert("areas", row("id", "110101", "name", "东城区"));
        menu("course", "裂变招生");
        Activity main = loginAndOpen("13800000077", "abc12345");
        tap(main, "裂变招生");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof ForbiddenDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog gate = ShadowDialog.getLatestDialog();
        assertNotNull(find(gate.getWindow().getDecorView(), "为了给您提供更适合课程请完善个人信息"));
        tapSeen(gate.findViewById(R.id.right));
        Activity info = next(main);

        // the rows of Personal Information are the mine part's layout
        info.findViewById(R.id.personalResource).performClick();
        // Confirming the picker without changing it takes the first channel offered, the only
        // stored one, and the session must then hold 地推.
        tapSeen(shownPopup().findViewById(R.id.tv_sure));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "地推".equals(UserSession.getChannelName());
            }
        });
        info.findViewById(R.id.personalArea).performClick();
        // the first area offered: 北京市, 东城区
        tapSeen(shownPopup().findViewById(R.id.tv_sure));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "北京市".equals(UserSession.getCityName());
            }
        });
        // Choosing the area also writes the district to the member, not just the city to the
        // session.
        assertEquals("东城区", member.get("district_name"));
        // With channel and city now set, the same tile opens NewCourseLibraryActivity.
        assertEquals(NewCourseLibraryActivity.class, openTile(main, "裂变招生").getClass());
    }
}
