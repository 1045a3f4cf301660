/*
 * Draws a horizontal air-quality scale as a row of coloured bands, with a white cursor marking an
 * animated value. Each band's width is its share of maxValue, boundary totals are drawn above the
 * bar, and start and end captions below it. init builds six default bands and passes them to
 * setProgressSegments, which totals them, labels each band with its running total and sizes the
 * paint and rect arrays. renderView runs from onMeasure and setCurrentProgress and fills those
 * rects from the measured width; onDraw only reads them. Call setCurrentSegment before
 * setCurrentProgress so that the raised band is laid out in the same pass.
 */
package com.weather.liveweather.forecast.weatherradar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.utils.ProgressAnimation;

import java.util.ArrayList;

public class AQIHorizontalProgressbar extends View {
    private static final String TAG = "AQIHorizontalProgressbar";

    /**
     * Bands in left-to-right order; once resetArrays has run, each index here matches the same
     * index in progressRects and progressSegmentPaints.
     */
    private ArrayList<ProgressSegment> progressSegments = new ArrayList<ProgressSegment>();

    private boolean showText;
    private float textPadding = 10;
    private int textColor;
    private Paint textPaint;
    private float textSize = 30;
    private RectF[] progressRects;
    private Paint[] progressSegmentPaints;
    private float maxValue;
    /**
     * Cursor value in the same units as the band sizes, e.g. 150 on the default 0–500 scale; it
     * changes only through the animation callback in setCurrentProgress.
     */
    private float currentProgress;
    /**
     * Index of the band drawn raised; setCurrentSegment sets it, and getRect and getCurrentColor
     * read it.
     */
    private int currentSegment = 0;

    /**
     * Construction from code skips init, so progressSegments stays empty, showText stays false and
     * progressRects stays null, and onDraw draws nothing until setProgressSegments is called.
     */
    public AQIHorizontalProgressbar(Context context) {
        super(context);
    }

    public AQIHorizontalProgressbar(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AQIHorizontalProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    /**
     * Reads text colour, size, padding and the showText flag (default true) from the layout and
     * prepares a centred text paint. It then installs six default bands of 50, 50, 50, 50, 100 and
     * 200, which setProgressSegments turns into boundaries 50, 100, 150, 200, 300 and 500.
     */
    public void init(Context context, AttributeSet attrs){
        TypedArray bar = context.obtainStyledAttributes(attrs, R.styleable.AQIHorizontalProgressbar, 0, 0);

        textColor = bar.getColor(R.styleable.AQIHorizontalProgressbar_textColor,
                context.getResources().getColor(android.R.color.black));
        textSize = bar.getDimension(R.styleable.AQIHorizontalProgressbar_textSize, textSize);
        textPadding = bar.getDimension(R.styleable.AQIHorizontalProgressbar_textPadding, textPadding);
        showText = bar.getBoolean(R.styleable.AQIHorizontalProgressbar_showText, true);

        // Every attribute must be read before this point; the array cannot be used after it is
        // recycled.
        bar.recycle();

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // With centre alignment, the x passed to drawText is the middle of the string, so onDraw
        // offsets by half the measured width wherever a label must start or end at an edge.
        textPaint.setTextAlign(Paint.Align.CENTER);

        ArrayList<ProgressSegment> list = new ArrayList<ProgressSegment>();
        ProgressSegment segment = new ProgressSegment(Parcel.obtain());
        segment.progress = 50;
        segment.color = getResources().getColor(R.color.aqi_0_50);
        list.add(segment);
        ProgressSegment segment1 = new ProgressSegment(Parcel.obtain());
        segment1.progress = 50;
        segment1.color = getResources().getColor(R.color.aqi_50_100);
        list.add(segment1);
        ProgressSegment segment2 = new ProgressSegment(Parcel.obtain());
        segment2.progress = 50;
        segment2.color = getResources().getColor(R.color.aqi_100_150);
        list.add(segment2);
        ProgressSegment segment3 = new ProgressSegment(Parcel.obtain());
        segment3.progress = 50;
        segment3.color = getResources().getColor(R.color.aqi_150_200);
        list.add(segment3);
        ProgressSegment segment4 = new ProgressSegment(Parcel.obtain());
        segment4.progress = 100;
        segment4.color = getResources().getColor(R.color.aqi_200_300);
        list.add(segment4);
        ProgressSegment segment5 = new ProgressSegment(Parcel.obtain());
        segment5.progress = 200;
        segment5.color = getResources().getColor(R.color.aqi_300_500);
        list.add(segment5);

        setProgressSegments(list);
    }

    /**
     * Sums the band sizes into maxValue and names each band with the running total cast to int.
     * For example, sizes 50 and 50 get the names "50" and "100", and each name is the label drawn
     * at that band's right edge.
     */
    public void setProgressSegments(ArrayList<ProgressSegment> progressSegments) {
        maxValue = 0;
        for (ProgressSegment segment : progressSegments) {
            maxValue += segment.progress;
            segment.name = String.valueOf((int) maxValue);
        }
        this.progressSegments = progressSegments;
        setProgressSegments(progressSegments, maxValue);
    }

    /**
     * Uses maxValue as given, and both the bands and the cursor scale against it, so a value above
     * the band total leaves the bar short of full width. The rects stay empty until renderView
     * runs.
     */
    public void setProgressSegments(ArrayList<ProgressSegment> progressSegments, float maxValue) {
        this.progressSegments = progressSegments;
        setMaxValue(maxValue);
        resetArrays();
    }

    /**
     * Creates one Paint and one RectF per band; every rect starts at zero, and renderView reuses
     * these same objects.
     */
    private void resetArrays() {
        progressSegmentPaints = new Paint[progressSegments.size()];

        progressRects = new RectF[progressSegments.size()];
        for (int x = 0; x < progressSegments.size(); x++) {
            progressSegmentPaints[x] = new Paint();
            progressRects[x] = new RectF();
        }
        invalidate();
    }

    private void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        // Segment rects are computed from the width that super.onMeasure has just measured.
        renderView();
    }

