/*
 * Statistic panel that inflates a number TextView and a name TextView into itself, and can set the
 * name from the biStatisticName attribute. Only the name is set here; the number keeps the text
 * the layout gives it.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.check.Validator;

public class MerchantDevelopmentStatisticLayout extends LinearLayout {
  @Bind(R.id.statisticsNumber) TextView statisticsNumber;
  @Bind(R.id.statisticsName) TextView   statisticsName;

  public MerchantDevelopmentStatisticLayout(Context context) {
    this(context, null);
  }

  public MerchantDevelopmentStatisticLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MerchantDevelopmentStatisticLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.widget_merchant_development_statistic_data, this, true);
    // Binding happens after inflation and before the attribute is read, so statisticsName is ready
    // when it is used.
    ButterKnife.bind(this);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BIMerchantDevelopmentStatisticLayout);
    if (array != null) {
      String text = array.getString(R.styleable.BIMerchantDevelopmentStatisticLayout_biStatisticName);
      // Only text that Validator.isNotEmpty accepts replaces the name; otherwise the inflated text
      // stays.
      if (Validator.isNotEmpty(text)) {
        statisticsName.setText(text);
      }
      array.recycle();
    }
  }
}
