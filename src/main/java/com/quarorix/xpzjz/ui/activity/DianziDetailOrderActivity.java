/*
 * Shows one electronic photo order and lets the user save its image. initData reads MyEntity,
 * GoodsBean and a "money" extra from the intent. It fills a Goods row and the DataBean used for
 * saving, then starts saveFileRunnable on a worker thread. That runnable downloads the image whose
 * address is held in getMeiyanBase64 and stores its Base64 form and pixel size on the row. It then
 * posts one message to messageHandler, which shows the row and closes the loading window.
 */
package com.quarorix.xpzjz.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.bean.MyEntity;
import com.quarorix.xpzjz.bean.PreOrderBean;
import com.quarorix.xpzjz.databinding.ActivityDianziDetailOrderBinding;
import com.quarorix.xpzjz.http.response.GoodOrders;
import com.quarorix.xpzjz.ui.adapter.DianziOrderAdapter1;
import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity;
import com.quarorix.xpzjz.ui.view.LoadingWindow;
import com.quarorix.xpzjz.ui.vm.DianZiOrderViewModel;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.AppUtils;
import com.quarorix.xpzjz.utils.BitmapUtis;
import com.quarorix.xpzjz.utils.DonwloadSaveImg;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DianziDetailOrderActivity extends BaseActivity {

    public ActivityDianziDetailOrderBinding binding;
    public DianZiOrderViewModel dianZiOrderViewModel;
    public DianziOrderAdapter1 dianziOrderAdapter = new DianziOrderAdapter1();
    public List<OrderBaseEntity> orderBaseEntities = new ArrayList<>();
    public MyEntity myEntity;
    public GoodsBean goodsBean;
    public PreOrderBean.Order.Goods goods;
    public LoadingWindow loadingWindow=null;
    /**
     * Carries the background colour and low-definition pixel size to DonwloadSaveImg when the user
     * saves.
     */
    public GoodOrders.DataBean bean=new GoodOrders.DataBean();

    @Override
    public void initView() {
        binding=ActivityDianziDetailOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        dianZiOrderViewModel =new ViewModelProvider(this).get(DianZiOrderViewModel.class);
        binding.rvOrder.setAdapter(dianziOrderAdapter);

    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener((view)->{
            finish();
        });


        binding.saveBtn.setOnClickListener((view)->{
            // Saving goes ahead only after write-storage permission is granted; a denial does
            // nothing.
            AppUtils.requestPermission((AppCompatActivity)mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE,(granted)->{
                if(granted){
                    DonwloadSaveImg.donwloadImg(mContext,myEntity.getMeiyanBase64(),bean);
                }
            });
        });
    }

    @Override
    public void initData() {
        loadingWindow=LoadingWindow.getInstance();
        loadingWindow.setTip("加载中");
        loadingWindow.show(getSupportFragmentManager(),"");

         // Without a token the loading window is closed and nothing else runs, so goods, myEntity
         // and bean keep their initial values.
         if(TextUtils.isEmpty(AppGlobals.getUserToken())){
            loadingWindow.dismiss();
            return;
        }
         myEntity=(MyEntity) getIntent().getSerializableExtra("MyEntity");
        goodsBean= (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        Bundle bundle = getIntent().getExtras();
        // The amount arrives as a string and is shown unchanged; it is not read from GoodsBean.
        String money = bundle.getString("money");
        // 商品信息
        goods = new PreOrderBean.Order.Goods();
        goods.setGoods_name(goodsBean.getGoodsName());
        // 规格
        goods.setLd_pixel_size(goodsBean.getLdPixelSize());
        // 金额
        goods.setMoney(money);
        goods.setMItemType(OrderBaseEntity.GOODS_ITEM);
        goods.setColor(myEntity.getBackColor());
        goods.setPunch_size(goodsBean.getPunchSize());

        bean.setGoodColor(myEntity.getBackColor());
        bean.setGoodPx(goodsBean.getLdPixelSize());




        // Network access cannot run on the main thread, so the download happens on a plain thread
        // and the result returns through messageHandler.
        Thread thread=new Thread(saveFileRunnable);
        thread.start();


    }


    // Downloads the preview image, stores it as Base64 and records its pixel size
    public Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // An empty address skips the download; the row is then shown without a preview or
                // high-definition size.
                if(!TextUtils.isEmpty(myEntity.getMeiyanBase64())){
                URL url = new URL(myEntity.getMeiyanBase64());
                try (InputStream bitmapIs = url.openStream()) {
                // decodeStream returns null for data it cannot decode, and getWidth then throws;
                // the general Exception catch absorbs this, so the message is still sent.
                Bitmap bitmap = BitmapFactory.decodeStream(bitmapIs);
                String previewBase64=BitmapUtis.INSTANCE.bitmapToBase64(bitmap);
                    goods.setPrevi_prturl(previewBase64);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                StringBuilder pixelSize = new StringBuilder();
                // A 295 by 413 image gives "295x413px".
                pixelSize.append(width).append("x").append(height).append("px");
                    goods.setHd_pixel_size(pixelSize.toString());
                }
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            // Sent after the try block on every path, so the loading window is dismissed even when
            // the download fails.
            messageHandler.sendMessage(messageHandler.obtainMessage());

        }
    };


    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch the adapter and loading window.
     */
    public Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Only one message is sent per initData, so the row is added once; the whole list is
            // handed to the adapter again.
            orderBaseEntities.add(goods);
            dianziOrderAdapter.setNewInstance(orderBaseEntities);
            loadingWindow.dismiss();

        }
    };

}
