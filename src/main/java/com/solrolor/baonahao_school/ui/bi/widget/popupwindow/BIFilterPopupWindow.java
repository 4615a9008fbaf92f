/*
 * A full-screen filter popup lets the user pick a campus and a time granularity, then reports the
 * choice through OnFilterListener. The constructor builds the three time choices and installs the
 * campus and time adapters. initViews wires the header rows to expand or collapse their lists; a
 * row click updates selectedCampus or selectedTime and the summary text. Showing the popup slides
 * animateRoot down from above, and closing slides it back up before dismiss runs and onDismissed
 * is reported. The dismissing flag keeps dismissOnce from starting a second exit while one is in
 * progress.
 */
package com.solrolor.baonahao_school.ui.bi.widget.popupwindow;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.ui.bi.widget.adapter.CampusAdapter;
import com.solrolor.baonahao_school.ui.bi.widget.adapter.TimeDimensionTypeAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation.listener.AnimationEndListener;
import com.solrolor.baonahao_school.widget.FixedListView;
import com.solrolor.baonahao_school.widget.FixedScrollView;
import com.solrolor.baonahao_school.widget.click.ItemClickListener;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class BIFilterPopupWindow extends BasePopupWindow {

    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.filter)
    ImageView filter;
    @Bind(R.id.campuses)
    FixedListView campuses;
    @Bind(R.id.timeDimensionTypes)
    FixedListView timeDimensionTypes;
    @Bind(R.id.merchantName)
    TextView merchantName;
    @Bind(R.id.campusName)
    TextView campusName;
    @Bind(R.id.campusFilter)
    LinearLayout campusFilter;
    @Bind(R.id.timeDimensionTypeName)
    TextView timeDimensionTypeName;
    @Bind(R.id.timeDimensionTypeFilter)
    LinearLayout timeDimensionTypeFilter;
    @Bind(R.id.scroller)
    FixedScrollView scroller;
    @Bind(R.id.animateRoot)
    View animateRoot;

    private CampusAdapter campusAdapter;
    private TimeDimensionTypeAdapter timeAdapter;

    /**
     * selectedCampus holds the clicked campus row position, with -1 meaning all campuses.
     * selectedTime holds the time row position and starts at 0, the month entry.
     */
    private int selectedCampus = -1;
    private int selectedTime = 0;

    private List<TimeDimensionTypeAdapter.TimeDimensionItem> filterItems;

    public OnFilterListener listener;
    /**
     * Set to true by dismissOnce and reset by the dismiss listener. The cancel and filter buttons
     * start the exit directly without touching it.
     */
    private boolean dismissing = false;

    public BIFilterPopupWindow(Activity activity, List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses, OnFilterListener listener) {
        super(activity);

        // The filter items must exist before createContentView builds the time adapter from them.
        initFilterItems();

        this.listener = listener;
        // setCampuses reads the bound campuses list view, so the views must already be bound when
        // the constructor reaches this call.
        setCampuses(campuses);
        createContentView();
    }

    private void initFilterItems() {
        filterItems = new ArrayList<>();

        // The values 1, 2 and 3 are what getTimeMode hands to the listener for the month, week and
        // day entries, in that order.
        filterItems.add(new TimeDimensionTypeAdapter.TimeDimensionItem("按月查看", 1));
        filterItems.add(new TimeDimensionTypeAdapter.TimeDimensionItem("按周查看", 2));
        filterItems.add(new TimeDimensionTypeAdapter.TimeDimensionItem("按日查看", 3));
    }

    @Override
    protected int computeWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_bi_filter;
    }

    @Override
    protected void initViews(View rootView) {
        ButterKnife.bind(this, rootView);

        campuses.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the adapter's fixed all-campuses row and is stored as -1. Other rows
                // keep their adapter position, so row 2 later reads campus list index 1.
                if (position == 0) {
                    selectedCampus = -1;
                } else {
                    selectedCampus = position;
                }
                onCampusSelected();
            }
        });

        timeDimensionTypes.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedTime = position;
                onTimeSelected();
            }
        });

        cancel.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                startExitAnimation();
            }
        });

        filter.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {

                // The listener is called right away with the current selection, while the exit
                // animation is still running.
                startExitAnimation();

                if (listener != null) {
                    listener.onFilter(getCampusId(), getCampusName(), getTimeMode());
                }
            }
        });

        campusFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCampusList();
            }
        });

        timeDimensionTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTimeList();
            }
        });

        // The initial summary text matches the initial state: all campuses, and the month entry at
        // position 0.
        merchantName.setText(getMerchantName());
        campusName.setText("全部分校");
        timeDimensionTypeName.setText("按月查看");
    }

    private void toggleCampusList() {
        if (campuses.getVisibility() == View.VISIBLE) {
            campuses.setVisibility(View.GONE);
        } else {
            campuses.setVisibility(View.VISIBLE);
        }
    }

    private void toggleTimeList() {
        if (timeDimensionTypes.getVisibility() == View.VISIBLE) {
            timeDimensionTypes.setVisibility(View.GONE);
        } else {
            timeDimensionTypes.setVisibility(View.VISIBLE);
        }

        // 滚动到底部
        scroller.post(new Runnable() {
            @Override
            public void run() {
                // Posting makes this run after the visibility change has been laid out, so the
                // scroll reaches the new bottom of the content.
                scroller.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    private void onCampusSelected() {
        // The list is open when one of its rows is clicked, so toggling here closes it.
        toggleCampusList();

        if (campusAdapter != null) {
            if (selectedCampus == -1) {
                campusName.setText("全部分校");
            } else {
                // Uses the adapter's one-ahead mapping: selectedCampus 3 shows the name at list
                // index 2.
                campusName.setText(campusAdapter.getCampus(selectedCampus).name);
            }
        }
    }

    private void onTimeSelected() {
        toggleTimeList();

        if (timeAdapter != null) {
            timeDimensionTypeName.setText(((TimeDimensionTypeAdapter.TimeDimensionItem) timeAdapter.getItem(selectedTime)).text);
        }
    }

    private int getTimeMode() {
        // Maps the selected row to its item value, so position 1 gives 2; -1 falls back to 1.
        return selectedTime == -1 ? 1 : ((TimeDimensionTypeAdapter.TimeDimensionItem) timeAdapter.getItem(selectedTime)).value;
    }

    private String getCampusName() {
        // For all campuses, the listener receives the merchant name rather than the all-campuses
        // label shown in the popup.
        return isAllCampusSelected() ? getMerchantName() : campusAdapter.getCampus(selectedCampus).name;
    }

    private String getMerchantName() {
        // Prefers the merchant's short name and falls back to the full name when the short name is
        // empty.
        return Validator.isNotEmpty(UserSession.getMerchant().getShort_name()) ? UserSession.getMerchant().getShort_name() : UserSession.getMerchant().getName();
    }

    private String getCampusId() {
        // A null id stands for all campuses; row 2 yields the id at list index 1.
        return isAllCampusSelected() ? null : campusAdapter.getCampus(selectedCampus).id;
    }

    private boolean isAllCampusSelected() {
        // Accepts 0 as well as -1, although the click handler itself stores -1 for row 0.
        return selectedCampus == 0 || selectedCampus == -1;
    }

    public void setCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses) {
        // The first call creates the adapter and attaches it to the list view. Later calls find it
        // attached and swap the data through setCampuses, which redraws the rows.
        if (campusAdapter == null) {
            campusAdapter = new CampusAdapter(campuses);
        }

        if (this.campuses.getAdapter() == null) {
            this.campuses.setAdapter(campusAdapter);
        } else {
            campusAdapter.setCampuses(campuses);
        }
    }

    public void createContentView() {
        if (timeAdapter == null) {
            timeAdapter = new TimeDimensionTypeAdapter(filterItems);
        }
        // The time adapter is created once, but it is attached again on every call.
        timeDimensionTypes.setAdapter(timeAdapter);
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resetting the flag lets a later showing be closed again through dismissOnce.
                dismissing = false;
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
        // The popup is focusable only on API levels up to JELLY_BEAN_MR2.
        setFocusable(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);

        startEnterAnimation();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        startEnterAnimation();
    }

    private void startEnterAnimation() {
        animateRoot.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that animateRoot's height is read after layout. The content starts one
                // full height above its place and slides to zero offset in 500 ms, and fillAfter
                // holds the end position.
                TranslateAnimation animation = new TranslateAnimation(0, 0, -animateRoot.getHeight(), 0);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animateRoot.startAnimation(animation);
            }
        });
    }

    protected void startExitAnimation() {

        // Mirrors the enter animation upward. dismiss runs only when the animation ends, so the
        // popup stays on screen for the whole 500 ms slide.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -animateRoot.getHeight());
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });

        animateRoot.startAnimation(animation);
    }

    public void dismissOnce() {
        // Repeated calls made before the dismiss listener runs start only one exit animation.
        if (!dismissing) {
            dismissing = true;

            startExitAnimation();
        }
    }

    public interface OnFilterListener {
        /**
         * selectedCampusUserId is null when all campuses are chosen, and timeDimension is one of
         * the item values 1, 2 or 3.
         */
        void onFilter(String selectedCampusUserId, String campusName, int timeDimension);

        /**
         * Called from the dismiss listener after the popup closes, whichever path dismissed it.
         */
        void onDismissed();
    }
}
