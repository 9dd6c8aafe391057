/*
 * Lets a store apply for a brand with a name, an optional square logo and up to three category
 * levels. On start it fetches categories asynchronously, and the category row opens a three-level
 * dialog only once that list is present. Tapping the logo offers local upload or camera.
 * doHandlerPhoto fixes the target file and photoUri first, because every crop and capture intent
 * writes into that URI and onActivityResult reads the result back from it. Submit sends the fields
 * as a multipart upload and attaches the logo file only after a cropped image has been loaded.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.constant.StoragePaths;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.dialog.ThreeMultiDialog;

import app.format.BitmapLoader;
import app.format.ToastUtils;
import app.http.HttpClient;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请品牌
 */
public class AddBrandActivity extends BaseActivity {

    private static final String TAG = "AddBrandActivity";
    private EditText mEtBrandName;
    String mCategoryId1, mCategoryId2, mCategoryId3, mCategoryName;
    private ImageView mIvBrandLogo;
    Button mBtCommit;
    private Uri photoUri;
    /**
     * Set only after a cropped bitmap is shown. Without this check, submit could attach the empty
     * placeholder file that doHandlerPhoto creates before any photo is taken.
     */
    private boolean mLogoLoaded;
    List<Category> list;
    ProgressDialog vLoad;
    /**
     * Base name of the photo file; it is set to brand_logo before the source dialog opens, so
     * doHandlerPhoto targets brand_logo.jpg in the picture directory.
     */
    private String imgName;
    TextView mTvBrandCategory;
    private String[] icons = {"本地上传", "拍照"};
    private final int PIC_FROM＿LOCAL_PHOTO = 0;
    private final int PIC_FROM_CAMERA = 1;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_brand);
    }

    @Override
    protected void init() {
        initCategory();
        vLoad = new ProgressDialog(this);
        vLoad.setTitle("提交中");
        vLoad.setMessage("请稍后...");
    }

    /**
     * Second step of the camera path: it crops the captured file in place and reuses request code
     * 0, so its result is handled exactly like a picked-and-cropped local image.
     */
    private void cropImageUriByTakePhoto() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        setIntentParams(intent);
        startActivityForResult(intent, PIC_FROM＿LOCAL_PHOTO);
    }

    /**
     * 裁剪图片方法实现
     */
    public Intent getCropImageIntent() {
        // Gallery pick with crop extras attached, so one round trip returns a cropped image
        // instead of a raw pick.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        setIntentParams(intent);
        return intent;
    }

    /**
     * With return-data false and EXTRA_OUTPUT set, the 1:1, 100x100 crop is written to photoUri
     * rather than returned in the result Intent. This is why onActivityResult ignores data, and
     * why photoUri must be set before this runs.
     */
    private void setIntentParams(Intent intent) {
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        // 禁止人脸识别
        intent.putExtra("noFaceDetection", true);
        // 取消黑边
        intent.putExtra("scale", true);
        // 返回图片
        intent.putExtra("return-data", false);
        // 图片输出地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // 返回格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    }

    private void initCategory() {
        // list stays null until the callback's result is assigned to it, and while it is null the
        // category row only shows a toast.
        String url = ApiUrls.categoriesUrl(99);
        HttpClient.getAsync(url, new AddBrandCategoryListCallback(this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void findViews() {
        mEtBrandName = (EditText) findViewById(R.id.et_brand_name);
        mIvBrandLogo = (ImageView) findViewById(R.id.iv_brand_logo);
        mTvBrandCategory = (TextView) findViewById(R.id.tv_brand_category);
        mBtCommit = (Button) findViewById(R.id.bt_commit);
    }

    @Override
    protected void setNetwork(boolean on) {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mIvBrandLogo.setOnClickListener(this);
        mBtCommit.setOnClickListener(this);
        findViewById(R.id.brand_category).setOnClickListener(this);
        mEtBrandName.addTextChangedListener(new BrandNameWatcher(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through without touching photoUri or mLogoLoaded, so an
        // earlier logo stays in effect.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PIC_FROM＿LOCAL_PHOTO:
                        try {
                            // 拿到剪切数据
                            if (photoUri != null) {
                                Bitmap bitmap = BitmapLoader.loadBitmap(photoUri, this);
                                mIvBrandLogo.setImageBitmap(bitmap);
                                mLogoLoaded = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case PIC_FROM_CAMERA:
                        try {
                            // The capture was written to photoUri, so cropping chains directly
                            // onto that same file.
                            cropImageUriByTakePhoto();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_brand_logo:
                imgName = "brand_logo";
                showIconsDialog("选择品牌图标");
                break;
            case R.id.brand_category:
                // Categories are fetched asynchronously in init, so the list can still be null
                // here if the request is pending or has failed.
                if (list == null) {
                    ToastUtils.showToast(this, "ssss");
                    return;
                }
                //启动对话框
                final ThreeMultiDialog dialog = ThreeMultiDialog.newInstance(list);
                dialog.show(getSupportFragmentManager(), "");
                dialog.setListener(new BrandCategoryCallback(this));
                break;
            case R.id.bt_commit:
                // 申请品牌
                File image = null;
                String url = ApiUrls.brandApplyUrl;
                // Without a loaded logo, image stays null and is passed as null to the upload
                // together with the text params.
                if (photoUri != null && mLogoLoaded) {
                    image = new File(photoUri.getPath());
                }
                Map<String, String> params = new HashMap<>();
                // The store id comes from the saved user_id preference; when that preference is
                // absent, the string -1 is sent.
                params.put("store_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
                params.put("brand_name", mEtBrandName.getText().toString().trim());
                // Category ids and name are added only when non-empty, so an application with no
                // chosen category sends just store_id and brand_name.
                if (!TextUtils.isEmpty(mCategoryId1))
                    params.put("cate_id1", mCategoryId1);
                if (!TextUtils.isEmpty(mCategoryId2))
                    params.put("cate_id2", mCategoryId2);
                if (!TextUtils.isEmpty(mCategoryId3))
                    params.put("cate_id3", mCategoryId3);
                if (!TextUtils.isEmpty(mCategoryName))
                    params.put("tag", mCategoryName);
                // The progress dialog is shown before the asynchronous upload starts.
                vLoad.show();
                HttpClient.uploadFileAsync(url, new AddBrandSubmitCallback(this), image, "brand_logo", params);
                break;
            default:
                break;
        }
    }

    private void showIconsDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
        builder.setTitle(title)
                .setItems(icons, new AddBrandDialogClickListener(this))
                .show();
    }

    /**
     * Shared entry point for both photo sources. It makes sure the picture directory and an empty
     * target file exist and points photoUri at that file. It then starts either the cropping
     * picker (request 0) or the camera capture (request 1). Any I/O or launch failure is logged,
     * and then nothing is started.
     */
    final void doHandlerPhoto(int type) {
        try {
            File dir = new File(StoragePaths.pictureDir);
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(dir, imgName + ".jpg");
            if (!file.exists()) {
                file.createNewFile();
            }
            photoUri = Uri.fromFile(file);
            if (type == PIC_FROM＿LOCAL_PHOTO) {
                startActivityForResult(getCropImageIntent(), PIC_FROM＿LOCAL_PHOTO);
            } else {
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, PIC_FROM_CAMERA);
            }
        } catch (Exception e) {
            Log.w("camera", "Processing image error\\n", e);
        }
    }

    /**
     * Camera path only. If CAMERA is already granted, capture starts at once. Otherwise the
     * permission is requested with code 100 and the method returns, and capture resumes in
     * onRequestPermissionsResult. Both rationale branches issue the same request.
     */
    final void requestNeededPermissions() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        100);
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    100);
            return;
        } else {
            doHandlerPhoto(PIC_FROM_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first entry is checked because exactly one permission was requested; an
                // empty array, as from a cancelled request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doHandlerPhoto(PIC_FROM_CAMERA);
                } else {
                    ToastUtils.showToast(this, "你已拒绝使用摄像头");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
