package com.solrolor.baonahao_school.ui.mine;

import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantInformationDisplayActivity;
import com.solrolor.baonahao_school.ui.permission.PermissionManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineMerchantTest extends MineTestSupport {

    @Test
    public void myMerchantShowsTheStoredMerchant() throws Exception {
        // What the splash screen sets up; the login then switches the navigators by role.
        PermissionManager2.init();
        try {
            View mine = mine("13800000091");
            final MerchantInformationDisplayActivity info = open(mine.findViewById(R.id.superManagerMerchant), MerchantInformationDisplayActivity.class);
            waitFor(() -> shows(info.getWindow().getDecorView(), "学校1"));
        } finally {
            PermissionManager2.destroy();
        }
    }
}
