/*
 * Draws a half-circle sun path: a faint background arc, a gradient progress arc, a translucent
 * fill under the travelled part, a base line, a marker at each end, and an animated Lottie sun
 * riding the arc. onMeasure works out the geometry and creates every Paint and shader, so it must
 * run before onDraw. Progress is in degrees from 0 to 180, measured from the left end clockwise
 * over the top. setProgressWithAnimation feeds intermediate values into mProgress, and
 * updateThumbPosition turns each one into the sun's offset from the circle centre.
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
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.utils.ProgressAnimation;

public class SunProgressViewBottom2 extends View {

    /**
     * Upper clamp for mAngle in updateAngle, matching the half-circle sweep.
     */
    private static final int MAX = 180;
    /**
     * Property name handed to ProgressAnimation.setAnimInFloat with each animated progress run.
     */
    private static final String PROPERTY_PROGRESS = "ProgressValue";
    /**
     * Stays in dp here; onMeasure multiplies it by DENSITY on each pass.
     */
    private int DEFAULT_ARC_PADDING = 10;//dp
    // 密度
    private final float DENSITY = getContext().getResources().getDisplayMetrics().density;
    // 第一个圆-弧线
    private Paint mArcPaint;
    /**
     * Translucent fill for the triangle and wedge under the travelled arc; created in onMeasure.
     */
    private Paint mArcFillPaint;
    // 第二个圆弧-进度圆弧
    private Paint mArcProgressPaint;
    /**
     * Paint for the horizontal base line drawn by drawBottomLineArc.
     */
    private Paint mLinePaint;
    // 外层线
    private final RectF mArcRect = new RectF(); // 弧线所在的举行区域，也就是外层矩形
    // 内层填充区
    private final RectF mArcRect2 = new RectF(); // 弧线所在的举行区域，也就是内层矩形
    // 半径
    private int mArcRadius = 0;
    // 第一个圆-宽度
    private int mArcWidth = 4;//dp
    // 第二个圆弧-宽度
    private int mArcProgressWidth = 4;//dp
    // 底线颜色与宽度
    private int lineColor = ContextCompat.getColor(getContext(), R.color.line_color);
    /**
     * Unlike the arc widths, this default is not scaled by DENSITY, so without the lineHeight
     * attribute it is 2 raw pixels.
     */
    private int lineWidth = 2;
    // 第一个圆（圆弧）的渐变色
    private int[] mGradientArcBGColor = {0x20FFFFFF, 0x10FFFFFF, 0x000000};
    // 渐变色
    private int[] mGradientArcProgressColor = {
            Color.parseColor("#FFB800"),
            Color.parseColor("#FF9900"),
            Color.parseColor("#FFE500")
    };

    /**
     * Three identical stops, so the gradient made from it by updateArcProgressShader2 shows as a
     * single colour.
     */
    private int[] mGradientArcProgressColor2 = {
            Color.parseColor("#FFE5001B"),
            Color.parseColor("#FFE5001B"),
            Color.parseColor("#FFE5001B")
    };
    private PointF pointF;

    private float radiusDynamic;
    // 圆形中心点坐标（开始位置）
    private int mTranslateX;
    /**
     * Circle centre in view pixels, taken from mArcRect in onMeasure.
     */
    private int mTranslateY;
    // 太阳图标相对圆心的偏移
    private int mThumbXPos;
    /**
     * Offsets the sun is subtracted by from the centre: at progress 0 the X offset is +radius
     * (left end), at 90 the Y offset is +radius (top), at 180 the X offset is -radius (right end).
     */
    private int mThumbYPos;
    //所处的角度
    private int mAngle = 180;
    //当前进度
    private float mProgress = 0;
    //旋转btn
    private Drawable mStartEndThumb;
    private Drawable mThumb;
    /**
     * Receives this view as its callback; verifyDrawable accepts it so its frame invalidations
     * trigger redraws.
     */
    private LottieDrawable mThumbLottie;

    public SunProgressViewBottom2(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SunProgressViewBottom2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.GradientArcProgressView);
    }

    public SunProgressViewBottom2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Loads the sun composition asynchronously; the listener installs it and loops it once loaded.
     * Arc widths are converted from dp to px first, so styled dimensions (already px) override a
     * px default.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mStartEndThumb = getResources().getDrawable(R.drawable.ic_start_end);

        mThumbLottie = new LottieDrawable();
        mThumbLottie.setCallback(this);
        LottieCompositionFactory.fromAsset(context, "sun.json")
                .addListener((composition) -> {
                    mThumbLottie.setComposition(composition);
                    mThumbLottie.setRepeatCount(LottieDrawable.INFINITE);
                    mThumbLottie.playAnimation();
                });

        mArcWidth = (int) (mArcWidth * DENSITY);
        mArcProgressWidth = (int) (mArcProgressWidth * DENSITY);
        // Load attributes
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.GradientArcProgressView, defStyle, 0);
            final Drawable thumb = a.getDrawable(R.styleable.GradientArcProgressView_start_end_thumb);
            if (thumb != null) {
                mStartEndThumb = thumb;
            }

            // Extract custom attributes into member variables
            mArcProgressWidth = (int) a.getDimension(R.styleable.GradientArcProgressView_progressWidth, mArcProgressWidth);
            mArcWidth = (int) a.getDimension(R.styleable.GradientArcProgressView_arcWidth, mArcWidth);
            lineColor = a.getColor(R.styleable.GradientArcProgressView_lineColor, lineColor);
            lineWidth = (int) a.getDimension(R.styleable.GradientArcProgressView_lineHeight, lineWidth);
            a.recycle();
        }
        int thumbHalfHeight = mStartEndThumb.getIntrinsicHeight() / 2;
        int thumbHalfWidth = mStartEndThumb.getIntrinsicWidth() / 2;
        // Centring the bounds on the origin lets drawStartPoint and drawEndPoint translate
        // straight to an arc end and have the marker centred there.
        mStartEndThumb.setBounds(-thumbHalfWidth, -thumbHalfHeight, thumbHalfWidth, thumbHalfHeight);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Forwards the view's pressed/focused state to whichever drawables react to state, then
        // redraws.
        if (mStartEndThumb != null && mStartEndThumb.isStateful()) {
            int[] state = getDrawableState();
            mStartEndThumb.setState(state);
        }
        if (mThumbLottie != null && mThumbLottie.isStateful()) {
            int[] state = getDrawableState();
            mThumbLottie.setState(state);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2 with 800 x 600: min 600, padding 20, diameter 600 - 40 - 80 = 480,
        // radius 240, rect (160, 60, 640, 540), centre (400, 300).
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        int min = Math.min(width, height);// 获取View最短边的长度
        int circleCenter = min / 2;// 获取圆心的x坐标
        int padding = (int) (DEFAULT_ARC_PADDING * DENSITY);
        int diameter = (int) (min - padding * 2 - 40 * DENSITY);
        mArcRadius = diameter / 2;
        int cirY = circleCenter - mArcRadius;
        int cirX = width / 2 - mArcRadius;
        mArcRect.set(cirX, cirY, cirX + diameter, cirY + diameter);// 确定外侧圆

        // Same box but 50 raw pixels shorter, so the fill wedge is a flatter ellipse whose centre
        // sits 25 px above the stroked arc's centre.
        mArcRect2.set(cirX, cirY, cirX + diameter, cirY + diameter - 50);// 确定内层填充区
        // 确定圆心坐标
        mTranslateX = (int) mArcRect.centerX();
        mTranslateY = (int) mArcRect.centerY();
        int thumbWidth = diameter / 6;
        // The sun is one sixth of the diameter square; 80 px in the example above.
        mThumbLottie.setBounds(0, 0, thumbWidth, thumbWidth);
        // Height is centre plus padding (320 in the example), so only the upper half of the circle
        // is shown.
        setMeasuredDimension(width, circleCenter + padding);


        /*
         *
         * 画圆
         * */
        // 圆弧画笔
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
        // 底线画笔
        mLinePaint = new Paint();
        mLinePaint.setColor(lineColor);
        mLinePaint.setStrokeWidth(lineWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);

        // Must follow setMeasuredDimension, because the shader methods size their gradients from
        // getMeasuredWidth/Height.
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 画背景圆弧
        canvas.save();
            float progressX = (mTranslateX - mThumbXPos);
            int progressY = mTranslateY - mThumbYPos;
            Path path = new Path();
            // Closed triangle from the fill wedge's centre on the base line, up to the sun's
            // point, and straight down to the base line; with the pie wedge below it fills the
            // area under the travelled arc.
            path.moveTo(mArcRect2.centerX(), getHeight() - mArcRadius/6);
            path.lineTo(progressX, progressY);
            path.lineTo(progressX, getHeight() - mArcRadius/6);
            path.close();
        canvas.drawPath(path, mArcFillPaint);
        // useCenter true draws a pie slice from the left end clockwise by mProgress degrees.
        canvas.drawArc(mArcRect2, 180, mProgress, true, mArcFillPaint);
        canvas.drawPath(path, mArcFillPaint);
        // 画背景圆
        canvas.drawArc(mArcRect, 180, 180, false, mArcPaint);
        // 画进度圆弧
        canvas.drawArc(mArcRect, 180, mProgress, false, mArcProgressPaint);
        canvas.restore();
        // 开始x, 结束x,stop Y
        drawBottomLineArc(canvas);
        drawStartPoint(canvas);
        drawEndPoint(canvas);
        // 拖动btn
        canvas.save();
        // Bounds start at (0, 0), so half the size is subtracted to centre the sun on its point on
        // the arc.
        float translateX = mTranslateX - mThumbXPos - mThumbLottie.getBounds().width() / 2;
        float translateY = mTranslateY - mThumbYPos - mThumbLottie.getBounds().height() / 2;
        canvas.translate(translateX, translateY);
        mThumbLottie.draw(canvas);
        canvas.restore();

    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without matching mThumbLottie here, the view would ignore the drawable's invalidation
        // requests and the animation would not repaint.
        return who == mThumbLottie || super.verifyDrawable(who);
    }

    //判断数组里有无此状态state
    private boolean hasState(int[] state, int toState) {
        // Linear scan; true on the first match, false for an empty array.
        for (int s : state) {
            if (s == toState) {
                return true;
            }
        }
        return false;
    }

    /**
     * 画自定义seekbar的两端，即开头和结尾的带刻度的图片
     *
     * @param canvas 画板
     */

    public void drawStartPoint(Canvas canvas) {
        canvas.save();
        // 坐标原点为圆中心
        int centerX = (int) mArcRect.centerX();
        int centerY = (int) mArcRect.centerY();
        // 圆弧左端点的坐标
        int x = centerX - (int) (mArcRadius * Math.cos(Math.toRadians(0)));
        int y = centerY - (int) (mArcRadius * Math.sin(Math.toRadians(0)));
        canvas.translate(x, y);//移动坐标原点到该点
        mStartEndThumb.draw(canvas);
        canvas.restore();
    }

    public void drawEndPoint(Canvas canvas) {
        canvas.save();
        // 坐标原点为圆中心
        int centerX = (int) mArcRect.centerX();
        int centerY = (int) mArcRect.centerY();
        // 圆弧右端点的坐标
        int x = centerX - (int) (mArcRadius * Math.cos(Math.toRadians(180)));
        int y = centerY - (int) (mArcRadius * Math.sin(Math.toRadians(180)));
        canvas.translate(x, y);
        mStartEndThumb.draw(canvas);
        canvas.restore();
    }

    private void drawBottomLineArc(Canvas canvas) {
        // Base line sits radius/6 above the bottom (320 - 40 = 280 in the onMeasure example) and
        // runs from x = 20 to the right edge.
        int leftY = getHeight() - mArcRadius/6;
        canvas.drawLine(20,leftY, getWidth(), leftY, mLinePaint);
    }

    private void updateAngle(int currentAngle) {
        // Keeps the angle within 0..180, e.g. 200 becomes 180 and -5 becomes 0.
        if (currentAngle > MAX) {
            currentAngle = MAX;
        } else if (currentAngle < 0) {
            currentAngle = 0;
        }
        mAngle = currentAngle;
        // Thumb offsets are recomputed from mProgress, not from the clamped angle.
        updateThumbPosition();
        invalidate();
    }

    private void updateThumbPosition() {
        // Integer truncation of cos and sin times the radius; e.g. radius 240 at 60 degrees gives
        // X 120 and Y 207.
        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(mProgress)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(mProgress)));
    }

    public void setProgressWithAnimation(float progress) {
        ProgressAnimation backAnim = new ProgressAnimation() {
            @Override
            public void onProgressValue(float progress) {
                // Each animated value moves the thumb, starts the Lottie animation if it is not
                // running, and redraws.
                mProgress = progress;
                updateThumbPosition();
                if (!mThumbLottie.isAnimating()) mThumbLottie.playAnimation();
                invalidate();
            }
        };
        // Animates from the current mProgress to the target with a duration argument of 3000,
        // delivering values through onProgressValue.
        backAnim.setAnimInFloat(mProgress, progress, 3000, PROPERTY_PROGRESS);
    }

    private void updateShader() {
        updateArcBGShader();
        updateArcProgressShader();
    }

    private void updateArcBGShader() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // 渐变
        int colors[] = new int[mGradientArcBGColor.length];
        System.arraycopy(mGradientArcBGColor, 0, colors, 0, mGradientArcBGColor.length);

        // Gradient runs from (0, width/2) to (width, height) with evenly spaced stops and clamps
        // beyond its ends; the last stop, 0x000000, has zero alpha so the background arc fades
        // out.
        Shader shader = new LinearGradient(0, width / 2, width, height, colors, null, Shader.TileMode.CLAMP);
        mArcPaint.setShader(shader);
        invalidate();

    }

    private void updateArcProgressShader() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // 渐变
        int colors[] = new int[mGradientArcProgressColor.length];
        // Copies the stops into a new array before building the gradient.
        System.arraycopy(mGradientArcProgressColor, 0, colors, 0, mGradientArcProgressColor.length);
        Shader shader = new LinearGradient(0, width / 2, width, height, colors, null, Shader.TileMode.CLAMP);
        mArcProgressPaint.setShader(shader);
        invalidate();
    }

    private void updateArcProgressShader2() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // 渐变
        int colors[] = new int[mGradientArcProgressColor2.length];
        System.arraycopy(mGradientArcProgressColor2, 0, colors, 0, mGradientArcProgressColor2.length);

        Shader shader = new LinearGradient(0, width / 2, width, height, colors, null, Shader.TileMode.CLAMP);
        // Replaces the fill paint's flat colour with a gradient over the same geometry as the arc
        // shaders.
        mArcFillPaint.setShader(shader);
        invalidate();
    }

    public int getAngle() {
        return mAngle;
    }

    public void setAngle(int mAngle) {
        this.mAngle = mAngle;
        // Stores the value, then updateAngle clamps it and triggers a redraw.
        updateAngle(mAngle);
    }


    // 动态设定渐变色
    public void setGradientArcBGColor(int[] bgColor) {
        mGradientArcBGColor = bgColor;
        // The paint exists only after the first onMeasure, which builds the shader from these
        // stored colours anyway.
        if (mArcPaint != null) updateArcBGShader();
    }

    /**
     * mArcProgressPaint is created in onMeasure; before the first measure, onMeasure builds the
     * shader from the stored colours.
     */
    public void setGradientArcProgressColor(int[] arcColor) {
        mGradientArcProgressColor = arcColor;
        if (mArcProgressPaint != null) updateArcProgressShader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(mThumbLottie!=null) {
            // Restarts the looping sun when the view returns to a window.
            mThumbLottie.playAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite thumb animation; onAttachedToWindow starts it again.
        mThumbLottie.cancelAnimation();
        super.onDetachedFromWindow();
    }
}
