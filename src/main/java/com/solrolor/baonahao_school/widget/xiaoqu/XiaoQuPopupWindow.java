package com.solrolor.baonahao_school.widget.xiaoqu;

import com.solrolor.baonahao_school.event.type.MenuRefreshEvent;
import com.solrolor.www.lib.tools.bus.EventBus;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Campus (校区) picker shown over the home and BI pages. The chosen campus is kept for the whole
 * app: the report screens read its ids through the static getters; null means all campuses.
 */
public class XiaoQuPopupWindow extends PopupWindow {

    private static AwardDataLoadedResponse.ResultBean.AssociateCampus selectedCampus;

    private final List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses;
    private OnPopupActionListener onPopupActionListener;

    public interface OnPopupActionListener {
        void onAction();
    }

    public XiaoQuPopupWindow(Context context, List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses) {
        super(new ListView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.campuses = campuses != null ? campuses : new ArrayList<AwardDataLoadedResponse.ResultBean.AssociateCampus>();
        List<String> names = new ArrayList<>();
        for (AwardDataLoadedResponse.ResultBean.AssociateCampus campus : this.campuses) {
            names.add(campus.getName());
        }
        ListView list = (ListView) getContentView();
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedCampus(XiaoQuPopupWindow.this.campuses.get(position));
                // the workbench reloads its header and menu for the chosen campus
                EventBus.post(new MenuRefreshEvent());
                if (onPopupActionListener != null) {
                    onPopupActionListener.onAction();
                }
                dismiss();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void setOnPopupActionListener(OnPopupActionListener listener) {
        this.onPopupActionListener = listener;
    }

    /**
     * Closes the popup; with notify the listener hears of it as after a choice.
     */
    public void dismissPopup(boolean notify) {
        dismiss();
        if (notify && onPopupActionListener != null) {
            onPopupActionListener.onAction();
        }
    }

    public void close(boolean notify) {
        dismissPopup(notify);
    }

    public static AwardDataLoadedResponse.ResultBean.AssociateCampus getSelectedCampus() {
        return selectedCampus;
    }

    public static void setSelectedCampus(AwardDataLoadedResponse.ResultBean.AssociateCampus campus) {
        selectedCampus = campus;
    }

    /**
     * Id of the chosen campus, null for all campuses.
     */
    public static String getSelectedCampusId() {
        return selectedCampus != null ? selectedCampus.id : null;
    }

    public static String getSelectedMerchantId() {
        return selectedCampus != null ? selectedCampus.merchant_id : null;
    }

    public static String getSelectedEmployeeId() {
        return selectedCampus != null ? selectedCampus.employee_id : null;
    }

    // The report screens ask for the chosen campus id under these names as well.
    public static String getSelectedXiaoQu() { return getSelectedCampusId(); }
    public static String getXiaoQuId() { return getSelectedCampusId(); }
    public static String getCampusId() { return getSelectedCampusId(); }
    public static String getCurrentCampus() { return getSelectedCampusId(); }
}
