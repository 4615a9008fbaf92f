/*
 * Lists the students of one homework in a RecyclerView, one HomeWorkStudentVH row per entry. Each
 * holder gets the type string from the constructor, and binding sets the holder's student entry
 * and then passes the context. setStudents swaps in a whole new list and redraws.
 */
package com.solrolor.baonahao_school.ui.homework.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkStudentListResponse;
import com.solrolor.baonahao_school.ui.homework.adapter.viewholder.HomeWorkStudentVH;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkStudentFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkStudentAdapter extends RecyclerView.Adapter {

    /**
     * Empty until setStudents runs. After that it is the caller's list object, not a copy.
     */
    List<GetHomeWorkStudentListResponse.Result.Data> students = new ArrayList<>();

    HomeWorkStudentFragment.StudentStatus listener;
    Context context;
    String type;

    public HomeWorkStudentAdapter(Context context, HomeWorkStudentFragment.StudentStatus listener,String type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStudentViewHolder(parent, viewType);
    }
    public HomeWorkStudentVH createStudentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_students, parent, false);
        // The constructor's type string is passed in as the holder's homeworkId argument.
        return new HomeWorkStudentVH(view,type);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is a single view type, so each holder here is a HomeWorkStudentVH and the cast
        // holds.
        bindStudentViewHolder((HomeWorkStudentVH) holder, position);
    }

    public void bindStudentViewHolder(HomeWorkStudentVH holder, int position) {
        holder.item = students.get(position);
        holder.attachContext(context);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public void setStudents(List<GetHomeWorkStudentListResponse.Result.Data> students) {
        // A null argument leaves the current list in place, but notifyDataSetChanged still fires.
        if (students != null) {
            this.students = students;
        }
        notifyDataSetChanged();
    }

}
