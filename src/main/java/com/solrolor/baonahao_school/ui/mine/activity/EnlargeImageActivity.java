/*
 * Shows one image full screen in a zoomable view. initViews reads the relative image URL and the
 * display style from the intent. It loads the image at once if write storage permission is held,
 * or asks for the permission first; a denial shows a dialog instead of the image. The image
 * address is the current environment's image base URL followed by the relative URL, and the style
 * picks the scale type and the loader. Tapping the image closes the screen.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bm.library.PhotoView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.view.SettingsView;
import com.solrolor.baonahao_school.ui.mine.presenter.MerchantDetailPresenter;
import com.solrolor.baonahao_school.utils.image.ImageDisplayerHolder;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog2;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;

@Deprecated
public class EnlargeImageActivity extends BaseActivity implements SettingsView {


  @Bind(R.id.photoview)
  PhotoView mPhotoView;

  private String imageUrl;
  private String imageStyle;

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  protected MerchantDetailPresenter newPresenter() {
    return new MerchantDetailPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_enlarge_imageview;
  }

  @Override
  protected void initViews() {
    super.initViews();
    setStatusBarColor(R.color.black);
    imageUrl = getIntent().getStringExtra("ImgUrl");
    imageStyle = getIntent().getStringExtra("DefaultImageStyle");
    mPhotoView.enable();

    if (PermissionManager2.getInstance().hasPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      onStoragePermissionGranted();
    } else {
      requestStoragePermission();
    }
    mPhotoView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void requestStoragePermission() {
    // The callback fires only after onRequestPermissionsResult forwards the system's answer to the
    // same PermissionManager2 instance.
    PermissionManager2.getInstance().requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
      @Override
      public void onGranted() {
        onStoragePermissionGranted();
      }
      @Override
      public void onDenied(String permission) {
        // A denial shows the manager's message for that permission when it has one, and the
        // general storage message otherwise.
        if(PermissionManager2.PERMISSION_MESSAGES.containsKey(permission))
        {
          showMessage(PermissionManager2.PERMISSION_MESSAGES.get(permission));
        }
        else {
          showMessage(R.string.libPermissionsReadSdcard);
        }

      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    PermissionManager2.getInstance().onRequestPermissionsResult( permissions, grantResults);
  }

  public void onStoragePermissionGranted() {
    loadImageByStyle();
  }

  public void showMessage(@StringRes Integer messageRes) {
    // A null resource id shows nothing, which covers a map entry whose value is null.
    if (messageRes != null) {
      ConfirmDialog2.newBuilder(getHostActivity(), getString(messageRes))
              .build()
              .show();
    }
  }

  private void loadImageByStyle() {
    // imageStyle must not be null, because a switch on a null String throws NullPointerException.
    switch (imageStyle) {
      case "DefaultAvatar":
        mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The base URL and imageUrl are joined as is, with no separator added. Avatars use the
        // avatar loader with FIT_CENTER, and an unknown style loads a normal image with
        // FIT_CENTER.
        ImageDisplayerHolder.getDisplayer().displayAvatar(AppEnvironment.getCurrentConfig().getImageBaseUrl() + imageUrl, mPhotoView);
        break;
      case "DefaultSquare":
        // The square style keeps the view's current scale type.
        ImageDisplayerHolder.getDisplayer().displayImage(AppEnvironment.getCurrentConfig().getImageBaseUrl() + imageUrl, mPhotoView);
        break;
      default:
        mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageDisplayerHolder.getDisplayer().displayImage(AppEnvironment.getCurrentConfig().getImageBaseUrl() + imageUrl, mPhotoView);
        break;
    }
  }


}
