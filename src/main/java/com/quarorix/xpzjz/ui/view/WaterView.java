/*
 * Tiles a fixed watermark string across the view in a grid tilted 30 degrees. onSizeChanged
 * records the size; onDraw measures the text, derives row and column spacing from its bounds,
 * draws the grid around the view centre and then undoes the transform.
 */
package com.quarorix.xpzjz.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class WaterView extends View {
    public int  height;
    public int  width;
    public Paint paint;

    public WaterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.parseColor("#ff0000"));
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // This 12dp size is replaced by 16dp at every draw.
        int fontSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        paint.setTextSize(fontSize);
    }

    public WaterView(Context context) {
        this(context, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;

    }

    

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        int fontSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.LEFT);

        String watermark = "--证件照--";
        Rect rect = new Rect();
        // Spacing comes from the measured text: rows sit three text heights apart and columns one
        // and a half text widths apart.
        paint.getTextBounds(watermark,0, watermark.length(),rect);
        int bandT_height = rect.height()*3 ;
        int bandL_width = rect.width() * 3/2;

        // Both counts divide the height; with height 1200 and text bounds 200x40, columns are 300
        // apart, giving 4 per row, and rows are 120 apart, giving 10 rows.
        int lineL = height/(bandL_width);
        int lineT = height / bandT_height;

        //将画布中心移动到指定位置,往左应该是height
        canvas.translate(width/2,height/2);
        // A clockwise 30-degree turn about the centre; tiles start at (-height/2, -width/2) in the
        // rotated frame, so parts of the grid fall outside the view and are clipped.
        canvas.rotate(30);

        for (int i = 0; i < lineT; i++) {
            for (int j = 0; j < lineL; j++) {
                canvas.drawText(watermark, -height/2+j*bandL_width,-width/2+i* bandT_height,paint);
            }
        }

        // Undoing the rotate and then the translate, in reverse order, returns the canvas to the
        // transform it had on entry.
        canvas.rotate(-30);
        canvas.translate(-width/2,-height/2);
    }




}
