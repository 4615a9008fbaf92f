/*
 * Gallery that shifts and pushes back each child according to how far the child's centre lies from
 * the gallery's horizontal centre, giving a cover-flow effect. Every constructor enables static
 * transformations, so the framework calls getChildStaticTransformation for each child while
 * drawing. That method turns the child's offset into an angle, and transformChild turns the angle
 * into a matrix with a Camera. centerX is cached in onSizeChanged, so it is 0 until the first size
 * change. Each child must be a LinearLayout, or the cast fails.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.content.Context;
import android.graphics.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.LinearLayout;

public class BankCardCoverFlowLayout extends Gallery {

    private Camera camera = new Camera();
    /**
     * The angle reaches this value when a child's centre lies exactly one child width away from
     * centerX.
     */
    private int maxRotation = 30;
    private int centerX;

    /**
     * Base camera depth; children further from the centre get a larger depth on top of it.
     */
    private int cameraDistance = 280;

    public BankCardCoverFlowLayout(Context context) {
        super(context);
        setupCoverFlow();
    }

    public BankCardCoverFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCoverFlow();
    }

    public BankCardCoverFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupCoverFlow();
    }

    private void setupCoverFlow() {
        setStaticTransformationsEnabled(true);
    }

    private int getCenterOfCoverFlow() {
        // Midpoint of the area inside the padding. For example, a width of 1080 with padding 20
        // and 40 gives (1020 / 2) + 20 = 530.
        return ((getWidth() - getPaddingLeft() - getPaddingRight()) / 2) + getPaddingLeft();
    }

    private int getViewCenter(View view) {
        return view.getLeft() + (view.getWidth() / 2);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation transformation) {
        int childCenter = getViewCenter(child);
        int childWidth = child.getWidth();

        transformation.clear();
        transformation.setTransformationType(Transformation.TYPE_MATRIX);

        // The cast applies to the difference, so the division is done in floating point. For
        // example, centerX 540, a child centre at 240 and a width of 300 give 300 / 300 * 30 = 30.
        // Children left of centre get positive angles.
        float rotationAngle = (float) (centerX - childCenter) / childWidth * maxRotation;

        transformChild((LinearLayout) child, transformation, rotationAngle);
        // Returning true tells the Gallery to apply the matrix that was just built.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // getWidth already reports the new width here, so the centre is updated before the Gallery
        // lays out for this size.
        centerX = getCenterOfCoverFlow();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void transformChild(LinearLayout child, Transformation transformation, float rotationAngle) {
        camera.save();

        transformation.getMatrix();
        // The size comes from the layout params rather than the measured size, so it is only the
        // child's real size when explicit dimensions are set.
        final int imageHeight = child.getLayoutParams().height;
        final int imageWidth = child.getLayoutParams().width;
        // The sign of the angle sets only the horizontal direction. Depth and vertical shift grow
        // with its size either way.
        final float rotation = Math.abs(rotationAngle);

        // the camera state is applied to the transformation matrix, then restored
        camera.translate((float) (rotationAngle * 2.8 * 1.0f), (float) (rotation * 0.1), cameraDistance + 2.0f * rotation);
        // No rotation is applied. For an angle of 30 the camera translates by 84 horizontally, 3
        // vertically and 340 in depth, so off-centre children are shifted and drawn smaller.
        camera.getMatrix(transformation.getMatrix());
        // centred on the child, as the camera works around its top-left corner
        transformation.getMatrix().preTranslate(-imageWidth / 2, -imageHeight / 2);
        // Moves the origin back after the pre-translation, so the camera effect is centred on the
        // child.
        transformation.getMatrix().postTranslate(imageWidth / 2, imageHeight / 2);
        // Restores the state saved at the start, so the next child starts from an untouched
        // camera.
        camera.restore();
    }
}
