/*
 * Discovery tab with four tiles: scan to shop through MainActivity, take a photo, open the
 * group-buy list, and open events. On Android 6.0 and later the photo tile asks for the camera
 * permission first, then starts the system camera with request code 1. onActivityResult saves the
 * returned thumbnail as a JPEG in StoragePaths.pictureDir and shows its path in a toast. The click
 * listeners are registered in findViews, and setListeners is left empty.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import app.format.DateUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.StoragePaths;
import cn.melmeno.b2b2c.ui.activity.EventActivity;
import cn.melmeno.b2b2c.ui.activity.GroupBuyListActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Discovery page whose tiles respond only when NSApplication.isNetworkConnected is true.
 */
public class FindFragment extends BaseFragment {

    public FindFragment() {
        // Required empty public constructor
    }

    /**
     * 打开系统相机拍照
     */
    private void openCamera() {
        // Permission requests use code 100 and camera capture uses code 1;
        // onRequestPermissionsResult starts the capture once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                }
            } else {
                // 调用系统相机
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(i, 1);
            }
        } else {
            // 调用系统相机
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without EXTRA_OUTPUT the camera app returns only a small Bitmap in the "data" extra,
            // which onActivityResult saves.
            startActivityForResult(i, 1);
        }
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData(Bundle saveInstanceState) {

    }

    @Override
    protected void onLoginStateChanged(boolean isLoggedIn) {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_find;
    }

    @Override
    protected void findViews() {
        // The order makes no difference here, because findViews and setListeners both run once
        // during the first onCreateView.
        findView(R.id.scan_a_scan).setOnClickListener(this);
        findView(R.id.camera).setOnClickListener(this);
        findView(R.id.group_buy).setOnClickListener(this);
        findView(R.id.activity).setOnClickListener(this);
    }

    @Override
    protected void setListeners() {
    }

    /**
     * 保存拍照后的照片到sdcard中
     *
     * @param requestCode  请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, not requestCode; the camera capture is the only request this
        // class starts for a result.
        if (resultCode ==  Activity.RESULT_OK) {
            String state = Environment.getExternalStorageState();
            // When external storage is not mounted, nothing is saved and only a warning is logged.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                // The file name is the current GMT time string from DateUtils plus ".jpg", so two
                // saves with the same time string write to the same path.
                String time = DateUtils.getCurrentGmtTime() + ".jpg";
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                FileOutputStream outputStream = null;
                // 照片保存路径
                File photoDir = new File(StoragePaths.pictureDir);
                // mkdirs also creates any missing parent folders of the picture directory.
                if (!photoDir.exists()) {
                    photoDir.mkdirs();
                }
                File file = photoDir;
                // 照片名称
                String path = file.getAbsolutePath() + "/" + time;

                try {
                    outputStream = new FileOutputStream(path);
                    // Quality 100 is the highest JPEG setting, so the thumbnail is written with
                    // the least compression loss.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    ToastUtils.showLongToast(getContext(), getString(R.string.file_path) + "：" + path);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is flushed and closed in finally, so the file handle is released
                    // even when writing fails; a stream that failed to open stays null and is
                    // skipped.
                    try {
                        if (outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                Log.w("TestFile",
                        "SD card is not avaiable/writeable right now.");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // When NSApplication.isNetworkConnected is false, every click is ignored.
        if (NSApplication.isNetworkConnected) {
            switch (v.getId()) {
                case R.id.scan_a_scan:
                    // 扫码购物
                    ((MainActivity) getActivity()).openScanQRCode();
                    break;
                case R.id.camera:
                    openCamera();
                    break;
                case R.id.group_buy:
                    // 开启拼团购买列表
                    startActivity(new Intent(getActivity(), GroupBuyListActivity.class));
                    break;
                case R.id.activity:
                    // 活动
                    startActivity(new Intent(getActivity(), EventActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty grantResults array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 调用系统相机
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Starts the same capture as openCamera, with request code 1.
                    startActivityForResult(i, 1);
                } else {
                    ToastUtils.showToast(getActivity(), "你已拒绝使用摄像头");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        // Requires MainActivity as host; setCurrentItem is called on it at each resume.
        super.onResume();
        ((MainActivity) getActivity()).setCurrentItem();
    }
}
