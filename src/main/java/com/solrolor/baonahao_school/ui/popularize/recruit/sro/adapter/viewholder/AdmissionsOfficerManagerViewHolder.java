/*
 * Fills one admissions officer row: the avatar, a name line, the clue and class contribution
 * counts, and a status label. Rows are reused, so every view is set on each call, and the status
 * label is set in both its visible and its gone branch.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.GetAdmissionsOfficerResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.baonahao_school.config.ImageOptions;

/**
 * <p/>
 * 招生专员管理出 viewholder
 */
public class AdmissionsOfficerManagerViewHolder extends BaseViewHolder<GetAdmissionsOfficerResponse.AdmissionsOfficerResult.AdmissionsOfficer> {

    @Bind(R.id.circleAvatar)
    ImageView circleAvatar;
    @Bind(R.id.nickNameAndPhone)
    TextView nickNameAndPhone;
    @Bind(R.id.clues)
    TextView clues;
    @Bind(R.id.signUpNumber)
    TextView signUpNumber;
    @Bind(R.id.sroStatus)
    TextView sroStatus;

    public AdmissionsOfficerManagerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(GetAdmissionsOfficerResponse.AdmissionsOfficerResult.AdmissionsOfficer item, int position) {
        // The avatar address is the current environment's image prefix joined directly with the
        // item's avatar path.
        ImageLoader2.load(itemView.getContext(), AppEnvironment.getCurrentConfig().getImageUrlPrefix() + item.getAvatar(), circleAvatar, ImageOptions.avatarOptions());
        // An empty nickname shows the phone alone. One fixed nickname gets a fixed label without
        // the phone, and any other nickname shows the nickname, a colon and the phone.
        if (TextUtils.isEmpty(item.getNickname())) {
            nickNameAndPhone.setText(item.getPhone());
        } else {
            if ("示例学堂".equals(item.getNickname())) {
                nickNameAndPhone.setText("示例学堂课程顾问");

            } else {
                nickNameAndPhone.setText(item.getNickname() + ": " + item.getPhone());
            }
        }
        // An empty count is shown as 0: my_clue "" gives 线索贡献0条, and "5" gives 线索贡献5条.
        clues.setText("线索贡献" + (TextUtils.isEmpty(item.getMy_clue()) ? "0" : item.getMy_clue()) + "条");
        signUpNumber.setText("班级贡献" + (TextUtils.isEmpty(item.getMy_pay()) ? "0" : item.getMy_pay()) + "名");
        // The id is stored as the tag so that code holding only this view can tell which officer
        // it belongs to.
        sroStatus.setTag(item.getId());
        // Only state 2 shows the label, and setOfficerState in the adapter changes this value.
        if (item.getState() == 2) {
            sroStatus.setVisibility(View.VISIBLE);
        } else {
            sroStatus.setVisibility(View.GONE);
        }
    }
}
