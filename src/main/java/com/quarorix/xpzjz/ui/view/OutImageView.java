/*
 * Wraps one MyImageView in a vertical, centred LinearLayout and sizes it so it keeps the bitmap's
 * aspect ratio at this layout's full height. setBitmap and onMeasure both recompute the child's
 * layout params from the stored bitmap, and setImageBitmap passes the image down. getBitmap
 * renders the child, strokes included, back into a new bitmap. Edit mode and stroke colour are
 * forwarded to the child unchanged.
 */
package com.quarorix.xpzjz.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class OutImageView extends LinearLayout {

    public MyImageView myImageView;
    public OutImageView(Context context) {
        this(context,null);
    }

    public OutImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OutImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        initImageView();
    }

   public void setCanEdit(boolean canEdit){
        myImageView.setCanEdit(canEdit);
   }

    public final void initImageView() {
        myImageView = new MyImageView(getContext());

        // setBitmap and onMeasure replace these.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        myImageView.setLayoutParams(params);
        addView(myImageView);
    }

    public void initPaint(String color){
        myImageView.initPaint(color);
    }

    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Layout params are set before the image so the child takes the new aspect ratio; before
        // the first measure, height is still 0, which gives a zero-sized child until onMeasure
        // runs.
        myImageView.setLayoutParams(createImageLayoutParams(bitmap.getHeight(), bitmap.getWidth()));
        myImageView.setImageBitmap(bitmap);
    }



    public Bitmap getBitmap() {
        // Uses the child's current laid-out size, so the child must already have been laid out;
        // Bitmap.createBitmap rejects a zero width or height.
        Bitmap mImage = Bitmap.createBitmap(myImageView.getWidth(),myImageView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mImage);
        myImageView.draw(canvas);

        return mImage;
    }

    public int height;
    public int width;
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height=MeasureSpec.getSize(heightMeasureSpec);
        width=MeasureSpec.getSize(widthMeasureSpec);
        //设定后获取实际大小
        if(bitmap!=null){
            myImageView.setLayoutParams(createImageLayoutParams(bitmap.getHeight(), bitmap.getWidth()));

        }
    }


    /**
     * Arguments come as the bitmap's height and then its width. The child takes this layout's
     * height, and its width follows the ratio: a layout 1000 high and a bitmap 800 high by 600
     * wide give 1000/(800/600)=750, so 750x1000, truncated by the int cast.
     */
    public final LayoutParams createImageLayoutParams(int height, int width) {
        int params_height = this.height;
        int params_width = (int) (this.height/(height*1.0/width));
        return new LayoutParams(params_width, params_height);
    }
}
