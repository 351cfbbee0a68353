/*
 * Draws red frame lines beneath any children of this RelativeLayout along all four edges, each
 * broken by a gap in the middle third and capped with short perpendicular ticks, plus a label
 * centred in each gap. The setters supply the label strings and colour, onSizeChanged records the
 * size behind every coordinate, and onDraw does all the painting. The setters do not request a
 * redraw.
 */
package com.quarorix.xpzjz.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class RelativeImageView extends RelativeLayout {
   public int  height;
   public int  width;
   public Paint paint = new Paint();
    public int out ;
    public int space;
    public String topStr="";
    public String rightStr="";
    public String bottomStr="";
    public String leftStr="";
    public String color;


    public RelativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this, the frame would never be painted.
        setWillNotDraw(false);

        // out is the 20dp band along each edge that holds the lines and labels; space is a 4dp
        // inset that keeps the ticks off the very edge.
        out = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        paint.setColor(Color.parseColor("#ff0000"));
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        int fontSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        paint.setTextSize(fontSize);
    }

    public void setColor(String color){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // old colour then stays in place.
        paint.setColor(Color.parseColor(color));
        this.color=color;
    }

    public void setTopStr(String topStr) {
        this.topStr = topStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

    public void setBottomStr(String bottomStr) {
        this.bottomStr = bottomStr;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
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

        // Size and alignment are reapplied on every draw, so changes made to paint elsewhere do
        // not carry over to the labels.
        int fontSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);
        //左上
        canvas.drawLine(out, space, out, out-space, paint);
        canvas.drawLine(out, out/2, width/3, out/2, paint);
        //右上
        canvas.drawLine((width/3)*2, out/2, width-out, out/2, paint);
        canvas.drawLine(width-out, space, width-out, out-space, paint);
        //左上
        canvas.drawLine(space, out, out-space, out, paint);
        canvas.drawLine(out/2, out, out/2, height/3, paint);
        //左下
        canvas.drawLine(out/2, (height/3)*2, out/2, height-out, paint);
        canvas.drawLine(space, height-out, out-space, height-out, paint);
        //左下
        canvas.drawLine(out, height-out+space, out, height-space, paint);
        canvas.drawLine(out, height-out/2, width/3, height-out/2, paint);
        //右下
        canvas.drawLine((width/3)*2, height-out/2, width-out, height-out/2, paint);
        canvas.drawLine(width-out, height-out+space, width-out, height-space, paint);
        //右上
        canvas.drawLine(width-out+space, out, width-space, out, paint);
        canvas.drawLine(width-out/2-space/2, out, width-out/2-space/2, height/3, paint);
        //右下
        canvas.drawLine(width-out/2-space/2, (height/3)*2, width-out/2-space/2, height-out, paint);
        canvas.drawLine(width-out+space, height-out, width-space, height-out, paint);
        // Labels are placed relative to the centre, each with its baseline out/2 in from its edge
        // and centred horizontally by the CENTER alignment.
        canvas.translate(width/2,height/2);
        canvas.drawText(topStr,0,-height/2+out/2,paint);
        canvas.drawText(bottomStr,0,height/2-out/2,paint);
        // A clockwise 90-degree turn maps local negative y to screen positive x, so rightStr sits
        // out/2 from the right edge and reads top to bottom.
        canvas.rotate(90);
        canvas.drawText(rightStr,0,-width/2+out/2,paint);

        // A total of 270 degrees points local negative y at the left edge, so leftStr reads bottom
        // to top; the final rotate and translate return the canvas to its starting transform.
        canvas.rotate(180);
        canvas.drawText(leftStr,0,-width/2+out/2,paint);
        canvas.rotate(90);
        canvas.translate(-width/2,-height/2);

    }
}
