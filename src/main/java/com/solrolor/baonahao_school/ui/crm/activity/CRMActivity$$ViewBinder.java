/*
 * Connects CRMActivity's view fields to the views with matching ids in a source, and releases them
 * again later. bind looks up each field's view as required and casts it to the field's type.
 * unbind sets the same twelve fields back to null, so a field added to one method has to be added
 * to the other.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CRMActivity$$ViewBinder<T extends CRMActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails, with the quoted field text in its message, when the source
   * has no view with that id, so every id here must exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.linearLayout = finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearLayout'"), R.id.linearlayout, "field 'linearLayout'");
    target.ivZiYuanGongHai = finder.castView(finder.findRequiredView(source, R.id.ivZiYuanGongHai, "field 'ivZiYuanGongHai'"), R.id.ivZiYuanGongHai, "field 'ivZiYuanGongHai'");
    target.ivShuJuTongJi = finder.castView(finder.findRequiredView(source, R.id.ivShuJuTongJi, "field 'ivShuJuTongJi'"), R.id.ivShuJuTongJi, "field 'ivShuJuTongJi'");
    target.cvZiYuanGongHai = finder.castView(finder.findRequiredView(source, R.id.cvZiYuanGongHai, "field 'cvZiYuanGongHai'"), R.id.cvZiYuanGongHai, "field 'cvZiYuanGongHai'");
    target.cvShuJuTongJi = finder.castView(finder.findRequiredView(source, R.id.cvShuJuTongJi, "field 'cvShuJuTongJi'"), R.id.cvShuJuTongJi, "field 'cvShuJuTongJi'");
    // vCenter is declared as a plain View, so it is assigned without a castView step.
    target.vCenter = finder.findRequiredView(source, R.id.vCenter, "field 'vCenter'");
    target.nsvCrmScroll = finder.castView(finder.findRequiredView(source, R.id.nsvCrmScroll, "field 'nsvCrmScroll'"), R.id.nsvCrmScroll, "field 'nsvCrmScroll'");
    target.lyTimeCode = finder.castView(finder.findRequiredView(source, R.id.lyTimeCode, "field 'lyTimeCode'"), R.id.lyTimeCode, "field 'lyTimeCode'");
    target.tvDateName = finder.castView(finder.findRequiredView(source, R.id.tvDateName, "field 'tvDateName'"), R.id.tvDateName, "field 'tvDateName'");
    target.globalEmptyPage = finder.castView(finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'"), R.id.globalEmptyPage, "field 'globalEmptyPage'");
    target.permissionLayout = finder.castView(finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'"), R.id.permissionLayout, "field 'permissionLayout'");
    // The id here is fl_userPermission while the field is flUserPermission; binding goes by id,
    // not by field name.
    target.flUserPermission = finder.castView(finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'"), R.id.fl_userPermission, "field 'flUserPermission'");
  }

  /**
   * Clears every field that bind set, dropping the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.linearLayout = null;
    target.ivZiYuanGongHai = null;
    target.ivShuJuTongJi = null;
    target.cvZiYuanGongHai = null;
    target.cvShuJuTongJi = null;
    target.vCenter = null;
    target.nsvCrmScroll = null;
    target.lyTimeCode = null;
    target.tvDateName = null;
    target.globalEmptyPage = null;
    target.permissionLayout = null;
    target.flUserPermission = null;
  }
}
