/*
 * Keeps the signed-in user's member, merchant, employee and token records in static fields shared
 * by the whole process. Profile, id and role getters read these records and return null, 0, -1 or
 * an empty string when a record is absent. clearSession drops member, merchant and employee but
 * leaves token and pushToken. Fuller employee details are cached in PreferenceStore as an
 * EmployeeDetailsState; the type and role checks read that cache only after first checking the
 * in-memory employee. isVersionChanged also stores the app version it compares against.
 */
package com.solrolor.baonahao_school;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao.school.dao.Token;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.GetEmployeeDetailsResponse;
import com.solrolor.baonahao_school.ui.common.presenter.EmployeeDetailsPresenter;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;

/**
 * 用户Session
 */

public class UserSession {

    private static Member member;
    private static Merchant merchant;
    private static Employee employee;
    private static Token token;
    private static String pushToken;

    public static void setMember(Member member) {
        UserSession.member = member;
    }

    public static void setMerchant(Merchant merchant) {
        UserSession.merchant = merchant;
    }

    public static void setEmployee(Employee employee) {
        UserSession.employee = employee;
    }

    public static void setToken(Token token) {
        UserSession.token = token;
    }

    public static void clearSession() {
        member = null;
        merchant = null;
        employee = null;
    }

    public static Member getMember() {
        return member;
    }

    public static Merchant getMerchant() {
        return merchant;
    }

    public static Employee getEmployee() {
        return employee;
    }


    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static String getMemberId() {
        return member != null ? member.getId() : null;
    }

    public static int getEmployeeRoleType() {
        // 0 means no employee, and hasEmployeeRole and isRoleAdmin treat 0 as having no role.
        return employee != null ? NumberUtils.parseInt(employee.getRole_type()) : 0;
    }

    public static int getEmployeeType() {
        // -1 marks a missing employee, which is the value isTypeOne and isTypeTwo check before
        // reading the cache.
        return employee != null ? NumberUtils.parseInt(employee.getType()) : -1;
    }

    public static String getPhone() {
        return member != null ? member.getPhone() : null;
    }

    public static String getRealname() {
        return member != null ? member.getRealname() : null;
    }

    public static String getNickname() {
        return member != null ? member.getNickname() : null;
    }

    public static String getSex() {
        return member != null ? member.getSex() : null;
    }

    public static String getEmail() {
        return member != null ? member.getEmail() : null;
    }

    public static String getCityName() {
        return member != null ? member.getCity_name() : null;
    }

    public static String getCityId() {
        return member != null ? member.getCity_id() : null;
    }

    public static String getChannelId() {
        return member != null ? member.getChannel_id() : null;
    }

    public static String getChannelName() {
        return member != null ? member.getChannel_name() : null;
    }

    public static String getAvatar() {
        return member != null ? member.getAvatar() : null;
    }

    public static String getAvatarUrl() {
        // Joins the configured image base URL with the stored avatar path; with no member it
        // returns null rather than the base URL alone.
        return member != null ? AppEnvironment.getCurrentConfig().getImageBaseUrl() + member.getAvatar() : null;
    }
    public static String getEmployeeId() {
        return employee != null ? employee.getId() : null;
    }


    public static String getMerchantId() {
        return merchant != null ? merchant.getId() : null;
    }

    public static String getMerchantName() {
        return merchant != null ? merchant.getName() : null;
    }

    public static String getMerchantLogo() {
        return merchant != null ? merchant.getLogo() : null;
    }

    public static String getPosition() {
        return merchant != null ? merchant.getPosition() : null;
    }

    public static String getIdCardImg() {
        return merchant != null ? merchant.getId_card_img() : null;
    }

    public static String getDocumentImg() {
        return merchant != null ? merchant.getDocument_img() : null;
    }
    /**
     * 商户认证状态，商户为空或 is_auth 解析为 0 时返回 3
     */
    public static int getAuthStatus() {
        int authStatus = 3;

        if (merchant != null) {
            int isAuth = NumberUtils.parseInt(merchant.getIs_auth());
            // A parsed 0 is treated the same as a missing merchant: is_auth "2" gives 2, while "0"
            // gives 3.
            if (isAuth != 0) {
                authStatus =  isAuth;
            }
        }

        return authStatus;
    }

    public static String getTokenKey() {
        // Unlike the other getters, an absent token gives an empty string rather than null.
        return token != null ? token.getToken_key() : "";
    }

    public static String getTokenVal() {
        return token != null ? token.getToken_val() : "";
    }

    public static boolean hasEmployeeRole() {
        return getRoleType() != 0;
    }

