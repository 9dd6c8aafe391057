/*
 * Lets a supplier fill in and submit a new goods listing: the category path from the launching
 * intent, shop categories, up to four images, brand, region, prices and optional multi-row
 * specifications. init starts asynchronous loads of the store's categories and the top-level
 * regions. initView builds three ListPopupWindows that later offer province, city and area
 * choices. Image and brand picker results both come back under request code 100 and are told apart
 * by result code. Submitting checks the goods name and image count, flattens the form into a
 * string map and uploads it with the image files, while Handler messages scroll the form after
 * spec rows change.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.app.Activity;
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

import app.http.HttpClient;
import app.format.ToastUtils;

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

import com.justin.multi_image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import zyz.custom.view.FitGridView;

/**
 * 供销商添加商品
 */
public class AddSupplierGoodsActivity extends BaseActivity implements RegionSelectListener {
    /**
     * Log tag, used here for the shop category id trace written in addNewGoods.
     */
    protected static final String TAG = "AddGoodsActivity";
    protected static final int REMOVE_CATEGORY = 205;
    /**
     * Sent to the handler after a spec row is added or removed, so SupplierGoodsMessageHandler can
     * scroll the form.
     */
    private static final int SCROLL_TO = 0;
    private static final int REMOVE_IMG = 1;
    private TextView mTitle;
    private TextView mRight;
    LoadDialog loadDialog;
    /**
     * Leaf category id from the launching intent, or -1 when the extra is missing; it is submitted
     * as cate_id.
     */
    private int cate_id;
    /**
     * The three category level names come from the intent; the header joins them with ">" and the
     * submitted cate_name joins them with tabs.
     */
    private String cateName;
    private String cateName2;
    private String cateName3;
    private String brandName;
    ScrollView mSv;
    /**
     * Read from the "user_id" preference with -1 as the default, then used in the shop category
     * URL, the brand chooser extra and the store_id parameter.
     */
    private int storeId;
    /**
     * Kept parallel to cateIds because getValue appends to both, but only the ids are sent to the
     * server.
     */
    List<String> categorys;
    List<Integer> cateIds = new ArrayList<>();
    protected PopupWindow ctgPopup;
    private TextView tvCategory;
    private FitGridView gvShopCategory;
    private FitGridView gvGoodsImg;
    CategoryGridAdapter gvCategoryAdapter;
    ImageGridAdapter gvImgAdapter;
    private LinearLayout vLlNotSpec;
    LinearLayout vLlSpec;
    private View vSpecName;
    LinearLayout vLlAddSpec;
    private EditText etGoodsName;
    private TextView tvBrand;
    TextView tvProvince;
    TextView tvCity;
    TextView tvArea;
    private EditText etGoodsPrice;
    private EditText etGoodsStock;
    private EditText etGoodsSku;
    private EditText etMarketPrice;
    private EditText etStockPrice;
    private EditText etMinPrice;
    private EditText etMaxPrice;
    private CheckBox cbDis;
    private CheckBox cbPutaway;
    private CheckBox cbRecommend;
    private CheckBox cbPromotion;
    private CheckBox cbSDBH;//七天包换
    private CheckBox cbZPBZ;//正品保障
    private RadioButton rbShipSeller;
    private RadioButton rbOffline;


