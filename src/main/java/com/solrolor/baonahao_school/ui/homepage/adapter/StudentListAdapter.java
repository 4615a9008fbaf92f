/*
 * Backs a list of students with rows whose look and taps depend on which constructor built the
 * adapter: a remark-and-select mode, a rating mode with an optional multi-select, or a plain
 * roster that can dial a phone number and open a communication screen. Rows are grouped under
 * section headers taken from each student's avatar field, and a letter-to-first-position index is
 * built in static fields when the adapter is created. Taps write state straight into the
 * StudentInfo objects in the shared list and keep a running selectedCount, which goes to the
 * fragment listener through onDateSelected. Remark editing goes through one reused popup and one
 * reused dialog, each created on first use.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.ui.evaluate.activity.DianPingContentActivity;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;
import com.solrolor.baonahao_school.ui.homepage.activity.AddCommunicationActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.StudentListActivity;
import com.solrolor.baonahao_school.ui.homepage.fragment.StudentsFragment;
import com.solrolor.baonahao_school.widget.timetable.TimeTableAddBeiZhuPopupWindow;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.dialog.SelectDialog;
import com.solrolor.www.lib.widget.dialog.SelectPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The selectable and ratingMode flags are set by different constructors and getView checks
 * selectable first, so a row uses exactly one of three layouts: selectable, rating, or the plain
 * branch when neither is set.
 */
