/*
 * Collects and submits enterprise certification details: a company name, a business-licence
 * number, a licence expiry date chosen in a date dialog, and a licence image taken with the camera
 * or picked from the gallery. On init it requests the existing audit record for the stored user id
 * with type "enterprise". The image flow runs through the shared photoUri field: doHandlerPhoto
 * creates the target file and sets photoUri, the picker or camera writes into it, a camera shot
 * goes through the crop activity, and onActivityResult shows the finished image in the licence
 * view. The next button either reopens the form for editing when isAgain is set, or validates the
 * fields and uploads them with any new image through commit.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import app.format.BitmapLoader;
import app.format.ToastUtils;
import app.http.HttpClient;
import app.http.Param;

import java.io.File;
import java.util.Calendar;

/**
 * 企业认证
 */
public class CertificationEnterpriseActivity extends BaseActivity {

    private final static String TAG = "CertificationEnterprise";
    // 标题
    TextView mTvTitle;
    // 认证状态
    TextView mTvStatus;
    // 下一步按钮
    Button mBtCommit;
    // 会员名称
    private TextView mTvUsername;
    // 营业执照有效期
    TextView mTvEndTime;
    // 企业名称
    EditText mEtTrueName;
    // 营业执照编号
    EditText mEtIDCard;
    // 营业执照上传
    ImageView mIvIDCard;
    /**
     * Item positions line up with the request constants below: position 0 is local upload
     * (PIC_FROM＿LOCAL_PHOTO) and position 1 is the camera (PIC_FROM_CAMERA).
     */
    private String[] icons = new String[]{"本地上传", "拍照"};
    private final int PIC_FROM＿LOCAL_PHOTO = 0;
    private final int PIC_FROM_CAMERA = 1;
    private Uri photoUri;// 原图路径
    /**
     * Base file name for the image, stored by showIconsDialog; doHandlerPhoto appends ".jpg" to
     * it, and the permission paths reuse it after the camera permission is granted.
     */
    String imgName;

