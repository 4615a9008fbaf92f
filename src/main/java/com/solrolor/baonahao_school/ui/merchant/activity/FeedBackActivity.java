/*
 * Feedback form. Emoji are stripped from the input as it is typed, and submit either refuses empty
 * text or sends it to FeedBackPresenter. On the presenter's success callback the screen shows a
 * notice view, then closes two seconds later through a handler post.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.presenter.FeedBackPresenter;
import com.solrolor.baonahao_school.ui.merchant.view.FeedBackView;
import com.solrolor.baonahao_school.utils.StringUtils;

public class FeedBackActivity extends BaseActivity implements FeedBackView {

    @Bind(R.id.feedback) TextView feedback;
    @Bind(R.id.content) EditText content;

    @Override protected BasePresenter createPresenterInstance() {
        return newPresenter();
    }

    protected FeedBackPresenter newPresenter() {
        return new FeedBackPresenter();
    }

    @OnClick({ R.id.feedback_submit })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_submit:
                // Only an empty string is refused; text made only of spaces is still sent.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    TipToast.shortTip("意见反馈不能为空");
                } else {
                    ((FeedBackPresenter) presenter).submitFeedback(content.getText().toString());
                }
                break;
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override protected void initViews() {
        super.initViews();

        content.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setText below fires this watcher again with the stripped text. setText also
                // moves the cursor to the start, so the code puts it back at the end.
                if (StringUtils.isHavingEmojiCount(charSequence.toString()) > 0) {
                    // The local name shadows the field, which is why the widget is reached as
                    // FeedBackActivity.this.content.
                    String content = charSequence.toString().replaceAll(StringUtils.getUnicodeStr(), "");

                    FeedBackActivity.this.content.setText(content);

                    int selEndIndex = content.length();
                    FeedBackActivity.this.content.setSelection(selEndIndex);
                    FeedBackActivity.this.content.invalidate();
                }
            }

            @Override public void afterTextChanged(Editable mEditable) {

            }
        });
    }

    @Override public void onFeedbackSubmitted() {
        TipToast.shortTip("提交意见反馈成功");

        feedback.setVisibility(View.VISIBLE);
        // finish runs 2000 ms later, so the notice stays on screen for two seconds.
        uiHandler.postDelayed(
                new Runnable() {
                    @Override public void run() {
                        finish();
                    }
                }, 2000L
        );
    }

    /**
     * The handler is created along with the activity, so its posts run on the looper of the thread
     * that built the activity.
     */
    private Handler uiHandler = new Handler();
}
