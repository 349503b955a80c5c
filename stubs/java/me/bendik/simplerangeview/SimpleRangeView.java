// Stand-in for me.bendik.simplerangeview (SimpleRangeView), which no registry serves.
package me.bendik.simplerangeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A line of count ticks with two thumbs that select the range start..end (tick indexes). The
 * thumbs move only inside startFixed..endFixed. While a thumb is dragged the track listener hears
 * each step; when it is let go the change listener hears the new range.
 */
public class SimpleRangeView extends View {

    public interface OnTrackRangeListener {
        void onStartRangeChanged(SimpleRangeView rangeView, int start);

        void onEndRangeChanged(SimpleRangeView rangeView, int end);
    }

    public interface OnChangeRangeListener {
        void onRangeChanged(SimpleRangeView rangeView, int start, int end);
    }

    private int count = 10;
    private int start = 0;
    private int end = 9;
    private int startFixed = 0;
    private int endFixed = 9;
    private OnTrackRangeListener onTrackRangeListener;
    private OnChangeRangeListener onChangeRangeListener;
    /** -1 none, 0 the start thumb, 1 the end thumb. */
    private int dragging = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public SimpleRangeView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the view's own XML attributes (such as count, start and end) from
     * attrs, so the field defaults stay until the setters are called; the library sets these from
     * the layout.
     */
    public SimpleRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(3 * density);
        activePaint.setColor(Color.rgb(0x0A, 0xAC, 0xB9));
        activePaint.setStrokeWidth(4 * density);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        invalidate();
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
        invalidate();
    }

    public int getStartFixed() {
        return startFixed;
    }

    public void setStartFixed(int startFixed) {
        this.startFixed = startFixed;
        invalidate();
    }

    public int getEndFixed() {
        return endFixed;
    }

    public void setEndFixed(int endFixed) {
        this.endFixed = endFixed;
        invalidate();
    }

    public void setOnTrackRangeListener(OnTrackRangeListener listener) {
        this.onTrackRangeListener = listener;
    }

    public void setOnChangeRangeListener(OnChangeRangeListener listener) {
        this.onChangeRangeListener = listener;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float step() {
        float width = getWidth() - getPaddingRight() - thumbRadius - left();
        return count > 1 ? width / (count - 1) : 0f;
    }

    private float xOf(int index) {
        return left() + index * step();
    }

    private int indexAt(float x) {
        float step = step();
        int index = step > 0 ? Math.round((x - left()) / step) : 0;
        int low = Math.max(0, startFixed);
        int high = Math.min(count - 1, endFixed);
        return Math.max(low, Math.min(high, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(xOf(0), y, xOf(Math.max(0, count - 1)), y, linePaint);
        canvas.drawLine(xOf(start), y, xOf(end), y, activePaint);
        canvas.drawCircle(xOf(start), y, thumbRadius, activePaint);
        canvas.drawCircle(xOf(end), y, thumbRadius, activePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        int index = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(index - start) <= Math.abs(index - end) && index <= end ? 0 : 1;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touched tick
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && index != start && index <= end) {
                    start = index;
                    if (onTrackRangeListener != null)
                        onTrackRangeListener.onStartRangeChanged(this, start);
                    invalidate();
                } else if (dragging == 1 && index != end && index >= start) {
                    end = index;
                    if (onTrackRangeListener != null)
                        onTrackRangeListener.onEndRangeChanged(this, end);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != -1 && onChangeRangeListener != null)
                    onChangeRangeListener.onRangeChanged(this, start, end);
                dragging = -1;
                return true;
            default:
                return true;
        }
    }
}
