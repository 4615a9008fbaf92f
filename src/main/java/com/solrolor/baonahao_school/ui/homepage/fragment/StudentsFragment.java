/*
 * Shows a letter-indexed list of students in one of several modes, chosen by the factory method
 * that built the fragment: class roster, card picking, lesson or comment. onCreate reads the mode
 * flags and the matching server list from the arguments. initViews then flattens the grouped
 * server data into StudentInfo rows, builds a StudentListAdapter with the constructor for that
 * mode, and wires up the ListView and the letter sidebar. Later data arrives through loadStudents
 * or showComments, which rebuild the rows and hand them to the same adapter. In card mode, a tap
 * asks for confirmation before the student goes to SelectionCache.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.CommentStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.StudentsAttendanceActivity;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.evaluate.activity.DianPingStudentActivity;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;
import com.solrolor.baonahao_school.ui.homepage.activity.StudentListActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.StudentListAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.CommentStudentPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.CommentStudentView;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkStudentSelectActivity;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.baonahao_school.widget.LetterListView;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudentsFragment extends TitleBarFragment
        implements AdapterView.OnItemClickListener, CommentStudentView
{
    /**
     * Filled by the generated ViewBinder from fragment_students; they are null before binding and
     * after unbind.
     */
    @Bind(R.id.lvlist) ListView lvlist;
    @Bind(R.id.ltlvlist) LetterListView ltlvlist;
    @Bind(R.id.tvLetter) TextView tvLetter;
    private StudentListAdapter adapter;
    /**
     * Only the list matching the mode is read from the arguments; the others stay null.
     */
    private List<GetClassStudentsResponse.Result.Data> students;
    private List<GetLessonStudentListResponse.Result.StudentList> lessonStudents;
    private List<CommentStudentListResponse.Result.Data> commentStudents;
    private List<CommentStudentListResponse.Result.Data> commentStudentsNoEvaluate;
    /**
     * Rows currently given to the adapter, rebuilt from scratch on each load; onItemClick uses the
     * list position as an index into it.
     */
    List<StudentInfo> studentList;
    Handler handler;
    HideLetterTask hideLetterTask;
    /**
     * Mode flags are set once in onCreate from the arguments.
     */
    public boolean touchMode;
    public boolean selectCard;
    public boolean translate;
    public boolean commentMode;
    public String classType;
    public String openDate;
    private String filterText;
    private ConfirmDialog confirmDialog;
    // position of the item the card dialog was last opened for
    private int selectedPosition;
    /**
     * Filled only in comment mode from the no-evaluate list, and handed to the adapter when select
     * mode starts.
     */
    List<StudentInfo> unevaluatedStudents;
    /**
     * The count passed to newLessonInstance; it is 0 for every other factory.
     */
    public int studentCount;
    private StudentDateListener dateListener;

    /**
     * The list is stored as Serializable, so a list type that does not implement it throws
     * ClassCastException here.
     */
    public static StudentsFragment newInstance(List<GetClassStudentsResponse.Result.Data> data)
    {
        StudentsFragment fragment = new StudentsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("students", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * mode becomes SELECT_CARD, which makes taps open the confirm dialog; type becomes TRANSLATE,
     * which only the roster adapter receives.
     */
    public static StudentsFragment newCardInstance(List<GetClassStudentsResponse.Result.Data> data,
                                                   boolean mode, String classType, boolean type)
    {
        StudentsFragment fragment = new StudentsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("students", (Serializable) data);
        bundle.putBoolean("SELECT_CARD", mode);
        bundle.putBoolean("TRANSLATE", type);
        bundle.putString("class_type", classType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Setting touch makes onCreate read the list as lesson students and makes initViews build the
     * lesson adapter with count.
     */
    public static StudentsFragment newLessonInstance(List<GetLessonStudentListResponse.Result.StudentList> data,
                                                     int count)
    {
        StudentsFragment fragment = new StudentsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("students", (Serializable) data);
        bundle.putInt("count", count);
        bundle.putBoolean("touch", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Setting pingjia selects comment mode; buildCommentList turns the first list into visible
     * rows and the second into unevaluatedStudents.
     */
    public static StudentsFragment newCommentInstance(List<CommentStudentListResponse.Result.Data> students,
                                                      List<CommentStudentListResponse.Result.Data> studentsNoEvaluate,
                                                      String classType, String openDate)
    {
        StudentsFragment fragment = new StudentsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentStudentList", (Serializable) students);
        bundle.putSerializable("commentStudentListNoEvaluate", (Serializable) studentsNoEvaluate);
        bundle.putBoolean("pingjia", true);
        bundle.putString("class_type", classType);
        bundle.putString("open_date", openDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments every flag stays false and no list is read.
        final Bundle bundle = getArguments();
        if (bundle != null)
        {
            commentMode = bundle.getBoolean("pingjia", false);
            touchMode = bundle.getBoolean("touch", false);
            classType = bundle.getString("class_type");
            openDate = bundle.getString("open_date");
            selectCard = bundle.getBoolean("SELECT_CARD");
            translate = bundle.getBoolean("TRANSLATE");
            if (selectCard)
            {
            }
            // Comment mode is checked first, so a bundle with both pingjia and touch is treated as
            // comment mode.
            if (commentMode)
            {
                commentStudents = (List<CommentStudentListResponse.Result.Data>) bundle.getSerializable("commentStudentList");
                commentStudentsNoEvaluate = (List<CommentStudentListResponse.Result.Data>) bundle.getSerializable("commentStudentListNoEvaluate");
            }
            else if (touchMode)
            {
                lessonStudents = (List<GetLessonStudentListResponse.Result.StudentList>) bundle.getSerializable("students");
            }
            else
            {
                students = (List<GetClassStudentsResponse.Result.Data>) bundle.getSerializable("students");
            }
            studentCount = bundle.getInt("count",0);
        }
    }

    @Override protected int getLayoutId()
    {
        return R.layout.fragment_students;
    }

    protected CommentStudentPresenter newPresenter()
    {
        return new CommentStudentPresenter();
    }

    @Override protected BasePresenter createPresenter()
    {
        return newPresenter();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // initViews needs the bound views, so it runs here and not in onCreate.
        initViews();
    }

    /**
     * Only takes effect if called before onViewCreated: initViews hands filterText to the adapter
     * once, and later calls do not reach it.
     */
    public void setFilterText(String filterText)
    {
        this.filterText = filterText;
    }

    @Override public void onAttach(Context context)
    {
        super.onAttach(context);
        // A host that implements StudentDateListener is kept for the adapter. The three listed
        // activities must implement it and fail fast if they don't, while any other host simply
        // leaves the listener null.
        if (context instanceof StudentDateListener){
            dateListener = (StudentDateListener) context;
        } else if (context instanceof StudentsAttendanceActivity
                || context instanceof DianPingStudentActivity
                ||context instanceof HomeWorkStudentSelectActivity)
        {
            throw new RuntimeException(context.toString() + " 必须实现 OnStudentDateListener");
        }
    }

    @Override public void onDetach()
    {
        super.onDetach();
        // Dropped so the fragment holds no reference to a detached host.
        dateListener = null;
    }

    @Override public void selectAllStudents()
    {
        // These select-mode calls are ignored until initViews has created the adapter.
        if (adapter != null)
        {
            adapter.selectAllStatus();
        }
    }

    @Override public void checkAllStudents()
    {
        if (adapter != null)
        {
            adapter.checkAll();
        }
    }

    @Override public void enterSelectMode()
    {
        if (adapter != null)
        {
            // Select mode works on the unevaluated students; exitSelectMode puts the full visible
            // list back.
            adapter.enterSelectMode(unevaluatedStudents);
        }
    }

    @Override public void exitSelectMode()
    {
        if (adapter != null)
        {
            adapter.setStudentsAndExitSelectMode(studentList);
        }
    }

    @Override
    public void showComments(List<CommentStudentListResponse.Result.Data> data, List<CommentStudentListResponse.Result.Data> noEvaluates)
    {
        // Replaces both comment lists and rebuilds the rows. The adapter must already exist, and
        // both lists must be non-null because buildCommentList iterates over each.
        commentStudents = data;
        commentStudentsNoEvaluate = noEvaluates;
        unevaluatedStudents = new ArrayList<>();
        studentList = new ArrayList<>();
        buildCommentList();
        adapter.setStudents(studentList);
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
    {
        // Taps do nothing unless the fragment was made in card mode.
        if (selectCard)
        {
            // Stored in a field because the dialog and its listener are built once and reused, so
            // the listener reads the latest tap: tap row 2, then row 5, and confirming sends row
            // 5.
            selectedPosition = position;
            if (confirmDialog == null)
            {
                confirmDialog = new ConfirmDialog.ConfirmDialogBuilder()
                        .setContext(getHostActivity())
                        .setMessage("是否发送此名片")
                        .setCancelText("否")
                        .setConfirmText("是")
                        .setListener(new ConfirmDialog.ConfirmDialogListener2()
                        {
                            @Override public void onRightClick(DialogInterface dialog)
                            {
                                // Requires the host to be a StudentListActivity. Its title text is
                                // stored as the enroll date before the student goes to
                                // SelectionCache and ImActivityHelper.finishAll is called.
                                StudentInfo studentInfo = studentList.get(selectedPosition);
                                studentInfo.setEnrollDate(((StudentListActivity) getHostActivity()).getTitleText());
                                SelectionCache.setCallback(studentInfo);
                                ImActivityHelper.finishAll();
                                dialog.dismiss();

                            }
                        })
                        .build();
            }
            confirmDialog.show();
        }
    }

    public void loadStudents(List<GetClassStudentsResponse.Result.Data> data)
    {
        // Null data yields an empty list instead of keeping the old rows; the adapter must already
        // exist.
        studentList = new ArrayList<>();
        if (data != null)
        {
            addClassStudents(data);
        }
        adapter.setStudents(studentList);
    }

    /**
     * Walks both comment lists, each grouped under a sort_type, and turns every student into one
     * StudentInfo that carries its group's sort_type as avatar. Evaluated students go to
     * studentList and the rest to unevaluatedStudents. Server fields land in setters by a fixed
     * pairing, e.g. student_name in phone and score in student code, so readers must use the
     * matching getters.
     */
    private void buildCommentList()
    {
        for (CommentStudentListResponse.Result.Data item : commentStudents)
        {
            // Groups with no student_list add no rows.
            if (item.student_list != null)
            {
                for (CommentStudentListResponse.Result.Data.StudentList studentList : item.student_list)
                {
                    StudentInfo studentInfo = new StudentInfo();
                    studentInfo.setParentName(studentList.avatar);
                    studentInfo.setAvatar(item.sort_type);
                    studentInfo.setPhone(studentList.student_name);
                    studentInfo.setGender(studentList.student_id);
                    studentInfo.setStudentNo(studentList.order_id);
                    studentInfo.setClassName(studentList.lesson_id);
                    studentInfo.setStudentCode(studentList.score);
                    this.studentList.add(studentInfo);
                }
            }
        }
        for (CommentStudentListResponse.Result.Data item : commentStudentsNoEvaluate)
        {
            if (item.student_list != null)
            {
                for (CommentStudentListResponse.Result.Data.StudentList studentList : item.student_list)
                {
                    StudentInfo studentInfo = new StudentInfo();
                    studentInfo.setParentName(studentList.avatar);
                    studentInfo.setAvatar(item.sort_type);
                    studentInfo.setPhone(studentList.student_name);
                    studentInfo.setGender(studentList.student_id);
                    studentInfo.setStudentNo(studentList.order_id);
                    studentInfo.setClassName(studentList.lesson_id);
                    studentInfo.setStudentCode(studentList.score);
                    this.unevaluatedStudents.add(studentInfo);
                }
            }
        }
    }

    private void initViews()
    {
        // Resets both row lists, fills them for the current mode, then creates the adapter and
        // wires the list and sidebar.
        handler = new Handler();
        hideLetterTask = new HideLetterTask();
        studentList = new ArrayList<>();
        unevaluatedStudents = new ArrayList<>();
        if (commentMode)
        {
            buildCommentList();
        }
        else if (touchMode)
        {
            // Lesson mode flattens each sort_type group the same way, also copying attendance id,
            // status, type and usable_atte.
            for (GetLessonStudentListResponse.Result.StudentList item : lessonStudents)
            {
                if (item.student_list != null)
                {
                    for (GetLessonStudentListResponse.Result.StudentList.Student student : item.student_list)
                    {
                        StudentInfo studentInfo = new StudentInfo();
                        studentInfo.setParentName(student.avatar);
                        studentInfo.setAvatar(item.sort_type);
                        studentInfo.setPhone(student.student_name);
                        studentInfo.setParentPhone(student.attendance_id);
                        studentInfo.setGender(student.student_id);
                        studentInfo.setAddress(student.status);
                        studentInfo.setRemark(student.type);
                        studentInfo.setBirthday(student.usable_atte);
                        studentInfo.setGraduateDate(UserSession.getMerchantId());
                        // Every lesson student starts checked; graduateDate carries the merchant
                        // id from UserSession.
                        studentInfo.setChecked(true);
                        studentInfo.setStatus(student.phone_num);
                        studentList.add(studentInfo);
                    }
                }
            }
        }
        else
        {
            addClassStudents(students);
        }
        // touchMode is checked first here. The lesson adapter gets studentCount and the listener,
        // the comment adapter gets class type, open date and the listener, and the roster adapter
        // gets class type and translate but no listener.
        if (touchMode)
        {
            adapter = new StudentListAdapter(getHostActivity(), studentList, studentCount,dateListener);
        }
        else if (commentMode)
        {
            adapter = new StudentListAdapter(getHostActivity(), studentList, classType, openDate,dateListener);
        }
        else
        {
            adapter = new StudentListAdapter(getHostActivity(), studentList, classType, translate);
        }
        adapter.setClassName(filterText);
        lvlist.setAdapter(adapter);
        lvlist.setOnItemClickListener(this);
        ltlvlist.setOnTouchingLetterChangedListener(new LetterListView.LetterChangeListener()
        {
            @Override public void onLetterChanged(String s)
            {
                try
                {
                    // letterPositions maps a letter to a row position, and letters with no entry
                    // do nothing. For example, if B maps to 4, touching B scrolls to row 4 and
                    // shows sectionLetters[4].
                    if (adapter.letterPositions.get(s) != null)
                    {
                        final int position = adapter.letterPositions.get(s);
                        lvlist.setSelection(position);
                        tvLetter.setText(adapter.sectionLetters[position]);
                        tvLetter.setVisibility(View.VISIBLE);
                        // Removing the pending hide first restarts the timer, so the letter stays
                        // shown while touches continue and hides 1500 ms after the last change.
                        handler.removeCallbacks(hideLetterTask);
                        handler.postDelayed(hideLetterTask, 1500);
                    }
                }
                catch (Exception e)
                {

                }
            }
        });
    }

    /**
     * Roster flattening, which also copies transfer and re-signup fields. It appends to
     * studentList, so callers reset that list first.
     */
    private void addClassStudents(List<GetClassStudentsResponse.Result.Data> data)
    {
        for (GetClassStudentsResponse.Result.Data item : data)
        {
            if (item.student_list != null)
            {
                for (GetClassStudentsResponse.Result.Data.StudentList student : item.student_list)
                {
                    StudentInfo studentInfo = new StudentInfo();
                    studentInfo.setParentName(student.avatar);
                    studentInfo.setAvatar(item.sort_type);
                    studentInfo.setPhone(student.student_name);
                    studentInfo.setGender(student.student_id);
                    studentInfo.setAddress(student.statusX);
                    studentInfo.setTransferClass(student.is_transfer_class);
                    studentInfo.setGraduateDate(UserSession.getMerchantId());
                    studentInfo.setIcon(student.resignup_debt);
                    studentInfo.setColor(student.resignup_goods);
                    studentInfo.setTag(student.resignup_status);
                    studentInfo.setLabel(student.resignup_time);
                    studentInfo.setStatus(student.phone_num);
                    studentList.add(studentInfo);
                }
            }
        }
    }

    private class HideLetterTask implements Runnable
    {
        @Override public void run()
        {
            // The task runs 1500 ms after posting, by which time the views may be unbound and
            // tvLetter null.
            if (tvLetter != null)
            {
                tvLetter.setVisibility(View.GONE);
            }
        }
    }
    /**
     * The host activity implements this, and it is passed to the adapter in lesson and comment
     * modes.
     */
    public interface StudentDateListener
    {
        void onStudentsUpdated(List<StudentInfo> students);

        void onDateSelected(int position,List<StudentInfo> students);

        void onStudentSelected(StudentInfo students);
    }
}
