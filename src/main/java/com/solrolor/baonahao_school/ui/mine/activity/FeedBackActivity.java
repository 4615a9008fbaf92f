/*
 * Collects free-text feedback. A commit with empty text is rejected with a toast; otherwise the
 * text goes to FeedbackPresenter. The presenter's refresh callback shows a success toast and
 * closes the screen, so a successful submit leaves the form.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.view.LoadingView;
import com.solrolor.baonahao_school.ui.mine.presenter.FeedbackPresenter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements LoadingView {

    @Bind(R.id.content)
    EditText content;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected FeedbackPresenter newPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        super.initViews();
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The colour is set once text exists and is not restored when the text is cleared
                // again.
                if (s.length() > 0) {
                    content.setTextColor(getResources().getColor(R.color.color222222));
                }
            }
        });
    }

    /**
     * The view binder wires only the commit view to this method, so the default branch never does
     * anything.
     */
    @OnClick(R.id.commit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // Only a truly empty field is rejected; text made only of spaces is submitted.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    ToastUtils.showToast("意见反馈不能为空");
                } else {
                    ((FeedbackPresenter) presenter).submitFeedback(content.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        ToastUtils.showToast("提交意见反馈成功");
        finish();
    }
}
