/*
 * Shows a horizontal row of single-line text labels built from a ChartLabel list, with an optional
 * info bubble stacked beneath it. refresh() rebuilds the label views only when the label count
 * changed, then binds texts and pushes the selection BitSet onto the views and the click delegate.
 * Label ids equal their list positions, which lets the shared click listener index the BitSet
 * directly. showBubble inflates the bubble on first use and afterwards only repositions it and
 * updates its text.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.LabelFactory;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * <p/>
 * This uses the X Label mechanism. The label views at positions 0 and 6 are invisible
 * placeholders that keep the whole bar centered.
 */
public class XLabelsView extends LinearLayout {
    private LinearLayout labelContainer;
    private List<TextView> labelViews;
    private OnLabelClickListener labelAnchorClickDelegate;
    private int bubbleGravity = Gravity.CENTER_VERTICAL;
    /**
     * Bit i marks label i as selected; in normal mode at most one bit is set at a time.
     */
    private BitSet selectedLabels = new BitSet();
    /**
     * When true, clicking the selected label deselects it so nothing stays selected; when false,
     * clicking it again is ignored.
     */
    private boolean shutDownSelectedLabel = false;
    private View bubbleView;
    private List<ChartLabel> xLabels;

    final int leftPlaceholderIndex = 0;
    final int rightPlaceholderIndex = 6;


    public XLabelsView(Context context) {
        super(context);
        initView();
    }

    public XLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public XLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Default labels, used until setXLabels supplies others; labelViews stays empty until the
        // first refresh.
        xLabels = LabelFactory.createLabels();
        labelViews = new ArrayList<TextView>(xLabels.size());