    public void renderView() {
       
        // The loop must run in ascending order because getRect starts each rect at the right edge
        // of the previous one.
        for (int x = 0; x < progressSegments.size(); x++) {
            ProgressSegment segment = progressSegments.get(x);
            progressSegmentPaints[x].setColor(segment.color);
            progressRects[x] = getRect(x);
        }
    }

    /**
     * Edits the stored RectF in place: band 0 keeps a left edge of 0, and each later band starts
     * where the previous one ends. Width is measured width × size / maxValue, so at 1000 px with
     * the default bands, band 4 (100 of 500) is 200 px wide and spans 400 to 600.
     */
    private RectF getRect(int position) {
        RectF rect = progressRects[position];
       
        if (position > 0)
            rect.left = progressRects[position - 1].right;
       
        // With labels shown, the top also clears the text by textPadding + textSize + 35, or + 30
        // for the current band, which therefore sits 5 px higher than the others.
        rect.top = getPaddingTop() + 10;
        if (showText) {
            float paddingText = currentSegment == position ? 30 : 35;
            float textOffset = paddingText + textSize;
            rect.top += textPadding + textOffset;
        }

        // The bar is 15 px tall minus the bottom padding, measured down from top.
        rect.bottom = rect.top + 15 - getPaddingBottom();
        rect.right = rect.left + getAvailableWidth() * progressSegments.get(position).progress/maxValue;

        return rect;
    }

