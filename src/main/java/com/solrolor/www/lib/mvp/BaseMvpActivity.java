/*
 * Base activity for MVP screens. onCreate builds a presenter through the overridable factory and
 * attaches the activity to it as its view. It then applies window options read from the class's
 * CloseStatusBar, HideKeyboard and StatusBarColor annotations, sets the layout, binds ButterKnife
 * views and calls initViews. After that the lifecycle drives the presenter: loadData on each
 * resume, refreshData on each pause, and onDestroy before teardown. Toasts and the loading dialog
 * go through ToastUtils and LoadingDialogUtils, delayed tasks are posted on the main handler
 * tagged with this activity, and a touch outside a focused EditText can close the soft keyboard.
 */
package com.solrolor.www.lib.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.HandlerUtils;
import com.solrolor.www.lib.tools.LoadingDialogUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.annotation.CloseStatusBar;
import com.solrolor.www.lib.tools.annotation.HideKeyboard;
import com.solrolor.www.lib.tools.annotation.StatusBarColor;

public abstract class BaseMvpActivity<V extends MvpView, P extends BasePresenter<V>> extends AppCompatActivity implements
		MvpView
{
	/**
	 * 标记是否触摸软键盘外区域收起软键盘
	 */
	protected boolean hideKeyboardOnTouch = false;

	protected P presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The presenter is attached before setContentView and ButterKnife.bind, so bound views do
		// not exist yet when attachView runs. createPresenter returns null unless overridden,
		// which is why every later presenter call is null-checked.
		presenter = createPresenter();
		if (presenter != null)
			presenter.attachView((V)this);

		if (getClass().isAnnotationPresent(CloseStatusBar.class))
		{
			//去掉Activity上面的状态栏
			if(((CloseStatusBar) getClass().getAnnotation(CloseStatusBar.class)).value()) {
				// The full-screen flag and StatusBarUtils.hideStatusBar are applied only when the
				// annotation's value is true; a false value leaves the status bar as it is.
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				StatusBarUtils.hideStatusBar(getHostActivity());
			}
		}
		if (getClass().isAnnotationPresent(HideKeyboard.class))
		{
			// Without the annotation the flag stays false, and dispatchTouchEvent then passes
			// every event straight through.
			hideKeyboardOnTouch = ((HideKeyboard) getClass().getAnnotation(HideKeyboard.class)).value();
		}

		// StatusBarColor only colours the status bar; hiding it is left to CloseStatusBar.
		if (getClass().isAnnotationPresent(StatusBarColor.class))
		{
			// The colour is set only when StatusBarUtils.isSupported(this, true) reports support;
			// otherwise the annotation has no effect.
			if (StatusBarUtils.isSupported(this, true))//检测VIEW支持
			{
				StatusBarUtils.setColor(this,((StatusBarColor) getClass().getAnnotation(StatusBarColor.class)).value());
			}
		}

		// The window options above come before setContentView. ButterKnife.bind needs the inflated
		// layout, and initViews runs last so subclasses find their bound fields already set.
		setContentView(getLayoutId());
		ButterKnife.bind(this);
		initViews();
	}

	protected abstract int getLayoutId();

	/**
	 * 初始化Views
	 */
	protected abstract void initViews();

	protected P createPresenter()
	{
		// The cast is unchecked, so a presenter of the wrong type is not caught here; it fails
		// later, where it is used as P.
		return (P) createPresenterInstance();
	}

	/**
	 * The presenter factory under the name the older screens override; createPresenter hands on to it
	 * unless a subclass overrides createPresenter itself.
	 */
	protected BasePresenter createPresenterInstance()
	{
		return null;
	}

	/**
	 * 获取当前activity
	 */
	@Override
	public Activity getHostActivity()
	{
		return this;
	}

	@Override
	public void showToast(String msg)
	{
		ToastUtils.showToast(msg);
	}

	@Override
	public void showToast(int msgRes)
	{
		ToastUtils.showToastRes(msgRes);
	}

	@Override
	public void showLoadingDialog()
	{
		LoadingDialogUtils.show(this.getHostActivity());
	}

	/**
	 * The loading dialog under the name the list screens' views declare.
	 */
	@Override
	public void showLoading()
	{
		showLoadingDialog();
	}

	/**
	 * Shows a loading dialog with a tip of message.
	 */
	@Override
	public void showLoadingMessage(int msgRes)
	{
		LoadingDialogUtils.showWithMessageRes(this.getHostActivity(), msgRes);
	}

	@Override
	public void showLoadingMessage(String msg)
	{
		LoadingDialogUtils.showWithMessage(this.getHostActivity(), msg);
	}

	/**
	 * Hide the loading dialog.
	 */
	@Override
	public void hideLoading()
	{
		LoadingDialogUtils.dismiss();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// This runs on every resume, including the first one right after onCreate, so loadData
		// must tolerate being called repeatedly.
		if (presenter != null)
			presenter.loadData();
	}

	@Override
	protected void onPause()
	{
		// refreshData is called before super.onPause, while the activity is still in its resumed
		// state.
		if (presenter != null)
			presenter.refreshData();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		if (presenter != null)
		{
			presenter.onDestroy();
		}

		// Passing this activity as the token removes only messages posted with that token, which
		// are the tasks queued by postDelayed.
		getHandler().removeCallbacksAndMessages(this);
		ButterKnife.unbind(this);

		LoadingDialogUtils.dismissAndRelease();
		
		// The presenter is cleared after its own onDestroy, so any lifecycle callback that runs
		// afterwards skips it.
		presenter = null;
		super.onDestroy();
	}

	protected final Handler getHandler()
	{
		return HandlerUtils.getMainHandler();
	}

	/**
	 * 在UI线程中延迟执行指定任务
	 *
	 * @param runnable    指定任务
	 * @param delayMillis 延迟时间
	 */
	protected final void postDelayed(final Runnable runnable, long delayMillis)
	{
		// Tasks are tagged with this activity and dropped in onDestroy.
		getHandler().postAtTime(new Runnable()
		{
			@Override
			public void run()
			{
				runnable.run();
			}
		}, this, SystemClock.uptimeMillis() + delayMillis);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// When keyboard hiding is off, touches use the normal Activity dispatch.
		if (!hideKeyboardOnTouch)
		{
			return super.dispatchTouchEvent(ev);
		}

		// Only ACTION_DOWN checks the focused view. The keyboard is hidden before the event
		// reaches the views, so the touched view still receives the touch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			//获取当前获得焦点的View
			View view = getCurrentFocus();
			if (shouldHideKeyboard(view, ev))
			{
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
				if (inputMethodManager != null)
					inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
			}
			return super.dispatchTouchEvent(ev);
		}

		// Every other action goes to the window first and falls back to onTouchEvent when no view
		// consumes it.
		if (getWindow().superDispatchTouchEvent(ev))
		{
			return true;
		}
		return onTouchEvent(ev);
	}

	/**
	 * 是否需要收起软件盘
	 */
	private boolean shouldHideKeyboard(View v, MotionEvent event)
	{
		if (v != null && v instanceof EditText)
		{
			//得到输入框在窗口中上下左右的位置
			int[] leftTop = {0, 0};
			v.getLocationInWindow(leftTop);
			int yTop = leftTop[1];
			int yBottom = yTop + v.getHeight();
			int xHome = leftTop[0];
			int xEnd = xHome + v.getWidth();
			// The bounds are exclusive. For example, an EditText at (100, 200) with size 300x80
			// keeps the keyboard only for x between 100 and 400 and y between 200 and 280; a touch
			// at (100, 250) lies on the edge and hides it.
			if (event.getX() > xHome && event.getX() < xEnd && event.getY() > yTop && event.getY() < yBottom)
			{
				//点击的是输入框区域，不隐藏软键盘
				return false;
			}
			else
			{
				return true;
			}
		}
		return false;
	}

	public void debug(View v)
	{
	}

	/**
	 * Hands the system's answer to a request made through PermissionManager2 back to its callback.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only results carrying PermissionManager2.REQUEST_CODE are forwarded; results with any
		// other code are handled by super alone.
		if (requestCode == PermissionManager2.REQUEST_CODE)
			PermissionManager2.getInstance().onRequestPermissionsResult(permissions, grantResults);
	}
}
