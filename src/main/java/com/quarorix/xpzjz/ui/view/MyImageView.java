/*
 * Shows one bitmap stretched to fill the view and, when editing is on, records finger drags into a
 * Path that is drawn over the image with the same stroke paint. setImageBitmap stores the bitmap
 * and clears old strokes. onMeasure and caculateBitmap turn the view size and bitmap size into the
 * source and destination rectangles, and onDraw paints the bitmap and then the path. initPaint
 * must run before the first draw with an image, because mBitPaint is passed to drawPath.
 */
package com.quarorix.xpzjz.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class MyImageView extends View {


    public Bitmap myImage;
    /**
     * sizeRect is the destination and covers the whole view; bitmapRect is the source and covers
     * the whole bitmap, so the image is stretched rather than cropped.
     */
    public Rect sizeRect;
    public Rect bitmapRect;
    public int width;
    public int height;

    public Paint mBitPaint;
    /**
     * Strokes drawn so far, in view coordinates; replaced with an empty path each time a usable
     * bitmap is set.
     */
    public Path mPath = new Path();

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(Color.GREEN);

    }

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //是否可以编辑
    public boolean isCanEdit = false;

    public String color;

    public void setColor(String color) {
        this.color = color;
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }


    //onMeasure()方法用于决定此View在布局(Layout)中的大小,因此如果有实例化成员计算大小的属性一般需要重写；
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are taken from the measure specs rather than the final measured dimension, and
        // they feed sizeRect.
        height=MeasureSpec.getSize(heightMeasureSpec);
        width=MeasureSpec.getSize(widthMeasureSpec);
        //设定后获取实际大小
        if(myImage!=null){
            caculateBitmap(myImage);
        }

    }

    public void initPaint(String color){
        mBitPaint = new Paint();
        mBitPaint.setColor(Color.parseColor(color));
        mBitPaint.setStyle(Paint.Style.STROKE);
        mBitPaint.setStrokeWidth(30);
        mBitPaint.setStrokeCap(Paint.Cap.ROUND);
    }


    public void setImageBitmap(Bitmap bitmap) {
        this.myImage = bitmap;
        // Before the first measure, width is 0, so building the rectangles is left to onMeasure;
        // otherwise they are rebuilt now and earlier strokes are dropped.
        if(myImage!=null&&width>0){
            caculateBitmap(myImage);
            mPath=new Path();
            postInvalidate();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (myImage == null) {
            return;
        }
        canvas.drawBitmap(myImage, bitmapRect, sizeRect, mBitPaint);
        canvas.drawPath(mPath, mBitPaint);
    }


    //上一个触摸点的坐标
    public float mPreX;
    public float mPreY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isCanEdit) {
            return super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true claims the gesture, so the following MOVE events are
                    // delivered to this view.
                    mPath.moveTo(event.getX(), event.getY());
                    mPreX = event.getX();
                    mPreY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Each segment uses the previous touch as its control point and ends at the
                    // midpoint between previous and current touches, which smooths the line;
                    // previous (0,0) and current (10,20) give quadTo(0,0,5,10).
                    float cX = (mPreX + event.getX()) / 2;
                    float cY = (mPreY + event.getY()) / 2;
                    mPath.quadTo(mPreX, mPreY, cX, cY);
                    mPreX = event.getX();
                    mPreY = event.getY();
                    postInvalidate();
                    break;
            }
            // MOVE and any other action, such as UP, fall through to the default handling.
            return super.onTouchEvent(event);
        }

    }


    /**
     * The local width and height are the bitmap's, while this.width and this.height are the
     * view's; a 600x800 bitmap in a 300x400 view is scaled by half into sizeRect.
     */
    public final void caculateBitmap(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width  = bitmap.getWidth();
        sizeRect = new Rect(0,0,this.width,this.height);
        bitmapRect = new Rect(0,0, width,height);

    }
}
