/*
 * Keeps app settings and cached server responses as typed key-value pairs through HPref, in two
 * named preference files. Every specific getter and setter here goes through save and get, so all
 * of them live in the main file that clearAll empties; saveSys and getSys address a separate file
 * that clearAll leaves alone. For each key, the getter passes the same type number as its setter
 * and supplies the default returned when the key was never written.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommunicationConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactParamResponse;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.baonahao_school.ui.common.presenter.EmployeeDetailsPresenter;
import com.solrolor.www.lib.tools.HPref;

/**
 * 本地存储的Preference
 */
public class PreferenceStore {
    private static final String PREFERENCE_NAME = "app_sharedpreferences";
    private static final String SYSTEM_PREFERENCE_NAME = "app_sys_sharedpreferences";
    public static final String DEFAULT_MERCHANT_ID = "app_safe_default_merchant_id";

    public static void save(String key, Object value, int privateType) {
        HPref.getInstance().putByType(PREFERENCE_NAME, key, value, privateType);
    }

    /**
     * The class given here should name the type stored under the key, as Boolean.class does for
     * ThreadSign.
     */
    public static <T> T get(String key, T defalut, Class<T> clazz, int privateType) {
        return HPref.getInstance().getByType(PREFERENCE_NAME, key, defalut, clazz, privateType);
    }

    public static void saveSys(String key, Object value, int privateType) {
        HPref.getInstance().putByType(SYSTEM_PREFERENCE_NAME, key, value, privateType);
    }

    public static <T> T getSys(String key, T defalut, Class<T> clazz, int privateType) {
        return HPref.getInstance().getByType(SYSTEM_PREFERENCE_NAME, key, defalut, clazz, privateType);
    }

    //1. 默认商户id

    /**
     * 保存默认的商户id
     */
    public static void setDefaultMerchantId(String merchantId) {
        // A null id is ignored, which keeps the previously stored default; MerchantSwitcher calls
        // this each time it makes a merchant current.
        if (merchantId != null) {
            save(DEFAULT_MERCHANT_ID, merchantId, 1);
        }
    }

    /**
     * 获取默认的商户id
     */
    public static String getDefaultMerchantId() {
        // Returns null until a merchant id has been stored.
        return get(DEFAULT_MERCHANT_ID, null, String.class, 1);
    }

    private static final String APP_DEFAULT_MEMBER_ID = "app_safe_default_member_id";

    /**
     * 保存默认的Member id
     */
    public static void setDefaultMemberId() {
        // Copies the member id from UserSession; with no member in session, the stored id stays as
        // it was.
        if (UserSession.getMemberId() != null) {
            save(APP_DEFAULT_MEMBER_ID, UserSession.getMemberId(), 1);
        }
    }

    /**
     * 获取默认的Member id
     */
    public static String getDefaultMemberId() {
        return PreferenceStore.get(APP_DEFAULT_MEMBER_ID, null, String.class, 1);
    }

    /**
     * APP_SAFE_PUSH_MESSAGE_CONTENT  推送消息去重
     */
    private static final String APP_SAFE_PUSH_MESSAGE_CONTENT = "app_safe_PUSH_MESSAGE_CONTENT";

    /**
     * 设置推送消息的内容
     */
    public static void setPushMessageContent(String content) {
        PreferenceStore.save(APP_SAFE_PUSH_MESSAGE_CONTENT, content, 1);
    }

    /**
     * 获取推送消息的内容
     */
    public static String getPushMessageContent() {
        // An empty string, not null, is returned when no content was stored, so callers can
        // compare without a null check.
        return PreferenceStore.get(APP_SAFE_PUSH_MESSAGE_CONTENT, "", String.class, 1);
    }

    /**
     * APP_PUSH_MESSAGE_TIME 推送消息时间
     */
    private static final String APP_PUSH_MESSAGE_TIME = "app_PUSH_MESSAGE_TIME";

    /**
     * 设置推送消息时间
     */
    public static void setPushMessageTime(String time) {
        PreferenceStore.save(APP_PUSH_MESSAGE_TIME, time, 2);
    }

    /**
     * 获取推送消息时间
     */
    public static String getPushMessageTime() {
        // Same empty-string default as the push content, but stored under type 2.
        return PreferenceStore.get(APP_PUSH_MESSAGE_TIME, "", String.class, 2);
    }

    /**
     * 设置线程是否存在
     */
    public static void setThreadSign(boolean flag) {
        PreferenceStore.save("ThreadSign", flag, 2);
    }

    /**
     * The growth-record settings as the server sends them, kept unparsed.
     */
    public static void setRawGrowthConfig(String config) {
        PreferenceStore.save("RawGrowthConfig", config, 2);
    }