        addLabelContainer();
        setOrientation(VERTICAL);
    }

    private void addLabelContainer() {
        labelContainer = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        labelContainer.setLayoutParams(params);
        labelContainer.setOrientation(HORIZONTAL);
        labelContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(labelContainer);
    }

    /**
     * Only swaps the list; the views keep showing old texts until refresh() is called.
     */
    public void setXLabels(List<ChartLabel> xLabels) {
        this.xLabels = xLabels;
    }

    public List<ChartLabel> getXLabels() {
        return xLabels;
    }

    /**
     * <p/>
     * Rebuilds the label views when the label count changed and binds the label texts.
     */
    public void refresh() {
        if (!xLabels.isEmpty()) {
            //when the label count differs from the label anchors,
            // the anchors in the container are rebuilt
            if (xLabels.size() != labelViews.size()) {
                clearLabelViews();
                createLabelViews();
                // Runs before addLabelViews, so the rebuilt row starts with the default selection
                // rather than the previous one.
                resetSelection();
                addLabelViews();
            }
            // labelViews is indexed by xLabels positions here, which relies on the rebuild above
            // having matched the two sizes.
            bindLabelTexts();
        }
    }

    private void clearLabelViews() {
        labelContainer.removeAllViews();
        labelViews.clear();
    }

    private void createLabelViews() {
        int count = xLabels.size();
        for (int i = 0; i < count; i++) {
            labelViews.add(createLabelView(i));
        }
        // Applied after all views exist because these setters only touch views already in
        // labelViews; the selector and color list react to setSelected.
        setAnchorTextColor(getResources().getColorStateList(R.color.x_label_text_color));
        setAnchorBackgroundResource(R.drawable.x_label_bkg_selector);
    }

    private void addLabelViews() {
        for (TextView label : labelViews) {
            labelContainer.addView(label);
        }
    }

    private void resetSelection() {
        int size = xLabels.size();
        for (int i = 0; i < size; i++) {
            selectedLabels.clear();
        }
        // select the second-to-last label
        selectedLabels.set(size - 2);
    }

    private TextView createLabelView(int pos) {
        TextView label = new TextView(getContext());
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        // Placeholders get half weight, no id and no click listener, so they can never become
        // selected through a click.
        if (pos == leftPlaceholderIndex || pos == rightPlaceholderIndex) {
            params.weight = 0.5f;
            label.setVisibility(View.INVISIBLE);
        } else {
            // The id doubles as the BitSet index read back in labelClickListener.
            label.setId(pos);
            params.weight = 1f;
            params.rightMargin = 7;
            params.leftMargin = 7;
            params.bottomMargin = 10;
            params.topMargin = 10;
            label.setOnClickListener(labelClickListener);
        }
        label.setSingleLine(true);
        label.setPadding(0, 10, 0, 10);
        label.setLayoutParams(params);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        return label;
    }

    private void bindLabelTexts() {
        int i = 0;
        for (int size = xLabels.size(); i < size; i++) {
            labelViews.get(i).setText(xLabels.get(i).text);
        }
        updateSelectedState();
    }

    private void updateSelectedState() {
        for (int i = 0, size = labelViews.size(); i < size; i++) {
            labelViews.get(i).setSelected(selectedLabels.get(i));
            // The delegate is told about every selected label with selected=true, so each refresh
            // re-announces the current selection.
            if (selectedLabels.get(i) && labelAnchorClickDelegate != null) {
                labelAnchorClickDelegate.onLabelClick(labelViews.get(i), i, true);
            }
        }
    }

    public void setLabelAnchorClickDelegate(OnLabelClickListener labelAnchorClickDelegate) {
        this.labelAnchorClickDelegate = labelAnchorClickDelegate;
    }

    public OnLabelClickListener getLabelAnchorClickDelegate() {
        return this.labelAnchorClickDelegate;
    }

    public void setAnchorTextColor(ColorStateList textColor) {
        for (TextView anchor : labelViews) {
            anchor.setTextColor(textColor);
        }
    }

    public void setAnchorBackgroundResource(int bkg) {
        for (TextView anchor : labelViews) {
            anchor.setBackgroundResource(bkg);
        }
    }

    /**
     * Like the other anchor setters, this affects only the current views; a rebuild in refresh()
     * restores the 7px and 10px margins from createLabelView.
     */
    public void setAnchorMargin(int margin) {
        for (TextView anchor : labelViews) {
            LayoutParams params = (LayoutParams) anchor.getLayoutParams();
            params.rightMargin = margin;
            params.leftMargin = margin;
            params.bottomMargin = margin;
            params.topMargin = margin;
            anchor.setLayoutParams(params);
        }
    }

    public void setAnchorTextSize(float textSize) {
        for (TextView anchor : labelViews) {
            // Middle ellipsizing keeps both ends of a long label visible once a custom size is
            // set.
            anchor.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            anchor.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }

    public void setShutDownSelectedLabel(boolean shutDownSelectedLabel) {
        this.shutDownSelectedLabel = shutDownSelectedLabel;
    }


    public void showBubble(final String extra1, final String extra2, int bubbleWidth, final int bubbleCursorLeftMargin,
                           final int bubbleLeftMargin, final boolean show, int bubbleShowType) {
        // Width and bubbleShowType only take effect on this first inflation; later calls ignore
        // them.
        if (bubbleView == null) {
            bubbleView = LayoutInflater.from(getContext()).inflate(R.layout.widget_curve_extras_info_bubble, null);
            LayoutParams layoutParams = new LayoutParams(bubbleWidth, LayoutParams.WRAP_CONTENT);
            bubbleView.setLayoutParams(layoutParams);
            // The selected state is what the bubble layout can style differently; any value other
            // than 0 or 1 leaves it at the default.
            switch (bubbleShowType) {
                case 0:
                    bubbleView.setSelected(true);
                    break;
                case 1:
                    bubbleView.setSelected(false);
                    break;
            }
            // Added after the label container in this vertical layout, so the bubble sits below
            // the labels.
            addView(bubbleView);
        }

        // The margins and texts below are applied on every call, so the bubble can be moved and
        // refilled repeatedly.
        LayoutParams params = (LayoutParams) bubbleView.getLayoutParams();
        params.leftMargin = bubbleLeftMargin;
        bubbleView.setLayoutParams(params);

        ImageView cursor = (ImageView) bubbleView.findViewById(R.id.cursor);
        LayoutParams cursorParams = (LayoutParams) cursor.getLayoutParams();
        cursorParams.leftMargin = bubbleCursorLeftMargin;
        cursor.setLayoutParams(cursorParams);

        TextView bubbleExtra1 = (TextView) bubbleView.findViewById(R.id.extra1);
        TextView bubbleExtra2 = (TextView) bubbleView.findViewById(R.id.extra2);
        bubbleExtra1.setGravity(bubbleGravity);
        bubbleExtra2.setGravity(bubbleGravity);
        bubbleExtra1.setText(extra1);
        // An empty second line is hidden with GONE, so it takes no space rather than leaving a
        // blank row.
        if (Validator.isEmpty(extra2)) {
            bubbleExtra2.setVisibility(GONE);
        } else {
            bubbleExtra2.setVisibility(VISIBLE);
            bubbleExtra2.setText(extra2);
        }
        bubbleView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBubbleViewGravity(int gravity) {
        // Stored for future showBubble calls and applied at once if the bubble already exists.
        bubbleGravity = gravity;
        if (bubbleView != null) {
            TextView bubbleExtra1 = (TextView) bubbleView.findViewById(R.id.extra1);
            TextView bubbleExtra2 = (TextView) bubbleView.findViewById(R.id.extra2);
            bubbleExtra1.setGravity(bubbleGravity);
            bubbleExtra2.setGravity(bubbleGravity);
        }
    }


    public interface OnLabelClickListener {
        public void onLabelClick(View labelView, int pos, boolean selected);
    }

    private View.OnClickListener labelClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Works only for real labels, whose ids were set to their positions in
            // createLabelView.
            boolean isOldSelected = selectedLabels.get(v.getId());
            if (shutDownSelectedLabel) {
                selectedLabels.clear();
                // Tapping the selected label clears all selection and reports false; tapping
                // another label selects only it and reports true.
                if (isOldSelected) {
                    updateSelectedState();
                    if (labelAnchorClickDelegate != null)
                        labelAnchorClickDelegate.onLabelClick(v, v.getId(), isOldSelected ? false : true);
                } else {
                    selectedLabels.set(v.getId());
                    updateSelectedState();
                    if (labelAnchorClickDelegate != null)
                        labelAnchorClickDelegate.onLabelClick(v, v.getId(), isOldSelected ? false : true);
                }
            } else {
                // In normal mode, re-tapping the selected label changes nothing and sends no
                // callback.
                if(isOldSelected){
                    return;
                }
                selectedLabels.clear();
                selectedLabels.set(v.getId());
                updateSelectedState();
                // The delegate was already called with true from updateSelectedState, so a newly
                // selected label reaches it twice.
                if (labelAnchorClickDelegate != null)
                    labelAnchorClickDelegate.onLabelClick(v, v.getId(), isOldSelected ? false : true);
            }
        }
    };
}
