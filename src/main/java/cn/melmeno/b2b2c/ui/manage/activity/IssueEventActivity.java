/*
 * Form for publishing a new event, or editing an existing one passed in as the "event" parcelable
 * extra. init fetches the top-level categories and provinces. Five ListPopupWindows, anchored to
 * the province, city, area and two category selectors, offer the choices, and the fields region,
 * category and the two name builders hold what submit sends. The theme image comes from the camera
 * or the gallery into a file whose Uri is kept in photoUri, is cropped to a 100x100 square, and
 * counts as picked once loaded. Submitting checks the fields, shows a loading dialog and uploads
 * to the edit URL when editing or the publish URL otherwise.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.constant.StoragePaths;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.adapter.SampleTextAdapter;
import cn.melmeno.b2b2c.ui.dialog.DatePickerHelper;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;

import app.format.BitmapLoader;
import app.format.DateUtils;
import app.format.PathChecker;
import app.format.ToastUtils;
import app.http.HttpClient;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class IssueEventActivity extends BaseActivity {

    private static final String TAG = IssueEventActivity.class.getSimpleName();
    /**
     * Captured once, when the activity object is created, so new-event defaults in initView start
     * from this instant.
     */
    private long currentTimeMillis = System.currentTimeMillis();
    /**
     * Raw offset of the default time zone in milliseconds, without daylight saving; in edit mode
     * it is added to server timestamps before they are formatted.
     */
    private long rawOffsetTime = TimeZone.getDefault().getRawOffset();

    LoadDialog loadDialog;

    private TextView tvTitle;
    ListPopupWindow mPupP, mPupC, mPupA, mPupFC, mPupTC;
    TextView tvP, tvC, tvA, tvOC, tvTC;
    SampleTextAdapter<Region> aAdapter, cAdapter, pAdapter;
    SampleTextAdapter<Category> fcAdapter, tcAdapter;
    List<Region> cRegions, pRegions, aRegions;
    List<Category> firstCateList, twoCateList;

    /**
     * Display names of the chosen region and category. submit sends them only when a new region or
     * category has been picked, and otherwise sends the names stored in mEventInfo.
     */
    StringBuilder regionName = new StringBuilder();
    StringBuilder cateName = new StringBuilder();
    String imgName;
    Category fcCategory, tcCategory, category;

    private Uri photoUri;
    /**
     * Becomes true only after a crop result has been loaded into ivTheme; submit attaches the
     * image file only in that case.
     */
    private boolean imagePicked;
    private ImageView ivTheme;
    private EditText etName;
    private EditText etAddress;
    private TextView tvLocation;
    private TextView tvCategory;
    private EditText etBrief;
    private EditText etSort;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvApplyStartTime;
    private TextView tvApplyEndTime;
    private View vLocation, vCategory;
    private View vLocationEdit, vCategoryEdit;
    private EventInfo mEventInfo;
    /**
     * If region is still null in edit mode, submit falls back to the region id and name from
     * mEventInfo.
     */
    Region region, pRegion, cRegion;
    private String[] icons = new String[]{"本地上传", "拍照"};
    private final int PIC_FROM＿LOCAL_PHOTO = 0;  //从相册
    private final int PIC_FROM_CAMERA = 1;    //拍照


    /**
     * Second step of the camera path. The captured photo at photoUri goes to the crop action,
     * which writes back into the same Uri and returns under request code 0, the same code the
     * gallery path uses, so onActivityResult loads both results the same way.
     */
    private void cropImageUriByTakePhoto() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        setIntentParams(intent);
        startActivityForResult(intent, 0);
    }


    /**
     * Prepares the target file fileName + ".jpg" in the picture directory, creating the directory
     * and the file if they are absent; a false return from mkdirs or createNewFile is only logged
     * and the picker still starts. Type 0 opens the gallery with crop extras, and any other type
     * launches the camera writing to photoUri under PIC_FROM_CAMERA.
     */
    final void doHandlerPhoto(int type, String fileName) {
        try {
            File mPhotoFile = new File(StoragePaths.pictureDir);
            if (!mPhotoFile.exists() && !mPhotoFile.mkdirs()) {
                Log.e("dir", "mk dir error");
            }
            File cameraFile = new File(mPhotoFile, fileName + ".jpg");
            if (!cameraFile.exists() && !cameraFile.createNewFile()) {
                Log.e("file", "new file error");
            }
            // photoUri is set before the picker starts. It stays set if the user cancels, but
            // submit uploads this file only after a crop result has been loaded.
            photoUri = Uri.fromFile(cameraFile);
            switch (type) {
                case 0: //相册
                    startActivityForResult(getCropImageIntent(), 0);
                    break;
                default:  //拍照
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, PIC_FROM_CAMERA);
                    break;
            }
        } catch (Exception e) {
            Log.w("camera", "Processing image error\\n", e);
        }
    }

    private void initCategoryData() {
        HttpClient.getAsync(ApiUrls.ecategoryUrl, new IssueEventFirstCategoryCallback(this));
    }

    /**
     * Loads the child regions of parentId and passes requestType along to the callback; the top
     * level is loaded separately by initPData.
     */
    final void initNextRData(int parentId, int requestType) {
        String url = ApiUrls.getAddressRegionUrl(parentId);
        HttpClient.getAsync(url, new IssueEventRegionCallback(this, requestType));
    }

    private void initPData() {
        HttpClient.getAsync(ApiUrls.parentRegionUrl, new IssueEventProvinceCallback(this));
    }

    private void initPup() {
        mPupP = new ListPopupWindow(this);
        mPupC = new ListPopupWindow(this);
        mPupA = new ListPopupWindow(this);
        mPupFC = new ListPopupWindow(this);
        mPupTC = new ListPopupWindow(this);
        pAdapter = new SampleTextAdapter<>(this);
        cAdapter = new SampleTextAdapter<>(this);
        aAdapter = new SampleTextAdapter<>(this);
        fcAdapter = new SampleTextAdapter<>(this);
        tcAdapter = new SampleTextAdapter<>(this);

        initPup(pAdapter, mPupP, tvP);
        initPup(cAdapter, mPupC, tvC);
        initPup(aAdapter, mPupA, tvA);
        initPup(fcAdapter, mPupFC, tvOC);
        initPup(tcAdapter, mPupTC, tvTC);
    }

    /**
     * Each popup is modal, draws its rows from adapter and anchors to its selector view, shifted
     * down by the height that view has at the time of the call.
     */
    private void initPup(BaseAdapter adapter, ListPopupWindow mPup, TextView mSelect) {
        mPup.setModal(true);
        mPup.setAdapter(adapter);
        mPup.setVerticalOffset(mSelect.getHeight());
        mPup.setAnchorView(mSelect);
    }

    /**
     * Both branches ask for CAMERA with request code 100, which onRequestPermissionsResult matches
     * to start the camera. If the permission is already granted, the camera starts at once using
     * the file name saved by showIconsDialog.
     */
    final void requestNeededPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            }
        } else {
            doHandlerPhoto(PIC_FROM_CAMERA, imgName);
        }
    }

    /**
     * Sends the action "sem_broadcast" with the extra "refresh_goods_manage" to any receiver
     * registered for that action.
     */
    final void notifyEventManageChanged() {
        Intent intent = new Intent();
        intent.setAction("sem_broadcast");
        intent.putExtra("sem_broadcast_intent", "refresh_goods_manage");
        sendBroadcast(intent);
    }

    /**
     * Crop extras: 1:1 aspect, 100x100 output, scaling on and face detection off. Because
     * return-data is false, the cropped JPEG is written to photoUri instead of coming back in the
     * result Intent. photoUri is read when this runs, so doHandlerPhoto must assign it before the
     * intent is built.
     */
    private void setIntentParams(Intent intent) {
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    }

    private void showDateDialog(TextView select) {
        new DatePickerHelper(this, select.getText().toString().trim(), select).show();
    }

    private void showIconsDialog(String title, String fileName) {
        // imgName is kept because the camera may start only later, after the permission reply, and
        // must then use the same name.
        imgName = fileName;
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setTitle(title).setItems(icons,
                new IssueEventPhotoDialogListener(this)).show();
    }

    private void submit() {
        File mFile = null;
        // A non-null photoUri alone is not enough, because it is set as soon as a picker starts,
        // even if the user then cancels.
        if (photoUri != null && imagePicked) {
            String path = photoUri.getPath();
            mFile = new File(path);
        }
        // Becomes "-1" when no user id is stored.
        String storeId = NSApplication.infoPrefs.getInt("user_id", -1) + "";
        String eventName = etName.getText().toString().trim();
        String beginTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        String applyBeginTime = tvApplyStartTime.getText().toString().trim();
        String applyEndTime = tvApplyEndTime.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String subtitle = etBrief.getText().toString().trim();
        // In create mode onClick refuses to submit without a region and a category, so mEventInfo
        // is dereferenced here only when editing without a new pick. The same holds for the
        // category lines below.
        String regionId = (region == null ? mEventInfo.getRegion_id() : region.getRegion_id()) + "";
        String regionName = region == null ? mEventInfo.getRegion_name() : this.regionName.toString().trim();
        String cateId = (category == null ? mEventInfo.getCate_id() : category.getCate_id()) + "";
        String cateName = category == null ? mEventInfo.getCate_name() : this.cateName.toString().trim();
        String sortOrder = etSort.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        String url;
        // Edit mode adds the event id and targets the edit endpoint; every other parameter is the
        // same in both modes.
        if (mEventInfo != null) {
            params.put("id", "" + mEventInfo.getEvent_id());
            url = ApiUrls.eventEditUrl;
        } else {
            url = ApiUrls.eventPublishUrl;
        }
        params.put("store_id", storeId);
        params.put("event_name", eventName);
        params.put("event_begin_time", beginTime);
        params.put("event_end_time", endTime);
        params.put("submit_begin_time", applyBeginTime);
        params.put("submit_end_time", applyEndTime);
        params.put("address", address);
        params.put("brief", subtitle);
        params.put("region_id", regionId);
        params.put("region_name", regionName);
        params.put("cate_id", cateId);
        params.put("cate_name", cateName);
        params.put("sort_order", sortOrder);
        // mFile stays null when no new image was picked; the form parameters go in the same upload
        // call under the file part name "event_image".
        HttpClient.uploadFileAsync(url, new IssueEventSubmitCallback(this), mFile, "event_image", params);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.start_time).setOnClickListener(this);
        findViewById(R.id.end_time).setOnClickListener(this);
        findViewById(R.id.apply_start_time).setOnClickListener(this);
        findViewById(R.id.apply_end_time).setOnClickListener(this);
        findViewById(R.id.tv_location_edit).setOnClickListener(this);
        findViewById(R.id.tv_cate_edit).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        ivTheme.setOnClickListener(this);
        tvP.setOnClickListener(this);
        tvC.setOnClickListener(this);
        tvA.setOnClickListener(this);
        tvOC.setOnClickListener(this);
        tvTC.setOnClickListener(this);

        mPupP.setOnItemClickListener(new IssueEventProvinceClickListener(this));

        mPupC.setOnItemClickListener(new IssueEventCityClickListener(this));

        mPupA.setOnItemClickListener(new IssueEventAreaClickListener(this));

        mPupFC.setOnItemClickListener(new IssueEventFirstCategoryClickListener(this));

        mPupTC.setOnItemClickListener(new IssueEventSecondCategoryClickListener(this));

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_issue_event);
    }

    @Override
    protected void findViews() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etName = (EditText) findViewById(R.id.et_event_name);
        ivTheme = (ImageView) findViewById(R.id.iv_event_image);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        tvApplyStartTime = (TextView) findViewById(R.id.tv_apply_start_time);
        tvApplyEndTime = (TextView) findViewById(R.id.tv_apply_end_time);
        etAddress = (EditText) findViewById(R.id.et_event_address);
        vLocation = findViewById(R.id.location);
        vLocationEdit = findViewById(R.id.location_edit);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        tvP = (TextView) findViewById(R.id.tv_province);
        tvC = (TextView) findViewById(R.id.tv_city);
        tvA = (TextView) findViewById(R.id.tv_area);
        vCategory = findViewById(R.id.category);
        vCategoryEdit = findViewById(R.id.category_edit);
        tvCategory = (TextView) findViewById(R.id.tv_cate);
        tvOC = (TextView) findViewById(R.id.tv_first_cate);
        tvTC = (TextView) findViewById(R.id.tv_two_cate);
        etBrief = (EditText) findViewById(R.id.et_event_brief);
        etSort = (EditText) findViewById(R.id.et_sort);
    }

    public Intent getCropImageIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        setIntentParams(intent);
        return intent;
    }

    @Override
    protected void init() {
        loadDialog = LoadDialog.newInstance();
        // Null when the screen is opened for a new event; whether it is set decides the mode for
        // initView, the submit checks and submit.
        mEventInfo = getIntent().getParcelableExtra("event");
        // Only the top level of categories and of regions is requested up front; deeper region
        // levels come from initNextRData.
        initCategoryData();
        initPData();
    }

    @Override
    protected void initView() {
        // The popups are built in both modes, because addListener attaches item listeners to all
        // five of them.
        initPup();
        // Edit mode shows the saved location and category as text, each with an edit link, and
        // hides the pickers until tv_location_edit or tv_cate_edit is tapped.
        if (mEventInfo != null) {
            tvTitle.setText(R.string.edit_event);
            showView(vLocationEdit);
            hideView(vLocation);
            showView(vCategoryEdit);
            hideView(vCategory);
            etName.setText(mEventInfo.getEvent_name());
            Glide.with(this).load(ApiUrls.relativeUrl(mEventInfo.getEvent_image()))
                    .error(R.mipmap.btn_add).placeholder(R.mipmap.btn_add).into(ivTheme);
            // Server times are in seconds, so a value of 1,000 becomes 1,000,000 ms plus the raw
            // offset; the 1000l literal makes the multiplication happen in long.
            tvStartTime.setText(DateUtils.formatDate(mEventInfo.getEvent_begin_time() * 1000l + rawOffsetTime));
            tvEndTime.setText(DateUtils.formatDate(mEventInfo.getEvent_end_time() * 1000l + rawOffsetTime));
            tvApplyStartTime.setText(DateUtils.formatDate(mEventInfo.getSubmit_begin_time() * 1000l + rawOffsetTime));
            tvApplyEndTime.setText(DateUtils.formatDate(mEventInfo.getSubmit_end_time() * 1000l + rawOffsetTime));
            etAddress.setText(mEventInfo.getAddress());
            tvLocation.setText(mEventInfo.getRegion_name());
            tvCategory.setText(mEventInfo.getCate_name());
            etBrief.setText(mEventInfo.getBrief());
            etSort.setText(mEventInfo.getSort_order() + "");
        } else {
            // New events start now, and the end times are one day later: 24 * 3600 * 1000 =
            // 86,400,000 ms, which still fits in an int.
            tvStartTime.setText(DateUtils.formatDate(currentTimeMillis));
            tvEndTime.setText(DateUtils.formatDate(currentTimeMillis + 24 * 3600 * 1000));
            tvApplyStartTime.setText(DateUtils.formatDate(currentTimeMillis));
            tvApplyEndTime.setText(DateUtils.formatDate(currentTimeMillis + 24 * 3600 * 1000));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or crop leaves the image and
        // imagePicked unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PIC_FROM_CAMERA: //相机
                        try {
                            cropImageUriByTakePhoto();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Request code 0 ends both paths, the gallery pick with crop and the crop
                    // after the camera, so the cropped file is read back from photoUri.
                    case 0:
                        try {
                            if (photoUri != null) {
                                Bitmap bitmap = BitmapLoader.loadBitmap(photoUri, this);
                                ivTheme.setImageBitmap(bitmap);
                                imagePicked = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.start_time:
                showDateDialog(tvStartTime);
                break;
            case R.id.end_time:
                showDateDialog(tvEndTime);
                break;
            case R.id.tv_province:
                mPupP.show();
                break;
            case R.id.tv_city:
                mPupC.show();
                break;
            case R.id.tv_area:
                mPupA.show();
                break;
            case R.id.tv_first_cate:
                mPupFC.show();
                break;
            case R.id.tv_two_cate:
                mPupTC.show();
                break;
            case R.id.tv_submit:
                // The checks run in order and stop at the first failure: name, then address, then
                // region and category in create mode only, then the image path.
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtils.showToast(this, R.string.please_input_event_name);
                    break;
                }
                if (TextUtils.isEmpty(etAddress.getText())) {
                    ToastUtils.showToast(this, R.string.please_input_event_address);
                    break;
                }
                if (mEventInfo == null) {
                    if (region == null) {
                        ToastUtils.showToast(this, R.string.please_choose_area);
                        break;
                    }
                    if (category == null) {
                        ToastUtils.showToast(this, R.string.please_choose_category);
                        break;
                    }
                }
                // An image path containing Chinese characters is rejected; the check looks at
                // photoUri even when no image was loaded.
                if (photoUri != null && PathChecker.containsChinese(photoUri.getPath())) {
                    ToastUtils.showToast(IssueEventActivity.this, "选择的图片路径不能包含中文");
                    break;
                }
                loadDialog.show(getSupportFragmentManager(), "");
                submit();
                break;
            case R.id.iv_event_image:
                showIconsDialog("选择活动主题图片", "event_theme");
                break;
            case R.id.apply_start_time:
                showDateDialog(tvApplyStartTime);
                break;
            case R.id.apply_end_time:
                showDateDialog(tvApplyEndTime);
                break;
            // Replaces the read-only location line with the province, city and area selectors;
            // tv_cate_edit does the same for the category selectors.
            case R.id.tv_location_edit:
                hideView(vLocationEdit);
                showView(vLocation);
                break;
            case R.id.tv_cate_edit:
                hideView(vCategoryEdit);
                showView(vCategory);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setNetwork(boolean isNetworkConnected) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions,
            @android.support.annotation.NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty grantResults counts as a refusal, the same as a denied permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Type 1 equals PIC_FROM_CAMERA, and imgName still holds the name saved in
                    // showIconsDialog.
                    doHandlerPhoto(1, imgName);
                } else {
                    ToastUtils.showToast(this, "你已拒绝使用摄像头");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }

}
