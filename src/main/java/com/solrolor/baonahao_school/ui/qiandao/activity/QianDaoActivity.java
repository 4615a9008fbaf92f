/*
 * A screen with four pager pages where the user sets a caption and picks images that the current
 * page shows, then shares a captured picture of that page. The caption, the picked photo and the
 * camera bitmap are held here and pushed to whichever page the adapter reports as current: on
 * send, after a pick, and again in onUserVisible. A global layout listener, added in initViews and
 * removed in onDestroy, infers keyboard visibility from the visible window height and shows or
 * hides the edit bar to match.
 */
package com.solrolor.baonahao_school.ui.qiandao.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jph.takephoto.model.TResult;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseTakePhotoActivity;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.qiandao.adapter.QianDaoPagerAdapter;
import com.solrolor.baonahao_school.ui.qiandao.presenter.QianDaoModuleFivePresenter;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleFiveView;
import com.solrolor.baonahao_school.ui.qiandao.fragment.BaseQianDaoFragment;
import com.solrolor.baonahao_school.ui.qiandao.fragment.QianDaoModuleFourFragment;
import com.solrolor.baonahao_school.ui.qiandao.fragment.QianDaoModuleOneFragment;
import com.solrolor.baonahao_school.ui.qiandao.fragment.QianDaoModuleThreeFragment;
import com.solrolor.baonahao_school.ui.qiandao.fragment.QianDaoModuleTwoFragment;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.KeyboardUtils;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class QianDaoActivity extends BaseTakePhotoActivity implements QianDaoModuleFiveView, BaseQianDaoFragment.QianDaoListener {
    @Bind(R.id.text)
    EditText text;
    @Bind(R.id.send)
    TextView send;
    @Bind(R.id.keybordLayout)
    LinearLayout keybordLayout;
    @Bind(R.id.close)
    ImageView close;
    @Bind(R.id.ivFloatBk)
    ImageView ivFloatBk;
    @Bind(R.id.share)
    TextView share;
    @Bind(R.id.saveImg)
    FrameLayout saveImg;
    @Bind(R.id.contant)
    ViewPager contant;

    /**
     * Every callback reaches the page through getCurrentFragment, which is null until the pager
     * has set a primary item.
     */
    QianDaoPagerAdapter pagerAdapter = null;

    /**
     * Both bitmaps are kept after a pick so onUserVisible can show them again on whichever page
     * becomes visible.
     */
    Bitmap photoBitmap = null;
    Bitmap cameraBitmap = null;

    /**
     * Set by onImageClick. A value of 1 decodes the pick into cameraBitmap for showQrCode, and 2
     * decodes it into photoBitmap for showBitmap; any other value discards the result.
     */
    int takeType = 2;


    /**
     * Holds the last caption confirmed with the send button; the edit box is refilled from it
     * whenever the keyboard opens, so unsent edits are lost.
     */
    String signatureText = "";


    private PhotoSelectorPopupWindow photoSelectorPopup;
    /**
     * Activity跟布局监听器
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
    /**
     * 记录是否显示键盘的Flag
     */
    private boolean keyboardVisible = false;

    @Override
    protected BasePresenter createPresenter() {
        return newQianDaoPresenter();
    }


    /**
     * The context must be an Activity, because it is cast before navigation.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, QianDaoActivity.class);
    }

    protected QianDaoModuleFivePresenter newQianDaoPresenter() {
        return new QianDaoModuleFivePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qian_dao;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Follows the default Activity order: report interaction on a press, let the window's
        // views consume the event, and fall back to onTouchEvent only when none did.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    @Override
    protected void initViews() {
        super.initViews();
        registerKeyboardListener();

        send.setText("保存");


        text.setHint("编辑文字...");

        // Caps the caption at 50 characters; the filter drops any longer input.
        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // This list order is the page order. Each fragment must implement QianDaoBitmapView, or
        // the adapter's cast fails.
        List<Fragment> list = new ArrayList<>();
        list.add(QianDaoModuleOneFragment.newInstance());
        list.add(QianDaoModuleTwoFragment.newInstance());
        list.add(QianDaoModuleThreeFragment.newInstance());
        list.add(QianDaoModuleFourFragment.newInstance());

        pagerAdapter = new QianDaoPagerAdapter(getSupportFragmentManager(), list);
        contant.setAdapter(pagerAdapter);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureText = text.getText().toString();
                // The caption is stored first so onUserVisible can reapply it on other pages;
                // hiding the keyboard then lets the layout listener close the edit bar.
                pagerAdapter.getCurrentFragment().showTitle(signatureText);
                KeyboardUtils.hideKeyboard(text);
            }
        });

        saveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pagerAdapter.getCurrentFragment().hideLoading();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(text);
                ShareParams shareParams = new ShareParams();
                shareParams.setShareUi(2);
                showSharePopup(shareParams);
            }
        });

        ivFloatBk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the installed version name, so the overlay stays hidden on later starts
                // until the app's version name changes.
                PreferenceStore.saveSys("sys_version_name", CommonUtils.getVersionName(getApplicationContext()), 2);
                ivFloatBk.setVisibility(View.GONE);
            }
        });
        // The overlay is shown when no version name is stored or the stored one differs from the
        // running one; tapping the overlay stores the current name.
        String versionName = PreferenceStore.getSys("sys_version_name", null, String.class, 2);
        if (null == versionName || !versionName.equals(CommonUtils.getVersionName(getApplicationContext()))) {
            ivFloatBk.setVisibility(View.VISIBLE);
        }
    }

    public void showPhotoSelector() {
        if (photoSelectorPopup == null) {
            // The popup is built once and reused; it opens at the bottom centre of the window that
            // holds keybordLayout.
            photoSelectorPopup = new PhotoSelectorPopupWindow(this, getTakePhoto());
        }
        photoSelectorPopup.showAtLocation(keybordLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        String path = result.getImage().getPath();
        switch (takeType) {
            case 1:
                // Both branches decode the picked file at full size, with no scaling.
                cameraBitmap = BitmapFactory.decodeFile(path);
                pagerAdapter.getCurrentFragment().showQrCode(cameraBitmap);
                break;
            case 2:
                photoBitmap = BitmapFactory.decodeFile(path);
                pagerAdapter.getCurrentFragment().showBitmap(photoBitmap);
                break;
        }
    }

    protected void onKeyboardShown() {
        text.setText(signatureText);
        // The cursor goes to the end of the restored caption so typing continues after it.
        text.setSelection(text.length());
        keybordLayout.setVisibility(View.VISIBLE);


    }

    protected void onKeyboardHidden() {
        keybordLayout.setVisibility(View.GONE);
    }

    @Override
    public void onContextClick() {
        // The field is made focusable before requestFocus, which has no effect on a view that
        // cannot take focus.
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        KeyboardUtils.showKeyboard(text);
    }

    @Override
    public void onImageClick(int type) {
        // The slot is recorded before the selector opens, because takeSuccess reads takeType when
        // the pick returns.
        takeType = type;
        KeyboardUtils.hideKeyboard(text);
        showPhotoSelector();


    }

    @Override
    public void onUserVisible() {

        // Replays the stored state into the page that is now current. The caption is always sent,
        // even when empty; a bitmap is sent only if it is not null.
        pagerAdapter.getCurrentFragment().showTitle(signatureText);

        if (null != photoBitmap) {
            pagerAdapter.getCurrentFragment().showBitmap(photoBitmap);
        }


        if (null != cameraBitmap) {
            pagerAdapter.getCurrentFragment().showQrCode(cameraBitmap);
        }
    }


    public void registerKeyboardListener() {
        final View rootView = getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.bottom - rect.top;
                int rootHeight = rootView.getHeight();
                boolean visible;
                //计算比例,可见高度/根布局高度<0.8
                visible = (double) visibleHeight / (double) rootHeight < 0.8D;
                int height = rootHeight - visibleHeight;

                // Only gaps over 100 px are saved, and the saved height is measured against the
                // display height rather than the root height: a 1920 px display with 1200 px
                // visible saves 720.
                if (height > 100) {
                    KeyboardUtils.saveKeyboardHeight(getResources().getDisplayMetrics().heightPixels - visibleHeight);
                }

                // Callbacks fire only on a change, so repeated layout passes with the keyboard
                // open do not keep refilling the text box.
                if (visible != keyboardVisible) {
                    if (!visible) {
                        onKeyboardHidden();
                    }

                    if (visible) {
                        onKeyboardShown();
                    }

                }

                keyboardVisible = visible;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (layoutListener != null) {
            View rootView = getWindow().getDecorView();
            // removeOnGlobalLayoutListener exists only from API 16; older versions need the older
            // method name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }
    }

    private SharePopupWindow sharePopup;
    // 分享
    private void showSharePopup(final ShareParams shareParams) {
        if (sharePopup == null) {
            // Created once; later calls only swap in new params through setShareModel.
            sharePopup = new SharePopupWindow(getHostActivity(), shareParams, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(final ShareParams shareParams) {
                    if (sharePopup != null) {
                        // The current page is rendered to a file only when a platform is chosen,
                        // and the file path travels in the summary field.
                        String imagePath = pagerAdapter.getCurrentFragment().captureImageFile();
                        LogUtils.logger(new Object[]{imagePath});
                        shareParams.setSummary(imagePath);
                        sharePopup.shareByPlatform(shareParams, titleBar);
                    }
                }
            });
        } else {
            sharePopup.setShareModel(shareParams);
        }

        sharePopup.showAtLocation(contant, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the screen pauses, the keyboard is hidden, and the layout listener then hides the
        // edit bar as well.
        KeyboardUtils.hideKeyboard(text);
    }
}
