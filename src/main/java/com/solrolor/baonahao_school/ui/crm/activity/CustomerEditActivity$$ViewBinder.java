/*
 * Fills the view fields of a CustomerEditActivity from a view tree and clears them again, as a
 * ButterKnife.ViewBinder. bind looks up each required id in source, casts the result to the
 * field's type and assigns it, one field after another in field order, reusing a single View
 * local. unbind sets the same fields back to null. Each field in the activity with @Bind needs a
 * matching pair of lines in bind and a matching line in unbind, with the id and field paired
 * exactly as in the activity's annotations.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * Generic over T so a subclass of CustomerEditActivity can be bound through its own type while
 * these fields are still reached.
 */
public class CustomerEditActivity$$ViewBinder<T extends CustomerEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when the id is absent from source, so every
   * id listed below must exist in the view tree passed in, or binding stops at that line.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; its value matters only between a lookup and the
    // castView right after it.
    View view;
    view = finder.findRequiredView(source, R.id.personAvatar, "field 'personAvatar'");
    // castView casts to the declared type of the field being assigned, here ImageView, so a layout
    // widget of another type fails at this line rather than later in the activity.
    target.personAvatar = finder.castView(view, R.id.personAvatar, "field 'personAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // The resource id is sex but the field is sexN; the description quotes the field name, so a
    // rename on either side needs both strings and both lines kept in step.
    view = finder.findRequiredView(source, R.id.sex, "field 'sexN'");
    target.sexN = finder.castView(view, R.id.sex, "field 'sexN'");
    view = finder.findRequiredView(source, R.id.birhday, "field 'birhday'");
    target.birhday = finder.castView(view, R.id.birhday, "field 'birhday'");
    view = finder.findRequiredView(source, R.id.parentAdd, "field 'parentAdd'");
    target.parentAdd = finder.castView(view, R.id.parentAdd, "field 'parentAdd'");
    view = finder.findRequiredView(source, R.id.parentAddBtn, "field 'parentAddBtn'");
    target.parentAddBtn = finder.castView(view, R.id.parentAddBtn, "field 'parentAddBtn'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.qq, "field 'qq'");
    target.qq = finder.castView(view, R.id.qq, "field 'qq'");
    view = finder.findRequiredView(source, R.id.nativePhone, "field 'nativePhone'");
    target.nativePhone = finder.castView(view, R.id.nativePhone, "field 'nativePhone'");
    view = finder.findRequiredView(source, R.id.wechat, "field 'wechat'");
    target.wechat = finder.castView(view, R.id.wechat, "field 'wechat'");
    view = finder.findRequiredView(source, R.id.mingzu, "field 'mingzu'");
    target.mingzu = finder.castView(view, R.id.mingzu, "field 'mingzu'");
    view = finder.findRequiredView(source, R.id.xuexing, "field 'xuexing'");
    target.xuexing = finder.castView(view, R.id.xuexing, "field 'xuexing'");
    view = finder.findRequiredView(source, R.id.nameIdcard, "field 'nameIdcard'");
    target.nameIdcard = finder.castView(view, R.id.nameIdcard, "field 'nameIdcard'");
    view = finder.findRequiredView(source, R.id.valueIdcard, "field 'valueIdcard'");
    target.valueIdcard = finder.castView(view, R.id.valueIdcard, "field 'valueIdcard'");
    view = finder.findRequiredView(source, R.id.aihao, "field 'aihao'");
    target.aihao = finder.castView(view, R.id.aihao, "field 'aihao'");
    view = finder.findRequiredView(source, R.id.xingge, "field 'xingge'");
    target.xingge = finder.castView(view, R.id.xingge, "field 'xingge'");
    view = finder.findRequiredView(source, R.id.bingshi, "field 'bingshi'");
    target.bingshi = finder.castView(view, R.id.bingshi, "field 'bingshi'");
    view = finder.findRequiredView(source, R.id.guominshi, "field 'guominshi'");
    target.guominshi = finder.castView(view, R.id.guominshi, "field 'guominshi'");
    view = finder.findRequiredView(source, R.id.xuesheng, "field 'xuesheng'");
    target.xuesheng = finder.castView(view, R.id.xuesheng, "field 'xuesheng'");
    view = finder.findRequiredView(source, R.id.laoshi, "field 'laoshi'");
    target.laoshi = finder.castView(view, R.id.laoshi, "field 'laoshi'");
    view = finder.findRequiredView(source, R.id.yuangong, "field 'yuangong'");
    target.yuangong = finder.castView(view, R.id.yuangong, "field 'yuangong'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.schoolAdd, "field 'schoolAdd'");
    target.schoolAdd = finder.castView(view, R.id.schoolAdd, "field 'schoolAdd'");
    view = finder.findRequiredView(source, R.id.schoolAddBtn, "field 'schoolAddBtn'");
    target.schoolAddBtn = finder.castView(view, R.id.schoolAddBtn, "field 'schoolAddBtn'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // Resource id content_hite is bound to field contentHite; as above, the description names the
    // Java field, not the id.
    view = finder.findRequiredView(source, R.id.content_hite, "field 'contentHite'");
    target.contentHite = finder.castView(view, R.id.content_hite, "field 'contentHite'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.content_frame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.personAvatarLayout, "field 'personAvatarLayout'");
    target.personAvatarLayout = finder.castView(view, R.id.personAvatarLayout, "field 'personAvatarLayout'");
    view = finder.findRequiredView(source, R.id.moreInfo, "field 'moreInfo'");
    target.moreInfo = finder.castView(view, R.id.moreInfo, "field 'moreInfo'");
    view = finder.findRequiredView(source, R.id.laiyuan, "field 'laiyuan'");
    target.laiyuan = finder.castView(view, R.id.laiyuan, "field 'laiyuan'");
    view = finder.findRequiredView(source, R.id.fenlei, "field 'fenlei'");
    target.fenlei = finder.castView(view, R.id.fenlei, "field 'fenlei'");
    view = finder.findRequiredView(source, R.id.xueke, "field 'xueke'");
    target.xueke = finder.castView(view, R.id.xueke, "field 'xueke'");
    view = finder.findRequiredView(source, R.id.yixianglayout, "field 'yixianglayout'");
    target.yixianglayout = finder.castView(view, R.id.yixianglayout, "field 'yixianglayout'");
    view = finder.findRequiredView(source, R.id.chengdu, "field 'chengdu'");
    target.chengdu = finder.castView(view, R.id.chengdu, "field 'chengdu'");
    view = finder.findRequiredView(source, R.id.campusArea, "field 'campusArea'");
    target.campusArea = finder.castView(view, R.id.campusArea, "field 'campusArea'");
    // Last binding; a failed lookup anywhere above leaves this field and every field after the
    // failure unassigned.
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * Nulls all 37 fields that bind assigns, in the same order, so the target keeps no references to
   * views after it runs.
   */
  @Override
  public void unbind(T target) {
    target.personAvatar = null;
    target.name = null;
    target.sexN = null;
    target.birhday = null;
    target.parentAdd = null;
    target.parentAddBtn = null;
    target.email = null;
    target.qq = null;
    target.nativePhone = null;
    target.wechat = null;
    target.mingzu = null;
    target.xuexing = null;
    target.nameIdcard = null;
    target.valueIdcard = null;
    target.aihao = null;
    target.xingge = null;
    target.bingshi = null;
    target.guominshi = null;
    target.xuesheng = null;
    target.laoshi = null;
    target.yuangong = null;
    target.address = null;
    target.schoolAdd = null;
    target.schoolAddBtn = null;
    target.content = null;
    target.contentHite = null;
    target.contentFrame = null;
    target.more = null;
    target.personAvatarLayout = null;
    target.moreInfo = null;
    target.laiyuan = null;
    target.fenlei = null;
    target.xueke = null;
    target.yixianglayout = null;
    target.chengdu = null;
    target.campusArea = null;
    target.emptyPage = null;
  }
}
