/*
 * Shows CRM contact rows whose holder class is chosen by the category key given at construction.
 * onCreateViewHolder inflates item_sub_crm, and createItemViewHolder compares type with each
 * category's typeKey in turn. It falls back to CrmsubFragViewHolder when none match. Binding
 * stores the item from the inherited items list on the holder and wires the phone view. A tap on
 * that view either shows a toast when the phone is empty or hands the item to the
 * ContactListPresenter's checkApplyState.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;
import com.solrolor.baonahao_school.ui.crm.category.AssignedToMeCategory;
import com.solrolor.baonahao_school.ui.crm.category.ClaimedByMeCategory;
import com.solrolor.baonahao_school.ui.crm.category.MyInvitationCategory;
import com.solrolor.baonahao_school.ui.crm.category.MyResourceCategory;
import com.solrolor.baonahao_school.ui.crm.category.MyTrialCategory;
import com.solrolor.baonahao_school.ui.crm.category.OverdueUncontactedCategory;
import com.solrolor.baonahao_school.ui.crm.category.RecycleSoonCategory;
import com.solrolor.baonahao_school.ui.crm.category.TodayBirthdayCategory;
import com.solrolor.baonahao_school.ui.crm.category.TodayContactCategory;
import com.solrolor.baonahao_school.ui.crm.category.TodayTrialCategory;
import com.solrolor.baonahao_school.ui.crm.category.UnassignedUncontactedCategory;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactListPresenter;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CrmSubAdapter extends BaseAdapter {


    /**
     * Category key compared with each category's typeKey in createItemViewHolder; it must be
     * non-null because equals is called on it.
     */
    String type;
    @Override
    protected void onBindItem(BaseViewHolder holder,    int position) {
        // The cast holds because createItemViewHolder returns only CrmsubFragViewHolder or types
        // assignable to it.
        bindItem((CrmsubFragViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public CrmSubAdapter(Context context, String type, ContactListPresenter listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    /**
     * Receives phone taps. It is called without a null check, so it must be non-null.
     */
    ContactListPresenter listener;

    protected void bindItem(final CrmsubFragViewHolder holder, int position) {
        ((BaseViewHolder) holder).item = items.get(position);
        // The item is stored on the holder before the listener is set, and the listener reads
        // holder.item at tap time. A recycled holder therefore acts on the item it was last bound
        // to.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty phone shows a toast and returns before the presenter is called.
                // The context given at construction must be an MvpView for this cast to hold.
                if(TextUtils.isEmpty(holder.item.phone)
                        || holder.item.phone.length() <= 0) {
                    ((MvpView) context).showToast("电话为空");
                    return;
                }

                listener.checkApplyState(holder.item);
            }
        });

    }

    // 按分类类型选择对应的 ViewHolder
    public CrmsubFragViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every category uses the same layout and the stored context; only the holder class
        // differs.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub_crm, parent, false);
        // The tests run in order and the first typeKey equal to type wins; an unknown type gets
        // the plain CrmsubFragViewHolder. For example, a type equal to RecycleSoonCategory.typeKey
        // fails the first two tests and yields a RecycleSoonViewHolder.
        return type.equals(UnassignedUncontactedCategory.typeKey) ? new UnassignedUncontactedCategory.UnassignedUncontactedViewHolder(view) :
                type.equals(AssignedToMeCategory.typeKey) ? new AssignedToMeCategory.AssignedToMeViewHolder(view) :
                        type.equals(RecycleSoonCategory.typeKey) ? new RecycleSoonCategory.RecycleSoonViewHolder(view) :
                                type.equals(TodayContactCategory.typeKey) ? new TodayContactCategory.TodayContactViewHolder(view) :
                                        type.equals(TodayBirthdayCategory.typeKey) ? new TodayBirthdayCategory.TodayBirthdayViewHolder(view) :
                                                type.equals(TodayTrialCategory.typeKey) ? new TodayTrialCategory.TodayTrialViewHolder(view) :
                                                        type.equals(MyTrialCategory.typeKey) ? new MyTrialCategory.MyTrialViewHolder(view) :
                                                                type.equals(MyInvitationCategory.typeKey) ? new MyInvitationCategory.MyInvitationViewHolder(view) :
                                                                        type.equals(ClaimedByMeCategory.typeKey) ? new ClaimedByMeCategory.ClaimedByMeViewHolder(view) :
                                                                                type.equals(OverdueUncontactedCategory.typeKey) ? new OverdueUncontactedCategory.OverdueUncontactedViewHolder(view) :
                                                                                        type.equals(MyResourceCategory.typeKey) ? new MyResourceCategory.MyResourceViewHolder(view) :
                                                                                                new CrmsubFragViewHolder(view)
                ;
    }
}
