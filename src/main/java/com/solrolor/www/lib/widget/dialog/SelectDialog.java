/*
 * Builds a full-screen popup with a dimmed backdrop around a centered white card that holds a
 * title, one button per model and a final cancel button. Builder collects the context, title,
 * colors, sizes and models, and build() hands it to the constructor, which copies the values and
 * builds the views at once, so later builder changes never reach the views. Button taps report
 * through the listener inherited from SelectPopupWindow, as onItemSelected or onCancel followed by
 * onAction with 2. A backdrop tap reports onAction with 1, and each path dismisses the popup.
 */
package com.solrolor.www.lib.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.tools.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog<T extends SelectModel> extends SelectPopupWindow implements View.OnClickListener {

    private Context context;
    TextView titleView;
    LinearLayout contentView;

    private List<T> models = new ArrayList<>(0);

    private String title = null;
    private int tipColor = -1;
    private int titleColor = -1;
    private int itemColor = -1;
    private int titleTextSize, itemTextSize, cancelTextSize;

    private ArrayList<Button> buttons = new ArrayList<>();

    public SelectDialog(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.tipColor = builder.tipColor;
        this.titleColor = builder.titleColor;
        this.itemColor = builder.itemColor;
        this.models = builder.models;
        this.titleTextSize = builder.titleTextSize;
        this.itemTextSize = builder.itemTextSize;
        this.cancelTextSize = builder.cancelTextSize;

        // Runs once here, after every builder value is copied; a null model list leaves the popup
        // without a content view, size or backdrop listener.
        initViews();
    }


    private void initViews() {
        if (null == models)
            return;
        LayoutParams titleParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(44));

        titleView = new TextView(context);
        titleView.setLayoutParams(titleParams);
        titleView.setBackgroundColor(getColor(R.color.lib_select_topbar));
        // titleColor defaults to -1, which as an ARGB int is opaque white; unlike itemColor, it is
        // applied as is and not treated as an unset marker.
        titleView.setTextColor(titleColor);
        titleView.setText(title);
        titleView.setTextSize(titleTextSize);
        titleView.setGravity(Gravity.CENTER);


        contentView = new LinearLayout(context);
        LayoutParams contentParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParams.leftMargin = DensityUtils.dipToPx(50);
        contentParams.rightMargin = DensityUtils.dipToPx(50);
        contentView.setLayoutParams(contentParams);
        contentView.setGravity(Gravity.CENTER);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);


        contentView.addView(titleView);

        LayoutParams buttonParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(44));
        buttonParams.leftMargin = DensityUtils.dipToPx(15);
        buttonParams.rightMargin = DensityUtils.dipToPx(15);


        LinearLayout parent = new LinearLayout(context);
        // The backdrop is as tall as the screen in pixels, and its dim color fills the area around
        // the card.
        parent.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels));
        parent.setGravity(Gravity.CENTER);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setBackgroundColor(getColor(R.color.color_000000_alpha50));

        LinearLayout.LayoutParams lineParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(1));
        lineParams.leftMargin = DensityUtils.dipToPx(15);
        lineParams.rightMargin = DensityUtils.dipToPx(15);

        int size = models.size();
        // Runs size + 1 times, and the last pass builds the cancel button. With 3 models the card
        // holds title, item0, line, item1, line, item2, line, cancel; with 0 models it holds only
        // the title and cancel.
        for (int i = 0; i < size + 1; i++) {
            // A final copy of i, so each click listener reads the model for its own button.
            final int index = i;
            Button button = new Button(context);
            buttons.add(button);
            button.setLayoutParams(buttonParams);
            button.setGravity(Gravity.CENTER);
            if (i == size) {
                button.setText("取消");
                button.setTextSize(cancelTextSize);
                button.setBackgroundColor(Color.WHITE);
                button.setTextColor(getColor(R.color.lib_select_topbar));
            } else {
                button.setText(models.get(i).getTitle());
                button.setTextSize(itemTextSize);
                button.setBackgroundColor(Color.WHITE);
                // -1 marks itemColor as unset and picks the resource color instead; an explicit
                // opaque white, which is also -1, ends up the same way.
                button.setTextColor(itemColor == -1 ? getColor(R.color.lib_select_topbar) : itemColor);
                // Only item buttons get a tag, and the click handler uses a null tag to recognize
                // the cancel button.
                button.setTag(i);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener a tap only dismisses; with one, the item or cancel callback
                    // runs first, then notifyResult sends onAction with 2 and dismisses.
                    if (null == listener)
                        dismiss();
                    else {
                        if (null != v.getTag())
                            listener.onItemSelected(v, models.get(index));
                        else
                            listener.onCancel(v);
                        notifyResult(v, 2);
                    }
                }
            });
            button.setGravity(Gravity.CENTER);

            TextView line = new TextView(context);
            line.setBackgroundColor(getColor(R.color.lib_select_line));
            line.setLayoutParams(lineParams);

            contentView.addView(button);
            // A divider follows every item button, so one sits between the last item and cancel,
            // and none follows cancel.
            if (i != size)
                contentView.addView(line);
        }
        parent.addView(contentView);


        setContentView(parent);
        // The popup covers the whole display so the backdrop can catch taps around the card.
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
        setHeight(context.getResources().getDisplayMetrics().heightPixels);
        this.setOutsideTouchable(true);

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyResult(v, 1);
            }
        });
    }

    /**
     * context must be an Activity, since it is cast here; if that Activity is finishing, the popup
     * is not shown.
     */
    public void show(View anchor) {
        if (!((Activity) context).isFinishing()) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }


    /**
     * Context.getColor exists from API 23 (M); older versions use Resources.getColor.
     */
    private int getColor(@ColorRes int id) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getColor(id)
                : context.getResources().getColor(id);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * onAction runs before dismiss, so the listener sees the action while the popup is still open;
     * the action is 1 for a backdrop tap and 2 for a button tap.
     */
    private void notifyResult(View view, int action) {
        if (listener != null) {
            listener.onAction(view, action);
        }
        dismiss();
    }

    /**
     * Defaults are no title, -1 for every color, and text sizes of 18 for the title, 14 for items
     * and 17 for cancel; models stays null until setModels is called.
     */
    public static class Builder<T extends SelectModel> {
        Context context;
        List<T> models;

        String title = null;
        int tipColor = -1;
        int titleColor = -1;
        int itemColor = -1;

        int titleTextSize = 18;
        int itemTextSize = 14;
        int cancelTextSize = 17;

        public Builder(Context context) {
            this.context = context;
        }

        public SelectDialog build() {
            return new SelectDialog(this);
        }

        public Builder setTitle(String title) {
            // A null or empty title is ignored, and the earlier one is kept.
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            return this;
        }


        public Builder setItemColor(int itemColor) {
            this.itemColor = itemColor;
            return this;
        }

        public Builder setItemTextSize(int itemTextSize) {
            this.itemTextSize = itemTextSize;
            return this;
        }

        public Builder setCancelTextSize(int cancelTextSize) {
            this.cancelTextSize = cancelTextSize;
            return this;
        }


        /**
         * The list is stored, not copied, and the dialog indexes it again on each item tap, so
         * changes made to it after build alter what onItemSelected receives.
         */
        public Builder setModels(List<T> models) {
            this.models = models;
            return this;
        }
    }
}
