/*
 * Stand-in for the opendanmaku renderer (not served): a plain view that keeps the texts it is
 * given and draws them as plain lines, newest at the bottom.
 */
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DanmakuView extends View {
    private final List<CharSequence> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void addItem(CharSequence text) {
        mItems.add(text);
        invalidate();
    }

    public void clear() {
        mItems.clear();
        invalidate();
    }

    public List<CharSequence> getItems() {
        return mItems;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineHeight = mPaint.getFontSpacing();
        float y = getHeight() - mPaint.descent();
        for (int i = mItems.size() - 1; i >= 0 && y > 0; i--, y -= lineHeight) {
            CharSequence text = mItems.get(i);
            canvas.drawText(text, 0, text.length(), getPaddingLeft(), y, mPaint);
        }
    }
}
