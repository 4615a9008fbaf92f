/*
 * Shows one parent contact of a clue, with each empty value shown as "未知". The fields are name,
 * relation, a masked phone number and WeChat. newInstance packs the parent, position, type and
 * clue id into arguments, onCreate restores them, and onViewCreated fills the views. Type 0 makes
 * the phone clickable for calling and shows the default-contact button, while types 1 and 2 hide
 * the button. The host must implement OnSelectDefaultListener: refreshData reports this fragment's
 * position to it, and the host can call markAsDefault or markAsNotDefault to flip is_main and
 * redraw the button.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.crm.presenter.SaveDefaultContactPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ReloadView;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;

/**
 * 线索家长信息
 */
public class CustomerInfoGuanxiFragment extends TitleBarFragment implements ReloadView {

    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.guanxi)
    TextView guanxi;

    @Bind(R.id.phone)
    TextView phone;

    @Bind(R.id.wechat)
    TextView wechat;

    @Bind(R.id.defaultContactPeople)
    TextView defaultContactPeople;

    /**
     * Deserialized from the "parent" argument; is_main is changed in place by the mark methods.
     */
    GetContactInfoResponse.Result.Data.Parent parent;

    String clueId;

    /**
     * Index passed back to the host in refreshData.
     */
    int position;
    /**
     * Chooses the layout mode in initViews: 0 is interactive, 1 and 2 hide the default button, and
     * any other value leaves both views as the layout defines them.
     */
    int type;

    /**
     * Set in onAttach and cleared in onDetach, so refreshData and the phone click must occur while
     * attached.
     */
    OnSelectDefaultListener listener;

    public static CustomerInfoGuanxiFragment newInstance(GetContactInfoResponse.Result.Data.Parent parent, String clueId, int position,int type) {

        CustomerInfoGuanxiFragment fragment = new CustomerInfoGuanxiFragment();
        Bundle args = new Bundle();
        args.putSerializable("parent", parent);
        args.putInt("pos",position);
        args.putInt("type", type);
        args.putString("clue_id", clueId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * newPresenter here only builds the SaveDefaultContactPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected SaveDefaultContactPresenter newPresenter() {
        return new SaveDefaultContactPresenter();
    }

    /**
     * Throws a RuntimeException at attach time when the host does not implement
     * OnSelectDefaultListener, instead of failing later at the first callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnSelectDefaultListener)){
            throw new RuntimeException(context.toString()+" 必须实现 OnSelectDefalut");
        }
        this.listener = (OnSelectDefaultListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Forwards this fragment's position to the host's onDefaultSelected.
     */
    @Override
    public void refreshData() {
        listener.onDefaultSelected(position);
    }

    /**
     * If called before the views are bound, the exception this causes in updateDefaultButton is
     * caught and logged.
     */
    public void markAsDefault(){
        parent.is_main = "1";
        updateDefaultButton();
    }

    public void markAsNotDefault(){
        parent.is_main = "2";
        updateDefaultButton();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_info_guanxi;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }


    /**
     * Reads parent without a null check, so the "parent" argument must have been supplied through
     * newInstance.
     */
    protected void initViews() {
        name.setText(TextUtils.isEmpty(parent.name) ? "未知" : parent.name);
        guanxi.setText(TextUtils.isEmpty(parent.relation) ? "未知" : parent.relation);
        // Only the displayed text goes through CommonUtils.maskString with 4 and 8; the click
        // handler still reads the unmasked number from parent.
        phone.setText(TextUtils.isEmpty(parent.phone) ? "未知" : CommonUtils.maskString(parent.phone,4,8));
        wechat.setText(TextUtils.isEmpty(parent.wechat) ? "未知" : parent.wechat);
        switch (type){
            case 0:
                phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the number from the field at click time; a null or empty number
                        // shows a toast instead of calling the host.
                        String phone = CustomerInfoGuanxiFragment.this.parent.phone;
                        if (phone == null || phone.length() <= 0){
                            showToast("电话为空");
                            return;
                        }
                        listener.onContactCall(parent);
                    }
                });
                updateDefaultButton();
                break;
            case 1:
            case 2:
                try{
                    defaultContactPeople.setVisibility(View.GONE);
                }catch (Exception e){

                }
                break;
        }
    }

    // is_main: "1" 为默认联系人，"2" 可设为默认联系人
    private void updateDefaultButton(){
        // Any exception, such as a null is_main or an unbound view, is logged and leaves the
        // button as it was; values other than "1" and "2" change nothing.
        try{
            if (parent.is_main.equals("2")){
                defaultContactPeople.setText("设为\n默认\n联系人");
                defaultContactPeople.setBackgroundColor(Color.parseColor("#50C65F"));
                defaultContactPeople.setTextColor(ContextCompat.getColor(getAppContext(),R.color.white));
                defaultContactPeople.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SaveDefaultContactPresenter)presenter).saveDefaultContact(parent.id, clueId);
                    }
                });
            }else{
                if (parent.is_main.equals("1")){
                    // Removes the listener so that tapping the current default contact does
                    // nothing.
                    defaultContactPeople.setOnClickListener(null);
                    defaultContactPeople.setText("默认\n联系人");
                    defaultContactPeople.setTextColor(ContextCompat.getColor(getAppContext(),R.color.colorc1c1c1));
                    defaultContactPeople.setBackgroundColor(Color.parseColor("#FAFAFA"));
                }
            }
        }catch (Exception e){
            LogUtils.log(new Object[]{"CustomerInfoGuanxiFragment 等待初始化"});
        }
    }


    /**
     * Restores the parent, position, clue id and type; without arguments they stay null or 0, and
     * type 0 selects the interactive mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parent = (GetContactInfoResponse.Result.Data.Parent) getArguments().getSerializable("parent");
            position = getArguments().getInt("pos");
            clueId = getArguments().getString("clue_id");
            type = getArguments().getInt("type");
        }
    }

    /**
     * onDefaultSelected receives the position from refreshData, and onContactCall receives the
     * parent after a tap on a non-empty phone number in type 0.
     */
    public interface OnSelectDefaultListener{
        void onDefaultSelected(int position);
        void onContactCall(GetContactInfoResponse.Result.Data.Parent parent);
    }
}