    // 是否重新提交
    boolean isAgain;
    /**
     * Set when the form is reopened for resubmission and never cleared in this class; while it is
     * true, a new licence image is optional and commit may send no file.
     */
    private boolean isAgainTrue;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_certification_enterprise);
    }

    @Override
    protected void findViews() {
        // 标题
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        // 认证状态
        mTvStatus = (TextView) findViewById(R.id.tv_right);
        // 下一步按钮
        mBtCommit = (Button) findViewById(R.id.bt_next);
        // 会员名称
        mTvUsername = (TextView) findViewById(R.id.tv_username);
        // 营业执照有效期
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        // 企业名称
        mEtTrueName = (EditText) findViewById(R.id.et_true_name);
        // 营业执照编号
        mEtIDCard = (EditText) findViewById(R.id.et_id_card);
        // 营业执照上传
        mIvIDCard = (ImageView) findViewById(R.id.iv_business_license);
    }

    @Override
    protected void addListener() {
        // 下一步
        mBtCommit.setOnClickListener(this);
        // 营业执照有效期
        mTvEndTime.setOnClickListener(this);
        // 返回
        findViewById(R.id.iv_back).setOnClickListener(this);
        // 拍照
        mIvIDCard.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText(R.string.fill_enterprise_info);
        mTvStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
        mTvUsername.setText(NSApplication.infoPrefs.getString("user_name", ""));
    }

    @Override
    protected void init() {
        initData();
    }

    private void initData() {
        // When no user id is stored, -1 is used and goes into the URL unchanged.
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        String url = ApiUrls.managerAuditNameUrl(userId, "enterprise");
        HttpClient.getAsync(url, new EnterpriseInfoCallback(this));
    }

    @Override
    protected void setNetwork(boolean isConnect) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.iv_back:
                finish();
                break;

            // 营业执照有效期
            case R.id.tv_end_time:
                showTimeDialog();
                break;

            case R.id.iv_business_license:
                showIconsDialog("选择营业执照", "business_license");
                break;
            case R.id.bt_next:
                // In the resubmit state, the first tap only unlocks the inputs, re-attaches the
                // image and date listeners and relabels the button. Because isAgain becomes false,
                // the next tap goes through validation and submission.
                if (isAgain) {
                    // 重新提交
                    mTvTitle.setText(R.string.fill_enterprise_info);
                    mEtTrueName.setEnabled(true);
                    mEtIDCard.setEnabled(true);
                    mIvIDCard.setOnClickListener(this);
                    mTvEndTime.setOnClickListener(this);
                    mBtCommit.setText(R.string.next_step);
                    mTvStatus.setText("");

                    isAgain = false;
                    isAgainTrue = true;
                } else {
                    // The checks run in the order name, licence number, expiry date, image, and
                    // each one returns at the first failure, so a tap shows at most one toast.
                    if (TextUtils.isEmpty(mEtTrueName.getText().toString().trim())) {
                        ToastUtils.showToast(this, R.string.please_input_business_name);
                        return;
                    }
                    if (TextUtils.isEmpty(mEtIDCard.getText().toString().trim())) {
                        ToastUtils.showToast(this, R.string.please_input_business_license_no);
                        return;
                    }
                    if (TextUtils.isEmpty(mTvEndTime.getText().toString().trim())) {
                        ToastUtils.showToast(this, R.string.please_choose_date);
                        return;
                    }
                    // A first submission needs a new image. Once the form has been reopened for
                    // resubmission, it may be submitted without one.
                    if (photoUri == null && !isAgainTrue) {
                        ToastUtils.showToast(this, R.string.please_choose_business_license);
                        return;
                    }
                    commit();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void commit() {
        // Without a new image, the upload carries an empty file array and a null key, and
        // image_new is "0" to mark that no licence image is attached.
        File[] files = new File[0];
        String fileKey = null;
        if (photoUri != null) {
            files = new File[]{new File(photoUri.getPath())};
            fileKey = "licence_image";
        }
        Param[] params = new Param[5];
        params[0] = new Param("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params[1] = new Param("entname", mEtTrueName.getText().toString().trim());
        params[2] = new Param("license_numbers", mEtIDCard.getText().toString().trim());
        params[3] = new Param("license_endtime", mTvEndTime.getText().toString().trim());
        params[4] = new Param("image_new", photoUri == null ? "0" : "1");

        HttpClient.uploadFilesAsync(ApiUrls.enterpriseAuditNameUrl, new EnterpriseCommitCallback(this), files, fileKey, params);
    }

    private void showTimeDialog() {
        // The expiry text is parsed back as three '-'-separated integers. Calendar months are
        // zero-based, so a stored month of 3 opens the picker on index 2.
        String endTime = mTvEndTime.getText().toString().trim();
        int year = 0;
        int month = 0;
        int day = 0;
        // An empty field opens the picker on today's year, month and day.
        if (TextUtils.isEmpty(endTime)) {
            year = Calendar.getInstance().get(Calendar.YEAR);
            month = Calendar.getInstance().get(Calendar.MONTH);
            day = Calendar.getInstance().get(Calendar.DATE);
        } else {
            String[] times = endTime.split("-");
            year = Integer.parseInt(times[0]);
            month = Integer.parseInt(times[1]) - 1;
            day = Integer.parseInt(times[2]);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                DatePickerDialog.THEME_HOLO_LIGHT, new EndDateSetListener(this), year, month, day);

        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or photo leaves the image view unchanged and drops a still-empty file.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Two request codes arrive here. PIC_FROM_CAMERA follows a capture into photoUri.
                // Code 0 follows either a gallery pick or the crop step, and both of those write
                // their output to photoUri.
                switch (requestCode) {
                    case PIC_FROM_CAMERA:
                        try {
                            // The captured photo is passed to the crop activity, which writes into
                            // the same file and returns with request code 0, landing in the next
                            // case.
                            cropImageUriByTakePhoto();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // 选图或裁剪完成
                    case 0:
                        try {
                            if (photoUri != null) {
                                // The bitmap is read from the photoUri file, not from the result
                                // intent, because setIntentParams sets return-data to false.
                                Bitmap photo = BitmapLoader.loadBitmap(photoUri, this);
                                mIvIDCard.setImageBitmap(photo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                if (photoUri != null && new File(photoUri.getPath()).length() == 0) {
                    photoUri = null;
                }
                break;
        }
    }

    /**
     * Gallery pick with the crop extras attached. photoUri must already point at the target file,
     * which doHandlerPhoto guarantees by setting it before calling this.
     */
    public Intent getCropImageIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        setIntentParams(intent);
        return intent;
    }

    private void cropImageUriByTakePhoto() {
        // Crops the camera output in place: the input data and the EXTRA_OUTPUT target are both
        // photoUri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        setIntentParams(intent);
        startActivityForResult(intent, 0);
    }

    /**
     * Requests a square 1:1 crop scaled to 100x100 and saved as JPEG into photoUri, with face
     * detection off and no bitmap returned in the intent.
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

    /**
     * When CAMERA is not granted, both branches request it with code 100 and return, and the
     * camera is then opened from onRequestPermissionsResult. When the permission is already held,
     * the camera opens at once using imgName.
     */
    final void requestNeededPermissions() {

        int hasCameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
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
            doHandlerPhoto(PIC_FROM_CAMERA, imgName);
        }
    }

    /**
     * Prepares the file <pictureDir>/<identity>.jpg, for example business_license.jpg, and points
     * photoUri at it before launching the picker (code 0) or the camera (PIC_FROM_CAMERA), so
     * onActivityResult knows where the result was written. Any exception is only logged, and no
     * activity is started after it.
     */
    final void doHandlerPhoto(int requestCode, String identity) {
        try {
            File dir = new File(StoragePaths.pictureDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // 原图
            File file = new File(dir, identity + ".jpg");

            // An existing file from an earlier attempt is reused as the output target rather than
            // created again.
            if (!file.exists()) {
                file.createNewFile();
            }
            photoUri = Uri.fromFile(file);

            if (requestCode == PIC_FROM＿LOCAL_PHOTO) {
                startActivityForResult(getCropImageIntent(), 0);
            } else {
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(openCameraIntent, PIC_FROM_CAMERA);
            }
        } catch (Exception ex) {
            Log.w("camera", "Processing image error\\n", ex);
        }
    }

    private void showIconsDialog(String title, String identity) {
        // Stored so that a later camera launch, including one made after the permission result,
        // uses the same file name.
        this.imgName = identity;
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(title).setItems(icons, new EnterprisePhotoChoiceListener(this))
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first grant result is checked, because code 100 requests only the
                // CAMERA permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doHandlerPhoto(PIC_FROM_CAMERA, imgName);
                } else {
                    ToastUtils.showToast(CertificationEnterpriseActivity.this, "你已拒绝使用摄像头");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
