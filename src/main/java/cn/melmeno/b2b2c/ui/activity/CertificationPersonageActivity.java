/*
 * Collects and submits personal certification: a real name, an ID-card number checked by
 * IdCardUtils, and front and back ID-card photos taken with the camera or picked from the gallery.
 * On init it requests the existing audit record for the stored user id with type "person". Both
 * photos go through one capture pipeline. isIDImg1 records which side was tapped and routes every
 * later step to photoUri1 or photoUri2 and the matching image view, from file creation in
 * doHandlerPhoto through the crop intent to the preview in onActivityResult. The next button
 * either reopens the form when isAgain is set, or validates the input and posts it through commit
 * with only the photos that were chosen.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import app.core.util.common.IdCardUtils;
import app.format.ToastUtils;
import app.http.HttpClient;
import app.http.Param;

import java.io.File;

/**
 * 个人认证
 */
public class CertificationPersonageActivity extends BaseActivity {

    private final static String TAG = "CertificationPersonage";
    // 标题
    TextView mTvTitle;
    // 认证状态
    TextView mTvStatus;
    // 下一步按钮
    Button mBtCommit;
    // 会员名称
    private TextView mTvUsername;
    // 真实姓名
    EditText mEtTrueName;
    // 身份证编号
    EditText mEtIDCard;
    // 身份证正面上传
    ImageView mIvIDCard1;
    // 身份证反面上传
    ImageView mIvIDCard2;
    /**
     * Position 0 is local upload (PIC_FROM＿LOCAL_PHOTO) and position 1 is the camera
     * (PIC_FROM_CAMERA).
     */
    private String[] icons = new String[]{"本地上传", "拍照"};
    private final int PIC_FROM＿LOCAL_PHOTO = 0;
    private final int PIC_FROM_CAMERA = 1;
    private Uri photoUri1;// 原图路径(正面)
    private Uri photoUri2;// 原图路径（反面）
    /**
     * Base file name, either id_card_front or id_card_contrary, so the two sides are written to
     * separate .jpg files.
     */
    String imgName;
    // 是否点击的是正面
    private boolean isIDImg1;

