/*
 * Composite widget that shows a vertical list beside a letter index bar and a letter overlay.
 * bindData scans the items once, records the first position of each letter, blanks the letter on
 * the other items and installs the index-bar listener. Touching a letter scrolls the list so that
 * letter's first item sits at the top and shows the letter. HideLetterTask, posted on the caller's
 * Handler, hides it again after 1.5 seconds. A scroll to an item below the visible range finishes
 * in two steps through the pending flag and the scroll listener.
 */
package com.solrolor.baonahao_school.widget.lettlerview;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.LetterListView;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.widget.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecycleLetterView extends FrameLayout {

    @Bind(R.id.lvlist)
    RecyclerView lvlist;
    @Bind(R.id.ltlvlist)
    LetterListView ltlvlist;
    @Bind(R.id.tvLetter)
    TextView tvLetter;

    /**
     * Maps each letter to the position of its first item; it is a raw HashMap, so values are cast
     * back to int on lookup.
     */
    private HashMap letterIndex;
    /**
     * Has the same length as the data list; only positions that start a letter group hold a
     * letter, and the rest stay null.
     */
    private String[] letters;
    /**
     * Set when a target lay below the visible items; the scroll listener then retries with
     * pendingPosition.
     */
    private boolean pendingScroll;
    private int pendingPosition;
    HideLetterTask hideTask;

    public RecycleLetterView(@NonNull Context context) {
        this(context, null);
    }

    public RecycleLetterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleLetterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.recycle_letter_list, this, true);
        // Binding must follow inflation so the annotated fields find their views in the layout
        // just added.
        ButterKnife.bind(this);
        lvlist.setLayoutManager(new LinearLayoutManager(getContext()));
        hideTask = new HideLetterTask();
        lvlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change consumes the pending flag once and runs the positioning
                // again with the stored target.
                if (pendingScroll) {
                    pendingScroll = false;
                    scrollToLetterPosition(lvlist, pendingPosition);
                }
            }
        });
    }

    /**
     * Expects items sorted so equal letters are adjacent: a letter that reappears later is indexed
     * again and overwrites the earlier position (A, B, A maps A to 2). The list is changed in
     * place and then handed to the adapter.
     */
    public <T extends CharacterItem> void bindData(List<T> dataList, final Handler handler, BaseAdapter myAdapter) {
        letterIndex = new HashMap();
        letters = new String[dataList.size()];
        List<Integer> removeList = new ArrayList<>();
        for (int index = 0; index < dataList.size(); index++) {
            String currentStr = dataList.get(index).getCharacter();
            // The first item is compared with a single space, so it starts a group unless its own
            // letter is a space.
            String previewStr = index >= 1 ? dataList.get(index - 1).getCharacter() : " ";
            if (!previewStr.equals(currentStr)) {
                String name = dataList.get(index).getCharacter();
                letterIndex.put(name, index);
                letters[index] = name;
            } else {
                removeList.add(index);
            }

        }
        // Blanking waits until the scan ends because each comparison reads the previous item's
        // original letter; clearing inside the loop would turn A, A, A into A, "", A and start a
        // new group at index 2.
        for (Integer removeIndex : removeList) {
            dataList.get(removeIndex).setCharacter("");
        }
        if (myAdapter == null) {
            throw new NullPointerException("myAdapter 不能为空");
        }
        ltlvlist.setOnTouchingLetterChangedListener(new LetterListView.LetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Letters with no items are ignored, so the list does not move and no overlay
                // appears.
                if (letterIndex.containsKey(letter) && letterIndex.get(letter) != null) {
                    int position = (int) letterIndex.get(letter);
                    LogUtils.logger(new Object[]{"选择", letter, "位置", position});
                    scrollToLetterPosition(lvlist, position);
                    // letters[position] is non-null here because letterIndex stores only
                    // group-start positions.
                    tvLetter.setText(letters[position]);
                    tvLetter.setVisibility(View.VISIBLE);
                    // Removing the queued hide first restarts the 1500 ms timer, so the overlay
                    // disappears 1.5 s after the last letter change, not the first.
                    handler.removeCallbacks(hideTask);
                    handler.postDelayed(hideTask, 1500);
                }
            }
        });
        lvlist.setAdapter(myAdapter);
        myAdapter.setItems(dataList);
    }


    /**
     * 滚动列表，使指定位置的 Item 显示在顶部
     *
     * @param recyclerView
     * @param position
     */
    private void scrollToLetterPosition(RecyclerView recyclerView, int position) {
        // first and last come from the first and last attached children. Example: with rows 10 to
        // 20 visible, target 14 gives index 4, so the list scrolls by child 4's top and row 14
        // lands at the top; target 5 takes the first branch and target 30 the last.
        int first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int last = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < first) {
            // 如果 position 比第一个可见 Item 的 position 还小
            // 那么直接滚动到该位置
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= last) {
            // 如果 position 在第一个和最后一个可见 Item 的 position 之间
            // 那么按该 Item 的 top 滚动，使其置顶
            int index = position - first;
            if (index < 0 || index >= recyclerView.getChildCount()) {
                // 有时候 position 在 first 与 last 之间但是 getChildCount()
                // 返回值较小, 导致 index >= 0 but >= getChildCount()
                return;
            }
            int top = recyclerView.getChildAt(index).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // 如果 position 比最后一个可见 Item 的 position 还大
            // 那么先滚动到该位置，然后设置一个标记
            // 等滚动状态变化后再调用本方法处理
            recyclerView.smoothScrollToPosition(position);
            // Recorded after starting the scroll so the listener can call this method again; if
            // the target then lies within the visible range, the middle branch aligns it to the
            // top.
            pendingPosition = position;
            pendingScroll = true;
        }
    }

    /**
     * A single shared instance is posted so that handler.removeCallbacks can cancel the one
     * already queued.
     */
    private class HideLetterTask implements Runnable {
        @Override
        public void run() {
            tvLetter.setVisibility(View.GONE);
        }
    }
}