    /**
     * 获取线程是否存在
     */
    public static boolean isThreadSign() {
        // False until setThreadSign(true) runs.
        return PreferenceStore.get("ThreadSign", false, Boolean.class, 2);
    }


    /**
     * APP_DISPLAY_HOMEPAGE_MANTLE 主页的面纱
     */
    private static final String APP_DISPLAY_HOMEPAGE_MANTLE = "APP_DISPLAY_HOMEPAGE_MANTLE";

    /**
     * APP_DISPLAY_COURSES_LIBRARY_MANTLE 课程库面纱
     */
    private static final String APP_DISPLAY_COURSES_LIBRARY_MANTLE = "APP_DISPLAY_COURSES_LIBRARY_MANTLE";

    /**
     * APP_OWN_MERCHANT 拥有自己机构或不是试听
     */
    private static final String APP_OWN_MERCHANT = "APP_OWN_MERCHANT";

    /**
     * 拥有自己机构或不是试听
     */
    public static void setOwnMerchant() {
        // Only true is written here; the flag starts false and goes back to false only through
        // clearAll.
        PreferenceStore.save(APP_OWN_MERCHANT, true, 2);
    }

    /**
     * 判断是否拥有自己机构或不是试听
     */
    public static boolean isOwnMerchant() {
        return PreferenceStore.get(APP_OWN_MERCHANT, false, Boolean.class, 2);
    }

    /**
     * APP_APK_MD5 app安装包的md5
     */
    private static final String APP_APK_MD5 = "APP_APK_MD5";

    /**
     * 设置app安装包的md5
     */
    public static void setApkMd5(String apkMd5) {
        // Stores the checksum text exactly as given; nothing is computed or checked here.
        PreferenceStore.save(APP_APK_MD5, apkMd5, 2);
    }

    /**
     * APP_BI_USER_PERMISSION 对BI后台的访问权限
     */
    private static final String APP_BI_USER_PERMISSION = "APP_BI_USER_PERMISSION";

    public static int getBiUserPermission() {
        // Reads 0 when no permission level has been stored.
        return PreferenceStore.get(APP_BI_USER_PERMISSION, 0, Integer.class, 2);
    }

    public static void setBiUserPermission(int bi) {
        PreferenceStore.save(APP_BI_USER_PERMISSION, bi, 2);
    }

    /**
     * APP_BANK_CARD_AMOUNT_USEFUL 银行账户是否有效
     */
    private static final String APP_BANK_CARD_AMOUNT_USEFUL = "APP_BANK_CARD_AMOUNT_USEFUL";

    /**
     * APP_BANK_CARD_AMOUNT 银行账户数量
     */
    private static final String APP_BANK_CARD_AMOUNT = "APP_BANK_CARD_AMOUNT";

    public static boolean isBankCardAmountUseful() {
        // Defaults to true, and the setter also writes true, so through this class the getter only
        // ever yields true.
        return PreferenceStore.get(APP_BANK_CARD_AMOUNT_USEFUL, true, Boolean.class, 2);
    }

    public static void setBankCardAmountUseful() {
        PreferenceStore.save(APP_BANK_CARD_AMOUNT_USEFUL, true, 2);
    }

    public static void setBankCardAmount(int amount) {
        // The amount and the usefulness flag are separate keys; setting one leaves the other
        // unchanged.
        PreferenceStore.save(APP_BANK_CARD_AMOUNT, amount, 2);
    }

    /**
     * APP_NEW_OLD_DAY 新老学员的时间
     */
    private static final String APP_NEW_OLD_DAY = "APP_NEW_OLD_DAY";

    public static void setNewOldDay(String day) {
        PreferenceStore.save(APP_NEW_OLD_DAY, day, 2);
    }

    public static String getNewOldDay(String defaultDay) {
        // The caller supplies the fallback, which is returned when no day was stored.
        return PreferenceStore.get(APP_NEW_OLD_DAY, defaultDay, String.class, 2);
    }

    /**
     * APP_SAFE_REFRESH_ROLE 刷新权限
     */
    public static final String APP_SAFE_REFRESH_ROLE = "APP_SAFE_REFRESH_ROLE";

    /**
     * 设置权限的刷新
     */
    public static void setRefreshRole(EmployeeDetailsPresenter.EmployeeDetailsState state) {
        // Stores the presenter's state object under type 1; getRefreshRole returns null when none
        // was stored.
        PreferenceStore.save(APP_SAFE_REFRESH_ROLE, state, 1);
    }

