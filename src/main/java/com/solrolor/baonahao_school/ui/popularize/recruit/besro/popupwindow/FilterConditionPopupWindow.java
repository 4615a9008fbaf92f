/*
 * Shows one or two grids of filter choices in a full-screen popup, dims the activity behind it and
 * reports the chosen items on confirm. Each grid has its own adapter, cached selected item and
 * default position, and tapping a grid cell updates both the adapter and the cached item.
 * showAtLocation records the adapters' current positions and slides the content in from above.
 * Tapping outside the content slides it up, dismisses the popup and puts the recorded positions
 * back unless confirm was pressed. Reset returns each grid to its default, and the canDismiss flag
 * stops a second close animation from starting while one runs.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.adapter.FilterConditionAdapter;
import com.solrolor.baonahao_school.widget.FixedGridView;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.util.ArrayList;

public class FilterConditionPopupWindow extends BasePopupWindow {

    @Bind(R.id.firstTitleName)
    TextView firstTitleName;
    @Bind(R.id.firstGirdView)
    FixedGridView firstGirdView;
    @Bind(R.id.secondTitleName)
    TextView secondTitleName;
    @Bind(R.id.secondGridView)
    FixedGridView secondGridView;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.titleName)
    TextView titleName;

    /**
     * Column counts that getColumnSpacing maps to their own spacing dimensions.
     */
    private int twoColumnCount = 2;
    private int threeColumnCount = 3;

    private FilterConditionAdapter firstAdapter;
    private FilterConditionAdapter secondAdapter;

    /**
     * Positions preselected when a grid is bound and used again by reset; constructors without
     * explicit defaults keep 0, so the first item is preselected.
     */
    private int firstDefaultPosition = 0;
    private int secondDefaultPosition = 0;

    // Positions equal to this value are not applied
    private int defaultPosition = -1;
    /**
     * Cleared while the close animation runs, so further taps start no second animation; set again
     * once the popup is dismissed.
     */
    private boolean canDismiss = true;
    /**
     * Set by confirm so that the close animation keeps the new choice; cleared again on each show.
     */
    private boolean confirmed = false;

    /**
     * Adapter positions captured in showAtLocation and selected again when the popup closes
     * without confirm.
     */
    private int firstSelectedPosition;
    private int secondSelectedPosition;

    /**
     * Items passed to the listeners on confirm; each stays null while its grid is unbound.
     */
    private FilterItem firstSelectedItem;
    private FilterItem secondSelectedItem;

    /**
     * Each constructor sets only one of these: the single-grid constructor sets the single
     * listener, and the others set the double listener.
     */
    private SingleSelectListener singleSelectListener;
    private DoubleSelectListener doubleSelectListener;

    /**
     * Single-grid form: the first grid gets 3 columns, and because the default position is still
     * 0, its first item is preselected.
     */
    public FilterConditionPopupWindow(Activity activity, ArrayList<FilterItem> filterItems1, SingleSelectListener singleSelectListener) {
        super(activity);
        this.singleSelectListener = singleSelectListener;
        initFirstGrid(filterItems1);
    }

    /**
     * A grid is bound only when its list passes Validator.isNotEmpty; otherwise that grid's
     * adapter and selected item stay null.
     */
    public FilterConditionPopupWindow(Activity activity, ArrayList<FilterItem> filterItems1, ArrayList<FilterItem> filterItems2,
                                      int firstColumnNum, int secondColumnNum,
                                      DoubleSelectListener doubleSelectListener) {
        super(activity);
        this.doubleSelectListener = doubleSelectListener;
        if (Validator.isNotEmpty(filterItems1)) bindFirstGrid(filterItems1, firstColumnNum);
        if (Validator.isNotEmpty(filterItems2)) bindSecondGrid(filterItems2, secondColumnNum);
    }

    /**
     * The defaults are stored before binding because bindFirstGrid and bindSecondGrid read them;
     * passing -1 binds a grid with nothing preselected.
     */
    public FilterConditionPopupWindow(Activity activity, ArrayList<FilterItem> filterItems1, ArrayList<FilterItem> filterItems2,
                                      int firstColumnNum, int secondColumnNum,
                                      int firstDefaultPosition, int secondDefaultPosition,
                                      DoubleSelectListener doubleSelectListener) {
        super(activity);
        this.doubleSelectListener = doubleSelectListener;
        this.firstDefaultPosition = firstDefaultPosition;
        this.secondDefaultPosition = secondDefaultPosition;
        if (Validator.isNotEmpty(filterItems1)) bindFirstGrid(filterItems1, firstColumnNum);
        if (Validator.isNotEmpty(filterItems2)) bindSecondGrid(filterItems2, secondColumnNum);
    }

    /**
     * Binds both grids with 3 columns and does not check either list for emptiness.
     */
    public FilterConditionPopupWindow(Activity activity,
                                      ArrayList<FilterItem> filterItems1,
                                      ArrayList<FilterItem> filterItems2,
                                      DoubleSelectListener doubleSelectListener
    ) {
        super(activity);
        this.doubleSelectListener = doubleSelectListener;
        initFirstGrid(filterItems1);
        initSecondGrid(filterItems2);
    }

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_filter_condition1;
    }

    /**
     * Binds the view fields, then makes a tap on the dimmed root area close the popup.
     */
    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
        setFocusable(false);
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createContentView();
            }
        });
        // The empty listener makes the content clickable, so taps inside it are consumed there and
        // never reach the root's close listener.
        layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        clearSelection();
    }

    // Restores the window alpha and slides the content out; ignored while already dismissing
    public void createContentView() {
        // Restoring the alpha here undoes the 0.5 dimming applied in showAtLocation before the
        // content slides away.
        if (canDismiss) {
            canDismiss = false;
            DensityUtils.restoreWindowAlpha(activity);
            setupPopup();
        }
    }

    private void initFirstGrid(ArrayList<FilterItem> filterItems1) {
        bindFirstGrid(filterItems1, 3);
    }

    /**
     * Each call creates a new adapter and click listener. A tap marks the position in the adapter
     * and caches that item for confirm.
     */
    private void bindFirstGrid(ArrayList<FilterItem> filterItems, int columns) {
        firstGirdView.setVisibility(View.VISIBLE);
        firstGirdView.setNumColumns(columns);
        firstGirdView.setHorizontalSpacing(getColumnSpacing(columns));
        firstAdapter = new FilterConditionAdapter(activity, filterItems);
        firstGirdView.setAdapter(firstAdapter);
        firstGirdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                firstAdapter.selectPosition(position);
                firstSelectedItem = firstAdapter.getCondition(position);
            }
        });

        // With a default of -1, nothing is preselected and firstSelectedItem keeps its current
        // value.
        if (firstDefaultPosition != -1) {
            selectDefaultFirst();
        }
    }

    private void selectDefaultFirst() {
        if (Validator.isNotNull(firstAdapter)) {
            firstAdapter.restoreSelection(firstDefaultPosition);
            firstSelectedItem = firstAdapter.getCondition(firstDefaultPosition);
        }
    }

    private void initSecondGrid(ArrayList<FilterItem> filterItems2) {
        bindSecondGrid(filterItems2, 3);
    }

    /**
     * Mirrors bindFirstGrid for the second list and its own default position.
     */
    private void bindSecondGrid(ArrayList<FilterItem> filterItems, int columns) {
        secondGridView.setVisibility(View.VISIBLE);
        secondGridView.setNumColumns(columns);
        secondGridView.setHorizontalSpacing(getColumnSpacing(columns));
        secondAdapter = new FilterConditionAdapter(activity, filterItems);
        secondGridView.setAdapter(secondAdapter);
        secondGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                secondAdapter.selectPosition(position);
                secondSelectedItem = secondAdapter.getCondition(position);
            }
        });
        if (secondDefaultPosition != -1) {
            selectDefaultSecond();
        }
    }

    private void selectDefaultSecond() {
        if (Validator.isNotNull(secondAdapter)) {
            secondAdapter.restoreSelection(secondDefaultPosition);
            secondSelectedItem = secondAdapter.getCondition(secondDefaultPosition);
        }
    }

    /**
     * Example: 2 columns use fc_adapter_numColumns2, while 3 columns and any other count, such as
     * 4, use fc_adapter_numColumns3.
     */
    private int getColumnSpacing(int columnCount) {
        if (columnCount == twoColumnCount) {
            return activity.getResources().getDimensionPixelSize(R.dimen.fc_adapter_numColumns2);
        } else if (columnCount == threeColumnCount) {
            return activity.getResources().getDimensionPixelSize(R.dimen.fc_adapter_numColumns3);
        } else {
            return activity.getResources().getDimensionPixelSize(R.dimen.fc_adapter_numColumns3);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The halved alpha is restored in createContentView when the close starts.
        DensityUtils.setWindowAlpha(activity, 0.5f);
        confirmed = false;
        // A grid that was never bound keeps its previous recorded position, which starts at 0.
        if (firstAdapter != null) {
            firstSelectedPosition = firstAdapter.getSelectedPosition();
        }

        if (secondAdapter != null) {
            secondSelectedPosition = secondAdapter.getSelectedPosition();
        }
        animateShow();
    }

    // Slides the content up, then dismisses and restores the previous selection unless confirmed
    protected void setupPopup() {
        // Moves the content up by its own height so it ends just above where it started; fillAfter
        // holds it there until dismiss.
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                0, -layoutContent.getHeight());
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                // canDismiss is set again only after dismissal, so the popup can be closed on its
                // next showing.
                canDismiss = true;
                // Example: shown with position 2 selected, the user taps 4 and then taps outside;
                // here setSelectedPositions selects 2 again and resets firstSelectedItem to that
                // item.
                if (!confirmed) {
                    setSelectedPositions(firstSelectedPosition, secondSelectedPosition);
                }
            }
        });
        layoutContent.startAnimation(animation);
    }

    private void animateShow() {
        // Posting the animation waits until the content has been laid out, so getHeight returns
        // its real height and the slide starts exactly one height above.
        layoutContent.post(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation animation = new TranslateAnimation(0, 0, -layoutContent.getHeight(), 0);
                animation.setDuration(500);
                animation.setFillAfter(true);
                layoutContent.startAnimation(animation);
            }
        });
        layoutRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Each title view changes its visibility only when its setter is called, and each setter both
     * sets the text and shows its view.
     */
    public void setTitle(String title) {
        titleName.setText(title);
        titleName.setVisibility(View.VISIBLE);
    }

    public void setFirstTitle(String firstTitle) {
        firstTitleName.setText(firstTitle);
        firstTitleName.setVisibility(View.VISIBLE);
    }

    public void setSecondTitle(String secondTitle) {
        secondTitleName.setText(secondTitle);
        secondTitleName.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.confirmFilter, R.id.resetFilter})
    public void onClick(View view) {
        // Reset only changes the selection while the popup stays open. Confirm sets confirmed
        // before starting the close, so the close animation does not undo the choice.
        switch (view.getId()) {
            case R.id.confirmFilter:
                // The item of a grid that was never bound is null.
                if (doubleSelectListener != null) {
                    doubleSelectListener.onConfirm(firstSelectedItem, secondSelectedItem);
                }
                if (singleSelectListener != null) {
                    singleSelectListener.onConfirm(firstSelectedItem);
                }
                confirmed = true;
                createContentView();
                break;
            case R.id.resetFilter:
                resetSelection();
                break;
        }
    }

    /**
     * Reselects the default positions, then reloads the selected items from those positions. A
     * default of -1 is not reselected.
     */
    private void resetSelection() {
        // A grid with no cached item is skipped; for an unbound second grid, secondSelectedItem is
        // null, so the null secondAdapter is never touched.
        if (Validator.isNotNull(firstSelectedItem) && firstDefaultPosition != defaultPosition) {
            firstAdapter.selectPosition(firstDefaultPosition);
        }
        if (Validator.isNotNull(secondSelectedItem) && secondDefaultPosition != defaultPosition) {
            secondAdapter.selectPosition(secondDefaultPosition);
        }
        // refreshSelection then reloads the cached items from the default positions, not from the
        // adapters.
        refreshSelection();
    }

    /**
     * Called from initViews: runs selectFirst on each bound adapter, then reloads the cached
     * items.
     */
    private void clearSelection() {
        if (Validator.isNotNull(firstAdapter)) firstAdapter.selectFirst();
        if (Validator.isNotNull(secondAdapter)) secondAdapter.selectFirst();
        refreshSelection();
    }

    /**
     * Reads items by default position rather than by each adapter's current selection, so the two
     * match only after the defaults have been selected.
     */
    private void refreshSelection() {
        if (Validator.isNotNull(firstAdapter)) {
            firstSelectedItem = firstAdapter.getCondition(firstDefaultPosition);
        }
        if (Validator.isNotNull(secondAdapter)) {
            secondSelectedItem = secondAdapter.getCondition(secondDefaultPosition);
        }
    }


    /**
     * A position of -1 leaves that grid unchanged; for example, (3, -1) changes only the first
     * grid.
     */
    public void setSelectedPositions(int selectedPosition1, int selectedPosition2) {
        if (Validator.isNotNull(firstAdapter) && selectedPosition1 != defaultPosition) {
            firstAdapter.selectPosition(selectedPosition1);
            firstSelectedItem = firstAdapter.getCondition(selectedPosition1);
        }
        if (Validator.isNotNull(secondAdapter) && selectedPosition2 != defaultPosition) {
            secondAdapter.selectPosition(selectedPosition2);
            secondSelectedItem = secondAdapter.getCondition(selectedPosition2);
        }
    }

    /**
     * With defaults of 0, both bound grids go back to their first item.
     */
    public void restoreSelection() {
        setSelectedPositions(firstDefaultPosition, secondDefaultPosition);
    }

    /**
     * Replaces the first grid's data. firstAdapter exists only after the first grid has been
     * bound, and firstSelectedItem is not reloaded here.
     */
    public void setFirstItems(ArrayList<FilterItem> filterItems) {
        firstAdapter.setConditions(filterItems);
    }

    /**
     * Receives the first grid's cached item on confirm in the single-grid form.
     */
    public interface SingleSelectListener {
        void onConfirm(FilterItem item);
    }

    /**
     * Receives both grids' cached items on confirm; the item of an unbound grid is null.
     */
    public interface DoubleSelectListener {
        void onConfirm(FilterItem item1, FilterItem item2);
    }
}
