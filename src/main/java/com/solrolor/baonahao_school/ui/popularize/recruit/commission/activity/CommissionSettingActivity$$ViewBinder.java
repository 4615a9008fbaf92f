/*
 * Binds CommissionSettingActivity's six views: bind finds the inner and global empty pages, the
 * content and permission frames, the permission layout and the list by id, and casts each into its
 * target field. findRequiredView stops binding with an error if any id is missing from the layout.
 * unbind nulls all six so the activity drops its view references.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class CommissionSettingActivity$$ViewBinder<T extends CommissionSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        // The layout ids use underscores while the fields are camel case, so fl_content fills
        // flContent and fl_userPermission fills flUserPermission.
        view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
        view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
        target.globalEmptyPage = finder.castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
        view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
        target.permissionLayout = finder.castView(view, R.id.permissionLayout, "field 'permissionLayout'");
        view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
        target.flUserPermission = finder.castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Must stay in step with bind: each field set there is cleared here.
        target.emptyPage = null;
        target.flContent = null;
        target.globalEmptyPage = null;
        target.permissionLayout = null;
        target.flUserPermission = null;
        target.recyclerView = null;
    }
}
