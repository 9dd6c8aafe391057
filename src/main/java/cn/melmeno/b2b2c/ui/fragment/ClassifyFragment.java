/*
 * Category screen with a list of top-level categories, a list of subcategories, and search and QR
 * scan entries. initData runs in onCreate and starts the category request, so the loading view may
 * not exist yet. CategoryListCallback handles the response, and clicks on categories and
 * subcategories go to CategoryItemClickListener and CategorySelectListener. Scanning checks the
 * camera permission, opens CaptureActivity and parses the returned text. Request code 100 is used
 * by the permission request, the scanner and the login screen, so onActivityResult separates
 * scanner and login results only by result code.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import app.http.HttpClient;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.activity.GoodsListActivity;
import cn.melmeno.b2b2c.ui.activity.LoginActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;
import cn.melmeno.b2b2c.ui.activity.SearchActivity;
import cn.melmeno.b2b2c.ui.adapter.CategoryAdapter;
import cn.melmeno.b2b2c.ui.adapter.SubCategoryAdapter;
import cn.melmeno.zxing.activity.CaptureActivity;

import java.util.ArrayList;

import zyz.custom.view.FitListView;

public class ClassifyFragment extends BaseFragment {
    protected static final String TAG = "ClassifyFragment";

    View loadView;
    private View notNetworkView;
    private FitListView categoryList;
    ScrollView scrollView;
    private ListView listView;

    CategoryAdapter categoryAdapter;
    SubCategoryAdapter subCategoryAdapter;

    // 扫描二维码得到的字符串
    private String scanResult;

    public ClassifyFragment() {
        // Required empty public constructor
    }

    /**
     * 打开商品列表
     *
     * @param category  category object
     */
    void openGoodsList(Category category) {
        // from_page 1 and the chosen category's id are passed to GoodsListActivity.
        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
        intent.putExtra("from_page", 1);
        intent.putExtra("cate_id", category.getCate_id());
        startActivity(intent);
    }

    /**
     * 检测相机权限
     */
    private void checkCameraPermission() {
        // Below Android 6.0 permissions are granted at install, so the scanner opens at once;
        // otherwise a missing permission is requested and onRequestPermissionsResult opens the
        // scanner when it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                }
            } else {
                openScanner();
            }
        } else {
            openScanner();
        }
    }

    /**
     * 打开扫描框
     */
    private void openScanner() {
        Intent i = new Intent(getContext(), CaptureActivity.class);
        // The scan result comes back through onActivityResult with request code 100 and RESULT_OK.
        startActivityForResult(i, 100);
    }

    /**
     * 处理扫描出来的二维码信息
     */
    private void handleScanResult() {
        // 处理扫描结果
        int index = scanResult.indexOf("&order_id=");
        // All three markers must be present, but only the positions of "&mobile=" and "&cpwd=" are
        // used for the parsed values.
        int mobileIndex = scanResult.indexOf("&mobile=");
        int cpwdIndex = scanResult.indexOf("&cpwd=");
        // 扫码成功，判断是否登录
        if (NSApplication.isLoggedIn()) {
            if (index != -1 && mobileIndex != -1 && cpwdIndex != -1 && mobileIndex < cpwdIndex) {
                // mobile runs from after "&mobile=" up to "&cpwd=", and cpwd is the rest of the
                // string. Example: "a&order_id=5&mobile=139&cpwd=xy" gives mobile "139" and cpwd
                // "xy". "&mobile=" must come before "&cpwd=", or nothing is fetched.
                String mobile = scanResult.substring(mobileIndex + "&mobile=".length(), cpwdIndex);
                String cpwd = scanResult.substring(cpwdIndex + "&cpwd=".length(), scanResult.length());
                // get store info
                HttpClient.getAsync(ApiUrls.storeUrl(
                        NSApplication.infoPrefs.getInt("user_id", -1)),
                        new SellerVerifyCallback(ClassifyFragment.this, mobile, cpwd));
            }
        } else {
            // 去登录
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 100);
        }
    }

    /**
     * 分类列表
     */
    private void loadCategories() {
        // initData runs from onCreate before findViews, so loadView is still null on the first
        // call.
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
        }
        HttpClient.getAsync(ApiUrls.categoriesUrl(99), new CategoryListCallback(this));
    }

    @Override
    protected void setupViews() {
        // Both adapters start empty; they must exist before setListeners, which registers the
        // subcategory listener on subCategoryAdapter.
        categoryAdapter = new CategoryAdapter(getContext(), new ArrayList<>());
        categoryList.setAdapter(categoryAdapter);

        subCategoryAdapter = new SubCategoryAdapter(getContext(), new ArrayList<>());
        listView.setAdapter(subCategoryAdapter);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        // 请求网络数据
        loadCategories();
    }

    @Override
    protected void onLoginStateChanged(boolean isLoggedIn) {
        // BaseFragment.onStart passes the network flag here, so this view follows connectivity.
        if (isLoggedIn) {
            hideView(notNetworkView);
        } else {
            showView(notNetworkView);
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_classify;
    }

    @Override
    protected void findViews() {
        loadView = findView(R.id.view_load);
        notNetworkView = findView(R.id.not_network);
        scrollView = (ScrollView) findView(R.id.sv_category);
        categoryList = (FitListView) findView(R.id.flv_category);
        listView = (ListView) findView(R.id.lv_category);
    }

    @Override
    protected void setListeners() {
        findView(R.id.tv_reload).setOnClickListener(this);
        findView(R.id.category_search).setOnClickListener(this);
        findView(R.id.category_iv_scan).setOnClickListener(this);

        categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
        subCategoryAdapter.setOnCategoryClickListener(new CategorySelectListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK carries new scan text under "qr_msg_result". A result code of 200 reruns the
        // handling with the scanResult kept from an earlier scan. Any other result, including a
        // cancelled scan, is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            scanResult = data.getStringExtra("qr_msg_result");
            handleScanResult();
        } else if (requestCode == 100 && resultCode == 200) {
            handleScanResult();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.category_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.category_iv_scan:
                // Opens the scanner either now or after the permission prompt.
                checkCameraPermission();
                break;
            case R.id.tv_reload:
                // Under isNetworkConnected, the no-network view is updated before reloading.
                if (NSApplication.isNetworkConnected) {
                    this.onLoginStateChanged(NSApplication.isNetworkConnected);
                }

                // Categories reload whether or not the network flag is set.
                loadCategories();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty grantResults array, as when the prompt is interrupted, counts as a
                // denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openScanner();
                } else {
                    ToastUtils.showToast(getContext(), "你已拒绝使用摄像头");
                }
                break;
            default:
                // Other request codes go to the default Fragment handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        // Requires MainActivity as host; setCurrentItem is called on it after each resume.
        super.onResume();
        ((MainActivity) getActivity()).setCurrentItem();
    }

    @Override
    public void onStart() {
        super.onStart();

        // super.onStart has just shown or hidden notNetworkView from
        // NSApplication.isNetworkConnected, so categories are reloaded only when that flag was
        // false.
        if (notNetworkView.getVisibility() == View.VISIBLE) {
            loadCategories();
        }
    }
}
