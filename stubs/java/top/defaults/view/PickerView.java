package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker view of the top.defaults picker library, which no registry
 * serves: only the members the app calls, written from its callers.
 * A vertical wheel of text items: a drag or fling turns it, it comes to rest on the nearest item,
 * and the listener hears of the item the user left it on (only when that item changed). Setting
 * the position from code does not call the listener.
 */
public class PickerView extends View {

    /** An entry of the wheel; the wheel shows its text. */
    public interface PickerItem {
        String getText();
    }

    /** Told of the item the user turned the wheel to. */
    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION_MS = 200;

    /** Kept by reference, so a caller that refills the same list calls notifyDataSetChanged. */
    private List<? extends PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener<PickerItem> listener;
    private int selectedPosition;
    /** Scroll position in pixels: item i sits on the centre line when this is i * itemHeight. */
    private float offsetY;
    /** True while the wheel runs to the item it comes to rest on. */
    private boolean settling;

    private final int itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                settling = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetY = clampOffset(offsetY + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, (int) offsetY, 0, (int) -velocityY, 0, 0, 0, maxOffset());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre line turns the wheel to the tapped item.
                int delta = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                if (delta != 0) {
                    runTo(clampPosition(Math.round(offsetY / itemHeight) + delta));
                }
                return true;
            }
        });
    }

    /** Shows the items; the selected position is kept within the new list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends PickerItem> void setItems(List<T> items, OnItemSelectedListener<T> listener) {
        this.items = items == null ? new ArrayList<T>() : items;
        this.listener = (OnItemSelectedListener) listener;
        notifyDataSetChanged();
    }

    /** Call after the list given to setItems changed in place. */
    public void notifyDataSetChanged() {
        scroller.forceFinished(true);
        settling = false;
        selectedPosition = clampPosition(selectedPosition);
        offsetY = selectedPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        settling = false;
        selectedPosition = clampPosition(position);
        offsetY = selectedPosition * itemHeight;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    private int clampPosition(int position) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(items.size() - 1, position));
    }

    private int maxOffset() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private float clampOffset(float offset) {
        return Math.max(0, Math.min(maxOffset(), offset));
    }

    /** Runs the wheel to the given item; the listener is told when it gets there. */
    private void runTo(int position) {
        int targetY = position * itemHeight;
        if (Math.abs(targetY - offsetY) < 1f) {
            offsetY = targetY;
            select(position);
            invalidate();
            return;
        }
        settling = true;
        scroller.startScroll(0, (int) offsetY, 0, targetY - (int) offsetY, SETTLE_DURATION_MS);
        postInvalidateOnAnimation();
    }

    private void select(int position) {
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        if (changed && listener != null && position < items.size()) {
            listener.onItemSelected(items.get(position));
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = clampOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                if (settling) {
                    settling = false;
                    offsetY = clampPosition(Math.round(offsetY / itemHeight)) * itemHeight;
                    select(clampPosition(Math.round(offsetY / itemHeight)));
                } else {
                    // A fling ended between two items: run on to the nearest one.
                    runTo(clampPosition(Math.round(offsetY / itemHeight)));
                }
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            runTo(clampPosition(Math.round(offsetY / itemHeight)));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (PickerItem item : items) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item.getText())));
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (items.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int centre = Math.round(offsetY / itemHeight);
        int first = Math.max(0, centre - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(items.size() - 1, centre + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offsetY;
            float distance = Math.abs(y - centerY) / itemHeight;
            // The item on the centre line is dark; the others fade with their distance from it.
            int alpha = (int) (255 * Math.max(0.15f, 1f - distance / (VISIBLE_ITEMS / 2f + 0.5f)));
            textPaint.setColor(distance < 0.5f ? Color.BLACK : Color.DKGRAY);
            textPaint.setAlpha(alpha);
            canvas.drawText(String.valueOf(items.get(i).getText()), centerX, y + baselineShift, textPaint);
        }
    }
}
