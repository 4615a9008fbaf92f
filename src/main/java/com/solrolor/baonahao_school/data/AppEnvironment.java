package com.solrolor.baonahao_school.data;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The server environments the app can talk to: offLine, mine, emulation, emulationmine and the
 * release one. Each holds its API, image and web addresses, the platform id and the key requests
 * are signed with. In debug mode the one picked on the debug page is used, otherwise the release
 * one.
 * <p>
 * The server address is a setting: when the system property {@value #SERVER_PROPERTY} is set
 * (e.g. {@code http://127.0.0.1:PORT/}), every environment sends its API, web and image requests
 * there instead of to its fixed addresses.
 */
public class AppEnvironment extends BaseAppModel {

    public static final String SERVER_PROPERTY = "school.server";

    private static final String RELEASE = "onLine";

    private static final List<BaseAppModel> models = new ArrayList<>();

    static {
        models.add(new AppEnvironment("offLine", "http://api.offline.school-app.example/", "http://file.offline.school-app.example/",
                "http://h5.offline.school-app.example/", true, true));
        models.add(new AppEnvironment("mine", "http://api.mine.school-app.example/", "http://file.mine.school-app.example/",
                "http://h5.mine.school-app.example/", true, true));
        models.add(new AppEnvironment("emulation", "http://api.emulation.school-app.example/", "http://file.emulation.school-app.example/",
                "http://h5.emulation.school-app.example/", true, false));
        models.add(new AppEnvironment("emulationmine", "http://api.emulationmine.school-app.example/", "http://file.emulationmine.school-app.example/",
                "http://h5.emulationmine.school-app.example/", true, false));
        models.add(new AppEnvironment(RELEASE, "http://api.school-app.example/", "http://file.school-app.example/",
                "http://h5.school-app.example/", false, false));
    }

    private final String apiUrl;
    private final String imageUrl;
    private final String h5Url;
    private final boolean testEnvironment;
    private final boolean localServer;
    private boolean cacheEnabled = true;

    private AppEnvironment(String environmentName, String apiUrl, String imageUrl, String h5Url,
                           boolean testEnvironment, boolean localServer) {
        super(environmentName);
        this.apiUrl = apiUrl;
        this.imageUrl = imageUrl;
        this.h5Url = h5Url;
        this.testEnvironment = testEnvironment;
        this.localServer = localServer;
    }

    public static List<BaseAppModel> getAppModels() {
        return models;
    }

    /**
     * The environment picked on the debug page (debug mode only), else the release one.
     */
    public static AppEnvironment getCurrentConfig() {
        BaseAppModel picked = AppFlags.debugMode ? AppDebugModeActivity.getCurrentModel() : null;
        String name = picked != null && picked.getName() != null ? picked.getName() : RELEASE;
        for (BaseAppModel model : models) {
            if (name.equals(model.getName())) {
                return (AppEnvironment) model;
            }
        }
        return (AppEnvironment) models.get(models.size() - 1);
    }

    public static AppEnvironment getInstance() {
        return getCurrentConfig();
    }

    private static String server(String fixed) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return fixed;
        }
        return server.endsWith("/") ? server : server + "/";
    }

    public String getEnvironmentName() {
        return name;
    }

    /**
     * API root the services are built on.
     */
    public String getBaseUrl() {
        return server(apiUrl);
    }

    public String getApiUrl() {
        return getBaseUrl();
    }

    public String getWebBaseUrl() {
        return server(h5Url);
    }

    public String getWebUrl() {
        return getWebBaseUrl();
    }

    public String getH5Url() {
        return getWebBaseUrl();
    }

    public String getH5BaseUrl() {
        return getWebBaseUrl();
    }

    public String getHtmlBaseUrl() {
        return getWebBaseUrl();
    }

    public String getImageBaseUrl() {
        return server(imageUrl);
    }

    public String getImageHost() {
        return getImageBaseUrl();
    }

    public String getImageServerUrl() {
        return getImageBaseUrl();
    }

    public String getImageUrlPrefix() {
        return getImageBaseUrl();
    }

    public String getImageUrl() {
        return getImageBaseUrl() + "image";
    }

    public String getPlatformId() {
        return "2";
    }

    public String getProjectId() {
        return "1";
    }

    public String getPackey() {
        return "school_app";
    }

    public String getDataType() {
        return "json";
    }

    /**
     * Key every request is signed with (see data.request.SignatureHelper).
     */
    public String getSignKey() {
        return "schoolSignKey2018";
    }

    public String getSecurityCode() {
        return getSignKey();
    }

    public String getToken() {
        return getSignKey();
    }

    public String getRequestKey() {
        return getSignKey();
    }

    public String getRongAppKey() {
        return "school_im_" + name;
    }

    public boolean isTestEnvironment() {
        return testEnvironment;
    }

    public boolean isTestServer() {
        return testEnvironment;
    }

    public boolean isDebugEnvironment() {
        return testEnvironment;
    }

    public boolean isDevMode() {
        return localServer;
    }

    public boolean isLocalServer() {
        return localServer;
    }

    public boolean isMockEnabled() {
        return localServer;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }
}
