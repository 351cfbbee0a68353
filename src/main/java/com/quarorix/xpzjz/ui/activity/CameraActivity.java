/*
 * Runs a CameraX preview, captures a photo into the external cache and shows it for the user to
 * confirm or cancel. On confirm, a mirrored selfie is rewritten upright, the file is compressed
 * with Luban and the photo editor opens with the goods info. The album button instead picks and
 * compresses a gallery image and goes to the same editor. provider, preview, imageCapture and
 * cameraSelector are set by startPreview once the camera permission, requested on every resume, is
 * granted; the lens switch and takePhoto reuse them. The activity also listens on MyObservable and
 * closes on a "finish" message.
 */
package com.quarorix.xpzjz.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.quarorix.xpzjz.app.GlideEngine;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.databinding.ActivityCameraBinding;
import com.quarorix.xpzjz.ui.view.LoadingWindow;
import com.quarorix.xpzjz.utils.FileUtil;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.ToastyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnNewCompressListener;

//相机拍照页面
public class CameraActivity extends BaseActivity implements Observer {

    public ActivityCameraBinding binding;
    /**
     * Stays null until startPreview's listener runs, which is why takePhoto returns early before
     * then.
     */
    public ImageCapture imageCapture;
    /**
     * Null until the provider future completes, so the lens switch does nothing before the first
     * preview.
     */
    public ProcessCameraProvider provider;

    public Preview preview;
    /**
     * Read from the "GoodsBean" extra; startPreview calls getLdPixelSize on it, and both editor
     * paths pass it on.
     */
    public GoodsBean goodsBean;
    public CameraSelector cameraSelector;
    public LoadingWindow loadingWindow;
    /**
     * Set to the captured file by takePhoto, then replaced with the compressed file's path before
     * goToEdit sends it to the editor.
     */
    public String path;

    @Override
    public void initView() {
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and removed in onDestroy, so update only fires while the activity
        // exists.
        MyObservable.getInstance().addObserver(this);
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
    }

