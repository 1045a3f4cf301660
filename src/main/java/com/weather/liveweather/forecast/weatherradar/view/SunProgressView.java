/*
 * Draws a sun-path gauge made of three parts: an upper half circle with a faint gradient track, an
 * orange gradient arc sweeping mProgress degrees from the left end, and a sun icon riding at the
 * tip of that arc. onMeasure sizes the view to half of its smaller side, then builds the arc rect,
 * all paints and finally the shaders, which need the measured size. Nothing can be drawn or
 * recoloured before the first measure pass. setProgressWithAnimation moves mProgress and the thumb
 * together, where 180 fills the half circle.
 */
package com.weather.liveweather.forecast.weatherradar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.utils.ProgressAnimation;

public class SunProgressView extends View {

    private static final String PROPERTY_PROGRESS = "ProgressValue";

    private int DEFAULT_ARC_PADDING = 10;
    /**
     * Screen density is read once and used to convert the default arc widths, the padding and the
     * 20-unit margin in onMeasure into pixels.
     */
    private final float DENSITY = getContext().getResources().getDisplayMetrics().density;
    private final RectF mArcRect = new RectF();
    /**
     * Half of the arc rect's diameter; used to place the thumb on the circle.
     */
    private int mArcRadius = 0;

    /**
     * Upper bound in degrees for updateAngle; 180 is the whole half circle.
     */
    private static final int MAX = 180;

    private Paint mArcPaint;
    private Paint mArcProgressPaint;
    private Paint mLinePaint;


    private Drawable mStartEndThumb;
    private Drawable mThumb;
    /**
     * Thumb offset from the circle centre; onDraw subtracts it from mTranslateX/Y.
     */
    private int mThumbXPos, mThumbYPos;
    /**
     * Circle centre in view coordinates, taken from the arc rect in onMeasure.
     */
    private int mTranslateX, mTranslateY;

    private int mArcWidth = 4;
    private int mArcProgressWidth = 4;
    private int lineColor = Color.parseColor("#33FFFFFF");
    private int lineWidth = 2;

    /**
     * Each shader passes null positions, so these colours are spread evenly along its gradient.
     */
    private int[] mGradientArcBGColor = {0x20FFFFFF, 0x10FFFFFF, 0x00000000};
    private int[] mGradientArcProgressColor = {Color.parseColor("#FFB800"), Color.parseColor("#FF9900"), Color.parseColor("#FFE500")};

    private int mAngle = 180;

    /**
     * Sweep of the progress arc in degrees from the left end; 90 puts the thumb at the top.
     */
    private float mProgress = 0;

