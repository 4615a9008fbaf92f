/*
 * Displays one student who can be picked for a make-up lesson and lets the user toggle that pick.
 * attachContext fills the avatar, name, class and lesson texts and the alpha label from
 * getCharacter, draws the selection icon from item.status, and installs a tap handler on
 * studentState. The tap flips status on the data object itself, redraws the icon and tells the
 * adapter's StudentStateListener, so the selection stays with the student when the row is rebound.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpStudentResponse;
import com.solrolor.baonahao_school.ui.timetable.adapter.BuKeStudentAdapter.StudentStateListener;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class BuKeStudentViewHolder extends BaseViewHolder<GetMakeUpStudentResponse.Result.Data.StudentList> {

    @Bind(R.id.alpha)
    TextView alpha;
    @Bind(R.id.studentState)
    ImageView studentState;
    @Bind(R.id.studentPhoto)
    ImageView studentPhoto;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.class_name)
    TextView className;
    @Bind(R.id.keci)
    TextView keci;

    StudentStateListener listener;

    public BuKeStudentViewHolder(View rootView, StudentStateListener listener) {
        super(rootView);
        this.listener = listener;
    }


    /**
     * Static, so the adapter can inflate the row before any holder exists.
     */
    public static int getLayoutId() {
        return R.layout.item_buke_student_list;
    }

    @Override
    public void attachContext(final Context context) {
        ImageLoader2.load(context, item.avatar, studentPhoto, ImageOptions.teacherOptions());
        name.setText(item.student_name);
        className.setText("班级名称：" + item.goods_name);
        keci.setText(item.lesson);
        alpha.setText(item.getCharacter());
        updateStateIcon(studentState, item.status);
        // Each bind replaces the previous click listener; the handler reads the holder's item
        // field at tap time, so it acts on whichever student is bound then.
        studentState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: status false becomes true, the select icon is drawn and onSelected is
                // called; a second tap reverses all three.
                item.status = !item.status;
                // v is studentState, the view this listener is attached to.
                updateStateIcon(v, item.status);
                if (listener != null) {
                    if (item.status) {
                        listener.onSelected();
                    } else {
                        listener.onUnselected();
                    }
                }

            }
        });

    }

    /**
     * Sets the background rather than the image source, so the icon fills the view's background.
     */
    private void updateStateIcon(View view, boolean select) {
        if (select) {
            view.setBackgroundResource(R.mipmap.student_select_hoshi);
        } else {
            view.setBackgroundResource(R.mipmap.student_unselect_hoshi);
        }
    }

}
