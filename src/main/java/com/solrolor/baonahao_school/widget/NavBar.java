/*
 * Shows six tabs and reports a tab change to a NavActionListener. Views are bound in
 * onFinishInflate, the tab containers share one click listener, and setTabChecked toggles a tab's
 * icon and text together. Setting the listener selects the message tab and reports it. After that,
 * a tap on a different tab unchecks the old one, checks the new one and calls the matching
 * listener method.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

@Deprecated
public class NavBar extends LinearLayout {

    @Bind(R.id.homePageIcon)
    CheckedTextView homePageIcon;
    @Bind(R.id.homePageText)
    CheckedTextView homePageText;
    @Bind(R.id.homePage)
    LinearLayout homePage;
    @Bind(R.id.biIcon)
    CheckedTextView biIcon;
    @Bind(R.id.biText)
    CheckedTextView biText;
    @Bind(R.id.bi)
    LinearLayout bi;
    @Bind(R.id.popularizeIcon)
    CheckedTextView popularizeIcon;
    @Bind(R.id.popularizeText)
    CheckedTextView popularizeText;
    @Bind(R.id.popularize)
    LinearLayout popularize;
    @Bind(R.id.mineIcon)
    CheckedTextView mineIcon;
    @Bind(R.id.mineText)
    CheckedTextView mineText;
    @Bind(R.id.mine)
    LinearLayout mine;
    @Bind(R.id.msgIcon)
    CheckedTextView msgIcon;
    @Bind(R.id.msgText)
    CheckedTextView msgText;
    @Bind(R.id.message)
    LinearLayout message;
    @Bind(R.id.navbarRed)
    TextView navbarRed;
    @Bind(R.id.peopleIcon)
    CheckedTextView peopleIcon;
    @Bind(R.id.peopleText)
    CheckedTextView peopleText;
    @Bind(R.id.people)
    LinearLayout people;

    private NavActionListener navListener;
    /**
     * Starts as the message tab's id before any listener is set; only the click handler and
     * selectDefaultTab change it.
     */
    private int selectedId = R.id.message;

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are ignored while no listener is set and when the tapped tab is already
            // selected, so a repeat tap fires no callback.
            if (navListener != null && selectedId != v.getId()) {
                // Unchecking the old tab before checking the new one, then storing the id, keeps a
                // single checked tab.
                setTabChecked(selectedId, false);
                setTabChecked(v.getId(), true);
                selectedId = v.getId();
                switch (v.getId()) {
                    case R.id.message:
                        navListener.onMessage();
                        break;
                    case R.id.people:
                        navListener.onPeople();
                        break;
                    case R.id.homePage:
                        navListener.onHomePage();
                        break;
                    case R.id.bi:
                        navListener.onBi();
                        break;
                    case R.id.popularize:
                        navListener.onPopularize();
                        break;
                    case R.id.mine:
                        navListener.onMine();
                        break;
                }
            }
        }
    };


    /**
     * Inflates the tab layout into this LinearLayout; the fields are not bound yet at this point.
     */
    public NavBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_navbar, this, true);
    }

    public NavBar(Context context) {
        this(context, null);
    }

    public NavBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when NavBar itself is inflated from XML, so a NavBar created
        // in code gets no bound fields or click listeners.
        ButterKnife.bind(this);
        homePage.setOnClickListener(tabClickListener);
        message.setOnClickListener(tabClickListener);
        bi.setOnClickListener(tabClickListener);
        popularize.setOnClickListener(tabClickListener);
        mine.setOnClickListener(tabClickListener);
        people.setOnClickListener(tabClickListener);
    }

    /**
     * Ids outside the six tabs match no case and change nothing.
     */
    private void setTabChecked(int id, boolean checked) {
        switch (id) {
            case R.id.message:
                msgText.setChecked(checked);
                msgIcon.setChecked(checked);
                break;
            case R.id.people:
                peopleText.setChecked(checked);
                peopleIcon.setChecked(checked);
                break;
            case R.id.homePage:
                homePageText.setChecked(checked);
                homePageIcon.setChecked(checked);
                break;
            case R.id.bi:
                biIcon.setChecked(checked);
                biText.setChecked(checked);
                break;
            case R.id.popularize:
                popularizeIcon.setChecked(checked);
                popularizeText.setChecked(checked);
                break;
            case R.id.mine:
                mineText.setChecked(checked);
                mineIcon.setChecked(checked);
                break;
        }
    }

    /**
     * Every call, not only the first, resets the selection to the message tab and fires onMessage
     * on the new listener; a null listener only clears the old one.
     */
    public void setOnNavBarActionListener(NavActionListener listener) {
        this.navListener = listener;
        selectDefaultTab();
    }

    private void selectDefaultTab() {
        if (navListener != null) {
            // Unchecks whichever tab was selected first, e.g. after a tap on mine, so only message
            // ends up checked.
            setTabChecked(selectedId, false);
            setTabChecked(R.id.message, true);
            selectedId = R.id.message;
            navListener.onMessage();
        }
    }

    public interface NavActionListener {
        void onHomePage();

        void onMessage();

        void onBi();

        void onPopularize();

        void onMine();

        void onPeople();
    }
}