    @Override
    public void initClick() {
        binding.albumIcon.setOnClickListener(v -> SelectPicture());

        binding.navLeftItem.setOnClickListener(v -> finish());
        //拍照
        binding.cameraTaking.setOnClickListener(v -> takePhoto());
        binding.cameraHelper.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "拍摄教程");
            intent.putExtra("web_url", "https://www.zjzapp.example/static/zjz/photocourse.html");
            mContext.startActivity(intent);
        });
        //切换摄像头
        binding.ivCamera.setOnClickListener(v -> {
            // The selected state of ivCamera tracks the lens: selected means back, unselected
            // means front, which matches the rule startPreview uses.
            if (provider != null) {
               //切换到自拍模式
                if (v.isSelected()) {
                    // Switching needs a full rebind: unbind everything, build a fresh
                    // ImageCapture, bind the front lens with the existing preview and attach the
                    // surface again. The selected flag is flipped only after that, so it then
                    // reads unselected, which means front.
                    provider.unbindAll();
                    imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
                    cameraSelector = new CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)//LENS_FACING_BACK:后  LENS_FACING_FRONT:前
                            .build();
                    Camera camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                    preview.setSurfaceProvider(binding.previewView.createSurfaceProvider(camera.getCameraInfo()));
                    // Flipping after the bind keeps the flag in step with the bound lens, which
                    // takePhoto reads for its mirror metadata.
                    v.setSelected(!v.isSelected());
                } else {
                    // Mirror of the branch above: rebinds with the back lens, then marks the
                    // button selected.
                    provider.unbindAll();
                    imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
                    cameraSelector = new CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_BACK)//LENS_FACING_BACK:后  LENS_FACING_FRONT:前
                            .build();
                    Camera camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                    preview.setSurfaceProvider(binding.previewView.createSurfaceProvider(camera.getCameraInfo()));
                    v.setSelected(!v.isSelected());
                }
            }
        });
        //取消
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the captured image and the buttons; the file stays in the
                // cache and the live preview shows again.
                binding.ivPhoto.setVisibility(View.GONE);
                binding.llSure.setVisibility(View.GONE);
            }
        });
        //确定
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivPhoto.setVisibility(View.GONE);
                binding.llSure.setVisibility(View.GONE);
                // path comes from takePhoto's onImageSaved. BitmapFactory.decodeFile returns the
                // stored pixels without applying the EXIF orientation.
                File file = new File(path);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                try {
                    ExifInterface oldExif = new ExifInterface(file.getAbsolutePath());
                    int orientation = oldExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    //说明是自拍模式
                    if (orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                        bitmap = toTurn(bitmap);
                        try {
                            file = FileUtil.createFile(getExternalCacheDir().getPath() + "/temp/" + new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()) + ".jpg");
                            FileOutputStream out = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // If the copy cannot be opened, confirm stops here with no compression
                            // and no editor. Other IOExceptions from ExifInterface are only
                            // logged, and the captured file is compressed as it is.
                            return;
                        }
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                // Luban leaves files of 100 KB or less as they are. The loading window shown in
                // onStart is dismissed on both success and error, and an error leaves the user on
                // this screen.
                Luban.with(CameraActivity.this)
                        .load(file)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                loadingWindow = LoadingWindow.getInstance();
                                loadingWindow.show(getSupportFragmentManager(), "");
                            }

                            @Override
                            public void onSuccess(int total, File file) {
                                loadingWindow.dismiss();
                                // The compressed output replaces the capture path, so the editor
                                // receives the smaller file.
                                path = file.getAbsolutePath();
                                goToEdit();
                            }

                            @Override
                            public void onError(int total, Throwable e) {
                                loadingWindow.dismiss();

                            }
                        }).launch();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking on every resume means the preview is rebound each time the activity comes back; a
        // refusal shows a toast and closes the activity.
        requestPermission();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyObservable.getInstance().deleteObserver(this);
    }

    public final void startPreview() {
        // The provider arrives asynchronously; the listener runs on the main executor so it can
        // touch the views and bind to this lifecycle.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    String ldPixelSize = goodsBean.getLdPixelSize();
                    // ldPixelSize is split on "x": width is the part before it, and height is the
                    // part after it with its last character dropped. For example, "295x413p" gives
                    // "295" and "413".
                    String width = ldPixelSize.split("x")[0];
                    String height = ldPixelSize.split("x")[1].substring(0, ldPixelSize.split("x")[1].length() - 1);
                    imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
                    provider = future.get();
                    preview = new Preview.Builder().build();
                    // The lens follows ivCamera: front while unselected, back once the user has switched.
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(binding.ivCamera.isSelected() ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT).build();
                    // Unbinding first clears the use cases bound on an earlier resume, because a
                    // new ImageCapture and Preview are built on every call.
                    provider.unbindAll();
                    Camera camera = provider.bindToLifecycle(CameraActivity.this, cameraSelector, preview, imageCapture);
                    preview.setSurfaceProvider(binding.previewView.createSurfaceProvider(camera.getCameraInfo()));
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @SuppressLint("MissingPermission")
    public final void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        startPreview();
                    } else {
                        ToastyUtil.normalToast(this, "缺少权限");
                        finish();
                    }
                });
    }


    public final void takePhoto() {
        // Guards against a tap on the shutter before startPreview has created the capture use
        // case.
        if (imageCapture == null) {
            return;
        }
        // The file name is the date and time to the second, under takePhoto in the external cache
        // directory.
        String filePath = getExternalCacheDir().getAbsoluteFile() + "/takePhoto/" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis()) + ".jpg";
        File file = FileUtil.createFile(filePath);
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Mirroring is requested only while the flag is unselected, which means the front lens.
        // CameraX records it by flipping the EXIF orientation of the saved JPEG, not its pixels,
        // and the confirm handler's TRANSVERSE check reads that tag back.
        metadata.setReversedHorizontal(!binding.ivCamera.isSelected());
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build();
        // Callbacks run on the main executor, so the saved image is shown and the confirm bar
        // appears directly. A capture error leaves the screen unchanged.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                binding.ivPhoto.setVisibility(View.VISIBLE);
                binding.llSure.setVisibility(View.VISIBLE);
                path = filePath;
                Glide.with(CameraActivity.this).load(file.getAbsoluteFile()).into(binding.ivPhoto);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {

            }
        });
    }

    public void SelectPicture() {
        selectPicture(this, goodsBean);
    }

    /**
     * The gallery pick above for any activity (SelectMediaActivity's album button too): the
     * compressed image opens the editor with the size.
     */
    public static void selectPicture(Activity activity, GoodsBean goodsBean) {
        PictureSelector.create(activity).
                openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // The selector's callback may be null, so each result is reported
                                // only when one was given.
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // setMaxSelectNum(1) means index 0 is the only entry.
                        // Luban leaves a photo of 100 KB or less as it is, with no compressed copy:
                        // the picked file itself goes to the editor then.
                        String compressPath = result.get(0).getCompressPath();
                        EditPhotoActivity.goToEdit(activity, compressPath != null ? compressPath : result.get(0).getRealPath(), goodsBean);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public final void goToEdit() {
        // Called only after confirm has stored the compressed path.
        EditPhotoActivity.goToEdit(CameraActivity.this, path, goodsBean);
    }

    //水平镜像
    public final Bitmap toHorizontalMirror(Bitmap bmp) {
        // The -1 x-scale flips the image left to right; createBitmap applies the matrix to a new
        // bitmap of the same size, with filtering on.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        // 1. 利用矩阵进行图片的翻转操作
        matrix.postScale(-1f, 1f);// 水平伸缩：这里使用-1实现翻转
        bmp = Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
        return bmp;
    }

    //旋转图片角度
    public final Bitmap toRotate(Bitmap bitmap, float rotate) {
        // createBitmap shifts the rotated result so it fits its bounds, so a 90 degree turn swaps
        // the sides: 3000x4000 becomes 4000x3000.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    //水平镜像90°
    public final Bitmap toTurn(Bitmap bmp) {
        // The matrix mirrors first and then rotates 90 degrees, so 4000x3000 becomes 3000x4000.
        // This is the pixel change that the TRANSVERSE tag describes, and the JPEG that
        // Bitmap.compress writes carries no orientation tag, so the copy still shows the same way.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        // 1. 利用矩阵进行图片的翻转操作
        matrix.postScale(-1f, 1f);// 水平伸缩：这里使用-1实现翻转
        matrix.postRotate(90);
        bmp = Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
        return bmp;
    }

    /**
     * Nothing to load here: setup happens in initView and the preview starts from onResume.
     */
    @Override
    public void initData() {

    }

    @Override
    public void update(Observable o, Object data) {
        // Any message other than "finish" is ignored.
        if (data.equals("finish")) {
            finish();
        }
    }
}
