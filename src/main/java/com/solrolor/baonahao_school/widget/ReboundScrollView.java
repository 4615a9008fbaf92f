/*
 * Lets the content be dragged past either end of a ScrollView and springs it back on release.
 * onLayout stores the child's resting bounds. dispatchTouchEvent moves the child with layout()
 * while a drag pushes against an edge, and on release it restores those bounds under a short slide
 * animation. The canPullDown and canPullUp flags decide which directions may move the content;
 * they are set at ACTION_DOWN or on the first move after a reset.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class ReboundScrollView
  extends ScrollView
{
  private View contentView;
  private boolean canPullDown = false;
  private boolean canPullUp = false;
  private boolean moving = false;
  
  private float touchStartY;
  private Rect originalRect = new Rect();
  
  public ReboundScrollView(Context context) {
    super(context);
  }
  
  public ReboundScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  protected void onFinishInflate()
  {
    if (getChildCount() > 0) {
      contentView = getChildAt(0);
    }
  }
  
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);
    if (contentView != null) {
      // These are the resting bounds that a release restores; they are refreshed on every layout.
      originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }
  }
  
  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    if (contentView == null) {
      return super.dispatchTouchEvent(event);
    }
    
    // Handled in dispatch so the drag is tracked even for events that a child consumes; the base
    // dispatch still runs at the end.
    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE: 
        if (!canPullDown) {
          if (!canPullUp) {
            // After a release clears both flags, the next move only re-reads the edges and resets
            // the start point, so the drag is measured from there.
            touchStartY = event.getY();
            canPullDown = isAtTop();
            canPullUp = isAtBottom();
            break;
          }
        }
        
        int dragEventDistanceY = (int)(event.getY() - touchStartY);
        
        // When the content is shorter than the view, both flags are true and a drag in any
        // direction moves it.
        if (((canPullDown) && (dragEventDistanceY > 0)) || ((canPullUp) && (dragEventDistanceY < 0)) || ((canPullUp) && (canPullDown)))
        {
          // move the content by half of the finger distance
          int dragDistance = (int)(dragEventDistanceY * 0.5F);
          // A drag of 80 px downward moves the content 40 px.
          contentView.layout(originalRect.left, originalRect.top + dragDistance, originalRect.right, originalRect.bottom + dragDistance);
          
          moving = true;
        }
        
        break;
      
      case MotionEvent.ACTION_DOWN: 
        canPullDown = isAtTop();
        canPullUp = isAtBottom();
        touchStartY = event.getY();
        break;
      
      case MotionEvent.ACTION_CANCEL: 
      case MotionEvent.ACTION_UP: 
        if (moving) {
          // getTop() is read before the layout below puts the content back at rest, so the
          // animation starts from the dragged position.
          TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, contentView.getTop(), originalRect.top);
          translateAnimation.setDuration(500L);
          contentView.startAnimation(translateAnimation);
          contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
          
          canPullDown = false;
          canPullUp = false;
          moving = false;
        }
        break;
    }
    
    return super.dispatchTouchEvent(event);
  }
  
  private boolean isAtTop() {
    // Also true when the content ends above the viewport's bottom; for example, content 400 px
    // tall in a 600 px view counts as at the top.
    return (getScrollY() == 0) || (contentView.getHeight() < getHeight() + getScrollY());
  }
  
  private boolean isAtBottom() {
    return contentView.getHeight() <= getHeight() + getScrollY();
  }
}
