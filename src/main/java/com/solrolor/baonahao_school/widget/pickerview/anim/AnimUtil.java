/*
 * Picks the slide-in or slide-out animation resource for a given gravity.
 */
package com.solrolor.baonahao_school.widget.pickerview.anim;

import android.view.Gravity;

import com.solrolor.baonahao_school.R;

public class AnimUtil {
    /**
     * View 进入/退出动画资源
     */
    public static int getAnimationRes(int seletcPosition, boolean isInAnim) {
        // -1 is returned for every gravity except Gravity.BOTTOM, the only case this switch
        // handles.
        int res = -1;
        switch (seletcPosition) {
            case Gravity.BOTTOM:
                res = isInAnim ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
                break;
        }
        return res;
    }
}
