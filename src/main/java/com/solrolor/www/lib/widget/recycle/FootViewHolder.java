/*
 * Holds the footer row of a load-more list and restyles it from its public state field, which the
 * owning adapter sets before calling attachContext. Only Normal hides the whole row. The other
 * three states show it, with the progress bar for Loading or a text for the end or error case.
 */
package com.solrolor.www.lib.widget.recycle;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class FootViewHolder extends BaseViewHolder {
    public enum FootState {
        Normal, // 默认状态
        Loading, // 加载中...
        End,      // 加载完毕
        NetWorkError//网络错误
    }

    LinearLayout footLayout;
    ProgressBar footProgress;
    TextView footText;
    /**
     * Null until first bound; while null, attachContext leaves the views as they were.
     */
    public FootState state;

    public FootViewHolder(View view) {
        super(view);
        footLayout = (LinearLayout) view.findViewById(R.id.foot_layout);
        footProgress = (ProgressBar) view.findViewById(R.id.foot_progress);
        footText = (TextView) view.findViewById(R.id.foot_text);
    }

    @Override
    public void attachContext(Context context) {
        if (state != null) {
            switch (state) {
                case Normal:
                    footProgress.setVisibility(View.GONE);
                    footText.setText(R.string.libRefreshUp);
                    // Hiding itemView keeps the row counted by the adapter while showing nothing.
                    itemView.setVisibility(View.GONE);
                    break;
                case Loading:
                    footProgress.setVisibility(View.VISIBLE);
                    footText.setText(R.string.libLoding);
                    itemView.setVisibility(View.VISIBLE);
                    break;
                case End:
                    footProgress.setVisibility(View.GONE);
                    footText.setText(R.string.libLodingFinish);
                    itemView.setVisibility(View.VISIBLE);
                    break;
                case NetWorkError:
                    footProgress.setVisibility(View.GONE);
                    footText.setText(R.string.libNetCheck);
                    itemView.setVisibility(View.VISIBLE);
                    break;


            }
        }
    }
    /**
     * Layout that LoadMoreAdapter inflates for the footer; the constructor looks up its
     * foot_layout, foot_progress and foot_text views.
     */
    public static int getLayoutResId() {
        return R.layout.lib_list_foot_loading;
    }
}
