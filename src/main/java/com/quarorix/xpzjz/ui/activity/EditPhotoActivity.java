/*
 * Lets the user retouch an ID-style photo given by file path: the file is decoded, sent as Base64
 * to a body segmentation endpoint, and the returned foreground is painted over a solid colour and
 * shown. Three tabs switch one horizontal list between skin options, shape options and background
 * colours. Releasing the seek bar stores that option's value and sends the photo with every stored
 * beauty value to a beauty endpoint, while picking a colour runs segmentation again on the latest
 * image. Session state lives in photoBean and meiYanProperty, which the listeners, network
 * callbacks and save button all share. A "finish" message from the shared observable closes the
 * screen.
 */
package com.quarorix.xpzjz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.bean.BaiduHumanBodySegBean;
import com.quarorix.xpzjz.bean.EditBean;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.bean.photomakeutil.MeiYanProperty;
import com.quarorix.xpzjz.bean.photomakeutil.PhotoBean;
import com.quarorix.xpzjz.databinding.ActivityEditPhotoBinding;
import com.quarorix.xpzjz.enums.MeiyanType;
import com.quarorix.xpzjz.http.MeiYanApi;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.http.response.RpMeiYan;
import com.quarorix.xpzjz.ui.adapter.EditKindAdapter;
import com.quarorix.xpzjz.ui.view.LoadingWindow;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.RxAndroidHelp;
import com.quarorix.xpzjz.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 类名：编辑照片
 *
 */
public class EditPhotoActivity extends BaseActivity implements EditKindAdapter.OnItemClickListener, Observer {

    /**
     * Intent extra name for the photo path; goToEdit writes it and initView reads it back.
     */
    public static String KEY = "pic";
    /**
     * Used as a filesystem path: initData hands it to BitmapFactory.decodeFile, and when it is
     * null or empty no segmentation starts.
     */
    public String baseUrl;                                                                                                                                                 //照片路径

    public ActivityEditPhotoBinding binding;

    /**
     * The goods extra is read back with getSerializableExtra in initView, and initData
     * dereferences it without a null check, so callers must always supply one.
     */
    public static void goToEdit(Context context, String pic, GoodsBean goodsBean) {
        Intent intent = new Intent(context, EditPhotoActivity.class);
        intent.putExtra(KEY, pic);
        intent.putExtra("GoodsBean", goodsBean);
        context.startActivity(intent);
    }

    /**
     * Keys "0", "1" and "2" are tab positions (skin, shape, background); initData fills all three
     * and onTabSelected looks them up by String.valueOf(position).
     */
    public Map<String, ArrayList<EditBean>> edit_data_source = new HashMap<>();                                              //编辑数据源
    public RecyclerView recyclerView;
    public EditKindAdapter adapter;
    public TabLayout tabLayout;
    public GoodsBean goodsBean;                                                                                            //商品类型

