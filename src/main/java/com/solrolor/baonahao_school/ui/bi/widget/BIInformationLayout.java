/*
 * Text panel that inflates its own layout, shows an information text and two clickable labels, and
 * forwards their clicks to a BIActionListener. The constructor inflates and binds the views before
 * reading attributes, because the biInformationType attribute configures the bound improve label.
 * The listener can be set at any time, since each click reads the current field.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.listener.ClickThrottleListener;

public class BIInformationLayout extends LinearLayout {
  @Bind(R.id.information) TextView          information;
  @Bind(R.id.browseBICase) TextView         browseBICase;
  @Bind(R.id.improve) TextView              improve;
  /**
   * Receiver for both label clicks. It is null by default, and clicks are ignored while it stays
   * null.
   */
  private              BIActionListener actions;

  public BIInformationLayout(Context context) {
    this(context, null);
  }

  public BIInformationLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BIInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this as the root and attach set to true must come before ButterKnife.bind, or
    // the ids would not be found.
    LayoutInflater.from(context).inflate(R.layout.widget_bi_information, this, true);
    ButterKnife.bind(this);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BIInformationLayout);
    if (array != null) {
      // The value is -1 when the attribute is absent. That falls to the default branch and hides
      // the improve label, while 0 shows the submit label and 1 the complete label.
      int type = array.getInt(R.styleable.BIInformationLayout_biInformationType, -1);
      switch (type) {
        case 0:
          improve.setText("提交资料");
          break;
        case 1:
          improve.setText("完善资料");
          break;
        default:
          improve.setVisibility(GONE);
      }
      array.recycle();
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    browseBICase.setOnClickListener(new ClickThrottleListener() {
      @Override public void onSingleClick(View view) {
        if (actions != null) {
          actions.onBrowseCaseClicked();
        }
      }
    });
    improve.setOnClickListener(new ClickThrottleListener() {
      @Override public void onSingleClick(View view) {
        if (actions != null) {
          actions.onImproveClicked();
        }
      }
    });
  }

  public void setInformation(String info) {
    information.setText(info);
  }

  /**
   * Overload for styled text, so spans built by the caller reach the TextView.
   */
  public void setInformation(SpannableStringBuilder info) {
    information.setText(info);
  }

  public void setBIActions(BIActionListener actions) {
    this.actions = actions;
  }

  public interface BIActionListener  {
    /**
     * 浏览BI案例
     */
    void onBrowseCaseClicked();
    /**
     * 提交/完善资料
     */
    void onImproveClicked();
  }
}
