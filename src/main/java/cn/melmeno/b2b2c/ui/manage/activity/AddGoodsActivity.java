/*
 * Runs the seller's "publish goods" form: it collects name, brand, shop categories, up to four
 * images, price/stock (either one set or one row per spec), shipping options and a region, then
 * uploads everything in one multipart request. Setup loads the store's categories and the
 * top-level regions over HTTP. The popups and adapters are built in initView, and the listeners
 * that fill them are attached in addListener. Several small listener and callback classes receive
 * this activity and write back into its package-visible fields, such as the region lists, the
 * popups, region, categorys and cateIds. Brand and image choices come back through
 * onActivityResult, and submission goes through onClick into addNewGoods.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.adapter.SampleTextAdapter;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.dialog.SpecNameDialog;
import cn.melmeno.b2b2c.ui.manage.adapter.CategoryGridAdapter;
import cn.melmeno.b2b2c.ui.manage.adapter.ImageGridAdapter;
import cn.melmeno.widget.RegionSelectListener;
import cn.melmeno.widget.RegionSelectView;

import app.format.ToastUtils;
import app.http.HttpClient;

import com.justin.multi_image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zyz.custom.view.FitGridView;

/**
 * 发布商品 Activity
 */
public class AddGoodsActivity extends BaseActivity implements RegionSelectListener {
    protected static final String TAG = "AddGoodsActivity";
    /**
     * Message sent to the handler after a spec row is added or removed.
     */
    private static final int SCROLL_TO = 0;
    private static final int REMOVE_IMG = 1;
    protected static final int REMOVE_CATEGORY = 205;
    private TextView mTitle;
    private TextView mRight;
    LinearLayout vLlSpec;
    LinearLayout vLlAddSpec;
    private LinearLayout vLlNotSpec;
    ScrollView mSv;
    private CheckBox cbRecommend;
    private CheckBox cbPutaway;
    private CheckBox cbPromotion;
    private CheckBox cbZPBZ;
    private CheckBox cbSDBH;
    private RadioButton rbShipSeller;
    private RadioButton rbOffline;
    RadioButton rbSystem;
    private RadioButton rbHandwork;
    private RadioButton rbBatch;
    private RadioGroup rgCost;

    private EditText etGoodsName;
    private EditText etGoodsPrice;
    private EditText etMarketPrice;
    private EditText etGoodsStock;
    private EditText etGoodsSku;
    private TextView tvBrand;

    TextView tvProvince;
    TextView tvCity;
    TextView tvArea;
    protected RegionSelectView cpView;
    private TextView tvCategory;

    private FitGridView gvShopCategory;
    private FitGridView gvGoodsImg;

    List<Integer> cateIds = new ArrayList<>();

    String spec_name_1; // spec name: color, size
    String spec_name_2;
    private boolean isOpenSpec;
    private View vSpecName;
    private String brandName;
    private String cateName;
    private String cateName2;
    private String cateName3;
    private int cate_id;
    private int storeId;

    // 图片选择器选择图片路径
    protected ArrayList<String> mSelectPath;

    /**
     * Messages are processed by AddGoodsHandlerCallback, which holds this activity.
     */
    Handler handler = new Handler(new AddGoodsHandlerCallback(this));
    CategoryGridAdapter gvCategoryAdapter;
    ImageGridAdapter gvImgAdapter;
    LoadDialog loadDialog;

