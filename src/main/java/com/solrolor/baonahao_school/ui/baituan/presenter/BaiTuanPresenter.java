/*
 * Fetches the poster for one activity and, depending on the type code, either builds share
 * parameters for the host screen or asks the view to show the poster in a popup. Sharing runs on a
 * pool thread because it downloads the poster and saves it as a file, then hands the finished
 * ShareParams to the host activity on the UI thread. Two helpers turn session fields into
 * key=value query strings joined by &. Only buildShareQueryString is used by the share link, and
 * it leaves out the token fields that buildQueryString adds.
 */
package com.solrolor.baonahao_school.ui.baituan.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.GetActivitiesPosterParams;
import com.solrolor.baonahao_school.data.model.response.GetActivitiesPosterResponse;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.data.repository.RegimentRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.baituan.contract.BaiTuanView;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.FilterCallback;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.NetImageUtils;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.MapBuilder;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Map;

public class BaiTuanPresenter extends BasePresenterDecorator<BaiTuanView> {

    /**
     * type "1" builds a share and "2" shows the poster; any other code fetches the poster and does
     * nothing with it. activity must be non-null because its id goes into the request.
     */
    public void sharePoster(final String type, final GetRegimentActivitiesListResponse.Result.Data activity) {
        getView().showLoadingDialog();
        RegimentRepository.getInstance().getActivitiesPoster(new GetActivitiesPosterParams.Builder().getData(activity.id, UserSession.getEmployeeId()).build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    protected void onSuccess(SModel data) {
                        onPosterResponse((GetActivitiesPosterResponse) data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        // Failures and errors only toast a message; neither path builds a share or
                        // a popup.
                        Toast.makeText(getView().getHostActivity(), errMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onSubscribe above does not call super, so this runs with the first
                        // result or error; the loading indicator is hidden then.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(getView().getHostActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    protected void onPosterResponse(final GetActivitiesPosterResponse response) {
                        switch (type) {
                            case "1":
                                // Sharing needs a host activity that implements FilterCallback;
                                // otherwise case "1" ends without a share.
                                if (getView().getHostActivity() instanceof FilterCallback) {
                                    // The poster download and the file write run on the pool, off
                                    // the UI thread.
                                    ThreadPoolManager.getInstance().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            final ShareParams shareParams = new ShareParams();
                                            // The title starts with the first character of the
                                            // user's real name, or with nothing when the name is
                                            // empty, followed by a fixed phrase.
                                            shareParams.setTitle((TextUtils.isEmpty(UserSession.getRealname()) ? "" : UserSession.getRealname().substring(0, 1)) + "老师向您推荐一个超值活动");
                                            shareParams.setDescribe(activity.intro);
                                            String pageUrl = AppEnvironment.getCurrentConfig().getH5Url() + "#/active_page?activity_id=" + activity.id;
                                            // only the page address is logged
                                            LogUtils.log(pageUrl);
                                            // The session parameters follow the page's own
                                            // activity_id parameter, giving a link of the form
                                            // ...#/active_page?activity_id=7&version=...&merchant_id=....
                                            String url = pageUrl + "&" + buildShareQueryString();
                                            shareParams.setShareUrl(url);
                                            shareParams.setShareUi(9);
                                            // Without a poster address, or when the download
                                            // yields no bytes, the share is still sent, but with
                                            // no summary file path.
                                            if (!TextUtils.isEmpty(response.result)) {
                                                //1.下载图片
                                                byte[] bytes = NetImageUtils.downloadBytes(response.result);
                                                if (bytes != null && bytes.length > 0) {
                                                    // The file name is the current time in milliseconds
                                                    // plus .jpg, so each share writes a new file.
                                                    String filePath = FileStorage.createFilePath(Calendar.getInstance().getTimeInMillis() + ".jpg", StorageType.TYPE_IMAGE);
                                                    ImageSaver.save(bytes, filePath);
                                                    shareParams.setSummary(filePath);
                                                }
                                            }
                                            // Hands shareParams back on the UI thread, once every
                                            // field, including the optional file path, has been
                                            // set.
                                            getView().getHostActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((FilterCallback) getView().getHostActivity()).attach(shareParams);
                                                }
                                            });
                                        }
                                    });
                                }
                                break;
                            case "2":
                                // response.result is the poster address, passed to the popup as
                                // is.
                                getView().showPopupWindow(response.result);
                                break;
                        }
                    }
                });
    }

    /**
     * Adds params after the session fields. Entries with null values are left out and the trailing
     * & is cut: for example, version=a and merchant_id=b give version=a&merchant_id=b. When
     * nothing is left, the method returns null.
     */
    protected String buildQueryString(Map<String, String> params) {
        Map<String, String> map = new MapBuilder<String, String>()
                .put("version", CommonUtils.getVersionName(SchoolApplication.getInstance()))
                .put("token_key", UserSession.getTokenKey())
                .put("token_val", UserSession.getTokenVal())
                .put("token_keys", UserSession.getTokenKey())
                .put("token_vals", UserSession.getTokenVal())
                .put("merchant_id", UserSession.getMerchantId())
                .put("employee_id", UserSession.getEmployeeId())
                .put("member_id", UserSession.getMemberId())
                .put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId())
                .putAll(params)
                .getMap();
        StringBuilder sb = new StringBuilder("");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                sb.append(entry.getKey()).append("=").append(entry.getValue());
                sb.append("&");
            }
        }
        String s = sb.toString();
        // The cut takes s's length on sb, which holds the same text, so it removes exactly the
        // last &.
        return s.length() > 0 ? sb.substring(0, s.length() - 1) : null;
    }

    private String buildShareQueryString() {
        // Same shape as buildQueryString, but with only the version and the merchant, employee,
        // member and platform ids, so no token fields go into the shared link.
        Map<String, String> map = new MapBuilder<String, String>()
                .put("version", CommonUtils.getVersionName(SchoolApplication.getInstance()))
                .put("merchant_id", UserSession.getMerchantId())
                .put("employee_id", UserSession.getEmployeeId())
                .put("member_id", UserSession.getMemberId())
                .put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId())
                .getMap();
        StringBuilder sb = new StringBuilder("");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                sb.append(entry.getKey()).append("=").append(entry.getValue());
                sb.append("&");
            }
        }
        String s = sb.toString();
        // Returns null when every value is null, and otherwise the pairs without the final &.
        return s.length() > 0 ? sb.substring(0, s.length() - 1) : null;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TBaiTuan {
    }
}
