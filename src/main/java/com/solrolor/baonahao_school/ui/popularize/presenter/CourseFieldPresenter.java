/*
 * Turns a course field type and a promotion mode into a hint label and string resource for the
 * view. It also builds the error text shown when one price must be lower than another.
 */
package com.solrolor.baonahao_school.ui.popularize.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.view.CourseFieldView;

public class CourseFieldPresenter extends BasePresenterDecorator<CourseFieldView> {

    /**
     * These two persist between calls. A type or mode not matched below leaves the previous pair,
     * which showHint then receives again. Before any match they are null and 0.
     */
    private String hintLabel;
    private int hintResId;
    private String fieldType;
    private int mode;

    // mode 1: hunger marketing, mode 2: group purchase
    public void updateField(String fieldType, int mode) {
        this.fieldType = fieldType;
        this.mode = mode;
        // A null fieldType throws NullPointerException here, as with any switch on a String.
        switch (fieldType) {
            case "SelectCourseTotalNumber":
                switch (mode) {
                    case 1:
                        hintLabel = "促销数量";
                        hintResId = R.string.hungerMarketCreatCourseTotalNumberHint;
                        break;
                    case 2:
                        hintLabel = "团购数量";
                        hintResId = R.string.groupPurchaseCreatCourseTotalNumberHint;
                        break;
                    default:
                        break;
                }
                break;
            case "SelectCoursePrice":
                switch (mode) {
                    case 1:
                        hintLabel = "促销价格";
                        hintResId = R.string.hungerMarketCreatCoursePriceHint;
                        break;
                    case 2:
                        hintLabel = "团购价格";
                        hintResId = R.string.groupPurchaseCreatCoursePriceHint;
                        break;
                    default:
                        break;
                }
                break;
            // This case sets the same hint whatever the mode.
            case "SelectCourseMinNumber":
                hintLabel = "最低成团数量";
                hintResId = R.string.groupPurchaseCreatCourseMinNumberHint;
                break;
            default:
                break;
        }

        getView().showHint(hintLabel, hintResId);
    }

    /**
     * Shows the error without comparing the prices; the caller decides when it applies. Floats
     * print with a decimal part, so leftPrice 80 and rightPrice 100 give the title 请输入小于80.0的价格.
     */
    public void validatePrice(String leftPriceLabel, float leftPrice, float rightPrice) {
        String leftTitle = "请输入小于" + leftPrice + "的价格";
        String leftMessage = "原价：" + rightPrice + "元，现价：" + leftPrice + "元，" + leftPriceLabel + "必须小于现价";
        getView().showError(leftTitle, leftMessage);
    }
}