public class StudentListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<StudentInfo> students;
    /**
     * Static, so each new adapter replaces the index for every reader; it maps each distinct
     * avatar value to the position of its first run in the constructor's list.
     */
    public static HashMap<String, Integer> letterPositions;
    /**
     * Same length as the constructor's list; an entry holds the avatar value only where a new run
     * starts and is null elsewhere.
     */
    public static String[] sectionLetters;

    /**
     * Set only by the constructor that takes a count and listener; turns on the remark-and-select
     * row layout.
     */
    private boolean selectable = false;
    /**
     * Set only by the constructor that takes a type and course id; turns on the rating row layout.
     */
    private boolean ratingMode = false;
    private boolean showCommunication = false;
    /**
     * Running total changed by tap handlers and the bulk methods; it is not recounted from the
     * list, so it stays correct only if every change to selection goes through this class.
     */
    private int selectedCount;
    StudentsFragment.StudentDateListener listener;
    private String type;
    private String courseId;
    /**
     * Created on first use and then reused; showRemarkPopup rebinds its save listener each time so
     * the save goes to the student that was tapped.
     */
    TimeTableAddBeiZhuPopupWindow remarkPopup = null;
    SelectDialog<SelectModel> remarkDialog = null;
    /**
     * Only used in rating mode: while true, rows show a checkbox and a row tap does not open the
     * rating screen.
     */
    private boolean selectEnabled = false;
    /**
     * Passed to AddCommunicationActivity when the communicate button is tapped; it stays null
     * until setClassName is called.
     */
    public String className;

    /**
     * Swaps the list and redraws, but does not rebuild letterPositions or sectionLetters, which
     * still describe the list given to the constructor.
     */
    public void setStudents(List<StudentInfo> students) {
        this.students = students;
        notifyDataSetChanged();
    }


    /**
     * Builds the section index in one pass. Example: avatars A, A, B give letterPositions {A=0,
     * B=2} and sectionLetters [A, null, B].
     */
    public StudentListAdapter(Context context, List<StudentInfo> students) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.students = students;
        letterPositions = new HashMap<>();
        sectionLetters = new String[students.size()];
        // Record the first position of each section letter
        for (int i = 0; i < students.size(); i++) {
            String currentStr = students.get(i).avatar;
            // Position 0 is compared with a single space, so the first row always starts a section
            // unless its avatar is exactly that space; an avatar of null at position 0 or later
            // throws on equals.
            String previousStr = i >= 1 ? students.get(i - 1).avatar : " ";
            if (!previousStr.equals(currentStr)) {
                String name = students.get(i).avatar;
                letterPositions.put(name, i);
                sectionLetters[i] = name;
            }
        }
    }

    /**
     * Selectable mode. The caller's count becomes the starting selectedCount, and the listener
     * gets the full list at once through onStudentsUpdated.
     */
    public StudentListAdapter(Context context, List<StudentInfo> students, int selectedCount, StudentsFragment.StudentDateListener listener) {
        this(context, students);
        this.selectedCount = selectedCount;
        this.selectable = true;
        this.listener = listener;
        if (this.listener != null)
            this.listener.onStudentsUpdated(students);
    }

    /**
     * Rating mode starts with selectedCount at zero; type and courseId are passed on to
     * DianPingContentActivity when a row is tapped.
     */
    public StudentListAdapter(Context context, List<StudentInfo> students, String type, String courseId, StudentsFragment.StudentDateListener listener) {
        this(context, students);
        this.ratingMode = true;
        this.type = type;
        this.courseId = courseId;
        this.selectedCount = 0;
        this.listener = listener;
        if (this.listener != null)
            this.listener.onStudentsUpdated(students);
    }

    /**
     * Leaves both mode flags false, so rows use the plain branch; a type of "1" there enables the
     * phone and renewal fields.
     */
    public StudentListAdapter(Context context, List<StudentInfo> students, String type, boolean showCommunication) {
        this(context, students);
        this.type = type;
        this.showCommunication = showCommunication;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public int getCount() {
        return students.size();
    }

    @Override
    public Object getItem(int i) {
        return students.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        final StudentInfo student = students.get(i);
        ViewHolder holder;
        // Inflates and caches child views only when no recycled row is given; recycled rows reuse
        // the holder stored as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_student_list, null);
            holder.photoView = (ImageView) convertView.findViewById(R.id.studentPhoto);
            holder.stateView = (ImageView) convertView.findViewById(R.id.studentState);
            // Applied only when a row is inflated; rating-mode rows that have select enabled later
            // replace this background in the select branch.
            if(ratingMode){
                holder.stateView.setBackgroundResource(R.drawable.student_state_checkbox_select);
            }
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rtbProductRating);
            holder.nameView = (TextView) convertView.findViewById(R.id.studentName);
            holder.letterView = (TextView) convertView.findViewById(R.id.alpha);
            holder.warnInnerTextView = (TextView) convertView.findViewById(R.id.student_warn_show_inner_text);
            holder.statusView = (TextView) convertView.findViewById(R.id.status);
            holder.remarkView = (TextView) convertView.findViewById(R.id.studentBeizhu);
            holder.warnInnerLayout = (LinearLayout) convertView.findViewById(R.id.student_warn_show_inner);
            holder.warnLayout = (LinearLayout) convertView.findViewById(R.id.student_warn_show);
            holder.warnIconView = (ImageView) convertView.findViewById(R.id.student_warn_show_inner_icon);
            holder.phoneLayout = (LinearLayout)convertView.findViewById(R.id.student_phone);
            holder.timeView = (TextView)convertView.findViewById(R.id.time);
            holder.feeView = (TextView)convertView.findViewById(R.id.qianfei);
            holder.classView = (TextView)convertView.findViewById(R.id.banji);
            holder.renewView = (TextView) convertView.findViewById(R.id.xubao);
            holder.communicateView = (TextView)convertView.findViewById(R.id.goutong);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Loads the photo from getParentName and shows getPhone as the row's name.
        ImageLoader2.load(context, student.getParentName(), holder.photoView, ImageOptions.childOptions());
        holder.nameView.setText(student.getPhone());
        String currentStr = students.get(i).avatar;
        // Same header rule as the constructor: the letter shows only when this avatar differs from
        // the previous one, and is cleared otherwise because recycled rows may still hold an old
        // letter.
        String previousStr = i >= 1 ? students.get(i - 1).avatar : " ";
        // Listeners are set again on every bind because recycled rows keep the handler and the
        // captured student from their last position.
        holder.communicateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCommunicationActivity.start(context, student.gender, className, StudentListActivity.currentTitle, student.parentName, student.phone);
            }
        });
        if (!previousStr.equals(currentStr)) {
            holder.letterView.setText(currentStr);
        } else {
            holder.letterView.setText("");
        }
        if(showCommunication){
            holder.communicateView.setVisibility(View.VISIBLE);
        }else{
            holder.communicateView.setVisibility(View.GONE);
        }
        // In selectable mode, an address value of "2" marks a selected row and any other value
        // marks an unselected row; "3" is written when a row is deselected.
        if (selectable) {
            updateStatus(holder, student);
            holder.stateView.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(student.getStatus())){
                holder.phoneLayout.setVisibility(View.VISIBLE);
            }else{
                holder.phoneLayout.setVisibility(View.GONE);
            }
            holder.stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the selection. Example: with selectedCount 3, tapping a row whose
                    // address is "2" sets it to "3" and drops the count to 2, then the listener
                    // gets the new count and the list.
                    if (student.getAddress().equals("2")) {
                        student.setAddress("3");
                        v.setBackgroundResource(R.mipmap.student_unselect_hoshi);
                        selectedCount--;
                    } else {
                        student.setAddress("2");
                        v.setBackgroundResource(R.mipmap.student_select_hoshi);
                        selectedCount++;
                        // Selecting a row erases its remark, and the rebind below then shows the
                        // fixed label with the remark button disabled.
                        student.setNickname(null);
                    }
                    if (listener != null)
                        listener.onDateSelected(selectedCount, students);
                    // A full redraw is needed here because the remark button's color, text and
                    // click handler depend on the new state.
                    notifyDataSetChanged();
                }
            });
            // Selected rows get a grey remark button with the fixed label and no click handler;
            // unselected rows get a blue button that shows the remark, or the label when the
            // remark is null.
            if (student.getAddress().equals("2")) {
                holder.stateView.setBackgroundResource(R.mipmap.student_select_hoshi);
                holder.remarkView.setBackgroundResource(R.drawable.bg_grey_rect);
                holder.remarkView.setText("添加备注");
                // Clears any handler left on a recycled row so a selected row's remark button does
                // nothing.
                holder.remarkView.setOnClickListener(null);
            } else {
                holder.stateView.setBackgroundResource(R.mipmap.student_unselect_hoshi);
                holder.remarkView.setBackgroundResource(R.drawable.bg_blue_rect);
                if (student.getNickname() == null) {
                    holder.remarkView.setText("添加备注");
                } else {
                    holder.remarkView.setText(student.getNickname());
                }
                holder.remarkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no remark, the tap opens the text popup directly; with a remark, it
                        // opens the edit/delete dialog instead.
                        if (student.getNickname() == null) {
                            showRemarkPopup(v, student);
                        } else {
                            showRemarkDialog(v, student);
                        }
                    }
                });
            }

            holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only null is checked here; an empty number already hides phoneLayout above,
                    // so it cannot be tapped.
                    if(student.getStatus() == null){
                        ToastUtils.showToast("电话为空");
                    }else {
                        if (listener != null)
                            listener.onStudentSelected(student);
                    }
                }
            });
        } else if (ratingMode) {
            updateStatus(holder, student);
            holder.ratingBar.setVisibility(View.VISIBLE);
            // studentCode holds the star value as text; null or empty shows zero stars.
            if (student.studentCode != null && student.studentCode.length() > 0) {
                holder.ratingBar.setRating(Float.parseFloat(student.studentCode));
            } else {
                holder.ratingBar.setRating(0);
            }
            holder.stateView.setVisibility(View.GONE);
            // The handler is on the whole row, not one child, so any tap on the row reaches it.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!selectEnabled) {
                        // The boolean passed to DianPingContentActivity is true when there is no
                        // positive rating yet (missing, empty, or at most 0) and false when a
                        // positive rating exists.
                        if (student.studentCode != null && !student.studentCode.equals("") && Float.parseFloat(student.studentCode) > 0) {
                            DianPingContentActivity.startForSelf(context, student.className, student.gender, student.phone, type, courseId, false,20);
                        } else {
                            DianPingContentActivity.startForSelf(context, student.className, student.gender, student.phone, type, courseId, true,20);
                        }
                    }
                }
            });
            // Recycled rows do not have their checkbox handler cleared when select is off; the
            // checkbox is only hidden, so the old handler cannot be reached.
            if (selectEnabled) {
                holder.stateView.setVisibility(View.VISIBLE);
                holder.stateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (student.isSelected()) {
                            student.setSelected(false);
                            v.setBackgroundResource(R.mipmap.icon_select_unchecked);
                            selectedCount--;
                        } else {
                            student.setSelected(true);
                            v.setBackgroundResource(R.mipmap.icon_select_checked);
                            selectedCount++;
                        }
                        // There is no redraw after this toggle; the tapped view's background is
                        // changed in place, and the selected flag restores it on the next bind.
                        if (listener != null)
                            listener.onDateSelected(selectedCount, students);
                    }
                });

                if (student.selected) {
                    holder.stateView.setBackgroundResource(R.mipmap.icon_select_checked);
                } else {
                    holder.stateView.setBackgroundResource(R.mipmap.icon_select_unchecked);
                }
            }
        } else {
            // Only type "1" shows the phone, renewal, fee, time and class fields; for other types
            // these views keep whatever state the recycled row had.
            if("1".equals(type)) {
                if (TextUtils.isEmpty(student.getStatus())) {
                    holder.phoneLayout.setVisibility(View.GONE);
                } else {
                    holder.phoneLayout.setVisibility(View.VISIBLE);
                }
                // Only the two exact renewal tags get a colored badge; any other value, including
                // null, hides it.
                if ("未续报".equals(student.getTag())) {
                    holder.renewView.setText(student.getTag());
                    holder.renewView.setVisibility(View.VISIBLE);
                    holder.renewView.setBackgroundResource(R.drawable.icon_gundong_red);
                } else if ("已续报".equals(student.getTag())) {
                    holder.renewView.setText(student.getTag());
                    holder.renewView.setVisibility(View.VISIBLE);
                    holder.renewView.setBackgroundResource(R.drawable.icon_gundong_blue);
                } else {
                    holder.renewView.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(student.getIcon())) {
                    holder.feeView.setVisibility(View.GONE);
                } else {
                    holder.feeView.setVisibility(View.VISIBLE);
                    holder.feeView.setText(student.getIcon());
                }

                if (TextUtils.isEmpty(student.getLabel())) {
                    holder.timeView.setVisibility(View.GONE);
                } else {
                    holder.timeView.setVisibility(View.VISIBLE);
                    holder.timeView.setText("续费时间：" + student.getLabel());
                }

                if (TextUtils.isEmpty(student.getColor())) {
                    holder.classView.setVisibility(View.GONE);
                } else {
                    holder.classView.setVisibility(View.VISIBLE);
                    holder.classView.setText("续报班级：" + student.getColor());
                }
                // Opens the dialer with a tel: URI so the user confirms the call; the activity
                // comes from ActivityStack, not from the adapter's context.
                holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(student.getStatus() == null){
                            ToastUtils.showToast("电话为空");
                        }else {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + student.getStatus());
                            intent.setData(data);
                            ActivityStack.getCurrentActivity().startActivity(intent);
                        }
                    }
                });
            }
            // The plain branch always hides the checkbox and the warning area, whether or not
            // transferClass is set.
            holder.stateView.setVisibility(View.GONE);
            if (student.transferClass != null) {
                holder.warnLayout.setVisibility(View.GONE);
            } else {
                holder.warnLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * The cast needs the adapter's context to be an Activity. The popup starts with the student's
     * current remark, so editing from the dialog begins with the existing text.
     */
    private void showRemarkPopup(View v, final StudentInfo student) {
        if (remarkPopup == null) {
            remarkPopup = new TimeTableAddBeiZhuPopupWindow((Activity) context);
        }
        // Replaced on every call, so only the student from the latest call gets the saved remark.
        remarkPopup.setRemarkSaveListener(new TimeTableAddBeiZhuPopupWindow.RemarkSaveListener() {
            @Override
            public void onRemarkSaved(String remark) {
                // A null or empty save is ignored, so deleting a remark goes through the dialog
                // and not by saving blank text.
                if (remark == null || remark.equals(""))
                    return;
                student.setNickname(remark);
                notifyDataSetChanged();
            }
        });
        remarkPopup.setRemark(student.getNickname());
        remarkPopup.showAsDropDown(v);
    }

    /**
     * The dialog's items are built once; the listener is set again on each call so its choices act
     * on this anchor and student.
     */
    private void showRemarkDialog(final View anchor, final StudentInfo student) {
        if (remarkDialog == null) {
            List<SelectModel> models = new ArrayList<SelectModel>();
            SelectModel m1 = new SelectModel(0, "编辑备注");
            SelectModel m2 = new SelectModel(1, "删除备注");
            models.add(m1);
            models.add(m2);
            remarkDialog = new SelectDialog.Builder<SelectModel>(context)
                    .setModels(models)
                    .setItemColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setItemTextSize(14)
                    .setCancelTextSize(14)
                    .setTitle("备注")
                    .build();
        }
        remarkDialog.setListener(new SelectPopupWindow.SelectListener() {
            @Override
            public void onCancel(View v) {
            }

            @Override
            public void onItemSelected(View v, SelectModel model) {
                // Id 0 reopens the text popup with the current remark; id 1 sets the remark to
                // null, which brings back the fixed label on the next bind.
                if (model.getId() == 0) {
                    showRemarkPopup(anchor, student);
                } else if (model.getId() == 1) {
                    student.setNickname(null);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onAction(View v, int action) {

            }
        });
        remarkDialog.show(anchor);
    }

    /**
     * Shared by the selectable and rating branches: remark "1" shows a green badge, "2" a grey
     * badge, and any other value or null hides it.
     */
    private void updateStatus(ViewHolder holder, StudentInfo student) {
        if (student.getRemark() != null) {
            if (student.getRemark().equals("1")) {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setBackgroundResource(R.drawable.student_status_green);
                holder.statusView.setText("调入");
            } else if (student.getRemark().equals("2")) {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setBackgroundResource(R.drawable.student_status_grey);
                holder.statusView.setText("调出");
            } else {
                holder.statusView.setVisibility(View.GONE);
            }
        } else {
            holder.statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Marks every row selected for selectable mode by setting the address to "2"; it does not
     * erase remarks the way a single tap does.
     */
    public void selectAllStatus() {
        for (StudentInfo student : students) {
            student.setAddress("2");
        }
        // selectedCount is only set to the list size when a listener exists; with no listener the
        // count is left as it was.
        if (listener != null) {
            selectedCount = students.size();
            listener.onDateSelected(students.size(), students);
        }
        notifyDataSetChanged();
    }

    /**
     * Rating-mode version of select-all: it sets the selected flag instead of the address, with
     * the same listener-gated count update.
     */
    public void checkAll() {
        for (StudentInfo student : students) {
            student.setSelected(true);
        }
        if (listener != null) {
            selectedCount = students.size();
            listener.onDateSelected(students.size(), students);
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps in the given list and clears every selected flag, but leaves selectedCount unchanged;
     * exitSelectMode resets it to zero.
     */
    public void enterSelectMode(List<StudentInfo> students) {
        this.students = students;
        selectEnabled = true;
        for (StudentInfo student : this.students) {
            student.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps the list first so exitSelectMode clears the flags on the new students, not the old
     * ones.
     */
    public void setStudentsAndExitSelectMode(List<StudentInfo> students) {
        this.students = students;
        exitSelectMode();
    }

    /**
     * Turns off rating-mode selection, resets the count to zero and clears every selected flag,
     * all before redrawing.
     */
    public void exitSelectMode() {
        selectEnabled = false;
        selectedCount = 0;
        for (StudentInfo student : students) {
            student.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the child views found once per inflated row; getView stores it as the row's tag so
     * recycled rows skip findViewById.
     */
    final static class ViewHolder {
        ImageView photoView;
        ImageView stateView;
        RatingBar ratingBar;
        TextView nameView;
        TextView letterView;
        TextView warnInnerTextView;
        TextView statusView;
        TextView remarkView;
        TextView timeView;
        TextView classView;
        TextView communicateView;


        LinearLayout warnInnerLayout, warnLayout;
        LinearLayout phoneLayout;
        ImageView warnIconView;
        TextView feeView;
        TextView renewView;

    }

}
