package com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps item views removed from the wheel layout for reuse
 */
public class ViewRecycler {
    /**
     * Owning wheel; its adapter's item count and cyclic flag decide which cache a removed view
     * goes to.
     */
    private WheelView wheelView;

    public ViewRecycler(WheelView wheelView){
        super();
        this.wheelView=wheelView;
    }
    /**
     * Removes the children whose item index is outside viewMatcher and caches them for reuse.
     * Child i shows item first + i at the start, and first advances once per visited child whether
     * or not it was removed. Returns the index of the item now in child 0. Example: first = 5,
     * children show 5, 6, 7, and the range holds 6..7: child 0 goes and 6 is returned.
     */
    public int removeUnmatchedViews(LinearLayout container,int first,ItemRange viewMatcher){
        int count = container.getChildCount();
        int newFirst = first;
        for (int i=0;i<count;){
            if (!viewMatcher.contains(first)){
                recycleView(container.getChildAt(i),first);
                container.removeViewAt(i);
                // Only removals at the front shift the first visible item; removals further in
                // leave it unchanged.
                if (i==0){
                    newFirst++;
                }
                // one child less, i stays on the next view
                count--;
            }else{
                i++; // move to next position
            }
            first ++;
        }
        return newFirst;
    }
    private List<View> currentItemViews;
    /**
     * Returns a cached view for a real item, or null when none is cached.
     */
    public View getCurrentItemView(){
        return pollFirstView(currentItemViews);
    }
    private List<View> emptyItemViews;

    /**
     * Returns a cached view for a position outside the data, or null when none is cached.
     */
    public View getEmptyItemView(){
        return pollFirstView(emptyItemViews);
    }

    /**
     * Clears cache
     */
    public void clearAll(){
        // Both lists are created lazily on first recycle, so either may still be null.
        if (currentItemViews!=null){
            currentItemViews.clear();
        }
        if (emptyItemViews!=null){
            emptyItemViews.clear();
        }
    }
    /**
     * Adds view to list
     * @param view the view to be added
     * @param cache the cache list
     * @return the same cache list
     */
    private List<View> appendToList(View view, List<View> cache){
        if (cache==null){
            cache = new LinkedList<View>();
        }
        cache.add(view);
        return cache;
    }
    /**
     * Without the cyclic flag, indexes outside [0, count) are blank slots and go to the empty
     * cache. Everything else, including any index of a cyclic wheel, goes to the item cache.
     */
    private void recycleView(View view,int index){
        int count =wheelView.getViewAdapter().getItemsCount();
        if ((index < 0|| index >= count)&& !wheelView.isCyclic()){
            emptyItemViews = appendToList(view,emptyItemViews);
        }else {
            // Brings negative cyclic indexes into range, e.g. -3 with count 10 becomes 7.
            while(index<0){
                index += count;
            }
            int itemIndex = index % count ;
            currentItemViews = appendToList(view,currentItemViews);
        }
    }
    /**
     * Returns first cached view and removes it from cache
     * @param cache the cache list
     * @return the first view or null
     */
    private View pollFirstView(List<View> cache){
        // A null or empty cache yields null, so callers must handle having no view to reuse.
        if (cache !=null &&cache.size()>0){
            View view = cache.get(0);
            cache.remove(0);
            return view;
        }
        return null;
    }
}
