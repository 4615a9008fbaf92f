/*
 * Dialog holding a wheel view of campuses whose cancel and ok views share one click handler; ok
 * reports selectedCampus to a registered CampusSelectListener.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.result.CampusTeachpointData;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.WheelView;

public class CampusDialog extends Dialog{

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        // Dismissing before the switch closes the dialog for both buttons, so cancel needs no
        // action of its own.
        this.dismiss();
        switch (view.getId()) {
            case R.id.cancel:
                
                break;

            case R.id.ok:
                // With no listener registered, ok only closes the dialog.
                if(listener!=null){
                    listener.onCampusSelected(selectedCampus);
                }
                break;
        }
    }

    private CampusSelectListener listener;

    private CampusTeachpointData selectedCampus;
    
    public interface CampusSelectListener{
        void onCampusSelected(CampusTeachpointData campus);
    }

    @Bind(R.id.associateCampus)
    WheelView campusView;

    public CampusDialog(Context context) {
        super(context);
    }
}