    /**
     * 获取权限的刷新
     */
    public static EmployeeDetailsPresenter.EmployeeDetailsState getRefreshRole() {
        return PreferenceStore.get(APP_SAFE_REFRESH_ROLE,
                null,
                EmployeeDetailsPresenter.EmployeeDetailsState.class,
                1);
    }

    /**
     * 获取银行账户数量
     */
    public static int getBankCardAmount() {
        // Reads 0 before any amount is stored.
        return PreferenceStore.get(APP_BANK_CARD_AMOUNT, 0, Integer.class, 2);
    }

    public static void clearDisplayHomepageMantle() {
        PreferenceStore.save(APP_DISPLAY_HOMEPAGE_MANTLE, false, 2);
    }

    /**
     * 设置课程的面纱
     */
    public static void clearDisplayCoursesLibraryMantle() {
        // The course flag reads true until this writes false; only clearAll brings back the true
        // default.
        PreferenceStore.save(APP_DISPLAY_COURSES_LIBRARY_MANTLE, false, 2);
    }

    /**
     * 获取课程面纱效果
     */
    public static boolean isDisplayCoursesLibraryMantle() {
        return PreferenceStore.get(APP_DISPLAY_COURSES_LIBRARY_MANTLE, true, Boolean.class, 2);
    }

    /**
     * APP_HAD_ONLINE 是否已上线
     */
    private static final String APP_HAD_ONLINE = "APP_HAD_ONLINE";

    /**
     * 设置上线
     */
    public static void setHadOnline() {
        PreferenceStore.save(APP_HAD_ONLINE, true, 2);
    }

    /**
     * 获取是否上线
     */
    public static boolean isHadOnline() {
        // Reads false until setHadOnline writes true, and false again after clearAll.
        return PreferenceStore.get(APP_HAD_ONLINE, false, Boolean.class, 2);
    }

    /**
     * APP_IS_FIRST_LAUNCH 第一次启动
     */
    private static final String APP_IS_FIRST_LAUNCH = "APP_IS_FIRST_LAUNCH";

    /**
     * 设置第一次启动
     */
    public static void clearFirstLaunch() {
        PreferenceStore.save(APP_IS_FIRST_LAUNCH, false, 2);
    }

    /**
     * 获取是否第一次启动
     */
    public static boolean isFirstLaunch() {
        // A first launch is assumed until clearFirstLaunch stores false, and again after clearAll,
        // since the key lives in the main file.
        return PreferenceStore.get(APP_IS_FIRST_LAUNCH, true, Boolean.class, 2);
    }

    /**
     * 清楚缓存
     */
    public static void clearAll() {
        // Empties only the main file; values written through saveSys survive.
        HPref.getInstance().clear(PREFERENCE_NAME);
    }

    //APP_SAFE_POP_CAMPUS
    public static final String APP_SAFE_POP_CAMPUS = "app_safe_pop_xiaoqu";

    /**
     * 用于pop选择的校区
     */
    public static void setPopCampus(AwardDataLoadedResponse.ResultBean.AssociateCampus bean) {
        // Stores the whole campus bean; getPopCampus returns null when none was stored.
        PreferenceStore.save(APP_SAFE_POP_CAMPUS, bean, 1);
    }

    /**
     * 用于pop选择校区
     */
    public static AwardDataLoadedResponse.ResultBean.AssociateCampus getPopCampus() {
        return PreferenceStore.get(APP_SAFE_POP_CAMPUS, null, AwardDataLoadedResponse.ResultBean.AssociateCampus.class, 1);
    }

    //APP_HOME_MENU 首页菜单
    private static final String APP_HOME_MENU = "app_home_menu";

    /**
     * 设置首页菜单
     */
    public static void setHomeMenu(GetMenuResponse menu) {
        // Caches the home menu response; getHomeMenu returns null before the first save or after
        // clearAll.
        PreferenceStore.save(APP_HOME_MENU, menu, 2);
    }

    /**
     * 获取首页菜单
     */
    public static GetMenuResponse getHomeMenu() {
        return PreferenceStore.get(APP_HOME_MENU, null, GetMenuResponse.class, 2);
    }

    /**
     * APP_CONTACT_PARAM 联系人分类
     */
    private static final String APP_CONTACT_PARAM = "app_ContactParam";

    public static void setContactParam(GetContactParamResponse param) {
        // Caches the contact category response under type 2.
        PreferenceStore.save(APP_CONTACT_PARAM, param, 2);
    }

    //APP_SETDATA_AUTH_CAMPUS
    public static final String APP_SETDATA_AUTH_CAMPUS = "app_data_auth_campus";

    public static void setDataAuthCampus(GetDataAuthCanpusResponse param) {
        PreferenceStore.save(APP_SETDATA_AUTH_CAMPUS, param, 2);
    }