    /**
     * Needs mPupP, mPupC and mPupA, which are created in initPup from initView; the popup
     * listeners would fail with a NullPointerException if those were still null.
     */
    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_add_goods_spec).setOnClickListener(this);
        findViewById(R.id.tv_brand).setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        vSpecName.setOnClickListener(this);
        gvShopCategory.setOnItemClickListener(new AddGoodsCategoryClickListener(this));
        rgCost.setOnCheckedChangeListener(new PwdTypeCheckedListener(this));
        rbSystem.setOnCheckedChangeListener(new PwdHintHideListener(this));
        rbHandwork.setOnCheckedChangeListener(new HandworkTypeCheckListener(this));
        rbBatch.setOnCheckedChangeListener(new BatchUploadCheckListener(this));
        gvGoodsImg.setOnItemClickListener(new GoodsImageItemClickListener(this));
        mPupP.setOnItemClickListener(new ProvinceItemClickListener(this));
        mPupC.setOnItemClickListener(new CityItemClickListener(this));
        mPupA.setOnItemClickListener(new RegionItemClickListener(this));
    }

    /**
     * Sends a broadcast with action "sgm_broadcast" and extra "refresh_goods_manage" so that any
     * receiver registered for it can reload its goods list.
     */
    protected void updateGoodsManage() {
        Intent intent = new Intent();
        intent.setAction("sgm_broadcast");
        intent.putExtra("sgm_broadcast_intent", "refresh_goods_manage");
        sendBroadcast(intent);
    }

    /**
     * Fetches the child regions of region_id; type is handed unchanged to RegionListCallback,
     * which decides what to do with the result.
     */
    final void initNextRData(int region_id, final int type) {
        HttpClient.getAsync(ApiUrls.getAddressRegionUrl(region_id), new RegionListCallback(this, type));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_goods);
    }

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mRight = (TextView)findViewById(R.id.tv_right);
        mSv = (ScrollView) findViewById(R.id.sv);
        tvCategory = (TextView) findViewById(R.id.tv_category);
        gvShopCategory = (FitGridView) findViewById(R.id.gv_shop_category);
        gvGoodsImg = (FitGridView) findViewById(R.id.gv_goods_imgs);
        vLlNotSpec = (LinearLayout) findViewById(R.id.ll_not_spec);
        vLlSpec = (LinearLayout) findViewById(R.id.ll_spec);
        vSpecName = findViewById(R.id.tv_spec_name);
        vLlAddSpec = (LinearLayout) findViewById(R.id.ll_add_spec);
        etGoodsName = (EditText) findViewById(R.id.et_goods_name);
        tvBrand = (TextView) findViewById(R.id.tv_goods_brand);
        tvProvince = (TextView) findViewById(R.id.tv_province);
        tvCity = (TextView) findViewById(R.id.tv_city);
        tvArea = (TextView) findViewById(R.id.tv_area);
        etGoodsPrice = (EditText) findViewById(R.id.et_goods_price);
        etGoodsPrice = (EditText) findViewById(R.id.et_goods_price);
        etMarketPrice = (EditText) findViewById(R.id.et_market_price);
        etGoodsStock = (EditText) findViewById(R.id.et_goods_stock);
        etGoodsSku = (EditText) findViewById(R.id.et_goods_sku);
        cbPutaway = (CheckBox) findViewById(R.id.cb_putaway);
        cbRecommend = (CheckBox) findViewById(R.id.cb_recommend);
        cbPromotion = (CheckBox) findViewById(R.id.cb_promotion);
        cbZPBZ = (CheckBox) findViewById(R.id.cb_quality_guarantee);
        cbSDBH = (CheckBox) findViewById(R.id.cb_seven_days_guarantee_replacement);
        rbShipSeller = (RadioButton) findViewById(R.id.rb_bear_ship_cost);
        rbOffline = (RadioButton) findViewById(R.id.rb_offline_get_goods);
        rbSystem = (RadioButton) findViewById(R.id.rb_system);
        rbHandwork = (RadioButton) findViewById(R.id.rb_handwork);
        rbBatch = (RadioButton) findViewById(R.id.rb_batch);
        rgCost = (RadioGroup) findViewById(R.id.rg_cost);
        // The password-type block and its hint are looked up here; the listeners on rgCost and
        // rbSystem are given this activity.
        vPwdType = findViewById(R.id.ll_news_pwd_type);
        tvPwdTypeHint = (TextView) findViewById(R.id.tv_pwd_type_hint);
    }

    @Override
    protected void init() {
        loadDialog = LoadDialog.newInstance();
        // Uses the logged-in user_id as the store id and falls back to -1 when it is not stored;
        // it is sent with every category, brand and submit request.
        storeId = NSApplication.infoPrefs.getInt("user_id", -1);
        // Created before initCategory starts its request, so CategoryListCallback and getValue
        // always have a list to add to.
        categorys = new ArrayList<>();
        initCategory();
        initPData();

        // The default spec names come from string resources; openSpecDialog shows them as initial
        // values, and the dialog listener can replace them.
        spec_name_1 = getString(R.string.spec_color);
        spec_name_2 = getString(R.string.spec_size);
        initExtra();
    }

    private void initExtra() {
        Intent intent = getIntent();
        cateName = intent.getStringExtra("cateName");
        cateName2 = intent.getStringExtra("cateName2");
        cateName3 = intent.getStringExtra("cateName3");
        // Missing extras leave cate_id at -1 and the three names at null.
        cate_id = intent.getIntExtra("cate_id", -1);
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.goods_issue));
        mRight.setTextColor(ContextCompat.getColor(this, R.color.red));
        mRight.setText(getString(R.string.submit));
        // Shows the three category levels as one path, e.g. "Clothing>Men>Shirts".
        tvCategory.setText(cateName
                + ">"
                + cateName2
                + ">"
                + cateName3);

        initGv();
        initPup();
    }

    /**
     * Both grids start with null data; the image grid is filled in onActivityResult after the
     * selector returns.
     */
    private void initGv() {
        gvCategoryAdapter = new CategoryGridAdapter(this, null);
        gvShopCategory.setAdapter(gvCategoryAdapter);
        gvImgAdapter = new ImageGridAdapter(this, null);
        gvGoodsImg.setAdapter(gvImgAdapter);
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Submit checks only the goods name and the region here; the at-least-one-image
                // check happens in addNewGoods.
                if (TextUtils.isEmpty(etGoodsName.getText().toString().trim())) {
                    ToastUtils.showToast(AddGoodsActivity.this, R.string.please_input_goods_name);
                } else if (region == null) {
                    ToastUtils.showToast(AddGoodsActivity.this, "请选择地区");
                } else {

                    addNewGoods();
                }
                break;
            case R.id.tv_brand:
                Intent brandIntent = new Intent(AddGoodsActivity.this, AddGoodsChooseBrandActivity.class);
                brandIntent.putExtra("store_id", storeId);
                startActivityForResult(brandIntent, 100);
                break;
            case R.id.tv_spec_name:
                openSpecDialog();
                break;
            case R.id.tv_add_goods_spec:
                addSpec();
                break;
            case R.id.tv_province:
                // Each region popup opens only after its list has loaded; until then a tap does
                // nothing.
                if (pRegions != null) {
                    mPupP.setAnchorView(v);
                    mPupP.show();
                }
                break;
            case R.id.tv_city:
                if (cRegions != null) {
                    mPupC.setAnchorView(v);
                    mPupC.show();
                }
                break;
            case R.id.tv_area:
                if (aRegions != null) {
                    mPupA.setAnchorView(v);
                    mPupA.show();
                }
                break;
            // Removes the whole row that contains the delete button. When the last row is gone,
            // spec mode is switched off and the single price/stock fields are shown again, so
            // isOpenSpec stays true only while at least one row exists.
            case R.id.ib_del_spec:
                if (v.getParent() != null) {
                    View delView = (View) v.getParent();
                    vLlSpec.removeView(delView);
                }
                if (vLlSpec.getChildCount() == 0) {
                    isOpenSpec = false;
                    vSpecName.setVisibility(View.GONE);
                    vLlNotSpec.setVisibility(View.VISIBLE);
                }
                handler.sendEmptyMessage(SCROLL_TO);
                break;
            default:
                break;
        }
    }

    @Override
    public void getValue(String name, int id) {
        gvCategoryAdapter.addItem(name);
        categorys.add(name);
        cateIds.add(id);
        ctgPopup.dismiss();
    }

    /**
     * 进入图片选择器
     */
    final void gotoMISA() {
        // The selector allows at most 4 images and opens with the current selection ticked, so
        // reopening it edits that set instead of adding to it.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("max_select_count", 4);
        if (mSelectPath != null && mSelectPath.size() > 0)
            intent.putExtra("default_list", mSelectPath);
        // Request code 100 is shared with the brand picker; onActivityResult tells them apart by
        // result code.
        startActivityForResult(intent, 100);
    }

    /**
     * 弹窗询问
     * @param position closed-item position
     */
    final void dialog(final int position) {
        // Asks for confirmation; DeleteItemDialogListener receives the image position and does the
        // removal.
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确认移除图片吗？");
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOkListener(new DeleteItemDialogListener(this, position));
    }

    /**
     * 弹窗询问
     * @param position close item position
     * @param categoryName category col name
     */
    final void dialog(final int position, String categoryName) {
        // Same confirmation for a shop category; the quoted name is shown in the message, and
        // DeleteCategoryDialogListener removes the entry at position.
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确认移除’" + categoryName + "’分类?");
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOkListener(new DeleteCategoryDialogListener(this, position));
    }

    /**
     * 打开规格名弹窗
     */
    private void openSpecDialog() {
        // The current names are the dialog's starting values; SpecNameInputListener receives what
        // the user enters.
        SpecNameDialog dialog = SpecNameDialog.newInstance(spec_name_1, spec_name_2);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new SpecNameInputListener(AddGoodsActivity.this));
    }

    /**
     * 添加规格
     */
    private void addSpec() {
        // The first row switches the form into spec mode by hiding the single-price fields.
        if (!isOpenSpec) {
            isOpenSpec = true;
            vLlNotSpec.setVisibility(View.GONE);
        }
        // Inflated with attachToRoot false so that it gets vLlSpec's layout params but is added
        // only once, by addView below.
        View itemView = getLayoutInflater().inflate(R.layout.add_spec_price_item_view, vLlSpec, false);
        setSpecInfo(itemView);
        setSpecListener(itemView);
        vLlSpec.addView(itemView);
        if (vSpecName.getVisibility() != View.VISIBLE) {
            vSpecName.setVisibility(View.VISIBLE);
        }
        handler.sendEmptyMessage(SCROLL_TO);
    }

    /**
     * Labels a spec row with the current names and empties its inputs. When spec_name_2 is empty,
     * the second column and its divider are hidden and cleared, so that row then sends an empty
     * second value.
     */
    final void setSpecInfo(View itemView) {
        ((TextView)itemView.findViewById(R.id.tv_spec_name_one)).setText(spec_name_1);
        EditText et = (EditText)itemView.findViewById(R.id.et_spec_one);
        et.setHint("请输入" + spec_name_1);
        et.getText().clear();
        if (TextUtils.isEmpty(spec_name_2)) {
            itemView.findViewById(R.id.ll_spec_two).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_two).setVisibility(View.GONE);
            ((EditText) itemView.findViewById(R.id.et_spec_two)).getText().clear();
        } else {
            itemView.findViewById(R.id.ll_spec_two).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_two).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.tv_spec_name_two)).setText(spec_name_2);
            EditText et2 = (EditText) itemView.findViewById(R.id.et_spec_two);
            et2.getText().clear();
            et2.setHint("请输入" + spec_name_2);
        }
    }

    private void setSpecListener(View itemView) {
        itemView.findViewById(R.id.ib_del_spec).setOnClickListener(this);
    }

    /**
     * 发布商品
     */
    private void addNewGoods() {
        // Nothing is uploaded without images; the toast is shown and the loading dialog is never
        // opened.
        if (mSelectPath == null || mSelectPath.size() == 0) {
            ToastUtils.showToast(this, "请上传至少一张商品图片");
            return;
        }
        loadDialog.show(getSupportFragmentManager(), "");
        int length = mSelectPath.size();
        File[] params = new File[length];
        // One File per selected path, in selection order; they are sent together under the
        // multipart field "Filedata[]".
        for (int i = 0; i < length; i ++) {
            params[i] = new File(mSelectPath.get(i));
        }
        Map<String, String> param = new HashMap<>();
        param.put("store_id", "" + storeId);
        param.put("cate_id", "" + cate_id);
        // Category levels are joined by tabs here, unlike the ">" shown on screen.
        param.put("cate_name", cateName + "\t" + cateName2 + "\t" + cateName3);
        param.put("goods_name", etGoodsName.getText().toString().trim());
        param.put("brand", brandName == null ? "" : brandName);
        // Shop category ids are joined by commas and the trailing comma is then removed, e.g. ids
        // 3 and 7 give "3,7". The field is left out entirely when no category was picked.
        if (cateIds.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i : cateIds) {
                sb.append(i + ",");
            }
            sb.deleteCharAt(sb.length() - 1);
            param.put("sgcate_id", "" + sb.toString());
            Log.i(TAG, sb.toString() + "]ids");
        }

        // In spec mode every column is a comma list with one entry per row, in row order, so entry
        // i of each field belongs to row i. For example, rows (red, S, 10) and (blue, M, 12) give
        // spec_1 "red,blue", spec_2 "S,M" and price "10,12". A blank input still adds an empty
        // entry, which keeps the positions aligned.
        if (isOpenSpec) {
            param.put("spec_name_1", spec_name_1);
            param.put("spec_name_2", "" + spec_name_2);
            StringBuilder spec1 = new StringBuilder();
            StringBuilder spec2 = new StringBuilder();
            StringBuilder price = new StringBuilder();
            StringBuilder marketPrice = new StringBuilder();
            StringBuilder stock = new StringBuilder();
            StringBuilder sku = new StringBuilder();

            for (int i = 0; i < vLlSpec.getChildCount(); i ++) {
                View item = vLlSpec.getChildAt(i);
                EditText et_spec1 = (EditText)item.findViewById(R.id.et_spec_one);
                EditText et_spec2 = (EditText)item.findViewById(R.id.et_spec_two);
                EditText et_price = (EditText)item.findViewById(R.id.et_goods_price);
                EditText et_market_price = (EditText) item.findViewById(R.id.et_market_price);
                EditText et_stock = (EditText)item.findViewById(R.id.et_goods_stock);
                EditText et_sku = (EditText)item.findViewById(R.id.et_goods_sku);
                spec1.append(et_spec1.getText().toString().trim()).append(",");
                spec2.append(et_spec2.getText().toString().trim()).append(",");
                price.append(et_price.getText().toString().trim()).append(",");
                marketPrice.append(et_market_price.getText().toString().trim()).append(",");
                stock.append(et_stock.getText().toString().trim()).append(",");
                sku.append(et_sku.getText().toString().trim()).append(",");
            }
            // The trailing comma can be removed safely because spec mode always has at least one
            // row (see the ib_del_spec case).
            spec1.deleteCharAt(spec1.length() - 1);
            spec2.deleteCharAt(spec2.length() - 1);
            price.deleteCharAt(price.length() - 1);
            marketPrice.deleteCharAt(marketPrice.length() - 1);
            stock.deleteCharAt(stock.length() - 1);
            sku.deleteCharAt(sku.length() - 1);

            param.put("spec_1", "" + spec1.toString());
            param.put("spec_2", "" + spec2.toString());
            param.put("price", "" + price.toString());
            param.put("marketprice", "" + marketPrice.toString());
            param.put("stock", "" + stock.toString());
            param.put("sku", "" + sku.toString());
        } else {
            // Without specs, the single set of fields at the top of the form supplies price,
            // market price, stock and sku.
            param.put("price", "" + etGoodsPrice.getText().toString().trim());
            param.put("marketprice", "" + etMarketPrice.getText().toString().trim());
            param.put("stock", "" + etGoodsStock.getText().toString().trim());
            param.put("sku", "" + etGoodsSku.getText().toString().trim());
        }
        // Each checkbox is sent as "1" when checked and "0" otherwise.
        param.put("if_show", cbPutaway.isChecked() ? "1" : "0");
        param.put("recommended", cbRecommend.isChecked() ? "1" : "0");
        param.put("is_spread", cbPromotion.isChecked() ? "1" : "0");
        param.put("qtth", cbSDBH.isChecked() ? "1" : "0");
        param.put("zpbz", cbZPBZ.isChecked() ? "1" : "0");
        // Shipping is coded as 1 when the seller pays, 3 for offline pickup and 0 for any other
        // choice.
        param.put("whoes_bear", rbShipSeller.isChecked() ? "1" :
                        rbOffline.isChecked() ? "3" : "0");
        // The ccpt mode (1 handwork, 2 batch, 0 otherwise) is sent only together with the offline
        // option.
        if (rbOffline.isChecked()) {
            param.put("ccpt", rbHandwork.isChecked() ? "1" :
                            rbBatch.isChecked() ? "2" : "0");
        }

        if (region != null) {
            param.put("region_id", "" + region.getRegion_id());
            param.put("region_name", region.getRegion_name());
        }

        // SaveGoodsCallback handles the server reply; the loading dialog opened above is not
        // closed in this method.
        HttpClient.uploadFilesAsync(ApiUrls.goodsAddUrl, new SaveGoodsCallback(this), params, "Filedata[]", param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both pickers use request code 100. RESULT_OK means the image selector returned
            // paths, and the custom result code 200 means the brand picker returned a "brand"
            // extra.
            case 100:
                switch (resultCode) {
                    case RESULT_OK:
                        // The catch keeps the activity running if data is null or the adapter
                        // update throws; the previous selection then stays as it was.
                        try {
                            mSelectPath = data.getStringArrayListExtra("select_result");
                            gvImgAdapter.setData(mSelectPath);
                            gvImgAdapter.notifyDataSetChanged();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 200:
                        brandName = data.getStringExtra("brand");
                        tvBrand.setText(brandName);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    TextView tvPwdTypeHint;
    View vPwdType;

    private void initCategory() {
        // Loads the store's own shop categories; CategoryListCallback receives this activity and
        // handles the response.
        HttpClient.getAsync(ApiUrls.myCategoryUrl(storeId), new CategoryListCallback(this));
    }

    protected PopupWindow ctgPopup;

    List<String> categorys;

    /**
     * The final region chosen through the popups. Submission is blocked while it is null, and its
     * id and name are sent with the goods.
     */
    Region region;

    private void initPData() {
        // Loads the top-level regions into pRegions; their children are later loaded through
        // initNextRData.
        HttpClient.getAsync(ApiUrls.parentRegionUrl, new ProvinceListCallback(this));
    }

    /**
     * The chosen province and its list, adapter and popup; the city and area groups below follow
     * the same pattern one level down.
     */
    Region pRegion;
    List<Region> pRegions;
    SampleTextAdapter<Region> pAdapter;
    ListPopupWindow mPupP;

    Region cRegion;
    List<Region> cRegions;
    SampleTextAdapter<Region> cAdapter;
    ListPopupWindow mPupC;

    List<Region> aRegions;
    SampleTextAdapter<Region> aAdapter;
    ListPopupWindow mPupA;

    private void initPup() {
        initPupP();
        initPupC();
        initPupA();
    }

    private void initPupP() {
        pAdapter = new SampleTextAdapter<>(this);
        mPupP = new ListPopupWindow(this);
        // Modal, so a tap outside closes the popup without passing the touch to the form.
        mPupP.setModal(true);
        mPupP.setAdapter(pAdapter);
        // The offset uses the anchor's height at the moment initView runs.
        mPupP.setVerticalOffset(tvProvince.getHeight());
    }

    private void initPupC() {
        cAdapter = new SampleTextAdapter<>(this);
        mPupC = new ListPopupWindow(this);
        mPupC.setModal(true);
        mPupC.setAdapter(cAdapter);
        mPupC.setVerticalOffset(tvCity.getHeight());
    }

    private void initPupA() {
        aAdapter = new SampleTextAdapter<>(this);
        mPupA = new ListPopupWindow(this);
        mPupA.setModal(true);
        mPupA.setAdapter(aAdapter);
        mPupA.setVerticalOffset(tvArea.getHeight());
    }
}
