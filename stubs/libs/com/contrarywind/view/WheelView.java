// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for
// this app with only the members the app calls (plus what they need to work).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel: draws the visible items of its adapter, centred, around the current item, which sits between
 * two divider lines in the centre colour. A vertical drag moves by whole rows when released; a tap on a row moves
 * to that row. Written in Java so that Kotlin sees both setCurrentItem(..) and the currentItem property.
 * Text sizes are in dp, like the library's. The app never makes a wheel cyclic nor aligns it other than centred,
 * so setCyclic and setGravity have nothing to change.
 */
public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private boolean alphaGradient = false;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int currentItem = 0;
    private OnItemSelectedListener onItemSelectedListener;

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downY;
    private float dragOffset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        // XML attributes go only to View here, unlike the library's WheelView, which reads its
        // text size, colours and gravity from them; this stub takes every setting from its setters
        // and defaults.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setTypeface(Typeface.DEFAULT);
        dividerPaint.setStrokeWidth(Math.max(1f, density));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The text shown for item index: IPickerViewData text, or toString(). */
    private String getItemText(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) return "";
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    /** The current index, kept within the adapter's range (0 while empty). */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setGravity(int gravity) {
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textPaint.setTextSize(size * density);
            requestLayout();
            invalidate();
        }
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Rows shown; an even count is raised to the next odd one so that one row is centred. */
    public void setItemsVisibleCount(int count) {
        if (count < 1) count = 1;
        if (count % 2 == 0) count++;
        itemsVisible = count;
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Any positive multiplier is kept as given, while the library clamps it to between 1.0 and
        // 4.0.
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
    }

    private float getItemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (int i = 0, n = getItemsCount(); i < n && i < 500; i++) {
            maxText = Math.max(maxText, textPaint.measureText(getItemText(i)));
        }
        int wantW = (int) Math.ceil(maxText + 16 * density) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) Math.ceil(getItemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(Math.max(wantW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantH, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    private float centerY() {
        return (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float cy = centerY();
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, dividerPaint);
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) return;

        float pos = getCurrentItem() - dragOffset / itemHeight;
        pos = Math.max(0, Math.min(pos, count - 1));
        int base = (int) Math.floor(pos);
        float frac = pos - base;
        int half = itemsVisible / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        float x = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        for (int k = -half; k <= half + 1; k++) {
            int idx = base + k;
            if (idx < 0 || idx >= count) continue;
            float y = cy + (k - frac) * itemHeight;
            float dist = Math.abs(y - cy);
            boolean centre = dist < itemHeight / 2;
            int color = centre ? textColorCenter : textColorOut;
            if (alphaGradient && !centre) {
                float f = 1f - dist / (itemHeight * half);
                int a = (int) (((color >>> 24) & 0xFF) * Math.max(0f, Math.min(1f, f)));
                color = (a << 24) | (color & 0x00FFFFFF);
            }
            textPaint.setColor(color);
            canvas.drawText(getItemText(idx), x, y - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) return super.onTouchEvent(event);
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                dragOffset = 0;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop) dragging = true;
                if (dragging) {
                    dragOffset = dy;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (dragging) {
                    steps = Math.round(-dragOffset / itemHeight);
                } else {
                    steps = Math.round((event.getY() - centerY()) / itemHeight);
                    performClick();
                }
                dragOffset = 0;
                dragging = false;
                moveBy(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void moveBy(int steps) {
        int count = getItemsCount();
        int from = getCurrentItem();
        int to = Math.max(0, Math.min(from + steps, count - 1));
        currentItem = to;
        invalidate();
        // The listener is called synchronously on release, and only when the index changed; the
        // library posts its callback once the scroll has settled.
        if (to != from && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(to);
    }
}
