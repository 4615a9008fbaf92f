/*
 * Hosts a web page through BaseWebActivity together with a native text bar that is visible only
 * while the soft keyboard is open. A global layout listener on the decor view compares the visible
 * frame with the decor height to detect the keyboard, and it shows or hides keybordLayout only
 * when that state changes. The page drives the bar through JS bridge handlers: setTypewriting
 * focuses the field and opens the keyboard, and the send button returns the typed text to the
 * page. Other handlers open the share popup and save images. Share reports from the presenter go
 * back to the page through showMessage.
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.moments.presenter.BaseCirclePresenter;
import com.solrolor.baonahao_school.ui.moments.view.MomentsStatusView;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.utils.NetImageUtils;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.KeyboardUtils;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 内联html5的 评论界面基类
 */

public abstract class BasePingLunActivity<V extends MomentsStatusView, P extends BaseCirclePresenter<V>>
        extends BaseWebActivity<V, P> implements
        MomentsStatusView {

    @Bind(R.id.text)
    EditText text;
    @Bind(R.id.send)
    TextView send;
    @Bind(R.id.textMessageLayout)
    LinearLayout textMessageLayout;
    @Bind(R.id.contentLayout)
    FrameLayout contentLayout;
    @Bind(R.id.keybordLayout)
    LinearLayout keybordLayout;
    /**
     * Created on the first share and reused afterwards; see showSharePopup.
     */
    private SharePopupWindow sharePopupWindow;

    /**
     * Kept so that onDestroy can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
    /**
     * The last keyboard state the layout listener saw. The bar is toggled only when this changes.
     */
    private boolean keyboardShown = false;

    /**
     * Clears the previous draft each time the bar opens, so text left when the keyboard closed is
     * dropped.
     */
    protected void showKeyboardLayout() {
        text.setText("");
        keybordLayout.setVisibility(View.VISIBLE);

    }

    protected void hideKeyboardLayout() {
        keybordLayout.setVisibility(View.GONE);
    }

    /**
     * Follows the usual Activity dispatch steps: it reports user interaction on a down event,
     * offers the event to the window's view hierarchy first, and calls onTouchEvent only when
     * nothing consumed it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The listener is registered only here, so layoutListener stays null in onDestroy if
        // initViews never ran.
        registerKeyboardListener();

        send.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                // The text is sent as typed, empty or not. The page's classCircleComments handler
                // decides what to do with it.
                final String content = text.getText().toString();
                LogUtils.log(content);
                webView.callHandler("classCircleComments", content, new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {

                        // Hiding the keyboard removes the keyboard gap, so the layout listener
                        // then hides the bar as well.
                        KeyboardUtils.hideKeyboard(text);
                    }
                });

            }
        });

    }

    /**
     * 给键盘注册监听事件
     */


    public void registerKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                decorView.getWindowVisibleDisplayFrame(r);

                // Example: a decor height of 1920 with a visible frame from 0 to 1200 gives usable
                // 1200, a difference of 720 and a ratio of 0.625. That ratio is under 0.8, so the
                // keyboard counts as shown.
                int usableHeightSansKeyboard = r.bottom - r.top;
                int heightDifference = decorView.getHeight() - usableHeightSansKeyboard;

                int decorHeight = decorView.getHeight();

                boolean showKeyboard = (double) usableHeightSansKeyboard / decorHeight < 0.8;

                // Only a gap over 100 px is stored as a keyboard height. With heightPixels 1920
                // and usable 1200, the saved height is 720.
                if (heightDifference > (100)) {
                    int keyboardHeight = getResources().getDisplayMetrics().heightPixels - usableHeightSansKeyboard;
                    KeyboardUtils.saveKeyboardHeight(keyboardHeight);
                }

                // Comparing against the previous state toggles the bar once per open or close
                // rather than on every layout pass, so showKeyboardLayout does not wipe the text
                // while the user types.
                if (showKeyboard != keyboardShown) {
                    if (!showKeyboard) {
                        hideKeyboardLayout();
                    }
                    if (showKeyboard) {
                        showKeyboardLayout();
                    }
                }

                keyboardShown = showKeyboard;
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when registerKeyboardListener never ran.
        if (layoutListener != null) {
            View decorView = getWindow().getDecorView();
            // removeOnGlobalLayoutListener exists from API 16; older versions have only the
            // deprecated name, which is why the warning is suppressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                decorView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }
    }

    /**
     * Called through BaseCirclePresenter when a share report of this screen's circle type arrives.
     * It tells the page which message was shared, as JSON with msg_id and status "1", and ignores
     * the page's reply.
     */
    @Override
    public void showMessage(String msgId) {
        Map<String, String> data = new HashMap<>();
        data.put("msg_id", msgId);
        data.put("status", "1");

        webView.callHandler("classCircleShare", GsonUtils.toJson(data), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    @Override
    protected void registerJsHandlers() {

        // Lets the page open native input. If the request has a name, it becomes the hint; the
        // field is then made focusable and the keyboard is shown, after which the layout listener
        // reveals the bar.
        webView.registerHandler("setTypewriting", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> request = GsonUtils.fromJsonMap(data, String.class);

                if (request.containsKey("name")) {
                    text.setHint(request.get("name"));
                }

                text.setFocusable(true);
                text.setFocusableInTouchMode(true);

                text.requestFocus();
                KeyboardUtils.showKeyboard(text);
            }
        });

        // Builds share data from the page's JSON. Absent keys become empty strings, with two
        // exceptions: the description falls back to a fixed placeholder when it is missing or
        // empty, and the image falls back to the image host followed by the user's avatar path.
        webView.registerHandler("setShare", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> request = GsonUtils.fromJsonMap(data, String.class);
                ShareParams shareParams = new ShareParams();
                shareParams.setShareUi(presenter.getCircleType());
                shareParams.setId(request.containsKey("msg_id") ? request.get("msg_id") : "");
                shareParams.setDescribe(request.containsKey("content") && !TextUtils.isEmpty(request.get("content")) ? request.get("content") : "[图片]");
                // The fixed suffix is appended only when a title is present; otherwise the title
                // stays empty.
                shareParams.setTitle(request.containsKey("title") ? request.get("title") + "发布了班级圈" : "");
                shareParams.setShareUrl(request.containsKey("url") ? request.get("url") : "");
                shareParams.setImageUrl(request.containsKey("imgSrc") ? request.get("imgSrc") : AppEnvironment.getCurrentConfig().getImageHost() + UserSession.getAvatar());

                showSharePopup(shareParams);
            }
        });

        // Saves an image from the page into the image storage directory. Requests without imgUrl
        // are ignored.
        webView.registerHandler("downLoadImg", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> request = GsonUtils.fromJsonMap(data, String.class);
                if (request.containsKey("imgUrl")) {
                    final String imgUrl = request.get("imgUrl");

                    // Download, decoding and writing all run on a pool thread, off the UI thread.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            String basePath = FileStorage.getDirPath(StorageType.TYPE_IMAGE);
                            // The file name is the current time in milliseconds plus .jpeg,
                            // appended directly to the directory path.
                            String imageName = Calendar.getInstance().getTimeInMillis() + ".jpeg";
                            String imagePath = basePath + imageName;

                            byte[] imgBuffer = NetImageUtils.downloadBytes(imgUrl);
                            // A failed download or decode ends the task silently, and no toast is
                            // shown.
                            if (imgBuffer == null) {
                                return;
                            }
                            Bitmap bitmap = NetImageUtils.decodeBitmap(imgBuffer, null);
                            if (bitmap == null) {
                                return;
                            }
                            ImageSaver.save(bitmap, imagePath, false);

                            // The scanner broadcast indexes the saved file.
                            // 最后通知图库更新
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(new File(imagePath)));
                            sendBroadcast(intent);

                            // The toast is posted back to the UI thread because this code runs on
                            // a pool thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("图片保存成功");
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Creates the popup once, with a listener that shares through the chosen platform anchored on
     * titleBar. Later calls only swap in the new params, and every call shows the popup at the
     * bottom of titleBar's window.
     */
    private void showSharePopup(ShareParams shareParams) {
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getHostActivity(), shareParams, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(ShareParams shareParams) {
                    if (sharePopupWindow != null) {
                        sharePopupWindow.shareByPlatform(shareParams, titleBar);
                    }
                }
            });
        } else {
            sharePopupWindow.setShareModel(shareParams);
        }
        sharePopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard when the screen leaves the foreground; the layout listener then
        // hides the bar on the next layout pass.
        KeyboardUtils.hideKeyboard(text);
    }

}