    /**
     * 缓存的员工类型(逗号分隔)中是否包含 2
     */
    public static boolean isTypeTwo() {
        // The gate uses the in-memory employee, but the types compared come from the cached
        // details, so the two can disagree until the cache is refreshed.
        if (UserSession.getEmployeeType() != -1) {
            EmployeeDetailsPresenter.EmployeeDetailsState refreshRole = PreferenceStore.getRefreshRole();
            if (refreshRole != null && refreshRole.result != null) {
                String type = refreshRole.result.type;
                if (type != null) {
                    // For type "1,2" the split gives "1" and then "2", and the loop returns true
                    // on the second piece. Empty pieces, such as the middle one in "1,,2", are
                    // skipped. A piece that is not a plain integer, such as " 2" with a leading
                    // space, makes Integer.valueOf throw NumberFormatException, which is not
                    // caught here.
                    String[] types = type.split(",");
                    for (String s : types) {
                        if (s != null && s.length() > 0) {
                            int typeValue = Integer.valueOf(s);
                            if (typeValue == 2)
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 缓存的员工类型(逗号分隔)中是否包含 1
     */
    public static boolean isTypeOne() {
        if (UserSession.getEmployeeType() != -1) {
            EmployeeDetailsPresenter.EmployeeDetailsState refreshRole = PreferenceStore.getRefreshRole();
            if (refreshRole != null && refreshRole.result != null) {
                String type = refreshRole.result.type;
                if (type != null) {
                    // Uses the same parsing as isTypeTwo but matches 1 instead of 2.
                    String[] types = type.split(",");
                    for (String s : types) {
                        if (s != null && s.length() > 0) {
                            int typeValue = Integer.valueOf(s);
                            if (typeValue == 1)
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    //缓存的角色类型是否为 1
    public static boolean isRoleAdmin() {
        // The in-memory employee must have a nonzero role type before the cached role_type is
        // consulted.
        if (getRoleType() != 0) {
            EmployeeDetailsPresenter.EmployeeDetailsState refreshRole = PreferenceStore.getRefreshRole();
            if (refreshRole != null && refreshRole.result != null) {
                String role_type = refreshRole.result.role_type;
                // equals(1) compares against a boxed Integer, so both "1" and "01" pass; a null or
                // non-numeric role_type throws NumberFormatException.
                if (Integer.valueOf(role_type).equals(1)) {
                    return true;
                }
            }

        }
        return false;
    }

    public static GetEmployeeDetailsResponse.Result getEmployeeDetails() {
        EmployeeDetailsPresenter.EmployeeDetailsState refreshRole = PreferenceStore.getRefreshRole();
        if (refreshRole != null && refreshRole.result != null) {
            return refreshRole.result;
        }
        return null;
    }

    public static int getRoleType() {
        return UserSession.getEmployeeRoleType();
    }



    public static boolean isSynced() {
        EmployeeDetailsPresenter.EmployeeDetailsState refreshRole = PreferenceStore.getRefreshRole();
        // Returns the success flag stored with the cached details, or false when nothing is
        // cached.
        return refreshRole != null ? refreshRole.success : false;
    }

    public static void clearCachedDetails() {
        PreferenceStore.setRefreshRole(null);
    }

    public static boolean isVersionChanged() {
        // The stored version is rewritten whenever it differs from the current one. So the first
        // call after an install or upgrade returns true and later calls return false. For example,
        // stored "1.2" and current "1.3" saves "1.3" and returns true, and the next call finds the
        // two equal.
        String storeVersion = PreferenceStore.getSys("SYS_VERSION_NEW", null, String.class, 2);
        String version = CommonUtils.getVersionName(SchoolApplication.getAppContext());
        if (storeVersion == null) {
            PreferenceStore.saveSys("SYS_VERSION_NEW", version, 2);
            return true;
        } else if (version.equals(storeVersion)) {
            return false;
        } else {
            PreferenceStore.saveSys("SYS_VERSION_NEW", version, 2);
            return true;
        }
    }

    public static void updateEmployeeType(String type, String roleType) {
        EmployeeDetailsPresenter.EmployeeDetailsState refreshRole = PreferenceStore.getRefreshRole();
        // Only the two type fields change; all other cached fields keep their values. With no
        // cached result the state is written back as read, which passes null to setRefreshRole,
        // the same call clearCachedDetails makes.
        if (refreshRole != null && refreshRole.result != null) {
            refreshRole.result.setType(type);
            refreshRole.result.setRole_type(roleType);
        }

        PreferenceStore.setRefreshRole(refreshRole);

    }


    public static boolean isSameDetails(EmployeeDetailsPresenter.EmployeeDetailsState details) {
        EmployeeDetailsPresenter.EmployeeDetailsState refreshRole = PreferenceStore.getRefreshRole();
        // If either side, or either side's result, is missing, the details count as different, so
        // two empty caches never match. Otherwise the answer is whatever Result.equals defines.
        if (details != null && refreshRole != null&&details.result!=null&&refreshRole.result!=null) {
            return details.result.equals(refreshRole.result);
        }
        return false;
    }
}