    public SunProgressView(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Passes the theme attribute as defStyleAttr, so a theme can supply default values for these
     * attributes.
     */
    public SunProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.GradientArcProgressView);
    }

    public SunProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Loads the default icons first and replaces them with any drawable the layout supplies. The
     * built-in arc widths are scaled by density here, while dimension attributes already come back
     * in pixels.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mThumb = getResources().getDrawable(R.drawable.ic_sunny);
        mStartEndThumb = getResources().getDrawable(R.drawable.ic_start_end);
        mArcWidth = (int) (mArcWidth * DENSITY);
        mArcProgressWidth = (int) (mArcProgressWidth * DENSITY);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientArcProgressView, defStyle, 0);

            Drawable thumb = a.getDrawable(R.styleable.GradientArcProgressView_thumb);
            if (thumb != null) {
                mThumb = thumb;
            }

            Drawable startEndThumb = a.getDrawable(R.styleable.GradientArcProgressView_start_end_thumb);
            if (startEndThumb != null) {
                mStartEndThumb = startEndThumb;
            }

            mArcProgressWidth = (int) a.getDimension(R.styleable.GradientArcProgressView_progressWidth, mArcProgressWidth);
            mArcWidth = (int) a.getDimension(R.styleable.GradientArcProgressView_arcWidth, mArcWidth);
            lineColor = a.getColor(R.styleable.GradientArcProgressView_lineColor, lineColor);
            lineWidth = (int) a.getDimension(R.styleable.GradientArcProgressView_lineHeight, lineWidth);
            a.recycle();
        }
        int thumbHalfHeight = mThumb.getIntrinsicHeight() / 2;
        int thumbHalfWidth = mThumb.getIntrinsicWidth() / 2;
        // The bounds are centred on the origin, so translating the canvas to a point draws the
        // icon centred there.
        mThumb.setBounds(-thumbHalfWidth, -thumbHalfHeight, thumbHalfWidth, thumbHalfHeight);

        int startEndThumbHalfHeight = mStartEndThumb.getIntrinsicHeight() / 2;
        int startEndThumbHalfWidth = mStartEndThumb.getIntrinsicWidth() / 2;
        mStartEndThumb.setBounds(-startEndThumbHalfWidth, -startEndThumbHalfHeight, startEndThumbHalfWidth, startEndThumbHalfHeight);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Forwards the view's drawable state, such as pressed or focused, to each stateful icon
        // and then redraws.
        if (mThumb != null && mThumb.isStateful()) {
            int[] state = getDrawableState();
            mThumb.setState(state);
        }

        if (mStartEndThumb != null && mStartEndThumb.isStateful()) {
            int[] state = getDrawableState();
            mStartEndThumb.setState(state);
        }
        invalidate();
    }

    /**
     * With density 2 and an exact 1080 × 800 spec: min is 800, height 400, padding 20, diameter
     * 800 − 40 − 80 = 680 and radius 340, giving a rect from 200 to 880 across and 60 to 740 down.
     * Its centre (540, 400) lands on the bottom of the 400 px area, so only the upper half of the
     * circle falls inside, and the measured size is 1080 × 420.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int minWidth = getSuggestedMinimumWidth();
        final int minHeight = getSuggestedMinimumHeight();
        int height = getDefaultSize(minHeight, heightMeasureSpec);
        int width = getDefaultSize(minWidth, widthMeasureSpec);
        int min = Math.min(width, height);
        height = min / 2;
        int paddingWidth = (int) (DEFAULT_ARC_PADDING * DENSITY);

        int diameter = (int) (min - (paddingWidth * 2) - (20 * 2 * DENSITY));

        mArcRadius = diameter / 2;
        float top = height - (diameter / 2);
        float left = width / 2 - (diameter / 2);
        mArcRect.set(left, top, left + diameter, top + diameter);
        mTranslateX = (int) mArcRect.centerX();
        mTranslateY = (int) mArcRect.centerY();

        // At angle 0 the offset is (radius, 0), which onDraw turns into the left end of the arc.
        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(0)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(0)));

        setMeasuredDimension(width, height + paddingWidth);
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);

        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);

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

        // This must come after setMeasuredDimension and the paint creation above, because the
        // shaders read the measured size and are set on these paints.
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Android angles run clockwise from 3 o'clock, so starting at 180 and sweeping 180 traces
        // the upper half from left to right; the progress arc starts at the same point.
        canvas.drawArc(mArcRect, 180, 180, false, mArcPaint);
        canvas.drawArc(mArcRect, 180, mProgress, false, mArcProgressPaint);
        canvas.restore();

        drawBottomLineArc(canvas);

        drawStartPoint(canvas);

        drawEndPoint(canvas);

        canvas.save();
        // The progress arc ends at angle 180 + p, the point (cx − r·cos p, cy − r·sin p), so the
        // thumb sits on its tip; p = 90 gives (cx, cy − r), the top.
        canvas.translate(mTranslateX - mThumbXPos, mTranslateY - mThumbYPos);
        mThumb.draw(canvas);
        canvas.restore();
    }

    public void drawStartPoint(Canvas canvas) {
        canvas.save();
        int left = (int) mArcRect.centerX() - (int) (mArcRadius * Math.cos(Math.toRadians(0)));
        int top = (int) mArcRect.centerY() - (int) (mArcRadius * Math.sin(Math.toRadians(0)));
        canvas.translate(left, top);
        canvas.restore();
    }


    public void drawEndPoint(Canvas canvas) {
        canvas.save();
        int left = (int) mArcRect.centerX() - (int) (mArcRadius * Math.cos(Math.toRadians(180)));
        int top = (int) mArcRect.centerY() - (int) (mArcRadius * Math.sin(Math.toRadians(180)));
        canvas.translate(left, top);
        canvas.restore();
    }

    private void drawBottomLineArc(Canvas canvas) {
        canvas.save();
        canvas.restore();
    }

    /**
     * Clamps to 0..MAX before storing, e.g. 200 becomes 180 and −5 becomes 0.
     */
    private void updateAngle(int value) {
        if (value > MAX) {
            value = MAX;
        }else if(value < 0){
            value = 0;
        }
        mAngle = value;
        updateThumbPosition();
        invalidate();
    }

    private void updateThumbPosition() {
        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(mProgress)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(mProgress)));

    }

    /**
     * Animates from the current mProgress, and each step updates the thumb before invalidating so
     * that the arc and the thumb are drawn at the same angle.
     */
    public void setProgressWithAnimation(float currentProgress) {
        new ProgressAnimation(){
            @Override
            public void onProgressValue(float progress) {
                SunProgressView.this.mProgress = progress;
                SunProgressView.this.updateThumbPosition();
                SunProgressView.this.invalidate();
            }
        }.setAnimInFloat(mProgress, currentProgress, 3000, PROPERTY_PROGRESS);
    }

    private void updateShader() {
        updateArcBGShader();
        updateArcProgressShader();
    }

    private void updateArcBGShader() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int[] gradientColor = new int[mGradientArcBGColor.length];
        System.arraycopy(mGradientArcBGColor, 0, gradientColor, 0, mGradientArcBGColor.length);

        // The gradient runs from (0, width/2) to (width, height) with CLAMP, so points beyond
        // either end take the first or last colour.
        LinearGradient gradient = new LinearGradient(0, width / 2, width, height, gradientColor, null, Shader.TileMode.CLAMP);
        mArcPaint.setShader(gradient);

        invalidate();
    }

    private void updateArcProgressShader() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int[] gradientColor = new int[mGradientArcProgressColor.length];
        System.arraycopy(mGradientArcProgressColor, 0, gradientColor, 0, mGradientArcProgressColor.length);

        LinearGradient gradient = new LinearGradient(0, width / 2, width, height, gradientColor, null, Shader.TileMode.CLAMP);
        mArcProgressPaint.setShader(gradient);

        invalidate();
    }

    public int getAngle() {
        return mAngle;
    }

    /**
     * The raw value is stored first, but updateAngle overwrites it with the clamped value, so
     * getAngle returns 180 after setAngle(200).
     */
    public void setAngle(int angle) {
        mAngle = angle;
        updateAngle(angle);
    }

    /**
     * The array is stored as given and copied only when the shader is built; before the first
     * measure pass, which creates the paints, onMeasure builds it.
     */
    public void setGradientArcBGColor(int[] gradientArcBGColor) {
        mGradientArcBGColor = gradientArcBGColor;
        if (mArcPaint != null) updateArcBGShader();
    }

    /**
     * Follows the same rule as setGradientArcBGColor, applied to the progress paint.
     */
    public void setGradientArcProgressColor(int[] gradientArcProgressColor) {
        mGradientArcProgressColor = gradientArcProgressColor;
        if (mArcProgressPaint != null) updateArcProgressShader();
    }

}
