/*
 * Draws a semicircular progress gauge: a gradient track over the upper half of a circle, a
 * progress arc with a translucent fill beneath it, a marker at each end, a baseline, and a looping
 * Lottie thumb that rides the arc. onMeasure sizes everything from the smaller view side and
 * builds the paints and shaders, so onDraw depends on it having run first. Progress is measured in
 * degrees along the track: 0 is the left end, 90 the top and 180 the right end.
 * setProgressWithAnimation steps mProgress, recomputes the thumb offsets and redraws on every
 * frame.
 */
package com.weather.liveweather.forecast.weatherradar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.utils.ProgressAnimation;

/**
 * One half-circle geometry, held in mArcRect, mArcRadius and mTranslateX/Y, drives every drawing
 * step; mArcRadius and mArcRect are assigned only in onMeasure.
 */
public class SunProgressViewBottom extends View {
    /**
     * Upper bound used by updateAngle; it equals the 180-degree sweep of the track.
     */
    private static final int MAX = 180;
    private int DEFAULT_ARC_PADDING = 10;
    /**
     * Field initializers run after the View super constructor, so getContext() is already set
     * here; the density scales dp-based sizes in init and onMeasure.
     */
    private final float DENSITY = getContext().getResources().getDisplayMetrics().density;

    private Paint mArcPaint;
    private Paint mArcFillPaint;
    private Paint mArcProgressPaint;
    private final RectF mArcRect = new RectF();
    private final RectF mArcRect2 = new RectF();
    private int mArcRadius = 0;
    /**
     * Both stroke widths start in dp and are multiplied by DENSITY in init, where the int result
     * truncates: 4 at density 2.625 gives 10 px.
     */
    private int mArcWidth = 4;
    private int mArcProgressWidth = 4;

    private int lineColor = ContextCompat.getColor(getContext(), R.color.line_color);
    private Paint mLinePaint;
    /**
     * Unlike the arc widths, this default is used as raw pixels; the lineHeight attribute replaces
     * it when present.
     */
    private int lineWidth = 2;

    private LottieDrawable mThumbLottie;
    private Drawable mThumb;
    /**
     * Offsets of the thumb centre from the arc centre, set by updateThumbPosition from mProgress;
     * onDraw subtracts them from mTranslateX/Y.
     */
    private int mThumbXPos;
    private int mThumbYPos;

    /**
     * Centre of mArcRect, computed in onMeasure; the thumb is placed relative to it.
     */
    private int mTranslateX;
    private int mTranslateY;

    /**
     * Each colour array is spread evenly along its LinearGradient, because the shaders pass null
     * positions.
     */
    private int[] mGradientArcBGColor = new int[]{0x20FFFFFF, 0x10FFFFFF,
            0x00000000};
    private int[] mGradientArcProgressColor = new int[]{Color.parseColor("#FFB800"), Color.parseColor("#FF9900"),
            Color.parseColor("#FFE500")};
    private int[] mGradientArcProgressColor2 = new int[]{Color.parseColor("#FFE5001B"), Color.parseColor("#FFE5001B"),
            Color.parseColor("#FFE5001B")};
    /**
     * Clamped into 0..MAX when set through setAngle.
     */
    private int mAngle = 180;

    private static final String PROPERTY_PROGRESS = "ProgressValue";
    /**
     * Used directly as the progress arc's sweep and as the thumb's angle, so values 0..180 cover
     * the whole semicircle.
     */
    private float mProgress = 0;

    private Drawable mStartEndThumb;