    /**
     * Bands and cursor scale to the full measured width, padding included.
     */
    private int getAvailableWidth() {
        return getMeasuredWidth();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Labels above the bar get the baseline heightPadding + textSize / 2, which equals
        // textPadding + textSize; captions below sit heightPadding + 15 under the bar's bottom.
        float heightPadding = textPadding + textSize/2;
        if(progressRects!=null) {
            for (int x = 0; x < progressRects.length; x++) {
                RectF rect = progressRects[x];
                Path path = new Path();
                // Radii come in corner pairs starting at top-left and going clockwise, so the
                // first band rounds its left corners and the last band its right ones. With a
                // single band, only the first branch runs.
                if (x == 0) {
                    float radii[] = {50, 50, 0, 0, 0, 0, 50, 50};
                    path.addRoundRect(rect, radii, Path.Direction.CW);
                } else if (x == progressRects.length - 1) {
                    float radii[] = {0, 0, 50, 50, 50, 50, 0, 0};
                    path.addRoundRect(rect, radii, Path.Direction.CW);
                } else {
                    path.addRect(rect, Path.Direction.CW);
                }
                canvas.drawPath(path, progressSegmentPaints[x]);
                if (showText) {
                    if (x == 0) {
                        // Adding half the text width makes the centred "0" start at the bar's left
                        // edge; the good caption is placed the same way.
                        canvas.drawText("0", rect.left + textPaint.measureText("0") / 2, heightPadding + textSize / 2, textPaint);
                        canvas.drawText(getResources().getString(R.string.good), rect.left + textPaint.measureText(getResources().getString(R.string.good)) / 2, rect.bottom + heightPadding + 15, textPaint);
                    }
                    // The last total and the hazardous caption are shifted left by half their
                    // width so they end at the bar's right edge; every other total is centred on
                    // its band's right boundary.
                    if (x == progressRects.length - 1) {
                        canvas.drawText(progressSegments.get(x).name, rect.right - textPaint.measureText(progressSegments.get(x).name) / 2, heightPadding + textSize / 2, textPaint);
                        canvas.drawText(getResources().getString(R.string.hazardous), rect.right - textPaint.measureText(getResources().getString(R.string.hazardous)) / 2, rect.bottom + heightPadding + 15, textPaint);
                    } else {
                        canvas.drawText(progressSegments.get(x).name, rect.right, heightPadding + textSize / 2, textPaint);
                    }
                }
            }

            // The cursor uses the same scale as the bands: at 1000 px width and maxValue 500, a
            // value of 150 lands at 300 px. The white bar is 8 px wide and reaches 15 px past the
            // first band's top and bottom.
            float cursorPosition = (getAvailableWidth() * currentProgress / maxValue);
            Paint cursor = new Paint();
            cursor.setColor(Color.WHITE);
            float widthCursor = 4;
            canvas.drawRect(cursorPosition - widthCursor, progressRects[0].top - 15, cursorPosition + widthCursor, progressRects[0].bottom + 15, cursor);
        }
       
        super.onDraw(canvas);
    }

    /**
     * First re-lays out the rects, which picks up any change to currentSegment. It then animates
     * the cursor from its present value to the new one with a duration argument of 3000, redrawing
     * on every step.
     */
    public void setCurrentProgress(float currentProgress) {
        renderView();

        new ProgressAnimation() {
            @Override
            public void onProgressValue(float percentage) {
                AQIHorizontalProgressbar.this.currentProgress = percentage;
                AQIHorizontalProgressbar.this.invalidate();
            }
        }.setAnimInFloat(this.currentProgress, currentProgress, 3000, "AQI_INDEX");
    }
    /**
     * Only records the band index; nothing is laid out again until renderView runs, as it does at
     * the start of setCurrentProgress.
     */
    public void setCurrentSegment(int progress) {
        currentSegment = getCurrentSegmentProgress(progress);
    }

    /**
     * Colour of the band last chosen by setCurrentSegment, or of band 0 before any call.
     */
    public int getCurrentColor() {
        return progressSegments.get(currentSegment).color;
    }

    /**
     * Checks running ranges [start, end] with both ends inclusive, so a boundary value belongs to
     * the lower band: 50 gives 0, and 120 gives 2 (the 100–150 band). Values below 0 or above the
     * total match no range and return 0.
     */
    public int getCurrentSegmentProgress(float progress) {
        int segmentEnd = 0;
        int segmentStart = 0;
        for (ProgressSegment segment : progressSegments) {
            segmentEnd += segment.progress;
            if (progress >= segmentStart && segmentEnd >= progress) {
                return progressSegments.indexOf(segment);
            }
            segmentStart += segment.progress;
        }
       
        return 0;
    }
}
