/*
 * Debug-only screen that lists the app models supplied through setModels and lets the user pick
 * one or toggle the floating console. The model list and the chosen model live in static fields
 * shared by every instance. The choice is also persisted in the "sys_appdebug_model" preference
 * file under key "now", so getCurrentModel can restore it after a restart. Each public static
 * entry point checks LibConfig.debugEnabled, except setCurrentModel.
 */
package com.solrolor.www.lib.mvp.libactivity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.adapter.AppDebugModelAdapter;
import com.solrolor.www.lib.tools.HPref;
import com.solrolor.www.lib.tools.SystemInfo;
import com.solrolor.www.lib.tools.debug.FloatConsole;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class AppDebugModeActivity extends AppCompatActivity {

    static final String TAG = AppDebugModeActivity.class.getSimpleName();

    /**
     * Cached selection; once it is non-null, getCurrentModel returns it without reading
     * preferences again.
     */
    private static BaseAppModel currentModel = null;
    /**
     * Must be set through setModels before the activity is created, since onCreate hands it to the
     * adapter as is.
     */
    private static List<BaseAppModel> models;

    RecyclerView recyclerView;
    AppDebugModelAdapter adapter = null;

    Switch debugSwitch;

    public static void setModels(List<BaseAppModel> models) {
        if (LibConfig.debugEnabled) {
            AppDebugModeActivity.models = models;
        } else {
            // With debug mode off, the list is dropped and the whole preference file is emptied,
            // which discards any saved selection.
            AppDebugModeActivity.models = null;
            HPref.getInstance().clear("sys_appdebug_model");
        }
    }

    public static BaseAppModel getCurrentModel() {
        if (LibConfig.debugEnabled) {
            if (currentModel == null) {
                try {
                    // A missing key yields the null default, so the read repeats on later calls
                    // until something is stored.
                    currentModel = HPref.getInstance().getTyped("sys_appdebug_model", "now", null, BaseAppModel.class);
                } catch (Exception e) {
                    // If reading or converting the stored entry throws, the entry is overwritten
                    // with null, which removes the key, and the method returns null.
                    HPref.getInstance().putTyped("sys_appdebug_model", "now", null);
                }
            }
            return currentModel;
        }
        return null;
    }

    public static void setCurrentModel(BaseAppModel model) {
        // Updates the cache and the stored copy together; unlike the getter, this does not check
        // debugEnabled.
        currentModel = model;
        HPref.getInstance().putTyped("sys_appdebug_model", "now", model);
    }

    public static void start(Activity activity) {
        if (LibConfig.debugEnabled) {
            ActivityNavigator.instance.startActivity(activity, AppDebugModeActivity.class);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar)).setTitle(SystemInfo.getAppName(SApplication.getAppContext()));
        ((ImageView) findViewById(R.id.debug_icon2)).setImageResource(R.mipmap.lib_debug_img);

        adapter = new AppDebugModelAdapter(this);
        adapter.addItems(models);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        debugSwitch = (Switch) findViewById(R.id.debugSwitch);
        // The switch starts from the console's enabled state, so toggling it reads and changes the
        // same flag.
        debugSwitch.setChecked(FloatConsole.isEnabled());
        debugSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    FloatConsole.setEnabled(true);
                    // The application's analytics field is filled lazily with the console instance
                    // on first enable.
                    if (SApplication.getInstance().analytics == null) {
                        SApplication.getInstance().analytics = FloatConsole.getInstance();
                    }
                    SApplication.getInstance().analytics.show();
                } else {
                    FloatConsole.setEnabled(false);
                    // This branch uses analytics without a null check and relies on it having been
                    // set earlier.
                    SApplication.getInstance().analytics.hide();
                    SApplication.getInstance().analytics.release();
                }
            }
        });

    }

    /**
     * Public so a subclass can supply another layout, which must still contain every view id
     * looked up in onCreate.
     */
    public int getLayoutId() {
        return R.layout.lib_activity_debug_mode;
    }
}