    // 是否重新提交
    boolean isAgain;
    /**
     * Set when the form is reopened for resubmission and not cleared in this class; while it is
     * true, each side's new photo becomes optional.
     */
    private boolean isAgainTrue;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_certification_personage);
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
        // 真实姓名
        mEtTrueName = (EditText) findViewById(R.id.et_true_name);
        // 身份证编号
        mEtIDCard = (EditText) findViewById(R.id.et_id_card);
        // 身份证正面上传
        mIvIDCard1 = (ImageView) findViewById(R.id.iv_id_card_front);
        // 身份证反面上传
        mIvIDCard2 = (ImageView) findViewById(R.id.iv_id_card_contrary);
    }

    @Override
    protected void addListener() {
        // 下一步
        mBtCommit.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // 拍照
        mIvIDCard1.setOnClickListener(this);
        mIvIDCard2.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText(R.string.fill_person_info);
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
        String url = ApiUrls.managerAuditNameUrl(userId, "person");
        HttpClient.getAsync(url, new PersonInfoCallback(this));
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
            // 正面上传
            case R.id.iv_id_card_front:
                // The side flag is set before the dialog opens, because every later step reads
                // isIDImg1 to choose the Uri and the image view.
                isIDImg1 = true;
                showIconsDialog("选择身份证正面照", "id_card_front");
                break;
            case R.id.iv_id_card_contrary:
                isIDImg1 = false;
                showIconsDialog("选择身份证反面照", "id_card_contrary");
                break;
            case R.id.bt_next:

                // In the resubmit state, the first tap only unlocks the fields and photo listeners
                // and relabels the button. The next tap then goes through validation, because
                // isAgain is now false.
                if (isAgain) {
                    // 重新提交
                    mTvTitle.setText(R.string.fill_person_info);
                    mEtTrueName.setEnabled(true);
                    mEtIDCard.setEnabled(true);
                    mIvIDCard1.setOnClickListener(this);
                    mIvIDCard2.setOnClickListener(this);
                    mBtCommit.setText(R.string.next_step);
                    mTvStatus.setText("");
                    isAgain = false;
                    isAgainTrue = true;
                } else {
                    if (TextUtils.isEmpty(mEtTrueName.getText().toString().trim())) {
                        ToastUtils.showToast(this, R.string.please_input_true_name);
                        return;
                    }
                    if (TextUtils.isEmpty(mEtIDCard.getText().toString().trim())) {
                        ToastUtils.showToast(this, R.string.please_input_id_card);
                        return;
                    }
                    // validate returns an empty string for an accepted number and otherwise a
                    // message, which is shown as the toast text.
                    String checkIDCard = IdCardUtils.validate(mEtIDCard.getText().toString().trim());
                    if (!TextUtils.isEmpty(checkIDCard)) {
                        ToastUtils.showToast(this, checkIDCard);
                        return;
                    }
                    // A first submission requires both sides. After the form is reopened, either
                    // side or both may keep no new photo.
                    if (photoUri1 == null && !isAgainTrue) {
                        ToastUtils.showToast(this, R.string.please_choose_id_card_front);
                        return;
                    }
                    if (photoUri2 == null && !isAgainTrue) {
                        ToastUtils.showToast(this, R.string.please_choose_id_card_contrary);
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
        // On resubmission, each replaced side is sent under its own key. For example, only a new
        // back photo gives one file keyed back_card_bg, and no new photo gives empty arrays. On a
        // first submission, validation has already required both Uris, so both files go together.
        File[] files = new File[0];
        String[] fileKeys = new String[0];
        if (isAgainTrue) {
            if (photoUri1 != null && photoUri2 != null) {
                files = new File[2];
                fileKeys = new String[2];
                files[0] = new File(photoUri1.getPath());
                files[1] = new File(photoUri2.getPath());
                fileKeys[0] = "front_card_bg";
                fileKeys[1] = "back_card_bg";
            }else if (photoUri1 != null) {
                files = new File[1];
                fileKeys = new String[1];
                files[0] = new File(photoUri1.getPath());
                fileKeys[0] = "front_card_bg";
            }else if (photoUri2 != null) {
                files = new File[1];
                fileKeys = new String[1];
                files[0] = new File(photoUri2.getPath());
                fileKeys[0] = "back_card_bg";
            }
        }else {
            if (photoUri1 != null && photoUri2 != null) {
                files = new File[2];
                fileKeys = new String[2];
                files[0] = new File(photoUri1.getPath());
                files[1] = new File(photoUri2.getPath());
                fileKeys[0] = "front_card_bg";
                fileKeys[1] = "back_card_bg";
            }
        }
        Param[] params = new Param[5];
        params[0] = new Param("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params[1] = new Param("real_name", mEtTrueName.getText().toString().trim());
        params[2] = new Param("person_card", mEtIDCard.getText().toString().trim());
        // Each flag is "1" exactly when that side has a Uri, which matches the files attached
        // above.
        params[3] = new Param("front_new", photoUri1 == null ? "0" : "1");
        params[4] = new Param("back_new", photoUri2 == null ? "0" : "1");

        HttpClient.uploadMultipartAsync(ApiUrls.personAuditNameUrl, new PersonCommitCallback(this), files, fileKeys, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // PIC_FROM_CAMERA follows a capture. Code 0 follows either a gallery pick or the
                // crop step, and both of those wrote into the current side's Uri.
                switch (requestCode) {
                    case PIC_FROM_CAMERA:
                        try {
                            // The captured photo is sent to the crop activity for the current
                            // side, which returns with code 0 and lands in the next case.
                            cropImageUriByTakePhoto();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // 选图或裁剪完成
                    case 0:
                        try {
                            // isIDImg1 still names the side chosen when the flow started, so the
                            // bitmap goes to that side's view.
                            if (isIDImg1) {
                                if (photoUri1 != null) {
                                    Bitmap photo = BitmapLoader.loadBitmap(photoUri1, this);
                                    mIvIDCard1.setImageBitmap(photo);
                                }
                            } else {
                                if (photoUri2 != null) {
                                    Bitmap photo = BitmapLoader.loadBitmap(photoUri2, this);
                                    mIvIDCard2.setImageBitmap(photo);
                                }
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
                // Only the side being captured is checked, so the other side's earlier photo
                // survives a cancel.
                if (isIDImg1 && photoUri1 != null && new File(photoUri1.getPath()).length() == 0) {
                    photoUri1 = null;
                } else if (!isIDImg1 && photoUri2 != null && new File(photoUri2.getPath()).length() == 0) {
                    photoUri2 = null;
                }
                break;
        }
    }

    /**
     * Gallery pick with crop extras. The output Uri for the current side must already be set,
     * which doHandlerPhoto does before calling this.
     */
    public Intent getCropImageIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        setIntentParams(intent);
        return intent;
    }

    private void cropImageUriByTakePhoto() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop input comes from the same side's file that the camera wrote to.
        if (isIDImg1) {
            intent.setDataAndType(photoUri1, "image/*");
        } else {
            intent.setDataAndType(photoUri2, "image/*");
        }
        setIntentParams(intent);
        startActivityForResult(intent, 0);
    }

    /**
     * Requests a square 1:1 crop scaled to 100x100 JPEG, written to the current side's Uri rather
     * than returned as bitmap data.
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
        if (isIDImg1) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri1);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri2);
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    }

    /**
     * When CAMERA is not granted, both branches request it with code 100 and return, and
     * onRequestPermissionsResult then opens the camera. Otherwise the camera opens at once with
     * imgName.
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
     * Creates <pictureDir>/<identity>.jpg, for example id_card_front.jpg, and assigns its Uri to
     * the side chosen by isIDImg1 before starting the picker (code 0) or the camera
     * (PIC_FROM_CAMERA). Any exception is only logged, and no activity is started after it.
     */
    final void doHandlerPhoto(int requestCode, String identity) {
        try {
            File dir = new File(StoragePaths.pictureDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // 原图
            File file = new File(dir, identity + ".jpg");

            // An existing file from an earlier attempt is reused as the output target.
            if (!file.exists()) {
                file.createNewFile();
            }
            if (isIDImg1) {
                photoUri1 = Uri.fromFile(file);
            } else {
                photoUri2 = Uri.fromFile(file);
            }

            if (requestCode == PIC_FROM＿LOCAL_PHOTO) {
                startActivityForResult(getCropImageIntent(), 0);
            } else {
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (isIDImg1) {
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri1);
                } else {
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri2);
                }
                startActivityForResult(openCameraIntent, PIC_FROM_CAMERA);
            }
        } catch (Exception ex) {
            Log.w("camera", "Processing image error\\n", ex);
        }
    }

    private void showIconsDialog(String title, String identity) {
        // Stored so that a camera launch made after the permission result writes to the same
        // side's file name.
        this.imgName = identity;
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(title).setItems(icons, new PersonPhotoChoiceListener(this))
                .show();
    }

    /**
     * 请求执行的权限结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,@NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first grant result is checked, because code 100 requests only the
                // CAMERA permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doHandlerPhoto(PIC_FROM_CAMERA, imgName);
                } else {
                    ToastUtils.showToast(CertificationPersonageActivity.this, "你已拒绝使用摄像头");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
