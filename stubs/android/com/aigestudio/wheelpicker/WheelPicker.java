// Stand-in for the WheelPicker library: a vertical wheel that draws its items (String.valueOf each)
// with the selected one centred. A drag, fling or tap by the user settles on an item and reports it
// through onItemSelected, then onWheelSelected; setData and setSelectedItemPosition report nothing.
// onWheelScrolled and onWheelScrollStateChanged are never called (the app leaves them empty).
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private static final int ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final Scroller scroller;
    private final GestureDetector detector;
    private final Runnable step = this::step;
    private List<?> data = new ArrayList<>();
    private int position;
    private float offset; // item i is centred when offset == i * itemHeight
    private OnItemSelectedListener itemListener;
    private OnWheelChangeListener wheelListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = Math.round(paint.getTextSize() * 2);
        scroller = new Scroller(context, new DecelerateInterpolator());
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stop();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveTo(offset + dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                settle(Math.round((offset - vy / 4) / itemHeight), 400);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                settle(Math.round((offset + e.getY() - getHeight() / 2f) / itemHeight), 200);
                return true;
            }
        });
    }

    /** Shows the list (kept, not copied) from its first item. */
    public void setData(List data) {
        this.data = data;
        stop();
        position = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        stop();
        this.position = clamp(position);
        offset = this.position * itemHeight;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        wheelListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        detector.onTouchEvent(e);
        int action = e.getActionMasked();
        // A drag let go without a fling or tap snaps to the nearest item.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle(Math.round(offset / itemHeight), 150);
        }
        return true;
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, data.size() - 1));
    }

    private void moveTo(float y) {
        offset = Math.max(0, Math.min(y, (data.size() - 1) * itemHeight));
        invalidate();
    }

    private void stop() {
        scroller.forceFinished(true);
        removeCallbacks(step);
    }

    /** Animates to the item, which is then reported as the user's choice. */
    private void settle(int index, int duration) {
        if (data.isEmpty()) return;
        int from = Math.round(offset);
        scroller.startScroll(0, from, 0, clamp(index) * itemHeight - from, duration);
        postOnAnimation(step);
    }

    private void step() {
        scroller.computeScrollOffset();
        moveTo(scroller.getCurrY());
        if (!scroller.isFinished()) {
            postOnAnimation(step);
            return;
        }
        position = clamp(Math.round(offset / itemHeight));
        if (itemListener != null) itemListener.onItemSelected(this, data.get(position), position);
        if (wheelListener != null) wheelListener.onWheelSelected(position);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float widest = 0;
        for (Object item : data) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = ROWS * itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centre = Math.round(offset / itemHeight);
        float x = getWidth() / 2f;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2 - offset;
        for (int i = 0; i < data.size(); i++) {
            float y = baseline + i * itemHeight;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            paint.setColor(i == centre ? 0xFF000000 : 0xFFA0A0A0);
            canvas.drawText(String.valueOf(data.get(i)), x, y, paint);
        }
    }
}
