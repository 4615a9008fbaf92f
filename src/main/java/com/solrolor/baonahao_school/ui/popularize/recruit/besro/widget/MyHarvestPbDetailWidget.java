/*
 * Shows two circular progress statistics side by side, held in leftPb and rightPb. The constructor
 * inflates the layout, binds both children and fills their descriptions and incomes from four
 * optional XML attributes. Later, setLeft and setRight refill each side from a HomePageParams.
 * Each one always sets the description and total, then chooses a path on isSelected(): a fraction
 * shown as a percentage, or a raw count drawn against a maximum. setLeftPb and setRightPb change
 * only the large value text of one side.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.HomePageParams;

public class MyHarvestPbDetailWidget extends LinearLayout {
    @Bind(R.id.leftPb)
    StatisticalPbWidget leftPb;
    @Bind(R.id.rightPb)
    StatisticalPbWidget rightPb;


    public MyHarvestPbDetailWidget(Context context) {
        this(context, null);
    }

    public MyHarvestPbDetailWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHarvestPbDetailWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_my_harvest_pb_detail, this, true);
        // Binding must come after the inflate call because the two children exist only once the
        // layout is attached to this widget. The attribute reads below need them bound.
        ButterKnife.bind(this);

        // The attributes are the left description, left income, right description and right
        // income. An absent attribute yields null, which leaves that text empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyHarvestPbDetailLayout);
        if (typedArray != null) {
            String description = typedArray.getString(R.styleable.MyHarvestPbDetailLayout_mhp_a_description);
            leftPb.setPbDesc(description);
            String income = typedArray.getString(R.styleable.MyHarvestPbDetailLayout_mhp_b_income);
            leftPb.setPbSatisticsIncome(income);
            String description2 = typedArray.getString(R.styleable.MyHarvestPbDetailLayout_mhp_c_description2);
            rightPb.setPbDesc(description2);
            String income2 = typedArray.getString(R.styleable.MyHarvestPbDetailLayout_mhp_d_income2);
            rightPb.setPbSatisticsIncome(income2);

            // Each string is read before recycle, since the TypedArray must not be used
            // afterwards.
            typedArray.recycle();
        }


    }

    /**
     * Replaces only the real-income text. The ring, description and income labels keep their
     * earlier values.
     */
    public void setLeftPb(String value) {
        leftPb.setPbSatisticsRealIncome(value);
    }

    public void setRightPb(String value) {
        rightPb.setPbSatisticsRealIncome(value);
    }

    /**
     * Callers must pass a non-null HomePageParams, because its getters are called with no check.
     */
    public void setLeft(HomePageParams homePageParams) {
        leftPb.setPbDesc(homePageParams.getPbLeftDesc());
        leftPb.setPbSatisticsIncome(homePageParams.getPbLeftTotalNumber());
        if (homePageParams.isSelected()) {
            // The Tx left count is read as a fraction. Empty or "0" gives "0%". Otherwise "0.456"
            // becomes 45.6, the int cast truncates it to 45, and the text is "45%". A value that
            // is not numeric makes Float.parseFloat throw NumberFormatException.
            leftPb.setPbSatisticsRealIncome(TextUtils.isEmpty(homePageParams.getTxLeftCount()) ? "0%" : "0".equals(homePageParams.getTxLeftCount()) ? "0%" : (int) (Float.parseFloat(homePageParams.getTxLeftCount()) * 100) + "%");
            // The same fraction sets the ring on a 0 to 100 scale in themeColor. An empty or
            // non-positive value leaves the ring as it was.
            leftPb.setPercentProgressWithColor(homePageParams.getTxLeftCount(), R.color.themeColor);
        } else {

            // When not selected, the Pb count is shown as given and drawn against
            // getTxLeftNumber() as the ring's maximum. For example, "30" of "120" fills a quarter.
            leftPb.setPbSatisticsRealIncome(homePageParams.getPbLeftCount());
            leftPb.setProgressWithColor(homePageParams.getPbLeftCount(), homePageParams.getTxLeftNumber(), R.color.themeColor);
        }
    }

    /**
     * Mirrors setLeft, using the right-hand getters and yellowColor instead of themeColor, so the
     * two sides can be told apart.
     */
    public void setRight(HomePageParams homePageParams) {
        rightPb.setPbDesc(homePageParams.getPbRightDesc());
        rightPb.setPbSatisticsIncome(homePageParams.getPbRightTotalNumber());
        if (homePageParams.isSelected()) {
            rightPb.setPbSatisticsRealIncome(TextUtils.isEmpty(homePageParams.getTxRightCount()) ? "0%" : "0".equals(homePageParams.getTxRightCount()) ? "0%" : (int) (Float.parseFloat(homePageParams.getTxRightCount()) * 100) + "%");
            rightPb.setPercentProgressWithColor(homePageParams.getTxRightCount(), R.color.yellowColor);
        } else {
            rightPb.setPbSatisticsRealIncome(homePageParams.getPbRightCount());
            rightPb.setProgressWithColor(homePageParams.getPbRightCount(), homePageParams.getTxRightNumber(), R.color.yellowColor);
        }
    }
}