    RadioButton rbSystem;
    private RadioButton rbHandwork;
    private RadioButton rbBatch;
    private RadioGroup rgCost;
    View vPwdType;
    TextView tvPwdTypeHint;
    /**
     * Each region level pairs an adapter, a popup and a list; a list stays null until its load
     * callback fills it, and onClick will not open a popup before that.
     */
    SampleTextAdapter<Region> pAdapter;
    ListPopupWindow mPupP;
    SampleTextAdapter<Region> cAdapter;
    ListPopupWindow mPupC;
    SampleTextAdapter<Region> aAdapter;
    ListPopupWindow mPupA;
    List<Region> pRegions;
    List<Region> cRegions;
    List<Region> aRegions;
    Region pRegion;
    Region cRegion;
    /**
     * Only this innermost chosen region is submitted, as region_id and region_name.
     */
    Region region;
    /**
     * Image paths from the picker, replaced as a whole on each result; at least one is needed to
     * submit, and the current paths preselect the picker when it reopens.
     */
    protected ArrayList<String> mSelectPath;
    protected RegionSelectView cpView;
    /**
     * Spec column names default to the color and size strings; the spec name dialog can change
     * them, and an empty second name hides the second column in new rows.
     */
    String spec_name_1;
    String spec_name_2;
    /**
     * True exactly while vLlSpec should hold spec rows: addSpec sets it before adding a row, and
     * deleting the last row clears it.
     */
    private boolean isOpenSpec = false;
    /**
     * Message handling is delegated to SupplierGoodsMessageHandler, which gets a reference to this
     * activity.
     */
    Handler handler = new Handler(new SupplierGoodsMessageHandler(this));

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_supplier_goods);
    }

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mRight = (TextView) findViewById(R.id.tv_right);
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
        etGoodsStock = (EditText) findViewById(R.id.et_goods_stock);
        etGoodsSku = (EditText) findViewById(R.id.et_goods_sku);

        cbDis = (CheckBox) findViewById(R.id.cb_distributed);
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
        vPwdType = findViewById(R.id.ll_news_pwd_type);
        tvPwdTypeHint = (TextView) findViewById(R.id.tv_pwd_type_hint);
        etMarketPrice = (EditText) findViewById(R.id.et_market_price);
        etStockPrice = (EditText) findViewById(R.id.et_stock_price);
        etMinPrice = (EditText) findViewById(R.id.et_retail_price_start);
        etMaxPrice = (EditText) findViewById(R.id.et_retail_price_end);

    }

    @Override
    protected void init() {
        loadDialog = LoadDialog.newInstance();
        // storeId must be read before initCategory, because the category URL is built from it.
        storeId = NSApplication.infoPrefs.getInt("user_id", -1); //获取店铺ID
        categorys = new ArrayList<>();
        initCategory();
        initPData();
        spec_name_1 = getString(R.string.spec_color);
        spec_name_2 = getString(R.string.spec_size);
        // initView later reads the cateName fields, so this extra parsing has to happen during
        // init.
        initExtra();
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.goods_issue));
        mRight.setTextColor(ContextCompat.getColor(this, R.color.red));
        mRight.setText(getString(R.string.submit));
        tvCategory.setText(cateName + ">" + cateName2 + ">" + cateName3);
        //初始化两个表格
        initGv();

        // The popups are created here, and addListener attaches item listeners to mPupP, mPupC and
        // mPupA, so it must run after initView.
        initPup();

    }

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
        // Click, check and item behavior lives in separate listener classes that each receive this
        // activity.
        gvShopCategory.setOnItemClickListener(new CategoryItemClickListener(this));
        rgCost.setOnCheckedChangeListener(new SupplierGoodsPwdTypeCheckedListener(this));
        rbSystem.setOnCheckedChangeListener(new PwdTypeHintHideListener(this));
        rbHandwork.setOnCheckedChangeListener(new HandworkTypeCheckedListener(this));
        rbBatch.setOnCheckedChangeListener(new BatchUploadCheckedListener(this));
        gvGoodsImg.setOnItemClickListener(new ImagePickClickListener(this));
        mPupP.setOnItemClickListener(new ProvinceClickListener(this));
        mPupC.setOnItemClickListener(new CityClickListener(this));
        mPupA.setOnItemClickListener(new SupplierGoodsAreaClickListener(this));

    }


    @Override
    protected void setNetwork(boolean isConnected) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker and the brand chooser are both started with request code 100, so the
        // inner switch on the result code tells them apart.
        switch (requestCode) {
            case 100://图片加载后返回
                switch (resultCode) {
                    case Activity.RESULT_OK://图片加载成功后
                        // If data is null the call throws, the exception is caught, and the
                        // adapter keeps its previous images.
                        try {
                            //获取图片路径的集合
                            mSelectPath = data.getStringArrayListExtra("select_result");
                            gvImgAdapter.setData(mSelectPath);
                            gvImgAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // The brand chooser replies with result code 200 and a "brand" extra, which is
                    // shown and later sent as the brand parameter.
                    case 200:
                        brandName = data.getStringExtra("brand");
                        tvBrand.setText(brandName);
                        break;
                }

                break;

        }
    }

    /**
     * 布局控件点击事件。
     * onClick.
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Only the goods name is checked here; the image requirement is checked inside
                // addNewGoods.
                if (TextUtils.isEmpty(etGoodsName.getText().toString().trim())) {
                    ToastUtils.showToast(this, R.string.please_input_goods_name);
                    return;
                }
                addNewGoods();
                break;
            case R.id.tv_brand:
                Intent intent = new Intent(this, AddGoodsChooseBrandActivity.class);
                intent.putExtra("store_id", storeId);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_spec_name://展示属性名对话框
                openSpecDialog();
                break;
            case R.id.tv_add_goods_spec://添加一行属性
                addSpec();
                break;
            case R.id.tv_province:
                // The province popup opens only after SupplierProvinceLoadCallback has supplied
                // pRegions; the city and area popups follow the same rule.
                if (pRegions != null) {
                    mPupP.setAnchorView(view);
                    mPupP.show();
                }
                break;
            case R.id.tv_city:
                if (cRegions != null) {
                    mPupC.setAnchorView(view);
                    mPupC.show();
                }
                break;
            case R.id.tv_area:
                if (aRegions != null) {
                    mPupA.setAnchorView(view);
                    mPupA.show();
                }
                break;
            // Each spec row's delete button was registered in setSpecListener, and its direct
            // parent is taken as the row to remove from vLlSpec.
            case R.id.ib_del_spec:
                if (view.getParent() != null) {
                    View v = (View) view.getParent();
                    vLlSpec.removeView(v);
                }

                // When the last row is gone, the form returns to the single-price layout, so
                // addNewGoods reads the top-level price fields again.
                if (vLlSpec.getChildCount() == 0) {
                    isOpenSpec = false;
                    vSpecName.setVisibility(View.GONE);
                    vLlNotSpec.setVisibility(View.VISIBLE);
                }
                // The content height changed, so the handler is asked to scroll.
                handler.sendEmptyMessage(SCROLL_TO);
                break;
        }
    }

    //初始化两个表格
    private void initGv() {
        //店铺分类
        gvCategoryAdapter = new CategoryGridAdapter(this, null);
        // Both grids start with no data; categories are added through getValue and images through
        // onActivityResult.
        gvShopCategory.setAdapter(gvCategoryAdapter);
        //商品图片表格
        gvImgAdapter = new ImageGridAdapter(this, null);
        gvGoodsImg.setAdapter(gvImgAdapter);
    }

    /**
     * 添加商品所属店铺分类。页面初始化店铺分类收据
     */
    private void initCategory() {
        // The response is delivered asynchronously to CategoryLoadCallback.
        HttpClient.getAsync(ApiUrls.myCategoryUrl(storeId), new CategoryLoadCallback(this));
    }

    /**
     * 获取省级（顶级）区域数据数据
     */
    private void initPData() {
        // Loads the top-level regions and hands them to SupplierProvinceLoadCallback, which fills
        // the province list.
        HttpClient.getAsync(ApiUrls.parentRegionUrl, new SupplierProvinceLoadCallback(this));
    }

    /**
     * 初始化地址选择器
     */
    private void initPup() {
        initPupP();
        initPupC();
        initPupA();

    }

    //地址选择器
    private void initPupA() {
        aAdapter = new SampleTextAdapter<>(this);
        mPupA = new ListPopupWindow(this);
        mPupA.setModal(true);
        mPupA.setAdapter(aAdapter);
        // The offset uses the view's height at the moment this runs.
        mPupA.setVerticalOffset(tvArea.getHeight());
    }

    //地址选择器
    private void initPupC() {
        cAdapter = new SampleTextAdapter<>(this);
        mPupC = new ListPopupWindow(this);
        mPupC.setModal(true);
        mPupC.setAdapter(cAdapter);
        mPupC.setVerticalOffset(tvCity.getHeight());
    }

    private void initPupP() {
        pAdapter = new SampleTextAdapter<>(this);
        mPupP = new ListPopupWindow(this);
        mPupP.setModal(true);
        mPupP.setAdapter(pAdapter);
        mPupP.setVerticalOffset(tvProvince.getHeight());
    }

    /**
     * 分类选择。回调接口。
     *
     * @param text 分类文字
     * @param id   分类id
     */
    @Override
    public void getValue(String text, int id) {
        // Appends to the grid, the name list and the id list together so that their indexes stay
        // aligned, then closes the category popup.
        gvCategoryAdapter.addItem(text);
        categorys.add(text);
        cateIds.add(id);
        ctgPopup.dismiss();

    }

    private void addNewGoods() {

        // Submission is refused with a toast when no image has been picked.
        if (mSelectPath == null || mSelectPath.size() == 0) {
            ToastUtils.showToast(this, "请上传至少一张商品图片");
            return;
        }
        // The loading dialog is shown before the request is built and sent.
        loadDialog.show(getSupportFragmentManager(), "");
        int size = mSelectPath.size();
        // Paths become File objects in the same order, and uploadFilesAsync sends them under the
        // "Filedata[]" field name.
        File[] files = new File[size];
        for (int i = 0; i < size; i++) {
            files[i] = new File(mSelectPath.get(i));
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("store_id", storeId + "");
        params.put("cate_id", cate_id + "");
        // The category path is sent with tab separators, for example "A\tB\tC".
        params.put("cate_name", cateName + "\t" + cateName2 + "\t" + cateName3);
        params.put("goods_name", etGoodsName.getText().toString().trim());

        params.put("brand", brandName == null ? "" : brandName);
        //供销商品分类
        if (cateIds.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (Integer id : cateIds) {
                sb.append(id + ",");
            }
            // The trailing comma is safe to drop because the size check guarantees at least one
            // id.
            sb.deleteCharAt(sb.length() - 1);
            params.put("sgcate_id", sb.toString() + "");
            Log.i(TAG, sb.toString() + "]ids");
        }
        // In spec mode every row field becomes one comma-separated parameter, and the top-level
        // price fields are ignored.
        if (isOpenSpec) {
            params.put("spec_name_1", spec_name_1);
            params.put("spec_name_2", spec_name_2 + "");
            StringBuilder spec_1 = new StringBuilder();
            StringBuilder spec_2 = new StringBuilder();
            StringBuilder price = new StringBuilder();
            StringBuilder marketprice = new StringBuilder();
            StringBuilder stock = new StringBuilder();
            StringBuilder supply_price = new StringBuilder();
            StringBuilder min_price = new StringBuilder();
            StringBuilder max_price = new StringBuilder();
            StringBuilder sku = new StringBuilder();
            // Each row adds one item per field in row order; two rows sized S and M give spec_2
            // "S,M", and an empty input still adds an empty item.
            for (int i = 0; i < vLlSpec.getChildCount(); i++) {
                View childAt = vLlSpec.getChildAt(i);
                // These lookups search inside the row, so the locals shadow the top-level fields
                // that share the same view ids.
                EditText etSpecNameOne = (EditText) childAt.findViewById(R.id.et_spec_one);
                EditText etSpecNameTwo = (EditText) childAt.findViewById(R.id.et_spec_two);
                EditText etGoodsPrice = (EditText) childAt.findViewById(R.id.et_goods_price);
                EditText etMarketPrice = (EditText) childAt.findViewById(R.id.et_market_price);
                EditText etGoodsStock = (EditText) childAt.findViewById(R.id.et_goods_stock);
                EditText etStockPrice = (EditText) childAt.findViewById(R.id.et_stock_price);
                EditText etMinPrice = (EditText) childAt.findViewById(R.id.et_retail_price_start);
                EditText etMaxPrice = (EditText) childAt.findViewById(R.id.et_retail_price_end);
                EditText etGoodSku = (EditText) childAt.findViewById(R.id.et_goods_sku);
                spec_1.append(etSpecNameOne.getText().toString().trim()).append(",");
                spec_2.append(etSpecNameTwo.getText().toString().trim()).append(",");
                price.append(etGoodsPrice.getText().toString().trim()).append(",");
                marketprice.append(etMarketPrice.getText().toString().trim()).append(",");
                stock.append(etGoodsStock.getText().toString().trim()).append(",");
                supply_price.append(etStockPrice.getText().toString().trim()).append(",");
                min_price.append(etMinPrice.getText().toString().trim()).append(",");
                max_price.append(etMaxPrice.getText().toString().trim()).append(",");
                sku.append(etGoodSku.getText().toString().trim()).append(",");

            }
            // Removing the trailing comma relies on at least one row, which isOpenSpec guarantees
            // because it is only true while vLlSpec has children.
            spec_1.deleteCharAt(spec_1.length() - 1);
            spec_2.deleteCharAt(spec_2.length() - 1);
            price.deleteCharAt(price.length() - 1);
            marketprice.deleteCharAt(marketprice.length() - 1);
            stock.deleteCharAt(stock.length() - 1);
            supply_price.deleteCharAt(supply_price.length() - 1);
            min_price.deleteCharAt(min_price.length() - 1);
            max_price.deleteCharAt(max_price.length() - 1);
            sku.deleteCharAt(sku.length() - 1);
            params.put("spec_1", spec_1.toString() + "");
            params.put("spec_2", spec_2.toString() + "");
            params.put("price", price.toString() + "");
            params.put("marketprice", marketprice.toString() + "");
            params.put("stock", stock.toString() + "");
            params.put("supply_price", supply_price.toString() + "");
            params.put("min_price", min_price.toString() + "");
            params.put("max_price", max_price.toString() + "");
            params.put("sku", sku.toString() + "");

        } else {
            // Without specs, each price, stock and SKU value comes straight from the single
            // top-level input.
            params.put("price", etGoodsPrice.getText().toString().trim() + "");
            params.put("marketprice", etMarketPrice.getText().toString().trim() + "");
            params.put("stock", etGoodsStock.getText().toString().trim() + "");
            params.put("supply_price", etStockPrice.getText().toString().trim() + "");
            params.put("min_price", etMinPrice.getText().toString().trim() + "");
            params.put("max_price", etMaxPrice.getText().toString().trim() + "");
            params.put("sku", etGoodsSku.getText().toString().trim() + "");
        }
        // Each check box is sent as "1" when checked and "0" when not.
        params.put("if_supply", cbDis.isChecked() ? "1" : "0");
        params.put("if_show", cbPutaway.isChecked() ? "1" : "0");//是否上架
        params.put("recommended", cbRecommend.isChecked() ? "1" : "0");//是否推荐
        params.put("is_spread", cbPromotion.isChecked() ? "1" : "0");//是否推广
        params.put("qtth", cbSDBH.isChecked() ? "1" : "0");//七天包换
        params.put("zpbz", cbZPBZ.isChecked() ? "1" : "0");//正品保证
        // Shipping cost bearer: seller-paid gives "1", offline pickup gives "3", and any other
        // choice gives "0".
        params.put("whoes_bear", rbShipSeller.isChecked() ? "1" : rbOffline.isChecked() ? "3" : "0");//承运费方式

        // ccpt is sent only for offline pickup: manual gives "1", batch gives "2", otherwise "0".
        if (rbOffline.isChecked()) {
            params.put("ccpt", rbHandwork.isChecked() ? "1" : rbBatch.isChecked() ? "2" : "0");
        }

        // The region is optional, and both region fields are omitted when none was picked.
        if (region != null) {
            params.put("region_id", region.getRegion_id() + "");
            params.put("region_name", region.getRegion_name());
        }

        //文件上传POST提交
        HttpClient.uploadFilesAsync(ApiUrls.goodsAddUrl, new GoodsSubmitCallback(this), files, "Filedata[]", params);
    }

    /**
     * 更新，添加商品成之后。更新商品管理界面一堆应用。
     * updateGoodsManage.
     */
    protected void updateGoodsManage() {
        // Notifies receivers registered for "sgm_broadcast" that the goods management list should
        // refresh.
        Intent intent = new Intent();
        intent.setAction("sgm_broadcast");
        intent.putExtra("sgm_broadcast_intent", "refresh_goods_manage");
        sendBroadcast(intent);
    }

    final void initNextRData(int rId, int level) {
        // The level travels to SupplierRegionLoadCallback so that the child regions of rId fill
        // the matching city or area list.
        HttpClient.getAsync(ApiUrls.getAddressRegionUrl(rId), new SupplierRegionLoadCallback(this, level));

    }

    /**
     * 图片删除确认。
     * dialog.
     *
     * @param i 被删除图片下标
     */
    final void dialog(final int i) {
        // Confirms removal of the image at index i, which is passed to ImageRemoveDialogListener.
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确认移除图片吗？");
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOkListener(new ImageRemoveDialogListener(this, i));
    }

    /**
     * 分类删除确认
     *
     * @param i      被删除分类下标
     * @param string 分类名称
     */
    final void dialog(final int i, String string) {
        // Confirms removal of the shop category at index i; the name only appears in the prompt.
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确认移除’" + string + "’分类?");
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOkListener(new CategoryRemoveDialogListener(this, i));
    }

    private void openSpecDialog() {
        // The dialog opens with the current spec names, and SpecNamesDialogListener receives the
        // edited values.
        SpecNameDialog dialog = SpecNameDialog.newInstance(spec_name_1, spec_name_2);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new SpecNamesDialogListener(this));
    }

    /**
     * 点击添加规格，添加商品规格指定。
     * addSpec.
     */
    private void addSpec() {
        // The first added row switches the form into spec mode and hides the single-price inputs.
        if (!isOpenSpec) {
            isOpenSpec = true;
            vLlNotSpec.setVisibility(View.GONE);
        }
        // The row is inflated with vLlSpec as its layout parent without attaching it, so its
        // layout params match before addView.
        View inflate = getLayoutInflater().inflate(R.layout.add_supplier_spec_price_item_view, vLlSpec, false);
        setSpecInfo(inflate);
        setSpecListener(inflate);

        vLlSpec.addView(inflate);
        // The spec name header shows once rows exist; the delete path hides it again after the
        // last row.
        if (vSpecName.getVisibility() != View.VISIBLE) {
            vSpecName.setVisibility(View.VISIBLE);
        }

        // Scrolls so that the new row comes into view.
        handler.sendEmptyMessage(SCROLL_TO);
    }

    final void gotoMISA() {
        // Opens the multi-image picker with a limit of four, using the same request code 100 that
        // onActivityResult treats as an image result on RESULT_OK.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("max_select_count", 4);
        // Passing the current paths lets the picker start with them selected, so the returned list
        // replaces them.
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, 100);
    }

    private void initExtra() {
        Intent intent = getIntent();
        cateName = intent.getStringExtra("cateName");
        cateName2 = intent.getStringExtra("cateName2");
        cateName3 = intent.getStringExtra("cateName3");
        // Uses -1 when the launcher gave no cate_id.
        cate_id = intent.getIntExtra("cate_id", -1);
    }

    /**
     * 多规格展示用。设置商品规格名称。
     * setSpecInfo.
     *
     * @param inflate
     */
    final void setSpecInfo(View inflate) {
        ((TextView) inflate.findViewById(R.id.tv_spec_name_one)).setText(spec_name_1);

        // The first spec input is labelled and hinted with spec_name_1 and starts empty.
        EditText etSpecOne = (EditText) inflate.findViewById(R.id.et_spec_one);
        etSpecOne.setHint("请输入" + spec_name_1);
        etSpecOne.getText().clear();

        // With an empty second name, the second column is hidden and cleared, so each row
        // contributes an empty item to spec_2 on submit.
        if (TextUtils.isEmpty(spec_name_2)) {
            inflate.findViewById(R.id.ll_spec_two).setVisibility(View.GONE);
            inflate.findViewById(R.id.line_two).setVisibility(View.GONE);
            ((EditText) inflate.findViewById(R.id.et_spec_two)).getText().clear();
        } else {
            inflate.findViewById(R.id.ll_spec_two).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.line_two).setVisibility(View.VISIBLE);
            ((TextView) inflate.findViewById(R.id.tv_spec_name_two)).setText(spec_name_2);
            EditText etTextTwo = (EditText) inflate.findViewById(R.id.et_spec_two);
            etTextTwo.getText().clear();
            etTextTwo.setHint("请输入" + spec_name_2);

        }

    }


    private void setSpecListener(View inflate) {
        // The delete button routes to onClick, which removes this row through the button's parent.
        inflate.findViewById(R.id.ib_del_spec).setOnClickListener(this);
    }


}