    /**
     * Registers with the shared observable first, and onDestroy removes it. The adapter is created
     * at the end, and initData calls adapter.addAdapterData, so initData depends on this method
     * having run.
     */
    @Override
    public void initView() {
        MyObservable.getInstance().addObserver(this);
        binding = ActivityEditPhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        //按住显示原图对比
        binding.editSliderRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true keeps the touch stream coming, so the matching UP or CANCEL
                // arrives and the shown image switches back.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivPhoto.setImageBitmap(photoBean.getHumanFaceWithBackBitmap());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        binding.ivPhoto.setImageBitmap(photoBean.getDestBitmap());
                        break;
                }
                return true;
            }
        });
        // 取消美颜操作
        binding.layoutCancelBtn.setOnClickListener(v -> {
            // Resets the bar and label to zero and drops every beauty value. The view is then
            // refreshed from photoBean after clear, so it shows whatever destination bitmap clear
            // leaves behind.
            binding.sb.setProgress(0);
            binding.numText.setText("0");
            meiYanProperty.clear();
            photoBean.clear();
            binding.ivPhoto.setImageBitmap(photoBean.getDestBitmap());
        });


        baseUrl = getIntent().getStringExtra(KEY);
        // Read here but first used in initData for the size labels and later updated by
        // segmentPhoto.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        // White matches the "#ffffff" that initData passes to the first segmentation.
        binding.relativeIv.setColor("#ffffff");
        //seekBar值改变监听
        binding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Work happens only when the thumb is released, so one drag sends at most one beauty
            // request, not one per step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();//获取当前滑块的值
                binding.numText.setText(progress + "");

                // selectProject is first set in initData, so a release before that does nothing
                // beyond updating the label.
                if (selectProject == null) return;

                // A zero on any slider clears every beauty setting, not just the selected one, and
                // drops the beauty bitmap. The photo then falls back to the cutout on its background.
                if (progress == 0) {
                    meiYanProperty.clear();
                    photoBean.setHumanFaceMeiYanBitmap(null);
                    binding.ivPhoto.setImageBitmap(photoBean.getDestBitmap());
                    photoBean.setHumanFaceBitmap(photoBean.getHumanFaceBitmap());
                    return;
                }

                // Only the selected option's value changes, but meiYan sends the whole property
                // set. For example, whitening 30 followed by thinface 50 sends both 30 and 50.
                switch (selectProject) {
                    case whitening://美白
                        meiYanProperty.setWhitening(progress);
                        meiYan();
                        break;
                    case smoothing://磨皮
                        meiYanProperty.setSmoothing(progress);
                        meiYan();
                        break;
                    case thinface://瘦脸
                        meiYanProperty.setThinface(progress);
                        meiYan();
                        break;
                    case shrink_face://小脸
                        meiYanProperty.setShrink_face(progress);
                        meiYan();
                        break;
                    case enlarge_eye://大眼
                        meiYanProperty.setEnlarge_eye(progress);
                        meiYan();
                        break;
                    case remove_eyebrow://眉毛
                        meiYanProperty.setRemove_eyebrow(progress);
                        meiYan();
                        break;
                }
            }
        });

        //初始化recyclerView
        recyclerView = binding.editListView;
        tabLayout = binding.tabLayout;
        //设置tabLayout
        tabLayout.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#101F5B"));
        tabLayout.addTab(tabLayout.newTab().setText("美肤"));
        tabLayout.addTab(tabLayout.newTab().setText("美型"));
        tabLayout.addTab(tabLayout.newTab().setText("背景"));
        //添加tabLayout点击事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection replaces the list contents with the matching entry of
                // edit_data_source. For tabs 0 and 1 it highlights the first item, clears the
                // highlight in the other list, and loads that option's stored value into the bar.
                int position = tab.getPosition();
                //通过总编辑列表获取到选中类型编辑列表集合数据
                ArrayList<EditBean> edit_list = edit_data_source.get(String.valueOf(position));
                adapter.addAdapterData(edit_list);
                if (position == 0) {//美肤
                    binding.rlBar.setVisibility(View.VISIBLE);
                    // valueOf throws IllegalArgumentException for a name that is not a MeiyanType
                    // constant; "whitening" is the first skin item's tag.
                    selectProject = MeiyanType.valueOf("whitening");
                    //设置所有选中类型为false
                    ArrayList<EditBean> list2 = edit_data_source.get("1");
                    for (EditBean editBean : list2) {
                        editBean.setSelect(false);
                    }

                    for (int i = 0; i < edit_data_source.get("0").size(); i++) {

                        if (i == 0) {
                            edit_data_source.get("0").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("0").get(i).setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    binding.numText.setText(meiYanProperty.getWhitening() + "");
                    binding.sb.setProgress(meiYanProperty.getWhitening());


                } else if (position == 1) {//美型
                    binding.rlBar.setVisibility(View.VISIBLE);
                    //设置所有选中类型为false
                    ArrayList<EditBean> list2 = edit_data_source.get("0");
                    for (EditBean editBean : list2) {
                        editBean.setSelect(false);
                    }
                    for (int i = 0; i < edit_data_source.get("1").size(); i++) {
                        if (i == 0) {
                            edit_data_source.get("1").get(i).setSelect(true);
                        } else {
                            edit_data_source.get("1").get(i).setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    selectProject = MeiyanType.valueOf("thinface");//设置默认选择
                    binding.numText.setText(meiYanProperty.getThinface() + "");
                    binding.sb.setProgress(meiYanProperty.getThinface());

                } else {
                    // INVISIBLE keeps the bar's space in the layout and leaves selectProject as it
                    // was, so the previous option stays selected while colours are shown.
                    binding.rlBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });



        // Horizontal strip; it stays empty until initData adds the skin list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new EditKindAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void initData() {
        // Both sizes are "WxH" strings. For example, "295x413" gives top "295px" and left "413x",
        // and "25x35" gives bottom "25mm" and right "35". A value with no "x" throws
        // ArrayIndexOutOfBoundsException at the [1] index.
        String hdPixelSize = goodsBean.getHdPixelSize();
        String punchSize = goodsBean.getPunchSize();
        String hdWidthText = hdPixelSize.split("x")[0] + "px";
        String hdHeightText = hdPixelSize.split("x")[1] + "x";
        String punchWidthText = punchSize.split("x")[0] + "mm";
        String punchHeightText = punchSize.split("x")[1];
        binding.relativeIv.setTopStr(hdWidthText);
        binding.relativeIv.setLeftStr(hdHeightText);
        binding.relativeIv.setRightStr(punchHeightText);
        binding.relativeIv.setBottomStr(punchWidthText);

        //美肤按钮初始化
        int[] mff_data_drawable = new int[]{R.mipmap.meibai, R.mipmap.mopi, R.mipmap.dayan};
        String[] mff_data_name = new String[]{"美白", "磨皮", "大眼"};
        String[] mff_data_tag = new String[]{"whitening", "smoothing", "enlarge_eye"};
        ArrayList<EditBean> mfList = new ArrayList<>();
        for (int i = 0; i < mff_data_drawable.length; i++) {
            EditBean editBean = new EditBean();
            editBean.setIconId(mff_data_drawable[i]);
            editBean.setTitle(mff_data_name[i]);
            editBean.setTag(mff_data_tag[i]);
            mfList.add(editBean);
        }
        // Tab 0 is the default, so only its list goes into the adapter now; the other two are
        // swapped in by onTabSelected.
        edit_data_source.put("0", mfList);
        adapter.addAdapterData(mfList);
        //美型按钮初始化

        int[] mx_data_drawable = new int[]{R.mipmap.shoushen, R.mipmap.kaiyanjiao};
        String[] mx_data_name = new String[]{"瘦脸", "小脸"};
        String[] mx_data_tag = new String[]{"thinface", "shrink_face"};
        ArrayList<EditBean> mxList = new ArrayList<>();
        for (int i = 0; i < mx_data_name.length; i++) {
            EditBean editBean = new EditBean();
            editBean.setIconId(mx_data_drawable[i]);
            editBean.setTitle(mx_data_name[i]);
            editBean.setTag(mx_data_tag[i]);
            mxList.add(editBean);
        }
        edit_data_source.put("1", mxList);
        //背景颜色
        String[] bg_data_name = new String[]{"#FF0000",
                "#438EDB",
                "#9EC9F3",
                "#AB1B16",
                "#294C8C",
                "#F9DAD6",
                "#FAF6C6",
                "#D4EFD9",
                "#C4E6E7",
                "#D2DCF5",};
        // Each tag starts with "#", which is how onItemClick routes these items to changePhotoBg
        // instead of valueOf; the same string also serves as title.
        String[] bg_data_src = new String[]{"#FF0000",
                "#438EDB",
                "#9EC9F3",
                "#AB1B16",
                "#294C8C",
                "#F9DAD6",
                "#FAF6C6",
                "#D4EFD9",
                "#C4E6E7",
                "#D2DCF5",};

        // Colour items get no icon id, unlike the skin and shape items.
        ArrayList<EditBean> bgList = new ArrayList<>();
        for (int i = 0; i < bg_data_src.length; i++) {
            EditBean editBean = new EditBean();
            editBean.setTitle(bg_data_name[i]);
            editBean.setTag(bg_data_src[i]);
            bgList.add(editBean);
        }
        edit_data_source.put("2", bgList);

        // The file is decoded at full size and re-encoded as JPEG quality 100 before upload. The
        // first segmentation always uses white, which segmentPhoto records as photoBean's colour.
        if (!TextUtils.isEmpty(baseUrl)) {
            Bitmap bitmap = BitmapFactory.decodeFile(baseUrl);
            String photoBase64 = bitmapToBase64(bitmap);
            segmentPhoto(photoBase64, "#ffffff");
        }
        //设置默认选择
        selectProject = MeiyanType.valueOf("whitening");
        edit_data_source.get("0").get(0).setSelect(true);

    }

    /**
     * 初始化点击事件
     */
    @Override
    public void initClick() {
        //返回
        binding.navLeftItem.setOnClickListener(v -> finish());

        //保存
        binding.navRight.setOnClickListener(v -> {
            // destBase64 is filled only after a successful segmentation; until then there is
            // nothing to save. The beauty result, when there is one, is saved in its place.
            String destBase64 = photoBean.getHumanFaceMeiYanBase64() != null ? photoBean.getHumanFaceMeiYanBase64() : photoBean.getDestBase64();
            if (destBase64 == null) return;
            SavePhotoActivity.start(this, destBase64,photoBean.getColor(), goodsBean);
        });
    }

    @Override
    public void onItemClick(EditBean data) {
        // Colour tags go to a new segmentation and "man" or "woman" tags are ignored. Every other
        // tag must name a MeiyanType constant, or valueOf throws.
        if (data.getTag().startsWith("#")) {
            changePhotoBg(data.getTag(), false);
            return;
        } else if (data.getTag().equals("man") || data.getTag().equals("woman")) {

            return;

        }
        selectProject = MeiyanType.valueOf(data.getTag());
        // Each case shows the stored value for that option, then highlights its item by a fixed
        // index in its list. These indexes must follow the item order built in initData.
        switch (selectProject) {
            case whitening:
                binding.numText.setText(meiYanProperty.getWhitening() + "");
                binding.sb.setProgress(meiYanProperty.getWhitening());

                for (int i = 0; i < edit_data_source.get("0").size(); i++) {

                    if (i == 0) {
                        edit_data_source.get("0").get(i).setSelect(true);
                    } else {
                        edit_data_source.get("0").get(i).setSelect(false);
                    }
                }

                adapter.notifyDataSetChanged();
                break;
            case smoothing:
                binding.numText.setText(meiYanProperty.getSmoothing() + "");
                binding.sb.setProgress(meiYanProperty.getSmoothing());
                for (int i = 0; i < edit_data_source.get("0").size(); i++) {

                    if (i == 1) {
                        edit_data_source.get("0").get(i).setSelect(true);
                    } else {
                        edit_data_source.get("0").get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case thinface:
                binding.numText.setText(meiYanProperty.getThinface() + "");
                binding.sb.setProgress(meiYanProperty.getThinface());
                for (int i = 0; i < edit_data_source.get("1").size(); i++) {

                    if (i == 0) {
                        edit_data_source.get("1").get(i).setSelect(true);
                    } else {
                        edit_data_source.get("1").get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case shrink_face:
                binding.numText.setText(meiYanProperty.getShrink_face() + "");
                binding.sb.setProgress(meiYanProperty.getShrink_face());
                for (int i = 0; i < edit_data_source.get("1").size(); i++) {

                    if (i == 1) {
                        edit_data_source.get("1").get(i).setSelect(true);
                    } else {
                        edit_data_source.get("1").get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case enlarge_eye:
                binding.numText.setText(meiYanProperty.getEnlarge_eye() + "");
                binding.sb.setProgress(meiYanProperty.getEnlarge_eye());
                for (int i = 0; i < edit_data_source.get("0").size(); i++) {

                    if (i == 2) {
                        edit_data_source.get("0").get(i).setSelect(true);
                    } else {
                        edit_data_source.get("0").get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case remove_eyebrow:
                binding.numText.setText(meiYanProperty.getRemove_eyebrow() + "");
                binding.sb.setProgress(meiYanProperty.getRemove_eyebrow());
                break;
        }
    }

    /**
     * Retrofit service used by segmentPhoto; the beauty call goes through meiYanApi.
     */
    public RetrofitApi.ApiService api = RetrofitApi.init();

    public MeiYanApi meiYanApi = new MeiYanApi();

    /**
     * Shared by the touch, cancel, seek bar and save handlers and both network callbacks, and
     * replaced piecemeal as results arrive.
     */
    public PhotoBean photoBean = new PhotoBean();
    public MeiYanProperty meiYanProperty = new MeiYanProperty();
    /**
     * Chooses which meiYanProperty setter the seek bar writes; null until initData runs.
     */
    public MeiyanType selectProject;

    /**
     * 美颜
     */
    public final void meiYan() {
        // Starts from destBase64, the cutout on its current background, and not from an earlier
        // beauty result. Each request therefore applies the full current setting set to the same
        // base instead of stacking on previous output.
        String imageBase64 = photoBean.getDestBase64();
        if (imageBase64 == null) {
            imageBase64 = photoBean.getHumanFaceBase64();
        }

        meiYanProperty.toString();

        String userToken = AppGlobals.getUserToken();
        // Both endpoints expect the user token as a Bearer authorization header.
        String authorization = "Bearer " + userToken;
        // The request goes through RxAndroidHelp.turn together with the loading window, its tip
        // and the fragment manager.
        meiYanApi.meiYan(imageBase64, meiYanProperty, authorization).compose(RxAndroidHelp.turn(LoadingWindow.getInstance().setTip("图像处理中..."), getSupportFragmentManager())).subscribe(new Consumer<RpMeiYan>() {
            @Override
            public void accept(RpMeiYan rpMeiYan) throws Throwable {
                // Any code other than 200 is dropped with no message, and the displayed image is
                // left unchanged.
                if (rpMeiYan.getCode() != 200) return;
                if (!TextUtils.isEmpty(rpMeiYan.getData())) {
                    //解码base64结果
                    RpMeiYan.DataBean dataBean = new Gson().fromJson(rpMeiYan.getData(), RpMeiYan.DataBean.class);
                    byte[] bytes = Base64.decode(dataBean.getResult(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // The view gets the result composed over the current background colour, while
                    // photoBean stores the raw returned bitmap.
                    binding.ivPhoto.setImageBitmap(drawBg4Bitmap(photoBean.getColor(), bitmap));
                    photoBean.setHumanFaceMeiYanBitmap(bitmap);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                throwable.getMessage();
                throwable.printStackTrace();
                // Network or parse errors only show a generic error toast; the stored settings
                // stay as they were.
                ToastyUtil.errorToast(EditPhotoActivity.this, "出错了");
            }
        });
    }


    /**
     * 替换背景
     */
    public final void changePhotoBg(String bg_color, Boolean isImage) {
        // Re-segments because the stored images already have a background painted in. The beauty
        // result is preferred so retouching survives a colour change; isImage plays no part.
        if (this.photoBean.getHumanFaceMeiYanBase64() != null)
            segmentPhoto(this.photoBean.getHumanFaceMeiYanBase64(), bg_color);
        else
            segmentPhoto(this.photoBean.getHumanFaceBase64(), bg_color);
    }

    /**
     * True until the first successful cutout, which is the only time the original photo and the
     * plain cutout are captured.
     */
    public boolean isFrist = true;

    /**
     * imageBase64 is final in effect and is captured by the Glide callback, which decodes it on
     * the first run as the original for comparison.
     */
    public final void segmentPhoto(String imageBase64, final String color) {
        LoadingWindow loadingWindow = LoadingWindow.getInstance();
        loadingWindow.setTip("正在人脸识别");
        // Shown before the request starts; the success consumer dismisses it before checking the
        // code.
        loadingWindow.show(getSupportFragmentManager(), "");
        String userToken = AppGlobals.getUserToken();
        String authorization = "Bearer " + userToken;
        Map<String, String> maps = new HashMap<>();
        maps.put("image", imageBase64);
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // callbacks may touch views and start Glide.
        api.humanBodySeg(maps, authorization).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaiduHumanBodySegBean>() {
            @Override
            public void accept(BaiduHumanBodySegBean baiduHumanBodySegBean) throws Throwable {
                loadingWindow.dismiss();
                if (baiduHumanBodySegBean.getCode() != 200) return;
                // Only exactly one person continues; more than one and none each show a different
                // toast and leave the photo as it was.
                if (baiduHumanBodySegBean.getData().getPerson_num() == 1) {
                    // The foreground comes as bare Base64, so it is wrapped as a data URI for
                    // Glide. SIZE_ORIGINAL keeps its pixel size.
                    Glide.with(EditPhotoActivity.this).asBitmap().load("data:image/jpg;base64," + baiduHumanBodySegBean.getData().getForeground())
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The colour is recorded only once a cutout arrives, so a
                                    // failed or rejected request keeps the earlier colour for
                                    // saving and beauty.
                                    photoBean.setColor(color);
                                    Bitmap destBitmap = drawBg4Bitmap(color, resource);
                                    // For example, a 600 by 800 result gives "600x800px", which
                                    // overwrites the size on the goods object passed to the save
                                    // screen.
                                    String bitmapPixelSize = String.valueOf(destBitmap.getWidth()) + "x" + String.valueOf(destBitmap.getHeight()) + "px";
                                    goodsBean.setHdPixelSize(bitmapPixelSize);
                                    if (isFrist) {
                                        isFrist = false;
                                        // imageBase64 is the image sent for segmentation. On the
                                        // first call that is the photo from baseUrl, which the
                                        // compare button shows while it is held.
                                        photoBean.setHumanFaceWithBackBitmap(base64ToBitmap(imageBase64));//原图
                                        photoBean.setHumanFaceBase64(bitmapToBase64(destBitmap));//切图后的base64
                                        photoBean.setHumanFaceBitmap(destBitmap);//切完图的
                                    }
                                    // Replaced on every success, so the compare button's release
                                    // and the save button use the latest background.
                                    photoBean.setDestBitmap(destBitmap);
                                    photoBean.setDestBase64(bitmapToBase64(destBitmap));//替换后背景的base64
                                    // A beauty result was the input, so the new background keeps it: the same
                                    // encoding as destBase64 just above.
                                    if (photoBean.getHumanFaceMeiYanBase64() != null) photoBean.setHumanFaceMeiYanBase64(photoBean.getDestBase64());
                                    binding.ivPhoto.setImageBitmap(destBitmap);
                                }
                            });

                } else if (baiduHumanBodySegBean.getData().getPerson_num() > 1) {
                    Toast.makeText(EditPhotoActivity.this, "人脸图片不止一个", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(EditPhotoActivity.this, "没有检测到人脸", Toast.LENGTH_SHORT).show();

                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Any request error shows the no-face toast and closes the screen.
                Toast.makeText(EditPhotoActivity.this, "没有检测到人脸", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * 画背景
     */
    public final Bitmap drawBg4Bitmap(String color, Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(color));
        Bitmap alteredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(alteredBitmap);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return alteredBitmap;
    }

    /**
     * decodeByteArray returns null when the bytes are not a decodable image; Base64.decode throws
     * IllegalArgumentException on bad input.
     */
    public final Bitmap base64ToBitmap(String base64String) {
        byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Encodes as JPEG at quality 100, which has no alpha channel. Base64.DEFAULT inserts line
     * breaks into the output.
     */
    public final String bitmapToBase64(Bitmap bm) {
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        bytes = byteArrayOutputStream.toByteArray();
        if (bytes == null) return null;
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    @Override
    public void onDestroy() {
        // Removes this activity from the singleton observable so it is no longer notified after it
        // is destroyed.
        super.onDestroy();
        MyObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the string "finish" closes the screen and other values are ignored; a null argument
        // would throw NullPointerException here.
        if (arg.equals("finish")) {
            finish();
        }
    }
}
