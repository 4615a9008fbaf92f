/*
 * Base for the QianDao module fragments, which show a card inside frameImg holding a main image, a
 * logo or QR image, a school name and a caption, and save that frame as a JPEG. onAttach demands a
 * host that implements QianDaoListener. onViewCreated then fills the logo and name, routes the
 * three clicks to that host and calls initViews for the subclass date fields. captureImageFile
 * writes the frame to app image storage and returns its path. hideLoading writes it to the camera
 * folder, has the media scanner index it and shows a short-lived popup.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.utils.SchoolNameUtils;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.ViewCaptureUtils;
import com.solrolor.www.lib.tools.glide.CircleTransformation;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.widget.popup.TipPopupWindow;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Date;

/**
 * Shared base for the QianDao module fragments. It binds the common views, fills in the logo and
 * school name, and captures frameImg to a file. Subclasses pick the image style through
 * getJiGouImageShape and getQianDaoImageShape: 1 draws round, 2 draws unchanged, and any other
 * value draws nothing.
 */
public abstract class BaseQianDaoFragment<V extends MvpView, P extends BasePresenterDecorator<V>>
  extends TitleBarFragment<V, P> implements QianDaoBitmapView
{
  /**
   * Set from the host context in onAttach and cleared in onDetach. setUserVisibleHint checks it
   * for null before calling it.
   */
  QianDaoListener listener;

  /**
   * BaseQianDaoFragment$$ViewBinder fills these five fields, so every subclass layout must contain
   * all five ids.
   */
  @Bind(R.id.imgQianDao)        ImageView imgQianDao;
  @Bind(R.id.tvQianDaoJiGouContext)   TextView tvQianDaoJiGouContext;
  @Bind(R.id.imgQianDaoJiGou)   ImageView imgQianDaoJiGou;
  @Bind(R.id.tvQianDaoJiGouName)    TextView tvQianDaoJiGouName;
  @Bind(R.id.frameImg)  FrameLayout frameImg;
    /**
     * Created on the first save and reused after that. The task scheduled in hideLoading dismisses
     * it.
     */
    private TipPopupWindow saveDialog;

    //标记视图是否创建，用来获取bitmap
    private boolean isViewCreated = false;

    /**
     * The URL is the current config's image host followed by merchant.getLogo(). Nothing loads
     * when UserSession.getMerchantLogo() is empty or when the shape is neither 1 nor 2, so the
     * view keeps what the layout gave it.
     */
    public void showMerchantLogo() {
        Merchant merchant = UserSession.getMerchant();
        if (!TextUtils.isEmpty(UserSession.getMerchantLogo())) {
            // A shape of 1 adds CircleTransformation and 2 loads the logo as is. Both use
            // ic_xiaoqu_icon as placeholder and error image.
            switch (getJiGouImageShape()) {
                case 1:
                    ImageLoader2.load(getContext(),
                            AppEnvironment.getCurrentConfig().getImageHost() + merchant.getLogo(),
                            imgQianDaoJiGou,
                            new RequestOptions().transform(new CircleTransformation())
                                    .placeholder(R.mipmap.ic_xiaoqu_icon)
                                    .error(R.mipmap.ic_xiaoqu_icon));
                    break;
                case 2:
                    ImageLoader2.load(getContext(),
                            AppEnvironment.getCurrentConfig().getImageHost() + merchant.getLogo(),
                            imgQianDaoJiGou,
                            new RequestOptions()
                                    .placeholder(R.mipmap.ic_xiaoqu_icon)
                                    .error(R.mipmap.ic_xiaoqu_icon));
                    break;
            }
        }
    }

    public void showSchoolName() {
        tvQianDaoJiGouName.setText(SchoolNameUtils.getSchoolName());
    }

    /**
     * Order matters here. The flag is raised first so that visibility hints from now on reach the
     * host. initViews runs last so that subclass overrides find every view bound and the shared
     * ones already filled.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        showMerchantLogo();
        showSchoolName();
        // The main image reports type 2 and the logo view reports 1. Only the logo view goes
        // through ClickThrottleListener, which delivers the click to onSingleClick.
        imgQianDao.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onImageClick(2);
            }
        });

        tvQianDaoJiGouContext.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onContextClick();
            }
        });

        imgQianDaoJiGou.setOnClickListener(new ClickThrottleListener() {
            @Override public void onSingleClick(View v) {
                listener.onImageClick(1);
            }
        });

    initViews();
  }

  protected void initViews()
  {
    // for sub class override
  }

    /**
     * Returns the day of the month with no padding, so the fifth gives "5", not "05".
     */
    public String getDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.valueOf(day);
    }

    public String getWeekDay() {
        Date date = new Date();
        return DateUtils3.getWeekday(DateUtils3.WeekdayStyle.XINQI, date);
    }


    public String getChineseDate() {
        return DateUtils3.formatToday("yyyy年MM月dd日");
    }

    public String getYearMonth()
    {
        return DateUtils3.formatToday("yyyy/MM");
    }

    /**
     * It has no members and SOURCE retention, so it only marks the int parameter of onImageClick.
     * The fragment passes 1 from the logo view and 2 from the main image.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageSelectType {
    }

    /**
     * Throws at attach time if the host lacks QianDaoListener, so listener is set for as long as
     * the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof QianDaoListener) {
            listener = (QianDaoListener) context;
        } else {
            throw new RuntimeException(context.toString() + " 必须实现 IQianDaoListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface QianDaoListener {
        void onImageClick(@ImageType int type);
        void onContextClick();
        void onUserVisible();
    }


    /**
     * Paints the image as a circle through a clamped BitmapShader onto a new ARGB_8888 bitmap, and
     * pixels outside the circle stay transparent. The centre is (width/2, height/2) and the radius
     * is height/2. For a 200x150 bitmap that gives centre (100, 75) and radius 75, so 25 pixels
     * are cut from the left and from the right.
     */
    public Bitmap toCircleBitmap(Bitmap bitmap) {
        Bitmap newbitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        Bitmap circleBitmap = Bitmap.createBitmap(newbitmap.getWidth(), newbitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(newbitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawCircle(newbitmap.getWidth() / 2, newbitmap.getHeight() / 2, newbitmap.getHeight() / 2, paint);
        return circleBitmap;
    }

    /**
     * Writes into the same view that showMerchantLogo loads into, replacing any logo already shown
     * there.
     */
    @Override
    public void showQrCode(Bitmap bitmap) {
        // The QR code follows getJiGouImageShape, while showBitmap follows getQianDaoImageShape.
        switch (getJiGouImageShape()){
            case 1:
                imgQianDaoJiGou.setImageBitmap(toCircleBitmap(bitmap));
                break;
            case 2:
                imgQianDaoJiGou.setImageBitmap(bitmap);
                break;
        }
    }

    @Override
    public void showBitmap(Bitmap bitmap)
    {
        switch (getQianDaoImageShape())
        {
            case 1:
                imgQianDao.setImageBitmap(toCircleBitmap(bitmap));
                break;
            case 2:
                imgQianDao.setImageBitmap(bitmap);
                break;
        }
    }

    @Override
    public void showTitle(String title) {
        tvQianDaoJiGouContext.setText(title);
    }

    public String getContextText() {
        return tvQianDaoJiGouContext.getText().toString();
    }

    /**
     * Calls onUserVisible only when the fragment is shown, its view exists and it is attached. A
     * hint that arrives before onViewCreated is not replayed later by this class.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isViewCreated) {
            if(listener != null) {
                listener.onUserVisible();
            }
        }
    }

    /**
     * Names the file after the current time in milliseconds plus .jpeg and resolves it in app
     * image storage through FileStorage. Unlike hideLoading, it sends no broadcast to the media
     * scanner.
     */
    @Override
    public String captureImageFile() {
        //不在系统相册生成
        String name = Calendar.getInstance().getTimeInMillis() + ".jpeg";
        String path = FileStorage.getFilePath(name, StorageType.TYPE_IMAGE);
        captureView(frameImg, path);
        return path;
    }

    /**
     * Writes the frame under DCIM/Camera on external storage. It then broadcasts
     * ACTION_MEDIA_SCANNER_SCAN_FILE with the file URI so gallery apps can index it, and shows the
     * popup over frameImg. The dismissal goes through runOnUiThread because Android views may only
     * be touched from the main thread.
     */
    @Override
    public void hideLoading() {
        //在系统相册生成

        String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        String name = Calendar.getInstance().getTimeInMillis() + ".jpeg";
        String path = dir + name;
        captureView(frameImg, path);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        getContext().sendBroadcast(intent);

        showSaveDialog(getHostActivity(), frameImg);

        ThreadPoolManager.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                getHostActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveDialog.dismiss();
                    }
                });
            }
        }, 1L);
    }

    //将某个view截图生成bitmap并保存至path
    private Bitmap captureView(View view, String path) {
        //提示文字为空时隐藏
        if (getContextText().equals("")) {
            // INVISIBLE keeps the caption's space, so an empty caption drops out of the picture
            // without shifting the other views.
            tvQianDaoJiGouContext.setVisibility(View.INVISIBLE);
        }
        // Right after this call the caption is made VISIBLE again, whatever its visibility was
        // before.
        Bitmap bitmap = ViewCaptureUtils.saveViewBitmap(view, path);
        //截图完成后 还原提示文字
        tvQianDaoJiGouContext.setVisibility(View.VISIBLE);
        return bitmap;
    }

    /**
     * There is one popup per fragment. Its text is reset on every save and it is anchored to the
     * given view.
     */
    private void showSaveDialog(Activity activity, View view) {
        if(saveDialog == null) {
            saveDialog = new TipPopupWindow(activity);
        }
        saveDialog.setText("已成功保存至相册");
        saveDialog.show(view);
    }
}
