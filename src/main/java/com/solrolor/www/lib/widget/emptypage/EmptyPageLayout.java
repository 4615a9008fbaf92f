/*
 * Shows an empty-state page with a message, an icon and a refresh button, inflated into this
 * LinearLayout. An EmptyType, either one of the three shared presets or one made by Builder, sets
 * the message resource, the icon and whether refresh shows; setEmptyTypeWithMessage puts a literal
 * message in place of the resource. Refresh taps reach the delegate only when one is set and the
 * network is available; otherwise a toast appears, or with no delegate nothing happens.
 */
package com.solrolor.www.lib.widget.emptypage;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.NetworkUtils;
import com.solrolor.www.lib.tools.ToastUtils;

public class EmptyPageLayout extends LinearLayout {
  /**
   * Built once when the class loads; of the three presets, only the network-error one shows the
   * refresh button.
   */
  public static final Builder.EmptyType netErrorType
      = new Builder().setContent(R.string.libEmptyPageNetError, R.mipmap.lib_empty_page_fail, true).build();

  public static final Builder.EmptyType noDataType
      = new Builder().setContent(R.string.libEmptyPageNoData, R.mipmap.lib_empty_page_tip, false).build();

  public static final Builder.EmptyType checkCodeType
          = new Builder().setContent(R.string.libEmptyPageCheckCode, R.mipmap.lib_empty_page_fail, false).build();


  Context context;
  TextView tipView;
  ImageView anchorView;
  TextView refreshView;
  private RefreshDelegate refreshDelegate;

  public EmptyPageLayout(Context context) {
    this(context, null);
  }

  public EmptyPageLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmptyPageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    // Inflated with attach set to true, so the layout's views become children of this one and the
    // findViewById calls below find them.
    LayoutInflater.from(context).inflate(R.layout.lib_widget_empty_page, this, true);

    this.tipView = (TextView) findViewById(R.id.tipMsg);
    this.anchorView = (ImageView) findViewById(R.id.anchor);
    this.refreshView = (TextView) findViewById(R.id.refresh);
    bindRefreshClick();
  }

  public void setEmptyType(Builder.EmptyType builder) {
    this.tipView.setText(builder.getMessageRes());
    this.anchorView.setVisibility(View.VISIBLE);
    // iconRes is read straight from EmptyType's private field, which the enclosing class is
    // allowed to access.
    this.anchorView.setImageResource(builder.iconRes);
    this.refreshView.setVisibility(builder.isShowRefresh() ? View.VISIBLE : View.GONE);
  }

  public void setEmptyTypeWithMessage(Builder.EmptyType builder, String msg) {
    this.tipView.setText(msg);
    this.anchorView.setVisibility(View.VISIBLE);
    this.anchorView.setImageResource(builder.iconRes);
    this.refreshView.setVisibility(builder.isShowRefresh() ? View.VISIBLE : View.GONE);
  }

  private void bindRefreshClick() {
    refreshView.setOnClickListener(new ClickThrottleListener() {
      @Override
      public void onSingleClick(View v) {
        if (refreshDelegate != null) {
          // With no delegate set the tap is ignored entirely, even when there is no network.
          if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToastRes(R.string.libNetCheck);
          } else {
            refreshDelegate.onRefresh();
          }
        }
      }
    });
  }

  public void setOnRefreshDelegate(RefreshDelegate delegate) {
    this.refreshDelegate = delegate;
  }

  public interface RefreshDelegate {
    void onRefresh();
  }

  /**
   * The refresh delegate under the name the list pages use.
   */
  public interface OnRefreshDelegate extends RefreshDelegate {
  }

  public static final class Builder {
    /**
     * The defaults give the no-data message and the tip icon with refresh hidden, matching
     * noDataType.
     */
    private int messageRes = R.string.libEmptyPageNoData;
    private int iconRes = R.mipmap.lib_empty_page_tip;
    private boolean showRefresh = false;

    public Builder setContent(@StringRes int messageRes, @DrawableRes int iconRes, boolean showRefresh) {
      this.messageRes = messageRes;
      this.iconRes = iconRes;
      this.showRefresh = showRefresh;
      return this;
    }

    public EmptyType build() {
      return new EmptyType(this.messageRes, this.iconRes, this.showRefresh);
    }

    /**
     * EmptyType is an inner class, so each instance belongs to the Builder whose build() created
     * it and keeps a reference to it; it copies the values, so later setContent calls leave it
     * unchanged.
     */
    public class EmptyType {
      private int messageRes;
      private int iconRes;
      private boolean showRefresh;

      public EmptyType(int messageRes, int iconRes, boolean showRefresh) {
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.showRefresh = showRefresh;
      }

      public int getMessageRes() {
        return messageRes;
      }

      public boolean isShowRefresh() {
        return showRefresh;
      }
    }
  }
}
