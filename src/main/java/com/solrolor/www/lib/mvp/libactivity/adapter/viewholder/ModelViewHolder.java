/*
 * Binds one debug model row. The name shows in red with no click action when it matches the
 * persisted current model, and in black with a click action otherwise. A click stores the model as
 * current, clears caches, then schedules finishing every activity and exiting the process, so the
 * next launch starts with the new model.
 */
package com.solrolor.www.lib.mvp.libactivity.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.CacheCleaner;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ModelViewHolder extends BaseViewHolder<BaseAppModel> {

    BaseAppModel currentModel;

    TextView nameView;
    CardView cardView;

    public ModelViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.name);
        cardView = (CardView) itemView.findViewById(R.id.model);
        // Read once per holder, so a holder built before a later selection keeps the older value.
        currentModel = AppDebugModeActivity.getCurrentModel();
    }


    @Override
    public void attachContext(final Context context) {
        nameView.setText(item.getName());
        if (currentModel != null && currentModel.getName() != null && currentModel.getName().equals(item.getName())) {
            // Holders are reused, so a row that had a click action for another item must lose it
            // here.
            cardView.setOnClickListener(null);
            nameView.setTextColor(Color.RED);
        } else {
            nameView.setTextColor(Color.BLACK);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppDebugModeActivity.setCurrentModel(item);
                    ToastUtils.showToastRes(R.string.libDebugConfigFinish);
                    CacheCleaner.clearAll(context, new String[0]);
                    ThreadPoolManager.getInstance().schedule(new Runnable() {
                        @Override
                        public void run() {
                            ActivityStack.getInstance().finishAll();
                            // Exits the process with status 1 after every activity is finished.
                            System.exit(1);
                        }
                    }, 1);
                }
            });
        }

    }


}
