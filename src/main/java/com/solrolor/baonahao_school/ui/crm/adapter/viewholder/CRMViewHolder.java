package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.category.CrmCategory;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * Tile for one CRM category; tapping it calls the category's startList.
 */
public class CRMViewHolder extends BaseViewHolder<CrmCategory> {
@Bind(R.id.crm_module_img)
ImageView crmModuleImg;
    @Bind(R.id.crm_module_people)
    TextView crmModulePeople;
    @Bind(R.id.crm_module_title)
    TextView crmModuleTitle;


    public CRMViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        // getIconRes() is used as a drawable resource id, so it must return one.
        crmModuleImg.setImageResource(item.getIconRes());
        crmModulePeople.setText(item.getExtraInfo());
        // String.valueOf forces the text overload of setText, so an int title is never read as a
        // resource id.
        crmModuleTitle.setText(String.valueOf(item.getTitle()));
        // setFlags replaces all other paint flags, which is why anti-aliasing is set again next.
        crmModulePeople.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        crmModulePeople.getPaint().setAntiAlias(true);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.startList();
            }
        });
    }
}
