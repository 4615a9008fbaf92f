/*
 * Edits profile fields and loads the channel list for the profile screen. Every field change,
 * including an avatar or an area, ends in modifyField, which builds one edit-member request and
 * reports success to the view. The area parts are stored in fields first because the request reads
 * them from there. An avatar is read from disk and Base64-encoded on the background scheduler, and
 * the request is then sent from the main thread. Channels come from ChannelCache when it has any,
 * else from the server, and both paths go through filterChannels before reaching the view.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.params.LoadChannelsParams;
import com.solrolor.baonahao_school.data.model.response.ChannelsLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.ChannelListView;
import com.solrolor.baonahao_school.ui.mine.view.ProfileView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache.ChannelCache;
import com.solrolor.baonahao_school.utils.BitmapUtils2;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.rx.scheduler.SchedulerProvider;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * Binds BasePresenterDecorator to ChannelListView (the profile screen's view; ProfileView is its older form).
 */
public class ProfilePresenter extends BasePresenterDecorator<ChannelListView> {
    /**
     * Area set by the latest modifyArea call and read by modifyField when the field is "area".
     */
    private String province, city, district;
    /**
     * Shared by filterChannels: every call empties and refills this one list and returns it.
     */
    private List<Channel> channels = new ArrayList<>();

    public void uploadAvatar(final String path, final String field) {
        Observable.just(path).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                return encodeAvatar(s);
            }

            public String encodeAvatar(String localPath) throws Exception {
                // Decodes the captured path, which is the same value Observable.just emits as s.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                return BitmapUtils2.bitmapToBase64(bitmap);
            }
        })
                .subscribeOn(SchedulerProvider.getInstance().background())
                .observeOn(SchedulerProvider.getInstance().mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        uploadEncodedAvatar(s);
                    }

                    public void uploadEncodedAvatar(String encodedAvatar) throws Exception {
                        modifyField(field, encodedAvatar, MemberCallback.ModifyType.Avatar);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // avatar file could not be read or encoded; nothing to upload
                    }
                });
    }

    /**
     * The area reaches the request only when filed is "area". For example, modifyArea("area", p,
     * c, d) sends area(p, c, d), while any other field name sends that name with an empty value.
     */
    public void modifyArea(String filed, String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        modifyField(filed, "", MemberCallback.ModifyType.Site);
    }

    public void modifyField(final String field, String value, MemberCallback.ModifyType type) {
        // The loading indicator is hidden only in onSuccess here. Other outcomes are left to
        // MemberCallback and its ModifyType.
        getView().showLoading(R.string.modifying);
        EditMemberParams.OrdinaryBuilder builder = new EditMemberParams.OrdinaryBuilder();
        if ("area".equals(field)) {
            builder.area(province, city, district);
        } else {
            builder.ordinary(field, value);
        }
        ApiRequests.editMember(builder.build())
                .subscribe(new MemberCallback(type) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MemberResponse response) {
                        getView().hideLoading();
                        ToastUtils.showToastRes(R.string.success_modify);
                        getView().onFieldModified(field);
                    }
                });
    }

    public void loadChannels() {
        List<Channel> channels = ChannelCache.loadChannels();
        // A non-empty cache is shown without a request; the server is asked only when the cache
        // returns nothing.
        if (Validator.isNotEmpty(channels)) {
            getView().showChannels(filterChannels(channels));
        } else {
            LoadChannelsParams params = new LoadChannelsParams();
            // The request is limited to the current session's merchant id.
            params.merchant_id = UserSession.getMerchantId();
            getView().showLoading(R.string.progress_loading);
            ApiRequests.loadChannels(params).subscribe(new BaseResponseSubscriber() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Loading is hidden in onStart, after the base onStart runs, rather than in
                    // the result callbacks.
                    getView().hideLoading();
                }

                @Override
                public void onSuccess(SModel model) {
                    // The untyped subscriber delivers an SModel, so it is cast here. A different
                    // response type would throw ClassCastException.
                    handleChannels((ChannelsLoadedResponse) model);
                }

                public void handleChannels(ChannelsLoadedResponse response) {
                    // An empty result, an error and a server failure all show the same
                    // account_data toast. Fetched channels are not written to ChannelCache here.
                    if (Validator.isNotEmpty(response.getResult())) {
                        getView().showChannels(filterChannels(response.getResult()));
                    } else {
                        ToastUtils.showToastRes(R.string.account_data);
                    }
                }

                @Override
                public void onError(Exception e) {
                    ToastUtils.showToastRes(R.string.account_data);
                }

                @Override
                public void onFailure(String code, String message, String detail, String extra) {
                    ToastUtils.showToastRes(R.string.account_data);
                }
            });
        }
    }

    private List<Channel> filterChannels(List<Channel> channelList) {
        // Clearing the shared list also changes any list the view received from an earlier call,
        // since both are the same object.
        if (Validator.isNotEmpty(channels)) {
            channels.clear();
        }
        for (int i = 0; i < channelList.size(); i++) {
            // Keeps entries with a non-empty channel_id whose name lacks the fixed marker text.
            // Example: entries with ids "7" and "" keep only the first, and an entry whose name
            // contains the marker is dropped even if it has an id.
            if (!TextUtils.isEmpty(channelList.get(i).getChannel_id()) && !channelList.get(i).getName().contains("\u793a\u4f8b\u6821")) {
                channels.add(channelList.get(i));
            }
        }
        return channels;
    }
}
