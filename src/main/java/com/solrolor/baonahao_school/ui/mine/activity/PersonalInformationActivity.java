/*
 * Shows the signed-in member's profile and lets the user edit it, with EditPersonInformationLayout
 * calling back into this activity for each row. Phone, real name, nickname and email open separate
 * edit screens for a result, and onTakePhotoResult refreshes the matching row when the result
 * comes back. Sex, channel and area are chosen in bottom popups, and each choice is sent to
 * ProfilePresenter; a new avatar comes from the photo selector and is uploaded through
 * takeSuccess. onFieldModified refreshes a row by field name, and for avatar and real name it also
 * updates the current RongIM user. Leaving by either back path sets result code 2.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.jph.takephoto.model.TResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.ui.base.BaseTakePhotoActivity;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.mine.utils.GenderOptions;
import com.solrolor.baonahao_school.ui.mine.utils.model.Option;
import com.solrolor.baonahao_school.ui.mine.presenter.ProfilePresenter;
import com.solrolor.baonahao_school.ui.mine.view.ChannelListView;
import com.solrolor.baonahao_school.ui.mine.widget.EditPersonInformationLayout;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.widget.pcd.AreaPopup;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.widget.pcd.loader.PcdLoader;
import com.solrolor.baonahao_school.widget.popupwindow.CommonSingleWheelPickerPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationActivity extends BaseTakePhotoActivity implements ChannelListView, EditPersonInformationLayout.EditPersonInformationActionDelegate {

    @Bind(R.id.personInformationLayout)
    EditPersonInformationLayout personInformationLayout;
    /**
     * Shared by all three text edits. Each call writes all four keys, so no value carries over
     * from an earlier edit. It is created in initViews, which runs before the delegate is
     * attached.
     */
    private Bundle editBundle;
    /**
     * Each popup is created on first use and then reused for later shows.
     */
    private PhotoSelectorPopupWindow photoSelectorPopup;
    private CommonSingleWheelPickerPopupWindow sexPicker;
    private CommonSingleWheelPickerPopupWindow channelPicker;
    private AreaPopup pcdPicker;

    @Override
    protected BasePresenter createPresenter() {
        return createPersonalInformationPresenter();
    }

    /**
     * This is a subclass hook. Every presenter cast in this class assumes it returns a
     * ProfilePresenter.
     */
    protected ProfilePresenter createPersonalInformationPresenter() {
        return new ProfilePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initViews() {
        super.initViews();
        editBundle = new Bundle();
        personInformationLayout.refreshInformation();
        // Attached last, so no row callback can run before editBundle exists.
        personInformationLayout.setOnPersonInformationActionDelegate(this);
    }

    @Override
    public void editPhone() {
        // Request code 1 pairs with result code 17 in onTakePhotoResult.
        ActivityNavigator.getInstance().startActivityForResult(this, ModifyPhoneActivity.class, 1);
    }

    @Override
    public void editRealName(String hint, String content,String itemName) {
        startMemberInformationEdit("realname", hint, content,itemName, 2);
    }

     @Override
    public void editNickName(String hint, String content, String itemName) {
         startMemberInformationEdit("nickname", hint, content, itemName, 3);
    }

     @Override
    public void editEmail(String hint, String content, String itemName) {
         startMemberInformationEdit("email", hint, content, itemName, 4);
    }

     /**
      * Request codes 2, 3 and 4 pair with result codes 18, 19 and 20 in onTakePhotoResult.
      * "variableName" carries the field name, so editEmail sends "email" with code 4.
      */
     private void startMemberInformationEdit(String name, String hint, String content, String itemName, int requestCode) {
        editBundle.putString("variableName", name);
        editBundle.putString("Content", content);
        editBundle.putString("ContentHint", hint);
        editBundle.putString("itemName", itemName);
        ActivityNavigator.getInstance().startActivityForResult(this, MemberInformationEditActivity.class, editBundle, requestCode);
    }

    @Override
    public void editResource() {
        ((ProfilePresenter) presenter).loadChannels();
    }

    @Override
    public void showChannels(List<Channel> channels) {
        // The picker and its listener are built only on the first call. Later calls rebuild its
        // content view and show it again.
        if (channelPicker == null) {
            channelPicker = new CommonSingleWheelPickerPopupWindow(this, channels, new CommonSingleWheelPickerPopupWindow.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Object channel) {
                    // An empty selection sends nothing. Otherwise the chosen channel's id is sent
                    // as "channel_id".
                    if (Validator.isNotEmpty(channel)) {
                        ((ProfilePresenter) presenter).modifyField("channel_id", ((Channel) channel).getChannel_id(), MemberCallback.ModifyType.Channel);
                    }
                }
            });
        }
        channelPicker.createContentView();
        channelPicker.onItemScrolled(R.dimen.textSize16);
        channelPicker.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void editArea() {
        // PcdLoader parses the provinces on the io scheduler. The popup is then built and shown on
        // the main thread, because it touches views.
        Observable.just(R.raw.school_pcd).map(new Function<Integer, List<ProvinceParams>>() {
            @Override
            public List<ProvinceParams> apply(Integer id) throws Exception {
                return PcdLoader.getProvinces(true);
            }
        }).subscribeOn(RxSchedulerProvider.getInstance().io()).observeOn(RxSchedulerProvider.getInstance()
                .mainThread()).subscribe(new Consumer<List<ProvinceParams>>() {

            @Override
            public void accept(List<ProvinceParams> provinces) throws Exception {
                if (pcdPicker == null) {
                    pcdPicker = new AreaPopup(PersonalInformationActivity.this, provinces, new AreaPopup.OnAreaChosenListener() {
                        @Override
                        public void onAreaChosen(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams) {
                            ((ProfilePresenter) presenter).modifyArea("area", provinceParams.getId(), cityParams.getId(), districtParams.getId());
                        }
                    });
                }
                if (pcdPicker != null) {
                    pcdPicker.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    @Override
    public void editSex() {
        if (sexPicker == null) {
            // The gender options come from a fixed list. The chosen option's value is sent as
            // "sex".
            sexPicker = new CommonSingleWheelPickerPopupWindow(this, GenderOptions.getGenderOptions(), new CommonSingleWheelPickerPopupWindow.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Object option) {
                    ((ProfilePresenter) presenter).modifyField("sex", ((Option) option).getValue(), MemberCallback.ModifyType.Sex);
                }
            });
        }
        sexPicker.createContentView();
        sexPicker.selectItem(6);
        sexPicker.onItemScrolled(R.dimen.textSize16);
        sexPicker.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void previewAvatar() {
        // Builds a single-item preview list. The path is the base URL joined directly to the
        // stored avatar path, and index 0 opens that one item.
        List<LocalMedia> items = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPictureType("image");
        media.setPath(AppEnvironment.getCurrentConfig().getBaseUrl() + UserSession.getAvatar());
        items.add(media);
        PictureSelector.create(getHostActivity())
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(0,
                        FileStorage.getDirectory(StorageType.TYPE_TEMP), items);
    }

    @Override
    public void onFieldModified(String field) {
        // The case labels match the names this activity sends: "sex", "channel_id", "area" and
        // "avatar". Any other name leaves the screen unchanged.
        switch (field) {
            case "area":
                personInformationLayout.showArea();
                break;
            case "sex":
                personInformationLayout.showSex();
                break;
            case "avatar":
                personInformationLayout.showAvatar();
                // Pushes the member id, display name and avatar URL to RongIM, so chat shows the
                // new picture.
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(UserSession.getMemberId(),
                        ImUserUtils.getDisplayName(UserSession.getRealname(), UserSession.getPhone(), "2"),
                        Uri.parse(ImUserUtils.buildAvatarUrl(UserSession.getAvatarUrl()))));
                break;
            case "channel_id":
                personInformationLayout.showResource();
                break;
        }
    }

    @Override
    public void changeAvatar() {
        if (photoSelectorPopup == null) {
            // The popup is bound to getTakePhoto(), and the chosen image comes back through
            // takeSuccess.
            photoSelectorPopup = new PhotoSelectorPopupWindow(this, getTakePhoto());
        }
        photoSelectorPopup.showAtLocation(titleBar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
    }

    // Refreshes the edited field when the edit screen reports a change
    @Override
    public void onTakePhotoResult(int requestCode, int resultCode, Intent data) {
        // A branch runs only when both the request code and the result code match. Any other pair,
        // such as a cancelled edit, leaves every row as it was.
        if (requestCode == 1 && resultCode == 17) {
            personInformationLayout.showPhone();
        } else if (requestCode == 2 && resultCode == 18) {
            personInformationLayout.showRealName();
            // A new real name also changes the chat display name, so RongIM gets fresh user info.
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(UserSession.getMemberId(),
                    ImUserUtils.getDisplayName(UserSession.getRealname(), UserSession.getPhone(), "1"),
                    Uri.parse(ImUserUtils.buildAvatarUrl(UserSession.getAvatarUrl()))));
        } else if (requestCode == 3 && resultCode == 19) {
            personInformationLayout.showNickName();
        } else if (requestCode == 4 && resultCode == 20) {
            personInformationLayout.showEmail();
        }
    }

    @Override
    public void onBack(View view) {
        finishWithResult();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled here. Repeated key events and other keys go to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finishWithResult();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void finishWithResult() {
        // Both back paths return result code 2 to the caller.
        setResult(2);
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        ((ProfilePresenter) presenter).uploadAvatar(result.getImage().getPath(), "avatar");
    }
}
