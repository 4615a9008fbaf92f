/*
 * Shared base for the login and register screens. It holds the input fields bound by id, applies
 * the length limits from InputLimits, wires the forgot-password link and requires the host to
 * implement OnInteractionListener. onAttach stores the host as listener and onDetach clears it, so
 * lazyLoad, which pushes the subclass's background resource to the host, works only while the
 * screen is attached. Subclasses supply setupViews, which runs after the shared setup, and
 * getBackgroundRes.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.enter.activity.ForgetPwdActivity;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.XAutoCompleteEditText;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 * 登陆界面和注册界面的基类（提供的公共View和Presenter）
 */
public abstract class BaseLoginRegisterFragment<V extends MvpView, P extends BasePresenterDecorator<V>> extends TitleBarActivity<V, P> {

    @Bind(R.id.phone)
    protected XAutoCompleteEditText phone;
    @Bind(R.id.verifyCode)
    protected XEditText verifyCode;
    @Bind(R.id.verifyCodeSender)
    protected SecondsView verifyCodeSender;
    @Bind(R.id.verifyModule)
    protected LinearLayout verifyModule;
    @Bind(R.id.password)
    protected XEditText password;
    @Bind(R.id.passwordModule)
    protected LinearLayout passwordModule;
    @Bind(R.id.btn_logon_register)
    protected Button btnLogonRegister;
    @Bind(R.id.loginType)
    protected TextView loginType;
    @Bind(R.id.btn_other)
    protected TextView btn_other;
    @Bind(R.id.passwordWangle)
    protected TextView passwordWangle;
   @Bind(R.id.titleName)
    TextView titleName;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once with a RuntimeException when the host lacks the listener interface,
        // instead of failing at the first listener call.
        if (!(context instanceof OnInteractionListener)) {
            throw new RuntimeException(context.toString() + " 必须实现 OnBaseInteractionListener");
        }
        listener = (OnInteractionListener) context;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // listener is dereferenced without a null check, so this relies on onAttach having run
        // first.
        listener.setBackgroundRes(getBackgroundRes());
    }

    @Override
    protected void initViews() {
        // Applies the shared length limits and the forgot-password link first, then runs the
        // subclass setup in setupViews.
        phone.setPattern(InputLimits.phoneNumberLength);
        verifyCode.setPattern(InputLimits.verifyCodeMaxLength);
        password.setPattern(InputLimits.passwordMaxLength);
        passwordWangle.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens ForgetPwdActivity from the host activity.
                ActivityNavigator.getInstance().navigate(getHostActivity(), ForgetPwdActivity.class);
            }
        });
        setupViews();
    }



    /**
     * Callbacks the host implements: take the screen's background drawable and switch modes by an
     * integer.
     */
    public interface OnInteractionListener {
        void setBackgroundRes(@DrawableRes int resId);

        void switchMode(int mode);
    }
    /**
     * Set in onAttach and null after onDetach; lazyLoad and subclass click handlers call it
     * without checking.
     */
    protected OnInteractionListener listener;

    /**
     * Per-screen setup hook, called last in initViews.
     */
    protected abstract void setupViews();

    /**
     * Drawable resource that lazyLoad hands to the host.
     */
    protected abstract int getBackgroundRes();
}
