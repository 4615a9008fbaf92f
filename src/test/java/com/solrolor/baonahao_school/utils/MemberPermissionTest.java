/*
 * Runs the member permission check the base presenter uses and turns each result into a string for
 * the assertions. ask subscribes a PermissionBaseCallback whose listener records "granted",
 * "error" or "denied" with the status, then waits until an answer exists. The tests log in first
 * through loginAndOpen, because the check is made for the logged-in member and merchant. Accounts,
 * employee rows and permission rows are written straight into the stub store before each ask.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.baonahao_school.data.subscriber.PermissionBaseCallback;
import com.solrolor.baonahao_school.data.subscriber.PermissionListener;
import com.solrolor.baonahao_school.ui.EnterTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;

/**
 * The permission check the shared base presenter runs: asked of the server for the logged-in
 * member and merchant, answered as granted or denied.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPermissionTest extends EnterTestSupport {

    private List<String> ask(String columnId) throws Exception {
        // Filled from the callback thread and polled by waitFor, and only the first entry is
        // asserted.
        final List<String> answers = new ArrayList<>();
        MemberPermissionUtils.getMemberPermission(columnId).subscribe(new PermissionBaseCallback(new PermissionListener() {
            @Override
            public void onRequestError() {
                answers.add("error");
            }

            // The raw response is ignored, so only the verdict is recorded.
            @Override
            public void onPermissionResponse(GetMemberPermissionResponse response) {
            }

            @Override
            public void onHasPermission() {
                answers.add("granted");
            }

            @Override
            public void onNoPermission(int status) {
                answers.add("denied " + status);
            }
        }) {
            // onSubscribe is overridden to do nothing with the Disposable.
            @Override
            public void onSubscribe(Disposable d) {
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !answers.isEmpty();
            }
        });
        return answers;
    }

    @Test
    public void theOwnerIsGranted() throws Exception {
        // The owner gets the last account argument 1 and the staff member gets 0.
        account("13800000051", "abc12345", 1);
        loginAndOpen("13800000051", "abc12345");

        assertEquals("granted", ask("report").get(0));
    }

    @Test
    public void staffWithoutTheColumnIsDeniedUntilGranted() throws Exception {
        Map<String, Object> owner = account("13800000052", "abc12345", 1);
        Map<String, Object> staff = account("13800000053", "abc12345", 0);
        // The staff job must belong to the owner's merchant, so the owner's employee row supplies
        // its merchant_id.
        Map<String, Object> ownerJob = store().first("employees", "member_id", owner.get("id"));
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("member_id", staff.get("id"));
        job.put("merchant_id", ownerJob.get("merchant_id"));
        job.put("account", "13800000053");
        job.put("type", "2");
        job.put("role_type", "2");
        store().insert("employees", job);
        loginAndOpen("13800000053", "abc12345");

        // With no permissions row for the column, the staff member is refused with status 0.
        assertEquals("denied 0", ask("report").get(0));

        Map<String, Object> grant = new LinkedHashMap<>();
        grant.put("member_id", staff.get("id"));
        grant.put("merchant_id", ownerJob.get("merchant_id"));
        grant.put("column_id", "report");
        // A grant inserted after the first refusal is seen by the next ask, so the verdict is
        // fetched again on each call instead of being kept.
        store().insert("permissions", grant);
        assertEquals("granted", ask("report").get(0));
    }
}
