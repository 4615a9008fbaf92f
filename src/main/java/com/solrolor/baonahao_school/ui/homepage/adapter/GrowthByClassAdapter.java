/*
 * Shows students grouped by class in a sectioned RecyclerView. Each ClassStudent is a section
 * whose header carries its goods_name and whose items are its student_list entries, shown with
 * name and avatar. SectionAdapter asks for the section and item counts and calls the create and
 * bind hooks. No section has a footer, so the footer hooks return null or do nothing. Student taps
 * go to an optional OnStudentClickListener with the student, its section index and its index
 * within that section.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.coding.qzy.baselibrary.widget.section.SectionAdapter;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.ClassNameViewHolder;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.NameAvatarViewHolder;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class GrowthByClassAdapter extends SectionAdapter<ClassNameViewHolder, NameAvatarViewHolder, RecyclerView.ViewHolder> {


    private LayoutInflater inflater;

    /**
     * May be null until setStudents or addStudents runs; getSectionCount treats null and empty
     * alike as zero sections.
     */
    public List<GrowthByClassListResponse.ResultBean.ClassStudent> students;

    private SparseBooleanArray checkedStates;

    private Context context;

    public void setStudents(List<GrowthByClassListResponse.ResultBean.ClassStudent> students) {
        // Replaces the list by reference and redraws every section.
        this.students = students;
        notifyDataSetChanged();
    }

    public GrowthByClassAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.checkedStates = new SparseBooleanArray();
    }

    @Override
    protected int getSectionCount() {
        return com.coding.qzy.baselibrary.utils.CollectionUtils.isEmpty(students) ? 0 : students.size();
    }

    @Override
    protected int getItemCountInSection(int section) {
        // Expects each section's student_list to be non-null; an empty list gives a section with
        // only a header.
        return students.get(section).student_list.size();
    }

    // Sections have no footer
    @Override
    protected boolean hasFooter(int section) {
        return false;
    }


    @Override
    protected ClassNameViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return new ClassNameViewHolder(inflater.inflate(R.layout.item_growbyclass_head, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns null because hasFooter reports no footer for any section.
        return null;
    }

    @Override
    protected NameAvatarViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new NameAvatarViewHolder(inflater.inflate(R.layout.item_growbyclass_item, parent, false));

    }

    @Override
    protected void bindFooter(RecyclerView.ViewHolder holder, int section) {

    }

    /**
     * Here position is the section index into students.
     */
    @Override
    protected void bindHeader(ClassNameViewHolder holder, int position) {
        holder.classNameView.setText(students.get(position).goods_name);
        // An empty student_list shows emptyView, and otherwise it is hidden, which also resets a
        // recycled header.
        if (com.coding.qzy.baselibrary.utils.CollectionUtils.isEmpty(students.get(position).student_list)) {
            holder.emptyView.setVisibility(View.VISIBLE);

        } else holder.emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void bindItem(NameAvatarViewHolder holder, final int groupPosition, final int childPosition) {

        // Looks up the student by section and by index within the section. For example,
        // groupPosition 1 and childPosition 2 give the third student of the second class.
        final GrowthByClassListResponse.ResultBean.ClassStudent.Student student = students.get(groupPosition).student_list.get(childPosition);
        holder.nameView.setText(student.name);
        ImageLoader2.load(context, student.avatar, holder.avatarView, ImageOptions.childOptions());

        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (studentClickListener != null) {
                    // The positions are captured at bind time, so they stay current only until the
                    // data changes and the row is rebound.
                    studentClickListener.onStudentClick(student, groupPosition, childPosition);
                }
            }
        });

    }

    public void addStudents(List<GrowthByClassListResponse.ResultBean.ClassStudent> list) {
        if (students == null)
            students = new ArrayList<>();
        // Appends the new sections after the existing ones, creating the list on first use; the
        // argument must not be null.
        students.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnStudentClickListener {
        void onStudentClick(GrowthByClassListResponse.ResultBean.ClassStudent.Student student, int groupPos, int childPos);
    }

    private OnStudentClickListener studentClickListener;

    public void setOnStudentClickListener(OnStudentClickListener onStudentClickListener) {
        this.studentClickListener = onStudentClickListener;
    }
}