    public static GetDataAuthCanpusResponse getDataAuthCampus() {
        // Returns null when absent, like the other cached responses.
        return PreferenceStore.get(APP_SETDATA_AUTH_CAMPUS, null, GetDataAuthCanpusResponse.class, 2);
    }

    public static GetContactParamResponse getContactParam() {
        return PreferenceStore.get(APP_CONTACT_PARAM, null, GetContactParamResponse.class, 2);
    }

    /**
     * 设置沟通条件
     */
    public static void setCommunicationCondition(GetCommunicationConditionResponse param) {
        PreferenceStore.save("app_communicationConditionParam", param, 2);
    }

    /**
     * 获取沟通条件
     */
    public static GetCommunicationConditionResponse getCommunicationCondition() {
        // The key string is written inline in both methods, so the two literals must stay
        // identical.
        return PreferenceStore.get("app_communicationConditionParam", null, GetCommunicationConditionResponse.class, 2);
    }

    //APP_COMMEN_CAMPUS app中校区
    private static final String APP_COMMEN_CAMPUS = "app_commen_xiaoqu";

    /**
     * APP中经常用到的校区
     */
    public static void setCommenCampus(AssociateCampusLoadedResponse bean) {
        PreferenceStore.save(APP_COMMEN_CAMPUS, bean, 2);
    }

    /**
     * 获取APP中经常用的校区
     */
    public static AssociateCampusLoadedResponse getCommenCampus() {
        return PreferenceStore.get(APP_COMMEN_CAMPUS, null, AssociateCampusLoadedResponse.class, 2);
    }

    //APP_START_AD 启动页广告数据
    private static final String APP_START_AD = "APP_StartAd";

    /**
     * 启动页广告数据
     */
    public static void setStartAd(GetStartAdResponse bean) {
        // Caches launch ad data; getStartAd returns null until the first save.
        PreferenceStore.save(APP_START_AD, bean, 2);
    }


    /**
     * 获取启动页广告数据
     */
    public static GetStartAdResponse getStartAd() {
        return PreferenceStore.get(APP_START_AD, null, GetStartAdResponse.class, 2);
    }

    //第一次显示引导页
    private static final String APP_FIRST_SHOW_YINDAO = "app_first_show_yindao";

    /**
     * 设置第一次显示引导页
     */
    public static void setFirstShowGuide(int showTime) {
        PreferenceStore.save(APP_FIRST_SHOW_YINDAO, showTime, 2);
    }

    /**
     * 获取第一次显示引导页
     */
    public static int getFirstShowGuide() {
        // Reads 0 before any value is saved.
        return PreferenceStore.get(APP_FIRST_SHOW_YINDAO, 0, Integer.class, 2);
    }

    //用户修改密码是否是简单密码
    private static final String APP_USER_PASS_IS_SIMPLE = "app_user_pass_is_simple";

    /**
     * 设置是否为简单密码
     */
    public static void setUserPassSimple(boolean simple) {
        PreferenceStore.save(APP_USER_PASS_IS_SIMPLE, simple, 2);
    }


    //用户修改密码时和老密码相同
    public static void setUserPassOutSix(String pass) {
        // Writes the same key as setUserPassOutSixAlt, so the two setters have the same effect.
        PreferenceStore.save(APP_USER_PASS_OUT_SIX, pass, 2);
    }

    //用户修改密码时和老密码相同
    private static final String APP_USER_PASS_OUT_SIX = "app_user_pass_out_six";

    //用户修改密码时和老密码相同
    public static void setUserPassOutSixAlt(String pass) {
        PreferenceStore.save(APP_USER_PASS_OUT_SIX, pass, 2);
    }

    //获取用户密码是否和老密码相同
    public static String getUserPassOutSix() {
        // Reads "1" when nothing was stored; the value is a string, not a boolean.
        return PreferenceStore.get(APP_USER_PASS_OUT_SIX, "1", String.class, 2);
    }

    //用户webprint是否有修改
    private static final String APP_USER_WEBPRINT_IS_SIMPLE = "app_user_webprint_is_simple";

    //设置用户webprint是否有修改
    public static void setUserWebprintSimple(boolean simple) {
        PreferenceStore.save(APP_USER_WEBPRINT_IS_SIMPLE, simple, 2);
    }

    //获取用户webprint是否有修改
    public static boolean isUserWebprintSimple() {
        // Defaults to true until setUserWebprintSimple stores another value.
        return PreferenceStore.get(APP_USER_WEBPRINT_IS_SIMPLE, true, Boolean.class, 2);
    }
}
