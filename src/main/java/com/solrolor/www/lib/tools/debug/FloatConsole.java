/*
 * Shows a draggable floating log window over other apps for debugging, built once as a lazily
 * created singleton from the application context. isEnabled gates show and print on the library
 * debug flag plus a persisted on/off status. print posts lines to a handler that appends them to
 * the log view, while show and hide add and remove the root view through the WindowManager and
 * track this in attached. Dragging moves the window, and releasing it animates the window back
 * inside the screen edges. release detaches the window and drops the singleton, so the next
 * getInstance builds a fresh console.
 */
package com.solrolor.www.lib.tools.debug;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.mvp.BaseMvpActivity;
import com.solrolor.www.lib.mvp.libactivity.AppConsoleActivity;
import com.solrolor.www.lib.tools.HPref;
import com.solrolor.www.lib.tools.SystemInfo;
import com.solrolor.www.lib.tools.floatwindow.FloatWindowManager;
import com.solrolor.www.lib.tools.floatwindow.FloatWindowsView;

/**
 * 调试用的悬浮日志窗口
 */
public class FloatConsole {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * console to other threads.
     */
    private static volatile FloatConsole instance = null;
    private LayoutParams layoutParams;
    private View rootView;
    private DisplayMetrics metrics;
    /**
     * Set in initView to 90% of screen width and 10% of height; they size the inner layout and
     * bound the snap-back in onUp.
     */
    private int consoleWidth, consoleHeight;
    /**
     * margin offsets the initial position from the bottom-right corner; topInset and bottomInset
     * are the status and navigation bar heights, read once in the constructor.
     */
    private int margin, topInset, bottomInset;
    private @SuppressLint("StaticFieldLeak") WindowManager windowManager;
    /**
     * Set by show and cleared by hide; drag and animation callbacks check it so they only call
     * updateViewLayout while the view is added.
     */
    private boolean attached = false;
    private Context context;
    TextView logView;

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that constructs the
     * console, which must have one; print can then post from other threads while appends run on
     * that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean isHandle = false;
            // Messages from print keep what at 0 and land here; any other what value is left
            // unhandled by returning false.
            switch (msg.what) {
                case 0:
                    String text = (String) msg.obj;
                    if (logView != null) {
                        logView.append(text);
                        // Estimates content height as lines times line height and, when that
                        // exceeds the view, scrolls so the last line sits at the bottom, e.g. 20
                        // lines of 40 px in a 192 px view scrolls to 608.
                        int hideLine = logView.getLineCount() * logView.getLineHeight();
                        if (hideLine > logView.getHeight()) {
                            logView.scrollTo(0, hideLine - logView.getHeight());
                        }
                    }
                    isHandle = true;
            }
            return isHandle;
        }
    });

    /**
     * enabled caches the persisted status and statusLoaded marks that it has been read, so later
     * isEnabled calls skip the preference read.
     */
    private static boolean enabled = false;
    private static boolean statusLoaded = false;

    /**
     * Returns false whenever the library debug flag is off, without touching preferences;
     * otherwise it loads the stored status on the first call, defaulting to false.
     */
    public static boolean isEnabled() {
        if (LibConfig.debugEnabled) {
            if (statusLoaded) {
                return enabled;
            } else {
                enabled = HPref.getInstance().getTyped("sys_appconsole_model", "status"
                        , false
                        , boolean.class);
                statusLoaded = true;
                return enabled;
            }
        } else {
            return false;
        }
    }

    /**
     * Updates the cached flag, stores it and marks the status loaded so isEnabled returns this
     * value without rereading; it does not show or hide the window.
     */
    public static void setEnabled(boolean enabled) {
        FloatConsole.enabled = enabled;
        HPref.getInstance()
                .putEncrypted("sys_appconsole_model", "status", enabled);
        statusLoaded = true;
    }

    /**
     * Uses the application context so the singleton holds no activity; the bar heights must be
     * read before initView, which places the window using topInset and bottomInset.
     */
    private FloatConsole() {
        context = SApplication.getAppContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        topInset = SystemInfo.getStatusBarHeight(context);
        bottomInset = SystemInfo.getNavigationBarHeight(context);
        initView();
    }

    /**
     * The unsynchronized check avoids locking once the console exists; the second check inside the
     * lock stops two racing threads from each constructing one.
     */
    public static FloatConsole getInstance() {
        if (instance == null) {
            synchronized (FloatConsole.class) {
                if (instance == null)
                    instance = new FloatConsole();
            }
        }
        return instance;
    }

    /**
     * Does nothing when disabled. Without permission it only asks for it from the current activity
     * and adds no window, so show has to be called again once permission is granted.
     */
    public void show() {
        if (!isEnabled()) {
            return;
        }
        if (!FloatWindowManager.hasPermission()) {
            FloatWindowManager.requestPermission(ActivityStack
                    .getCurrentActivity());
        } else {
            if (!attached) {
                // If addView throws, for instance because the view is already added, the layout is
                // updated instead; attached is set either way.
                try {
                    windowManager.addView(rootView, layoutParams);
                } catch (Exception e) {
                    windowManager.updateViewLayout(rootView, layoutParams);
                }
                attached = true;
            }
        }
    }

    /**
     * Appends a newline and hands the line to the handler instead of touching the view, so callers
     * need not be on the view's thread; lines are dropped when disabled.
     */
    public void print(String line) {
        if (!isEnabled()) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.arg1 = 0;
        msg.obj = line + "\n";
        handler.sendMessage(msg);
    }

    /**
     * Checks only the debug flag and attached, not the persisted status, so a shown window can
     * still be removed after the console is disabled.
     */
    public void hide() {
        if (!LibConfig.debugEnabled || !attached)
            return;
        windowManager.removeView(rootView);
        attached = false;
    }

    public void release() {
        if (!LibConfig.debugEnabled)
            return;
        // Removes the window if it is still attached, then clears the singleton and pending log
        // messages.
        hide();
        // Clearing the instance makes the next getInstance inflate a new view; this object's
        // handler then drops any lines still queued.
        instance = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Inflates the console, wires its buttons and drag handling, then sizes the inner layout and
     * fills layoutParams; the touch callbacks read layoutParams and metrics, which are set by the
     * end of this method.
     */
    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.lib_window_console, null);

        FloatWindowsView consoleLayout = (FloatWindowsView) rootView
                .findViewById(R.id.debug);
        logView = (TextView) rootView.findViewById(R.id.debugLog);
        logView.setMovementMethod(ScrollingMovementMethod.getInstance());
        consoleLayout.setOnTouchHandler(new FloatWindowsView.OnTouchHandler() {
            @Override
            public void onMove(float offsetX, float offsetY) {
                // Drag offsets accumulate straight into the window position; each float sum is
                // cast back to int by the compound assignment.
                layoutParams.x += offsetX;
                layoutParams.y += offsetY;
                if (attached) {
                    windowManager.updateViewLayout(rootView,
                            layoutParams);
                }
            }

            @Override
            public void onUp() {
                // Computes how far to move so the window ends fully on screen; x and y stay 0 when
                // it is already inside. E.g. width 1080 gives consoleWidth 972, so x=200 exceeds
                // 108 and shifts by -92, while x=-30 shifts by 30.
                final int startX = layoutParams.x, startY = layoutParams.y;
                int x = 0, y = 0;
                if (layoutParams.x > metrics.widthPixels - consoleWidth) {
                    // 贴右
                    x = metrics.widthPixels - consoleWidth
                            - layoutParams.x;
                } else if (layoutParams.x < 0) {
                    // 贴左
                    x = -layoutParams.x;
                }

                // The bottom bound also subtracts the status bar height, e.g. a 1920 px screen
                // with a 192 px console and 72 px inset pulls any y above 1656 back to 1656.
                if (layoutParams.y > metrics.heightPixels
                        - consoleHeight - topInset) {
                    // 下边
                    y = metrics.heightPixels - consoleHeight
                            - topInset - layoutParams.y;
                } else if (layoutParams.y < 0) {
                    // 上边
                    y = -layoutParams.y;
                }
                // Animates both offsets from the captured start over 300 ms in one set; only the y
                // listener pushes layoutParams to the window, and as both run together its updates
                // also carry the current x.
                if (x != 0 || y != 0) {
                    ValueAnimator xAnim = ValueAnimator.ofInt(0, x).setDuration(300);
                    xAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            layoutParams.x = startX + (Integer) animation.getAnimatedValue();
                        }
                    });
                    ValueAnimator yAnim = ValueAnimator.ofInt(0, y).setDuration(300);
                    yAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            layoutParams.y = startY + (Integer) animation.getAnimatedValue();
                            if (attached) {
                                windowManager.updateViewLayout(rootView,
                                        layoutParams);
                            }
                        }
                    });
                    AnimatorSet set = new AnimatorSet();
                    set.play(xAnim).with(yAnim);
                    set.start();
                }

            }

        });
        // Clears the log text only; the console stays visible and enabled.
        rootView.findViewById(R.id.blocked).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        logView.setText("");
                    }
                });
        // Clears the log, removes the window and persists the disabled status, so later show and
        // print calls do nothing until setEnabled(true).
        rootView.findViewById(R.id.close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logView.setText("");
                        hide();
                        setEnabled(false);
                    }
                });
        ((ImageView) rootView.findViewById(R.id.debugBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap to the current activity only when it is a BaseMvpActivity;
                // otherwise the tap is ignored.
                Activity activity = ActivityStack.getCurrentActivity();
                if (activity instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) activity).debug(v);
                }
            }
        });
        rootView.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts AppConsoleActivity from the current activity with a copy of the log text
                // as it reads now.
                AppConsoleActivity.start(ActivityStack.getCurrentActivity(), logView.getText().toString());
            }
        });
        ViewGroup.LayoutParams pl = consoleLayout.getLayoutParams();
        // Uses system display metrics rather than the context's; the console is 90% of width and
        // 10% of height, e.g. 972 by 192 on a 1080 by 1920 screen.
        metrics = Resources.getSystem().getDisplayMetrics();
        consoleWidth = (int) (metrics.widthPixels * 0.9);
        consoleHeight = (int) (metrics.heightPixels * 0.1);
        pl.width = consoleWidth;
        pl.height = consoleHeight;
        consoleLayout.setLayoutParams(pl);
        // 12 dp converted to pixels, e.g. 36 px at density 3.
        margin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, metrics);

        // The window wraps its content, so its size comes from the inner layout set above.
        layoutParams = new LayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        // 设置窗口初始停靠位置
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // Starts at the bottom-right: x = 1080 - 972 - 36 = 72 on the example screen, leaving the
        // margin to the right edge.
        layoutParams.x = Resources.getSystem().getDisplayMetrics().widthPixels
                - consoleWidth - margin;
        // y also subtracts both bar heights, e.g. 1920 - 192 - 36 - 72 - 144 = 1476.
        layoutParams.y = Resources.getSystem().getDisplayMetrics().heightPixels
                - consoleHeight - margin - topInset - bottomInset;

        // 类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // KitKat through Lollipop MR1 get a toast window, Oreo and later the application
            // overlay type, and all other versions, Marshmallow to Nougat MR1 and those before
            // KitKat, the system alert type.
            layoutParams.type = LayoutParams.TYPE_TOAST;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 设置flags 不可聚焦 不拦截窗口外的触摸 硬件加速
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
                | LayoutParams.FLAG_NOT_TOUCH_MODAL
                | LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | LayoutParams.FLAG_HARDWARE_ACCELERATED;

        // 不设置这个弹出框的透明遮罩显示为黑色
        layoutParams.format = PixelFormat.RGBA_8888;
        // 窗口动画
        layoutParams.windowAnimations = android.R.style.Animation_Translucent;

    }

}
