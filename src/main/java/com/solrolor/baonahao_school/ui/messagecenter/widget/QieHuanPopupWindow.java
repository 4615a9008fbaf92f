/*
 * Popup that lists message data items in a RecyclerView through a QieHuanAdapter that shares the
 * message-center presenter. The constructor stores the messages and presenter, then fills the
 * list. The popup always opens centred over a half-dimmed window, and dismissing it restores the
 * window's alpha.
 */
package com.solrolor.baonahao_school.ui.messagecenter.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse;
import com.solrolor.baonahao_school.ui.messagecenter.adapter.QieHuanAdapter;
import com.solrolor.baonahao_school.ui.messagecenter.presenter.MessageCenterPresenter;
import com.solrolor.www.lib.tools.DisplayUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.util.List;

public class QieHuanPopupWindow extends BasePopupWindow implements View.OnClickListener {
    List<GetMessageListResponse.Result.PushCourse.Data> messages;
    MessageCenterPresenter presenter;
    QieHuanAdapter adapter;
    @Bind(R.id.messageQieHuan)
    RecyclerView messageQieHuan;

    public QieHuanPopupWindow(Activity activity,
                              List<GetMessageListResponse.Result.PushCourse.Data> messages,
                              MessageCenterPresenter presenter) {
        super(activity);
        this.messages = messages;
        this.presenter = presenter;
        // createContentView dereferences messageQieHuan, which initViews binds, so it has to run
        // after the content view is bound and after messages and presenter are assigned; the
        // adapter also receives this popup.
        createContentView();
    }

    @Override
    protected int computeWidth() {
        // The width leaves 120dp of the screen uncovered: a 1080px-wide screen at density 3 gives
        // 1080 - 360 = 720px.
        return DisplayUtils.getScreenWidth() - DisplayUtils.dip2px((Context) activity, 120);
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_message_qiehuan;
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void createContentView() {
        adapter = new QieHuanAdapter(activity, presenter, this);
        messageQieHuan.setLayoutManager(new LinearLayoutManager(activity));
        messageQieHuan.setAdapter(adapter);
        adapter.addItems(messages);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The gravity argument is ignored and CENTER is used; the dimming set here is undone by
        // the dismiss listener that onPopupReady installs.
        DisplayUtils.setBackgroundAlpha(activity, 0.5f);
        super.showAtLocation(parent, Gravity.CENTER, x, y);
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.resetBackgroundAlpha(activity);
            }
        });
        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
    }
}
