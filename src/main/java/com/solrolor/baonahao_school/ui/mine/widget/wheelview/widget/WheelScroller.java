package com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scrolling helper class
 */
public class WheelScroller {
    /**
     * Scrolling listener interface
     */
    public interface OnWheelScrollListener {
        /**
         * Scrolling callback called when scrolling is performed.
         *
         * @param delta
         *            the scrolling distance
         */
        void onScroll(int delta);

        /**
         * Starting callback called when scrolling is started
         */
        void onScrollStarted();

        /**
         * Finishing callback called after justifying
         */
        void onScrollEnded();

        /**
         * Justifying callback called to justify a view when scrolling is ended
         */
        void onJustify();
    }

    /** Scrolling duration */
    private static final int SCROLLING_DURATION = 400;
    /**
     * Handler created in the constructor, so its messages run on the constructing thread's looper.
     */
    private ScrollingListenerHandler handler;
    private float lastTouchY;
    /**
     * Ensures onScrollStarted fires once per scroll session; notifyScrollEnd clears it.
     */
    private boolean isScrolling=false;
    private int lastScrollY;
    private Scroller scroller;
    private GestureDetector gestureDetector;
    private Context context;
    private OnWheelScrollListener onWheelscrollListener;
    /**
     * MSG_SCROLL drives a drag or fling. MSG_JUSTIFY drives the settle animation, whose end
     * reports onScrollEnded.
     */
    private final int MSG_SCROLL=0;
    private final int MSG_JUSTIFY=1;
    public WheelScroller(Context context,OnWheelScrollListener listener) {
        gestureDetector = new GestureDetector(context, this.gestureListener);
        // A finger held still must stay a drag, not turn into a long press.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.context = context;
        onWheelscrollListener =listener;
        handler = new ScrollingListenerHandler();
    }

    /**
     * Set the the specified scrolling interpolator
     * @param interpolator the interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        // The running animation is stopped first; the replacement Scroller does not continue it.
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    /**
     * Scroll the wheel
     * @param distance the scrolling distance
     * @param time the scrolling duration
     */
    public void startScroll(int distance, int time) {
        scroller.forceFinished(true);
        // Reset to match the scroller's start of 0, so the first delta is measured from there.
        lastScrollY = 0;
        // A time of 0 falls back to the 400 ms default.
        scroller.startScroll(0, 0, 0, distance, time != 0 ? time : SCROLLING_DURATION);
        scheduleMessage(MSG_SCROLL);
        notifyScrollStart();
    }
    public void stopScroll(){
        scroller.forceFinished(true);

    }
    /**
     * Handles Touch event
     * @param event the motion event
     * @return always true
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or settle in progress and drops its pending steps.
                lastTouchY=event.getY();
                scroller.forceFinished(true);
                clearMessages();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves smaller than a pixel truncate to 0 and leave lastTouchY unchanged, so slow
                // drags accumulate until they reach a whole pixel.
                int delta =(int)(event.getY() - lastTouchY);
                if (delta != 0) {
                    notifyScrollStart();
                    onWheelscrollListener.onScroll(delta);
                    lastTouchY = event.getY();
                }
                break;

        }
        // An UP the detector does not consume, that is not a fling, starts justifying at once. A
        // fling is justified when its animation ends.
        if (!gestureDetector.onTouchEvent(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP){
                finishScroll();
            }
        }

        // Always true so the wheel keeps receiving the rest of the gesture.
        return true;
    }

    // gesture listener
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onScroll(MotionEvent startEvent, MotionEvent moveEvent, float distanceX, float distanceY){
            // Consumed so the detector treats drags as handled; the actual movement comes from
            // ACTION_MOVE above.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent startEvent, MotionEvent moveEvent, float velocityX, float velocityY){
            lastScrollY = 0;
            // Velocity is negated so the scroller's Y and the delta in the handler move the same
            // way as the finger. The bounds are close to the full int range, so the fling is
            // practically unbounded.
            scroller.fling(0, lastScrollY, 0, (int)(-velocityY), 0, 0, -2147483647, Integer.MAX_VALUE);
            // The fling runs as MSG_SCROLL, so it ends in finishScroll.
            scheduleMessage(MSG_SCROLL);
           return true;
        }
    };

    /**
     * Set next message to queue. Clears queue before.
     *
     * @param message The message to set.
     */
    private void scheduleMessage(int message){
        // Only one animation message is pending at a time; a new one cancels the previous.
        clearMessages();
        handler.sendEmptyMessage(message);
    }

    /**
     * Clears messages from queue.
     */
    private void clearMessages(){
        handler.removeMessages(MSG_SCROLL);
        handler.removeMessages(MSG_JUSTIFY);
    }

    /**
     * Advances the scroller one step per message and reports the change since the last step to the
     * listener.
     */
    private class ScrollingListenerHandler extends Handler {

        @Override
        public void handleMessage(Message message){
            scroller.computeScrollOffset();
            int scrollY = scroller.getCurrY();
            // Previous minus current, the same sign as the ACTION_MOVE delta in onTouchEvent.
            int delta = lastScrollY - scrollY;
            lastScrollY = scrollY;
            if (delta != 0){
                onWheelscrollListener.onScroll(delta);
            }
            // Within one pixel of the end, the animation is treated as finished to avoid a tail of
            // zero deltas.
            if (Math.abs(scrollY - scroller.getFinalY()) < 1){
                scrollY = scroller.getFinalY();
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()){
                // Reposts the same message type, so the loop continues until the scroller
                // finishes.
                handler.sendEmptyMessage(message.what);
            }
            else if (message.what == MSG_SCROLL){
                finishScroll();
            }
            else{
                notifyScrollEnd();
            }
        }
    }
    /**
     * Justifies wheel
     */
    private void finishScroll(){
        // scheduleMessage clears any MSG_SCROLL that onJustify posts. The animation it may start
        // therefore runs as the justify phase and ends with onScrollEnded instead of justifying
        // again.
        onWheelscrollListener.onJustify();
        scheduleMessage(MSG_JUSTIFY);
    }
    /**
     * Notifies listeners about starting scrolling
     */
    private void notifyScrollStart(){
        if (!isScrolling){
            isScrolling = true;
            onWheelscrollListener.onScrollStarted();
        }
    }
    /**
     * Notifies listeners about ending scrolling
     */
    void notifyScrollEnd(){
        if (isScrolling){
            onWheelscrollListener.onScrollEnded();
            isScrolling = false;
        }
    }
}
