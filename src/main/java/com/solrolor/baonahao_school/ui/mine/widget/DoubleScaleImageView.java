/*
 * Image view that fits its drawable on the first usable layout, then lets the user drag it and
 * switch zoom with a double tap. All placement goes through drawMatrix, drawn with the MATRIX
 * scale type. onGlobalLayout sets minScale, sets maxScale to twice that, and centres the image.
 * The gesture detector's double tap zooms between those two scales. onTouch pans by how far the
 * average of all pointers moves, and constrainTranslation then pulls the edges back. Nothing moves
 * until initialized is set. The layout listener is added when the view attaches and removed when
 * it detaches.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class DoubleScaleImageView extends ImageView implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set once the first layout that has a drawable has computed the fit. This class never clears
     * it, so the fit is computed only once.
     */
    private boolean initialized = false;
    private Matrix drawMatrix = new Matrix();
    private int touchSlop;
    private GestureDetector gestureDetector;
    /**
     * When the number of fingers changes, the reference focus is reset, so adding or lifting a
     * finger does not make the image jump.
     */
    private int lastPointerCount;
    private float lastFocusX;
    private float lastFocusY;
    private boolean dragging;
    /**
     * Both flags are recomputed on every drag step, and constrainTranslation only corrects an axis
     * whose flag is true.
     */
    private boolean canScrollVertically;
    private boolean canScrollHorizontally;
    private float maxScale;
    private float minScale;

    @SuppressLint("ClickableViewAccessibility")
    public DoubleScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type makes the view draw with the matrix passed to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);
        // Distance in pixels a single move event must cover before it counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float mFocusX = e.getX();
                float mFocusY = e.getY();
                if (!initialized) {
                    // Before the first fit there is no minScale or maxScale to zoom between.
                    return super.onDoubleTap(e);
                }
                if (getScale() < maxScale) {
                    // Zooms around the tap point up to maxScale. For example, with minScale 0.5
                    // and maxScale 1.0, the factor 1.0 / 0.5 = 2 brings the scale from 0.5 to 1.0.
                    drawMatrix.postScale(maxScale / getScale(), maxScale / getScale(), mFocusX, mFocusY);
                } else {
                    drawMatrix.postScale(minScale / getScale(), minScale / getScale(), mFocusX, mFocusY);
                    RectF fitRect = getMatrixRectf();
                    // Shrinking around the tap point leaves the image off-centre, so its mapped
                    // rectangle is moved until its centre is the view's centre.
                    drawMatrix.postTranslate(getWidth() / 2f - fitRect.centerX(), getHeight() / 2f - fitRect.centerY());
                }
                setImageMatrix(drawMatrix);
                return super.onDoubleTap(e);
            }
        });
    }

    public DoubleScaleImageView(Context context) {
        this(context, null);
    }

    public DoubleScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on each attach so onGlobalLayout can fit the image once the view has a size.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }


    @Override
    public void onGlobalLayout() {
        if (!initialized) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            Drawable drawable = getDrawable();
            if (drawable != null) {
                int drawableWidth = drawable.getIntrinsicWidth();
                int drawableHeight = drawable.getIntrinsicHeight();
                float scale = 1.0f;
                // A narrow, tall image fits its height and a wide, short image fits its width. If
                // either side equals the view's side, no branch matches and the scale stays 1.0.
                if (drawableWidth < viewWidth && drawableHeight > viewHeight) {
                    scale = viewHeight * 1.0f / drawableHeight;
                } else if (drawableWidth > viewWidth && drawableHeight < viewHeight) {
                    scale = viewWidth * 1.0f / drawableWidth;
                }

                if ((drawableWidth > viewWidth && drawableHeight > viewHeight) ||
                        (drawableWidth < viewWidth && drawableHeight < viewHeight)) {
                    // When both sides are larger, or both smaller, the smaller ratio fits the
                    // whole image. For example, 2000x1000 in a 1000x800 view gives min(0.5, 0.8) =
                    // 0.5.
                    scale = Math.min(viewWidth * 1.0f / drawableWidth, viewHeight * 1.0f
                            / drawableHeight);
                }

                minScale = scale;
                maxScale = minScale * 2;

                // The drawable's centre is first moved onto the view's centre, and then scaled
                // about that point so it stays centred. In the example above, dx = 500 - 1000 =
                // -500 and dy = 400 - 500 = -100.
                int dx = viewWidth / 2 - drawableWidth / 2;
                int dy = viewHeight / 2 - drawableHeight / 2;
                drawMatrix.postTranslate(dx, dy);
                drawMatrix.postScale(minScale, minScale, viewWidth / 2, viewHeight / 2);
                setImageMatrix(drawMatrix);

                initialized = true;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If the gesture detector reports the event as handled, this event is not used for
        // panning.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            int pointerCount = event.getPointerCount();
            float sumX = 0;
            float sumY = 0;
            for (int i = 0; i < pointerCount; i++) {
                sumX += event.getX(i);
                sumY += event.getY(i);
            }
            // The focus is the mean of all pointer positions. Fingers at (100,200) and (300,400)
            // give (200,300).
            float currentFocusX = sumX / pointerCount;
            float currentFocusY = sumY / pointerCount;
            if (lastPointerCount != pointerCount) {
                dragging = false;
                lastFocusX = currentFocusX;
                lastFocusY = currentFocusY;
            }
            lastPointerCount = pointerCount;
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float dx = currentFocusX - lastFocusX;
                    float dy = currentFocusY - lastFocusY;
                    // lastFocus moves forward on every move event, so each event's own movement
                    // must exceed touchSlop to pan.
                    dragging = isPastTouchSlop(dx, dy);
                    if (dragging) {
                        RectF rectF = getMatrixRectf();
                        if (getDrawable() != null) {
                            canScrollVertically = true;
                            canScrollHorizontally = true;
                            // On an axis where the image is smaller than the view, movement is
                            // dropped and the edge correction is skipped.
                            if (rectF.width() < getWidth()) {
                                canScrollHorizontally = false;
                                dx = 0;
                            }
                            if (rectF.height() < getHeight()) {
                                canScrollVertically = false;
                                dy = 0;
                            }
                            drawMatrix.postTranslate(dx, dy);
                            constrainTranslation();
                            setImageMatrix(drawMatrix);
                        }
                    }
                    lastFocusX = currentFocusX;
                    lastFocusY = currentFocusY;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Resetting to 0 makes the next gesture's first event differ from any real
                    // pointer count, so it resets the focus.
                    lastPointerCount = 0;
                    break;
            }
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void constrainTranslation() {
        RectF rectF = getMatrixRectf();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float dy = 0;
        float dx = 0;
        // For each scrollable axis, an edge that has moved inside the view is shifted back to the
        // view's border. For example, left at 30 gives dx = -30. The bottom and right checks run
        // after the top and left checks, so they win when both apply.
        if (rectF.top > 0 && canScrollVertically) {
            dy = -rectF.top;
        }
        if (rectF.bottom < viewHeight && canScrollVertically) {
            dy = viewHeight - rectF.bottom;
        }
        if (rectF.left > 0 && canScrollHorizontally) {
            dx = -rectF.left;
        }
        if (rectF.right < viewWidth && canScrollHorizontally) {
            dx = viewWidth - rectF.right;
        }
        drawMatrix.postTranslate(dx, dy);
    }


    private boolean isPastTouchSlop(float dx, float dy) {
        // Euclidean distance of the step. For example, dx 6 and dy 8 give 10, which is then
        // compared with touchSlop.
        return Math.sqrt(dx * dx + dy * dy) > touchSlop;
    }

    private RectF getMatrixRectf() {
        Matrix matrix = drawMatrix;
        RectF rectF = new RectF();
        if (getDrawable() != null) {
            // The drawable's intrinsic bounds are mapped through drawMatrix to get its bounds in
            // the view. With no drawable the rectangle stays empty.
            rectF.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    private float getScale() {
        float[] values = new float[9];
        drawMatrix.getValues(values);
        // Entry 0 is the horizontal scale. This matrix only scales and translates, so that entry
        // is the current zoom.
        return values[0];
    }
}
