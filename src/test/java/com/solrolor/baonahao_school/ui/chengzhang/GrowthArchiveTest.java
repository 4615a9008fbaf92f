/*
 * Exercises the growth-archive and body-assessment screens reached from home tiles, whose web
 * pages run in a BridgeWebView. Each test seeds rows in the store, registers the menu tile, logs
 * in and opens the tile. tapRow follows a list row to the screen it starts. page invokes
 * BridgeWebView's private dispatch by reflection, standing in for the web page calling a native
 * handler. post opens the send form, attaches a gallery picture, types the text and waits for the
 * form to finish. Posted records are then read from the store, and assertServed fetches the first
 * image URL and compares it with the stored upload.
 */
package com.solrolor.baonahao_school.ui.chengzhang;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.components.receivers.AudioMp3RecoderService3;
import com.solrolor.baonahao_school.ui.chengzhang.activity.BodyAssesmentDetailActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.BodyAssesmentEditActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.ChengZhangDetailActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.ChengZhangDocActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.GrowthDocActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.ChengZhangStudentListActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.SendChengZhangActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.SendGrowthActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;
import com.solrolor.baonahao_school.ui.homepage.activity.RecordGrowthActivity;
import com.solrolor.baonahao_school.ui.homepage.fragment.RecordGrowthByStudentFragment;
import com.solrolor.baonahao_school.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrowthArchiveTest extends HomeTileSupport {

    /** Logged in with an archive student Li Ming (clue c1); the growth archive tile tapped. */
    private ChengZhangStudentListActivity archiveStudents() throws Exception {
        account("13800000091", "abc12345", 1);
        Map<String, Object> student = new LinkedHashMap<>();
        // The archive student is tied to the first employee row and carries clue c1, which the
        // page URL must later show.
        student.put("employee_id", store().table("employees").get(0).get("id"));
        student.put("clue_id", "c1");
        student.put("student_name", "李明");
        student.put("initial", "L");
        store().insert("archive_students", student);
        // Registers the tile under growthArchives with the label that openTile looks up.
        menu("growthArchives", "成长档案");
        return (ChengZhangStudentListActivity) openTile(loginAndOpen("13800000091", "abc12345"), "成长档案");
    }

    /** Taps the row showing this text and builds the screen it starts. */
    static Activity tapRow(final Activity screen, final String text) throws Exception {
        // The text is waited for and found, then the walk climbs to the nearest ancestor with a
        // click listener, so the tap reaches the row's handler rather than the label.
        waitText(screen.getWindow().getDecorView(), text);
        View row = find(screen.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return next(screen);
    }

    static BridgeWebView web(Activity screen) {
        // The container's first child is taken as the page's BridgeWebView; any other first child
        // throws ClassCastException.
        return (BridgeWebView) ((ViewGroup) screen.findViewById(R.id.container)).getChildAt(0);
    }

    /** The page calls the screen's native handler of that name. */
    static void page(Activity screen, String handler, String data) throws Exception {
        // dispatch is private, so it is looked up and opened by reflection. It is called with the
        // handler name, the JSON data and an empty third argument.
        Method dispatch = BridgeWebView.class.getDeclaredMethod("dispatch", String.class, String.class, String.class);
        dispatch.setAccessible(true);
        dispatch.invoke(web(screen), handler, data, "");
    }

    @Test
    public void aPickedStudentsArchiveOpensForTheirClue() throws Exception {
        Activity doc = tapRow(archiveStudents(), "李明");
        assertEquals(ChengZhangDocActivity.class, doc.getClass());
        // The clue c1 set on the archive student must reach the archive page's URL.
        assertTrue(shadowOf(web(doc)).getLastLoadedUrl().contains("clue_id=c1"));
        // the page opens a record of the archive
        page(doc, "toCZDetail", "{\"id\":\"r1\"}");
        Activity detail = next(doc);
        String url = shadowOf(web(detail)).getLastLoadedUrl();
        // The record id r1 sent through toCZDetail must appear as id=r1 on the courseDetails page;
        // the URL is the failure message.
        assertTrue(url, url.contains("courseDetails") && url.contains("id=r1"));
    }

    @Test
    public void aGrowthRecordIsPostedToThePickedStudentWithItsImage() throws Exception {
        ChengZhangDocActivity doc = (ChengZhangDocActivity) tapRow(archiveStudents(), "李明");
        post(doc, SendChengZhangActivity.class, R.id.tvContent, "今天学会了画猫");
        // The first growth_records row must carry the student's clue, the typed text and an image
        // that is actually served.
        Map<String, Object> record = store().first("growth_records");
        assertEquals("c1", record.get("clue_id"));
        assertEquals("今天学会了画猫", record.get("content"));
        assertServed(record.get("imgs"));
    }

    /** Opens the form (of the expected screen) from the title bar's image, attaches a picture, types the text and sends it until the form closes. */
    private static void post(Activity from, Class<? extends Activity> expected, int textId, String text) throws Exception {
        // Storage, camera and recording permissions are granted before the form opens, so its
        // requests find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        from.findViewById(R.id.tbRightImg).performClick();
        final Activity form = next(from);
        assertEquals(expected, form.getClass());
        attachPicture(form);
        ((EditText) form.findViewById(textId)).setText(text);
        form.findViewById(R.id.tvSend).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The send counts as done once the form finishes itself; a form that stays open
                // fails the wait.
                return form.isFinishing();
            }
        });
    }

    /** The media grid's 添加 tile, tapped once it is on screen, then 从相册选择 and a picture picked in the gallery. */
    private static void attachPicture(final Activity send) throws Exception {
        // The gallery request from openAlbum is passed to albumAnswers.
        albumAnswers(send, openAlbum(send));
    }

    /** The media grid's 添加 tile, tapped once it is on screen, then 从相册选择: the gallery's request. */
    private static Intent openAlbum(final Activity send) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View add = send.findViewById(R.id.momentsSendimageAdd);
                // The add tile must be shown with a non-zero size before the tap, so the wait ends
                // only after the grid has been laid out.
                return add != null && add.isShown() && add.getWidth() > 0 && add.getHeight() > 0;
            }
        });
        View add = send.findViewById(R.id.momentsSendimageAdd);
        assertNotNull(find(add, "添加"));
        add.performClick();
        // The newest popup is the picker the add tile opened, and its 从相册选择 entry starts the
        // gallery for a result.
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择").performClick();
        // If no gallery was started for a result, the shadow gives null and reading .intent throws
        // NullPointerException.
        return shadowOf(send).getNextStartedActivityForResult().intent;
    }

    /** The recorder service the voice view binds (Robolectric binds no real service by itself). */
    private static void bindRecorderService() {
        Application app = RuntimeEnvironment.getApplication();
        // A real service instance is created, and its onBind(null) binder is registered for that
        // component, so a bindService call for AudioMp3RecoderService3 connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioMp3RecoderService3.class),
                Robolectric.buildService(AudioMp3RecoderService3.class).create().get().onBind(null));
    }

    /** The first of these image URLs serves the uploaded object. */
    private void assertServed(Object imgs) throws Exception {
        // String.valueOf turns the first list element into the URL. Every byte read from it must
        // equal the bytes of the first stored oss_objects row. readAllBytes needs Java 9 or later,
        // and try-with-resources closes the stream.
        String url = String.valueOf(((List<?>) imgs).get(0));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals((byte[]) store().first("oss_objects").get("bytes"), in.readAllBytes());
        }
    }

    @Test
    public void aRecordWithoutTextIsNotSent() throws Exception {
        ChengZhangDocActivity doc = (ChengZhangDocActivity) tapRow(archiveStudents(), "李明");
        doc.findViewById(R.id.tbRightImg).performClick();
        Activity send = next(doc);
        // Resetting right before the tap means only a toast from this send can satisfy the wait.
        ShadowToast.reset();
        send.findViewById(R.id.tvSend).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The empty send must leave growth_records without any row.
        assertTrue(store().table("growth_records").isEmpty());
    }

    /** Record growth as the growth setting "2" opens it: the teacher's class 美术班 with Wang Fang. */
    private RecordGrowthActivity recordGrowth() throws Exception {
        account("13800000092", "abc12345", 1);
        Map<String, Object> lesson = new LinkedHashMap<>();
        lesson.put("teacher_id", store().table("employees").get(0).get("id"));
        lesson.put("goods_id", "g1");
        lesson.put("goods_name", "美术班");
        store().insert("lessons", lesson);
        Map<String, Object> student = new LinkedHashMap<>();
        // The lesson and the student share goods_id g1, which ties the student to the teacher's
        // class.
        student.put("goods_id", "g1");
        student.put("student_name", "王芳");
        student.put("initial", "W");
        store().insert("students", student);
        menu("growthArchives", "成长档案");
        Activity main = loginAndOpen("13800000092", "abc12345");
        // The setting is made after login and before the tile is tapped.
        PreferenceStore.setUserPassOutSix("2");
        return (RecordGrowthActivity) openTile(main, "成长档案");
    }

    /** Wang Fang's archive, picked in her class. */
    private GrowthDocActivity studentArchive() throws Exception {
        return (GrowthDocActivity) tapRow(recordGrowth(), "王芳");
    }

    @Test
    public void aStudentPickedByLetterOpensTheirArchive() throws Exception {
        RecordGrowthActivity record = recordGrowth();
        Fragment byStudent = null;
        // Picks the RecordGrowthByStudentFragment among the activity's fragments; if none is
        // present, byStudent stays null and getView throws.
        for (Fragment page : record.getSupportFragmentManager().getFragments()) {
            if (page instanceof RecordGrowthByStudentFragment) byStudent = page;
        }
        final View list = byStudent.getView();
        waitText(list, "王芳");
        View row = find(list, "王芳");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        String url = shadowOf(web(next(record))).getLastLoadedUrl();
        // The clue sent to the page is the student row's own id, e.g. id 5 gives clue_id=5.
        assertTrue(url, url.contains("clue_id=" + store().first("students").get("id")));
    }

    @Test
    public void aRecordWithTextAndImageIsPostedFromTheStudentsArchive() throws Exception {
        GrowthDocActivity doc = studentArchive();
        bindRecorderService();
        post(doc, SendGrowthActivity.class, R.id.tvContent, "会写自己的名字了");
        Map<String, Object> record = store().first("growth_records");
        // Here too the record's clue is the student row's id.
        assertEquals(store().first("students").get("id"), record.get("clue_id"));
        assertEquals("会写自己的名字了", record.get("content"));
        assertServed(record.get("imgs"));
    }

    @Test
    public void onceAVideoIsAddedTheGalleryOffersPicturesOnly() throws Exception {
        GrowthDocActivity doc = studentArchive();
        bindRecorderService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        doc.findViewById(R.id.tbRightImg).performClick();
        Activity send = next(doc);
        // deleteOnExit removes the temporary .mp4 when the JVM exits.
        File video = File.createTempFile("picked", ".mp4");
        video.deleteOnExit();
        shadowOf(send).receiveResult(openAlbum(send), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals("image/*", openAlbum(send).getType());
    }

    @Test
    public void aDeletedRecordTakesTheTeacherBackToTheArchive() throws Exception {
        GrowthDocActivity doc = studentArchive();
        page(doc, "toCZDetail", "{\"id\":\"r1\"}");
        ChengZhangDetailActivity detail = (ChengZhangDetailActivity) next(doc);
        // The detail screen must offer the 删除 control before the page reports the deletion.
        assertNotNull(find(detail.getWindow().getDecorView(), "删除"));
        // the page deletes the record, then asks to go back
        page(detail, "goBack", "");
        // goBack must finish the detail screen with RESULT_OK.
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void anAssessmentToWriteIsListedViewedAndWritten() throws Exception {
        account("13800000093", "abc12345", 1);
        Map<String, Object> assessment = new LinkedHashMap<>();
        assessment.put("employee_id", store().table("employees").get(0).get("id"));
        assessment.put("clue_id", "c1");
        assessment.put("student_name", "李明");
        // The assessment has status "2", and the URL must then carry isAssessed=false together
        // with the assessment's id.
        assessment.put("status", "2");
        store().insert("assessments", assessment);
        menu("bodyAssessment", "体态评估");
        Activity list = openTile(loginAndOpen("13800000093", "abc12345"), "体态评估");
        BodyAssesmentDetailActivity detail = (BodyAssesmentDetailActivity) tapRow(list, "李明");
        String url = shadowOf(web(detail)).getLastLoadedUrl();
        assertTrue(url, url.contains("assess_id=" + assessment.get("id")) && url.contains("isAssessed=false"));
        post(detail, BodyAssesmentEditActivity.class, R.id.content, "站姿端正");
        // These checks read the very map that was inserted, so they pass only if posting updated
        // that object: its status becomes "1" and it gains the content and the image.
        assertEquals("1", assessment.get("status"));
        assertEquals("站姿端正", assessment.get("content"));
        assertServed(assessment.get("imgs"));
    }
}
