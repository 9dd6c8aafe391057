/*
 * Shows a refund request form for one ordered item and submits it with up to three proof images.
 * Arguments from newInstance supply the tab tag, a flag that toggles a hint view, and the item.
 * initData reads the item and starts an async fetch of refund reasons, setupViews fills the amount
 * and builds the reason popup and image strip, and setListeners wires the clicks. setListeners
 * attaches a listener to reasonPopup, which only initReasonPopup creates, so setupViews must run
 * first. The commit button validates the reason and explanation, then uploads the image files with
 * the form parameters in one request.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import app.http.HttpClient;
import app.http.Param;
import app.format.DecimalUtils;
import app.format.ToastUtils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.model.bean.RefundReason;
import cn.melmeno.b2b2c.ui.adapter.RefundImgAdapter;
import cn.melmeno.widget.FitLinearLayoutManager;

import com.justin.multi_image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NotObtainFragment extends BaseTagFragment implements View.OnTouchListener {

    private static final String logTag = "NotObtainFragment";

    private View hintView;
    TextView reasonText;
    private TextView moneyText;
    private EditText explainEdit;
    private View addImgView;
    private RecyclerView imageList;

    ListPopupWindow reasonPopup;
    ReasonAdapter reasonAdapter;
    List<RefundReason> reasons;
    /**
     * Only read on commit; a null reason and one with code 0 both count as nothing chosen. It is
     * package-private, so classes in this package, such as the popup listener, can reach it.
     */
    RefundReason selectedReason;
    private OrderGoodsInfo goodsInfo;
    /**
     * Local file paths from the image picker, replaced as a whole each time the picker returns;
     * their order is the order of files in the upload.
     */
    private ArrayList<String> imagePaths;
    private RefundImgAdapter imageAdapter;

    public static NotObtainFragment newInstance(String tag, boolean isOffline, OrderGoodsInfo info) {
        Bundle args = new Bundle();
        args.putString("tab_tag", tag);
        // Stored under "is_obtain" although the parameter is named isOffline; isObtain reads it
        // back to toggle the hint view.
        args.putBoolean("is_obtain", isOffline);
        args.putParcelable("info", info);
        NotObtainFragment fragment = new NotObtainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isObtain() {
        return getArguments().getBoolean("is_obtain");
    }

    private OrderGoodsInfo getGoodsInfo() {
        return getArguments().getParcelable("info");
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_not_obtain;
    }

    @Override
    protected void findViews() {
        hintView = findView(R.id.tv_obtain_hint);
        reasonText = (TextView) findView(R.id.tv_drawback_reason);
        moneyText = (TextView) findView(R.id.tv_drawback_money);
        explainEdit = (EditText) findView(R.id.et_drawback_explain);
        addImgView = findView(R.id.iv_add_img);
        imageList = (RecyclerView) findView(R.id.rv);
    }

    @Override
    protected void setupViews() {
        hintView.setVisibility(isObtain() ? View.VISIBLE : View.GONE);
        // goodsInfo is set by initData; while it is null the amount text stays as the layout left
        // it. Example: price 12.5 and quantity 2 give 25.0, which is formatted for display and
        // later sent as the refund amount.
        if (goodsInfo != null) {
            moneyText.setText(DecimalUtils.formatNumber(goodsInfo.getPrice() * goodsInfo.getQuantity()));
        }
        initReasonPopup();
        initImageList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        imagePaths = new ArrayList<>();
        reasons = new ArrayList<>();
        goodsInfo = getGoodsInfo();
        // The fetch is asynchronous; the callback holds this fragment, so it can reach the
        // package-private reasons list and reasonAdapter.
        loadRefundReasons();
    }

    @Override
    protected void onLoginStateChanged(boolean isLogin) {

    }

    @Override
    protected void setListeners() {
        // The touch listener lets the multi-line explanation scroll inside a scrolling parent; see
        // onTouch.
        explainEdit.setOnTouchListener(this);
        reasonText.setOnClickListener(this);
        addImgView.setOnClickListener(this);
        findView(R.id.bt_commit).setOnClickListener(this);
        reasonPopup.setOnItemClickListener(new ReasonSelectListener(this));
    }

    @Override
    public String getTagName() {
        return getArguments().getString("tab_tag");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 退款图片
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Request code 100 matches the one used by openImagePicker; other codes or a cancelled
            // picker leave the images unchanged.
            ArrayList<String> select = data.getStringArrayListExtra("select_result");
            if (select != null) {
                // The picker was seeded with the current paths, so its result is the full new
                // selection and replaces the list rather than adding to it.
                imagePaths.clear();
                imagePaths.addAll(select);
                imageAdapter.addAllData(imagePaths);

                // Three is the picker's maximum, so the add button is hidden only when the limit
                // is reached; picking two, for example, keeps it visible.
                if (imagePaths.size() == 3) {
                    hideView(addImgView);
                } else {
                    showView(addImgView);
                }
            }
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_drawback_reason:
                reasonPopup.setAnchorView(v);
                reasonPopup.show();
                break;
            case R.id.iv_add_img:
                openImagePicker();
                break;
            case R.id.bt_commit:
                // The checks run in order, and each failure shows its own toast and returns, so at
                // most one message appears and nothing is sent until both pass.
                if (selectedReason == null || selectedReason.getCode() == 0) {
                    ToastUtils.showToast(getContext(), R.string.drawback_reason_hint);
                    return;
                }
                if (TextUtils.isEmpty(explainEdit.getText().toString().trim())) {
                    ToastUtils.showToast(getContext(), R.string.drawback_explain_not_null);
                    return;
                }
                submitRefund();
                break;
        }
    }

    private void openImagePicker() {
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        // max select image amount
        intent.putExtra("max_select_count", 3);
        // Passing the current paths preselects them, so the user edits the existing selection.
        if (imagePaths.size() > 0) {
            intent.putExtra("default_list", imagePaths);
        }
        startActivityForResult(intent, 100);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_drawback_explain:
                // While the finger is down the parent may not intercept, so drags scroll the text
                // field instead of the parent; ACTION_MASK strips the pointer index bits before
                // the comparison.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Returning false leaves the event to the EditText's own handling, such as cursor
        // placement.
        return false;
    }

    private void submitRefund() {
        // With no images chosen the array is empty and the upload carries only the form
        // parameters.
        File[] drawbackImgs = new File[imagePaths.size()];
        for (int i = 0; i < imagePaths.size(); i++) {
            drawbackImgs[i] = new File(imagePaths.get(i));
        }
        // A missing user_id preference is sent as "-1". refund_amount is the displayed total text,
        // not an editable field, so the user cannot change the amount here.
        Param[] params = new Param[]{new Param("user_id", "" + NSApplication.infoPrefs.getInt("user_id", -1)),
                new Param("order_id", "" + goodsInfo.getOrder_id()), new Param("goods_id", "" + goodsInfo.getGoods_id()),
                new Param("refund_reason", "" + selectedReason.getCode()), new Param("refund_content", explainEdit.getText().toString().trim()),
                new Param("refund_amount", moneyText.getText().toString())};
        // All files go under the one field name "voucher_file[]"; the reply is handled
        // asynchronously by the callback, which receives this fragment.
        HttpClient.uploadFilesAsync(ApiUrls.refundAddUrl, new NotObtainSubmitCallback(this), drawbackImgs, "voucher_file[]", params);
    }

    private void initImageList() {
        imageList.setHasFixedSize(true);
        FitLinearLayoutManager flm = new FitLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        imageList.setLayoutManager(flm);

        imageAdapter = new RefundImgAdapter(getContext());
        imageList.setAdapter(imageAdapter);
    }

    private void initReasonPopup() {
        reasonAdapter = new ReasonAdapter(this);
        reasonPopup = new ListPopupWindow(getActivity());
        reasonPopup.setModal(true);
        reasonPopup.setAdapter(reasonAdapter);
        // The offset uses the reason text view's height at the moment this runs.
        reasonPopup.setVerticalOffset(reasonText.getHeight());
    }

    private void loadRefundReasons() {
        HttpClient.getAsync(ApiUrls.refundReasonUrl, new NotObtainListCallback(this));
    }
}