    public SunProgressViewBottom(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SunProgressViewBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs,  R.attr.GradientArcProgressView);
    }

    public SunProgressViewBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    /**
     * Order matters: density scaling runs before the attributes are read, so the scaled widths
     * become the getDimension defaults, and the marker bounds are set last so they match whichever
     * drawable was chosen.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // This is the fallback start/end marker. Its bounds are set after the attrs branch
        // below, centred on the origin so that a translate places the marker's centre.
        mStartEndThumb = getResources().getDrawable(R.drawable.ic_start_end);

        // The callback is this view, and verifyDrawable accepts the drawable, so each Lottie frame
        // invalidation redraws the view.
        mThumbLottie = new LottieDrawable();
        mThumbLottie.setCallback(this);
        // The composition loads asynchronously; until the listener runs, the drawable has no
        // composition set.
        LottieCompositionFactory.fromAsset(context,"sun.json").addListener(composition -> {
            mThumbLottie.setComposition(composition);
            mThumbLottie.setRepeatCount(LottieDrawable.INFINITE);
            mThumbLottie.playAnimation();
        });
        mArcWidth *= DENSITY;
        mArcProgressWidth *= DENSITY;
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.GradientArcProgressView, defStyleAttr, 0);

            Drawable startThumb = a
                    .getDrawable(R.styleable.GradientArcProgressView_start_end_thumb);
            if (startThumb != null) {
                mStartEndThumb = startThumb;
            }

            mArcProgressWidth = (int) a.getDimension(
                    R.styleable.GradientArcProgressView_progressWidth,
                    mArcProgressWidth);
            mArcWidth = (int) a.getDimension(R.styleable.GradientArcProgressView_arcWidth,
                    mArcWidth);
            lineColor = a.getColor(R.styleable.GradientArcProgressView_lineColor,
                    lineColor);
            lineWidth = (int) a.getDimension(R.styleable.GradientArcProgressView_lineHeight,
                    lineWidth);
            a.recycle();
        }
        // A 24 by 24 marker gets bounds (-12, -12, 12, 12).
        int thumbHalfHeight = mStartEndThumb.getIntrinsicHeight() / 2;
        int thumbHalfWidth = mStartEndThumb.getIntrinsicWidth() / 2;
        mStartEndThumb.setBounds(-thumbHalfWidth, -thumbHalfHeight,
                thumbHalfWidth, thumbHalfHeight);
    }
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (mStartEndThumb != null && mStartEndThumb.isStateful()) {
            int[] state = getDrawableState();
            mStartEndThumb.setState(state);
        }
        if (mThumbLottie != null && mThumbLottie.isStateful()) {
            mThumbLottie.setState(getDrawableState());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(),
                heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);
        int min = Math.min(width, height);

        // Half the smaller side: the circle's centre y, and the measured height before padding.
        int circleCenter = min / 2;

        int arcPadding = (int) (DEFAULT_ARC_PADDING * DENSITY);

        // Example at 1080 by 1080 and density 3: min is 1080 and arcPadding 30, so the diameter is
        // 1080 - 60 - 120 = 900 and the radius 450. mArcRect becomes (90, 90, 990, 990), centred
        // at (540, 540), and the measured height is 540 + 30 = 570.
        int diameter = (int) (min - arcPadding * 2 - DENSITY * 40);
        mArcRadius = diameter / 2;
        int top = circleCenter - mArcRadius;
        int left = width / 2 - mArcRadius;
        mArcRect.set(left, top, left + diameter, top + diameter);
        mArcRect2.set(left, top, left + diameter, top + diameter - 50);

        mTranslateX = (int) mArcRect.centerX();
        mTranslateY = (int) mArcRect.centerY();

        // The thumb is one sixth of the diameter, e.g. 150 px for a 900 px circle; its bounds
        // start at 0, so onDraw subtracts half this size to centre it.
        int thumbWidth = diameter / 6;

        mThumbLottie.setBounds(0, 0, thumbWidth, thumbWidth);

        // Only the upper half of the circle plus padding is kept as the height. This call must
        // come before updateShader, because the shaders read getMeasuredWidth and
        // getMeasuredHeight.
        setMeasuredDimension(width, circleCenter + arcPadding);
        //Set the paint settings
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);

        mArcFillPaint = new Paint();
        mArcFillPaint.setAntiAlias(true);
        mArcFillPaint.setStyle(Paint.Style.FILL);
        mArcFillPaint.setColor(Color.parseColor("#1BFFE500"));
        mArcFillPaint.setStrokeCap(Paint.Cap.ROUND);

        mArcProgressPaint = new Paint();
        mArcProgressPaint.setAntiAlias(true);
        mArcProgressPaint.setStyle(Paint.Style.STROKE);
        mArcProgressPaint.setStrokeWidth(mArcProgressWidth);
        mArcProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        mLinePaint = new Paint();
        mLinePaint.setColor(lineColor);
        mLinePaint.setStrokeWidth(lineWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);

        updateShader();
    }
    private PointF pointF;

    private float radiusDynamic;

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.save();

        // Baseline shared with drawBottomLineArc; in the 1080 example it is 570 - 75 = 495.
        float yBottom = getHeight() - mArcRadius / 6;
        Path fillPaths = new Path();

        // Canvas angles grow clockwise from three o'clock, so starting at 180 and sweeping forward
        // runs from the left end, over the top, to the right end.
        int startProgress = 180;

        fillPaths.moveTo(getWidth() / 2 - mArcRadius, yBottom);
        Log.e("TAG", "onDrawProgress: " + mProgress);

        // Vertical strokes from the arc down to the baseline fill the area under the progress
        int endProgress = (int) (mProgress + startProgress);
        // One step per whole degree past 180: progress 45.7 gives endProgress 225 and steps 181
        // through 225, while progress below 1 draws no strokes.
        for (int i = startProgress + 1; i < endProgress + 1; i++) {
            pointF = getXYofAngle(i, mArcRadius);
            fillPaths.lineTo(pointF.x, pointF.y);
            fillPaths.lineTo(pointF.x, yBottom);

        }
        // The fill paint is reset each frame to a 10 px low-alpha stroke, so the closely spaced
        // vertical strokes merge into a band.
        mArcFillPaint.setStyle(Paint.Style.STROKE);
        mArcFillPaint.setStrokeWidth(10);
        mArcFillPaint.setColor(Color.parseColor("#1BFFE500"));
        canvas.drawPath(fillPaths, mArcFillPaint);

        // The background track is drawn first, then the progress arc over it from the same start
        // angle.
        canvas.drawArc(mArcRect, startProgress, startProgress, false, mArcPaint);
        canvas.drawArc(mArcRect, 180, mProgress, false, mArcProgressPaint);

        canvas.restore();

        drawBottomLineArc(canvas);

        drawStartPoint(canvas);
        drawEndPoint(canvas);

        canvas.save();
        // Shifts the Lottie bounds so their centre sits on the arc point for mProgress: (cx - r,
        // cy) at 0, (cx, cy - r) at 90.
        canvas.translate(mTranslateX - mThumbXPos - mThumbLottie.getBounds().width() / 2, mTranslateY - mThumbYPos - mThumbLottie.getBounds().height() / 2);
        mThumbLottie.draw(canvas);
        canvas.restore();

    }

    /**
     * Converts degrees to a point on a circle centred at half the view width and r/10 above the
     * bottom edge; because canvas y grows downward, angles from 180 to 360 fall above that centre.
     * For 270 degrees, radius 450 and height 570, y is 570 - 45 - 450 = 75.
     */
    private PointF getXYofAngle(double angle, float radius) {
        PointF result = new PointF();
        angle = Math.toRadians(angle);
        double cosA = Math.cos(angle);
        double sinA = Math.sin(angle);


        float pointX = (float) (cosA * radius + getWidth() / 2);
        float pointY = (float) (sinA * radius + getHeight() - mArcRadius / 10);

        result.x = pointX;
        result.y = pointY;
        return result;

    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, invalidations from the Lottie drawable would not reach the view and its
        // frames would not redraw it.
        return who == mThumbLottie || super.verifyDrawable(who);
    }

    private boolean hasState(int[] states, int matchState) {
        for (int state : states) {
            if (state == matchState) {
                return true;
            }
        }
        return false;
    }

    /**
     * Because cos 0 is 1 and sin 0 is 0, the marker centre lands at the left end of the track, (cx
     * - r, cy).
     */
    public void drawStartPoint(Canvas canvas) {
        canvas.save();
        canvas.translate((int) mArcRect.centerX() - (int) (mArcRadius * Math.cos(Math.toRadians(0))), (int) mArcRect.centerY() + -(int) (mArcRadius * Math.sin(Math.toRadians(0))));
        mStartEndThumb.draw(canvas);
        canvas.restore();
    }

    /**
     * cos 180 is -1, which puts the marker at the right end, (cx + r, cy); the tiny floating-point
     * sine truncates to 0 under the int cast.
     */
    public void drawEndPoint(Canvas canvas) {
        canvas.save();
        canvas.translate((int) mArcRect.centerX() - (int) (mArcRadius * Math.cos(Math.toRadians(180))), (int) mArcRect.centerY() + -(int) (mArcRadius * Math.sin(Math.toRadians(180))));
        mStartEndThumb.draw(canvas);
        canvas.restore();
    }

    private void drawBottomLineArc(Canvas canvas) {
        // Runs from x = 20 to the full width, at the same yBottom the fill strokes reach down to.
        float yBottom = getHeight() - mArcRadius / 6;
        canvas.drawLine(20, yBottom, getWidth(), yBottom, mLinePaint);
    }

    /**
     * Clamps to 0..MAX, so 200 becomes 180 and -5 becomes 0, then repositions the thumb from
     * mProgress and redraws.
     */
    private void updateAngle(int angle) {
        if (angle > MAX) {
            angle = MAX;
        } else if (angle < 0) {
            angle = 0;
        }
        mAngle = angle;

        updateThumbPosition();
        invalidate();
    }

    private void updateThumbPosition() {
        // Offsets from the arc centre: progress 90 gives (0, r), which onDraw subtracts to reach
        // the top of the arc.
        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(mProgress)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(mProgress)));
    }

    public void setProgressWithAnimation(float progress) {

        // Animates from the current mProgress to the target over 3000 ms. Every frame moves the
        // thumb and redraws; the thumb's own animation is started once, not restarted per frame.
        // The target is not clamped here.
        new ProgressAnimation() {
            @Override
            public void onProgressValue(float progress) {
                mProgress = progress;
                updateThumbPosition();
                if (!mThumbLottie.isAnimating()) mThumbLottie.playAnimation();
                invalidate();
            }
        }.setAnimInFloat(mProgress, progress, 3000, PROPERTY_PROGRESS);
    }

    private void updateShader() {
        updateArcBGShader();
        updateArcProgressShader();
    }

    private void updateArcBGShader() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int[] selectedColors = new int[mGradientArcBGColor.length];
        System.arraycopy(mGradientArcBGColor, 0, selectedColors, 0,
                mGradientArcBGColor.length);
        // The gradient runs from (0, w/2) to (w, h) in view coordinates, e.g. (0, 540) to (1080,
        // 570); beyond those ends CLAMP repeats the edge colours.
        LinearGradient lg = new LinearGradient(0, w / 2, w, h,
                selectedColors, null, Shader.TileMode.CLAMP);

        mArcPaint.setShader(lg);
        invalidate();
    }

    private void updateArcProgressShader() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int[] selectedColors = new int[mGradientArcProgressColor.length];
        System.arraycopy(mGradientArcProgressColor, 0, selectedColors, 0,
                mGradientArcProgressColor.length);

        // Uses the same gradient line as the track, with the progress colours.
        LinearGradient lg = new LinearGradient(0, w / 2, w, h,
                selectedColors, null, Shader.TileMode.CLAMP);
        mArcProgressPaint.setShader(lg);
        invalidate();
    }

    private void updateArcProgressShader2() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int[] selectedColors = new int[mGradientArcProgressColor2.length];
        System.arraycopy(mGradientArcProgressColor2, 0, selectedColors, 0,
                mGradientArcProgressColor2.length);

        LinearGradient lg = new LinearGradient(0, w / 2, w, h,
                selectedColors, null, Shader.TileMode.CLAMP);
        mArcFillPaint.setShader(lg);
        invalidate();
    }

    public int getAngle() {
        return mAngle;
    }

    public void setAngle(int angle) {
        // updateAngle then overwrites this with the clamped value.
        mAngle = angle;
        updateAngle(angle);
    }

    // Before the first measure pass the paints do not exist yet; onMeasure then builds the shaders.
    public void setGradientArcBGColor(int[] mGradientArcBGColor) {
        this.mGradientArcBGColor = mGradientArcBGColor;
        if (mArcPaint != null) updateArcBGShader();
    }

    public void setGradientArcProgressColor(int[] mGradientArcProgressColor) {
        // The new colours take effect at once only if onMeasure has already built the paint.
        this.mGradientArcProgressColor = mGradientArcProgressColor;
        if (mArcProgressPaint != null) updateArcProgressShader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the looping thumb animation that onDetachedFromWindow cancels.
        if (mThumbLottie != null) {
            mThumbLottie.playAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the looping thumb animation; onAttachedToWindow starts it again.
        mThumbLottie.cancelAnimation();
        super.onDetachedFromWindow();
    }
}
