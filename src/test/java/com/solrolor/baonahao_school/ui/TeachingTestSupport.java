package com.solrolor.baonahao_school.ui;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao.school.dao.Token;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.server.Store;
import com.solrolor.baonahao_school.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server around each test and a teacher signed in to one school (the session the
 * login leaves), with the school's classes, lessons and students stored as the back office keeps them.
 */
public abstract class TeachingTestSupport {

    protected StubServer server;
    protected String employeeId;
    protected String merchantId;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        Map<String, Object> member = store().insert("members", row("phone", "13800000031", "realname", "王老师"));
        Map<String, Object> merchant = store().insert("merchants", row("name", "学校", "short_name", "学校", "is_auth", "1"));
        Map<String, Object> employee = store().insert("employees", row("member_id", member.get("id"), "merchant_id", merchant.get("id"),
                "realname", "王老师", "type", "1", "role_type", "1"));
        employeeId = (String) employee.get("id");
        merchantId = (String) merchant.get("id");
        Map<String, Object> infos = store().issueToken((String) member.get("id"));
        Member m = new Member();
        m.setId((String) member.get("id"));
        UserSession.setMember(m);
        Merchant s = new Merchant();
        s.setId(merchantId);
        s.setName("学校");
        UserSession.setMerchant(s);
        Employee e = new Employee();
        e.setId(employeeId);
        e.setMerchant_id(merchantId);
        UserSession.setEmployee(e);
        Token t = new Token();
        t.setToken_key((String) infos.get("token_key"));
        t.setToken_val((String) infos.get("token_val"));
        UserSession.setToken(t);
    }

    @After
    public void stopServer() {
        // ButterKnife's click debounce is turned back on by a posted runnable; let it run.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected Store store() {
        return server.store();
    }

    protected static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return row;
    }

    protected static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A lesson of this teacher today in class "美术班" with two students, Li and Wang. */
    protected Map<String, Object> lessonWithStudents() {
        Map<String, Object> lesson = store().insert("lessons", row("merchant_id", merchantId, "goods_id", "g1", "goods_name", "美术班",
                "teacher_id", employeeId, "teacher_name", "王老师", "class_date", today(), "open_time", "09:00", "lesson_num", "3", "class_type", "1"));
        store().insert("students", row("goods_id", "g1", "student_name", "李明", "initial", "L"));
        store().insert("students", row("goods_id", "g1", "student_name", "王芳", "initial", "W"));
        return lesson;
    }

    /** The text view showing this text in the latest dialog (pickers and confirmations). */
    protected static TextView dialogButton(String text) {
        TextView found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no button " + text);
        return found;
    }

    protected static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next toast the app shows (ToastUtils shows it from a pool thread through the main looper). */
    protected String toast() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds, while the app's requests come back. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out; requests: " + server.received, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Waits until the list holds this many rows, then lays them out. */
    protected void rows(final RecyclerView list, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }
}
