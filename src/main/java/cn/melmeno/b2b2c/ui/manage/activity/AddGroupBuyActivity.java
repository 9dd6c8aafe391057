/*
 * Builds a merchant form for publishing a group-buy deal and uploads it with its images to the
 * group-buy add endpoint. Category, province, city, area, business zone and subway data arrive
 * through asynchronous requests whose callbacks receive this activity. Each of these lists is
 * picked from a modal ListPopupWindow anchored to its text view. Optional spec rows can be added
 * at run time and replace the single price, stock and SKU inputs. Submitting checks the required
 * choices, then commit() flattens every input into one string map, with spec rows joined by
 * commas, and sends it together with the selected image files.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.model.bean.SubwayStation;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.adapter.SampleTextAdapter;
import cn.melmeno.b2b2c.ui.dialog.DatePickerHelper;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.dialog.SpecNameDialog;
import cn.melmeno.b2b2c.ui.manage.adapter.ImageGridAdapter;

import app.format.DateUtils;
import app.format.PathChecker;
import app.format.ToastUtils;
import app.http.HttpClient;

import com.justin.multi_image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zyz.custom.view.FitGridView;

public class AddGroupBuyActivity extends BaseActivity {

    private static final int REMOVE_IMG = 0x01;
    private static final int SCROLL_TO = 0x00;
    protected static final String TAG = AddGroupBuyActivity.class.getSimpleName();

    private CheckBox cbATB;

    /**
     * Captured once when the activity is constructed; initView adds 604800000 ms (7 × 24 × 3600 ×
     * 1000) to it for the default end date, so the default does not move while the form stays
     * open.
     */
    long currentTimeMillis = System.currentTimeMillis();
    Category fcCategory;
    List<Category> firstCateList;
    private EditText etDetailAddress; // 详细地址
    private EditText etExplain;
    private EditText etGoodsName; // 商品名称
    private EditText etGoodsPrice; // 商品价格

    /**
     * The callback receives this activity; addSpec and the spec-row delete branch of onClick post
     * SCROLL_TO after changing the rows.
     */
    Handler handler = new Handler(new ActivityHandlerCallback(this));

    /**
     * True while at least one spec row exists in vLlSpec. addSpec sets it and the delete branch of
     * onClick clears it when the last row goes, and commit uses it to choose between the per-row
     * values and the single-value inputs.
     */
    private boolean isOpenSpec;
    SampleTextAdapter<BusinessZone> baAdapter;

    SampleTextAdapter<Category> tcAdapter;

    SampleTextAdapter<Region> cAdapter;
    private CheckBox cbCC;
    SampleTextAdapter<Category> fcAdapter;
    private CheckBox cbEMAA;
    SampleTextAdapter<Region> aAdapter;
    private CheckBox cbGC;

    BusinessZone businessZone;
    List<BusinessZone> businessZones;
    private CheckBox cbGH;
    Category category;
    Category tcCategory;
    CheckBox cbIIssue;
    LoadDialog loadDialog;
    ListPopupWindow mPupA;

    List<Region> aRegions;
    ListPopupWindow mPupBA;

    Region cRegion;
    List<Region> cRegions;
    ListPopupWindow mPupC;
    ListPopupWindow mPupFC;
    Region pRegion;
    List<Region> pRegions;
    ListPopupWindow mPupP;
    ListPopupWindow mPupSL;
    ListPopupWindow mPupSS;

    ListPopupWindow mPupTC;
    ScrollView mSv;
    Region region;
    SubwayLine subwayLine;
    SampleTextAdapter<SubwayLine> slAdapter;
    List<SubwayLine> subwayLines;
    SubwayStation subwayStation;
    SampleTextAdapter<SubwayStation> ssAdapter;
    List<SubwayStation> subwayStations;
    /**
     * Column titles for the spec rows, set to the colour and size strings in init. An empty
     * spec_name_2 hides the second column in setSpecInfo.
     */
    String spec_name_1;
    String spec_name_2;
    private EditText etGoodsStock;
    private EditText etGoodsSku;

    List<Category> twoCateList;
    LinearLayout vLlAddSpec;

    private EditText etMarketPrice;
    TextView tvStartTime;
    private EditText etLimitBuy;
    private EditText etSellNum;
    SampleTextAdapter<Region> pAdapter;
    TextView tvCate1;
    TextView tvCate2;
    private RadioButton rbBatch;
    private RadioButton rbHandwork;
    RadioButton rbSystem;
    /**
     * Image paths returned by the multi-image picker. It stays null until the first successful
     * result, which is why onClick checks for null before checking the size.
     */
    protected ArrayList<String> mSelectPath;
    ImageGridAdapter gvImgAdapter;
    private CheckBox cbPDB;
    private RadioGroup rgCost;
    private RadioButton rbShipSeller;
    private RadioButton rbOO;
    private RadioButton rbL;
    private RadioButton rbShipBuyer;
    LinearLayout vLlSpec;
    private LinearLayout vLlNotSpec;
    private FitGridView gvGoodsImg;
    View vStartTime;
    private RadioButton rbOffline;
    View vPwdType;

    private EditText etName;
    private TextView tvEndTime;
    private TextView mTitle;
    private TextView mRight;
    private View vSpecName;

    TextView tvCity;
    TextView tvArea;
    TextView tvPwdTypeHint;
    TextView tvProvince;
    TextView tvBusinessArea;
    TextView tvSubwayLine;
    TextView tvSubwayStation;

    /**
     * Appends one editable spec row. The first row also hides the single-value price block, so
     * from then on commit reads only the rows.
     */
    private void addSpec() {
        if (!isOpenSpec) {
            isOpenSpec = true;
            vLlNotSpec.setVisibility(View.GONE);
        }
        // Inflated with attachToRoot false, so the row is only laid out against vLlSpec and is
        // attached by the explicit addView below. The row reuses the generic spec layout, and its
        // market-price field is relabelled as the group-buy price that commit sends as
        // group_price.
        View inflate = getLayoutInflater().inflate(R.layout.add_spec_price_item_view, vLlSpec, false);
        ((TextView) inflate.findViewById(R.id.tv_market_price)).setText(R.string.group_buy_price);
        ((EditText) inflate.findViewById(R.id.et_market_price)).setHint(R.string.please_input_group_buy_price);
        // Sets the column titles and hints and wires the row's delete button. Both need the
        // inflated row before it is added.
        setSpecInfo(inflate);
        setSpecListener(inflate);
        vLlSpec.addView(inflate);
        if (vSpecName.getVisibility() != View.VISIBLE) {
            vSpecName.setVisibility(View.VISIBLE);
        }
        handler.sendEmptyMessage(SCROLL_TO);
    }

    /**
     * Assumes onClick has already checked that category and mSelectPath are set; a null category
     * would fail at cate_id. The load dialog is shown first and is not dismissed here.
     */
    private void commit() {
        loadDialog.show(getSupportFragmentManager(), "");
        // One File per picked path, in picker order. The whole array is uploaded under the single
        // multi-value field name passed to uploadFilesAsync.
        int size = mSelectPath.size();
        File files[] = new File[size];
        for (int i = 0; i < size; i++) {
            files[i] = new File(mSelectPath.get(i));
        }

        HashMap<String, String> params = new HashMap<>();
        // Falls back to -1 when no user_id is stored. The +"" idiom turns numbers and possible
        // nulls into strings, because every value in the map must be a String.
        params.put("store_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params.put("cate_id", category.getCate_id() + "");
        params.put("cate_name",
                tcCategory != null ? (fcCategory.getCate_name() + category.getCate_name()) : fcCategory
                        .getCate_name());
        params.put("goods_name", etGoodsName.getText().toString().trim());
        // In spec mode every per-row column becomes one comma-joined string. The columns are
        // aligned by row index, so the third entry of price, stock and sku all belong to the third
        // row.
        if (isOpenSpec) {
            params.put("spec_name_1", spec_name_1 + "");
            params.put("spec_name_2", spec_name_2 + "");

            StringBuilder spec_1 = new StringBuilder();
            StringBuilder spec_2 = new StringBuilder();
            StringBuilder price = new StringBuilder();
            StringBuilder group_price = new StringBuilder();
            StringBuilder stock = new StringBuilder();
            StringBuilder sku = new StringBuilder();

            // Reads the fields by id inside each row, so every child of vLlSpec must be a row
            // inflated by addSpec. Any other child view would give a null EditText here.
            for (int i = 0; i < vLlSpec.getChildCount(); i++) {
                View view = vLlSpec.getChildAt(i);
                EditText et_spec_one = ((EditText) view.findViewById(R.id.et_spec_one));
                EditText et_spec_two = ((EditText) view.findViewById(R.id.et_spec_two));
                EditText et_goods_price = ((EditText) view.findViewById(R.id.et_goods_price));
                EditText et_market_price = ((EditText) view.findViewById(R.id.et_market_price));
                EditText et_goods_stock = ((EditText) view.findViewById(R.id.et_goods_stock));
                EditText et_goods_sku = ((EditText) view.findViewById(R.id.et_goods_sku));

                spec_1.append(et_spec_one.getText().toString().trim()).append(",");
                spec_2.append(et_spec_two.getText().toString().trim()).append(",");
                price.append(et_goods_price.getText().toString().trim()).append(",");
                group_price.append(et_market_price.getText().toString().trim()).append(",");
                stock.append(et_goods_stock.getText().toString().trim()).append(",");
                sku.append(et_goods_sku.getText().toString().trim()).append(",");
            }

            // Each row left a trailing comma, and removing the last character turns "red,blue,"
            // into "red,blue". This needs at least one row, which holds because isOpenSpec is true
            // only while vLlSpec has children. If the second spec is hidden, two rows give ",,"
            // and then ",".
            spec_1.deleteCharAt(spec_1.length() - 1);
            spec_2.deleteCharAt(spec_2.length() - 1);
            price.deleteCharAt(price.length() - 1);
            group_price.deleteCharAt(group_price.length() - 1);
            stock.deleteCharAt(stock.length() - 1);
            sku.deleteCharAt(sku.length() - 1);

            params.put("spec_1", spec_1.toString() + "");
            params.put("spec_2", spec_2.toString() + "");
            params.put("price", price.toString() + "");
            params.put("group_price", group_price.toString() + "");
            params.put("stock", stock.toString() + "");
            params.put("sku", sku.toString() + "");
        }
        else {
            // Without spec rows the single inputs are sent under the same keys, so the server
            // receives one value per field instead of a list.
            params.put("price", etGoodsPrice.getText().toString().trim() + "");
            params.put("group_price", etMarketPrice.getText().toString().trim() + "");
            params.put("stock", etGoodsStock.getText().toString().trim() + "");
            params.put("sku", etGoodsSku.getText().toString().trim() + "");
        }
        // Seller pays shipping gives "1", offline pickup gives "3", and any other choice,
        // including the buyer-pays button, gives "0".
        params.put("whoes_bear", rbShipSeller.isChecked() ? "1" : rbOffline.isChecked() ? "3" : "0");
        if (rbOffline.isChecked()) {
            // Sent only for offline pickup: handwork gives "1", batch gives "2", and the system
            // option or nothing checked gives "0".
            params.put("ccpt", rbHandwork.isChecked() ? "1" : rbBatch.isChecked() ? "2" : "0");
        }
        // 必填
        params.put("group_name", etName.getText().toString().trim());
        params.put("group_intro", etExplain.getText().toString().trim() + "");
        // Immediate publishing sends if_publish 1 and omits start_time. Otherwise the start date
        // shown in tvStartTime is sent with if_publish 0.
        if (cbIIssue.isChecked()) {
            params.put("if_publish", "1");
        }
        else {
            params.put("if_publish", "0");
            params.put("start_time", tvStartTime.getText().toString().trim());
        }
        params.put("end_time", tvEndTime.getText().toString().trim());

        // An empty limit field is sent as "0" rather than as an empty string. The same rule
        // applies to min_per_user below.
        if (TextUtils.isEmpty(etLimitBuy.getText())) {
            params.put("max_per_user", "0");
        }
        else {
            params.put("max_per_user", etLimitBuy.getText().toString().trim());
        }
        if (TextUtils.isEmpty(etSellNum.getText())) {
            params.put("min_per_user", "0");
        }
        else {
            params.put("min_per_user", etSellNum.getText().toString().trim());
        }
        // Any choice other than offline obtain, including none at all, is sent as type "1".
        params.put("group_types", rbOO.isChecked() ? "0" : "1");
        // The location fields are optional. Each id is added only when the matching popup has set
        // its field, and the address only when it is non-blank after trimming.
        if (region != null) {
            params.put("region_id", region.getRegion_id() + "");
            params.put("region_name", region.getRegion_name());
        }
        if (businessZone != null) {
            params.put("zone_id", businessZone.getZone_id() + "");
        }
        if (subwayLine != null) {
            params.put("line_id", subwayLine.getLine_id() + "");
        }
        if (subwayStation != null) {
            params.put("metro_id", subwayStation.getMetro_id() + "");
        }
        if (!TextUtils.isEmpty(etDetailAddress.getText().toString().trim())) {
            params.put("address", etDetailAddress.getText().toString().trim());
        }
        /* 承诺选择 */
        params.put("promise1", cbATB.isChecked() ? "1" : "0"); // 随时退款
        params.put("promise2", cbGC.isChecked() ? "1" : "0");
        params.put("promise3", cbPDB.isChecked() ? "1" : "0"); // 过期退款
        params.put("yuyue", cbEMAA.isChecked() ? "1" : "0"); // 免预约
        params.put("voucher", cbCC.isChecked() ? "1" : "0"); // 代金券
        params.put("holiday", cbGH.isChecked() ? "1" : "0"); // 节假日

        // The upload callback also receives this activity, and handles the response and the load
        // dialog shown at the start of commit.
        HttpClient.uploadFilesAsync(ApiUrls.groupbuyAddUrl, new SaveGroupBuyCallback(this), files, "Filedata[]",
                params);
    }

    /**
     * pos is handed to RemoveImageDialogListener, which is attached as the dialog's OK
     * listener.
     */
    final void dialog(final int pos) {
        // The dialog is shown before its OK listener is attached. The position pos is kept by
        // RemoveImageDialogListener, so the image to remove is fixed when the dialog opens.
        final SingleTitleDialog dialog = SingleTitleDialog.newInstance("确认移除图片吗？");
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOkListener(new RemoveImageDialogListener(this, pos));
    }

    /**
     * Opens the multi-image picker, allowing at most 4 images. Request code 100 must match the
     * case in onActivityResult, or the selection is ignored.
     */
    final void gotoMISA() {
        Intent intent = new Intent(AddGroupBuyActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("max_select_count", 4);
        // 默认选择
        if (mSelectPath != null && mSelectPath.size() > 0) {
            // Passing the current paths preselects them, so a new result replaces the whole list
            // rather than adding to it.
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, 100);
    }

    private void initCategoryData() {
        // The argument 22 is passed to the categories URL as given. FirstCategoryResponseCallback
        // fills the first-level category data for the tvCate1 popup.
        HttpClient.getAsync(ApiUrls.categoriesUrl(22), new FirstCategoryResponseCallback(
                this
        ));
    }

    private void initGv() {
        gvImgAdapter = new ImageGridAdapter(this, null);
        gvGoodsImg.setAdapter(gvImgAdapter);
    }

    /**
     * Loads the child regions of region id. The type is handed unchanged to
     * CityAreaResponseCallback, which uses it to handle the reply, so the same request can serve
     * both the city and the area level.
     */
    final void initNextRData(int id, int type) {
        HttpClient.getAsync(ApiUrls.getAddressRegionUrl(id), new CityAreaResponseCallback(this, type));
    }

    private void initPData() {
        HttpClient.getAsync(ApiUrls.parentRegionUrl, new ProvinceResponseCallback(this));
    }

    /**
     * Needs findViews to have run first, because every popup is anchored to a text view found
     * there. Each popup starts with an empty adapter that the response callbacks fill later.
     */
    private void initPup() {
        fcAdapter = new SampleTextAdapter<>(this);
        mPupFC = new ListPopupWindow(this);
        mPupFC.setModal(true);
        mPupFC.setAdapter(fcAdapter);
        mPupFC.setAnchorView(tvCate1);

        tcAdapter = new SampleTextAdapter<>(this);
        mPupTC = new ListPopupWindow(this);
        mPupTC.setModal(true);
        mPupTC.setAdapter(tcAdapter);
        mPupTC.setAnchorView(tvCate2);
        // Region levels are created in cascade order: province, city, area, then business zone and
        // subway line and station. addListener attaches an item listener to each popup afterwards.
        initPupP();
        initPupC();
        initPupA();

        initPupBA();

        initPupSL();
        initPupSS();
    }

    private void initPupA() {
        aAdapter = new SampleTextAdapter<>(this);
        mPupA = new ListPopupWindow(this);
        mPupA.setModal(true);
        mPupA.setAdapter(aAdapter);
        mPupA.setAnchorView(tvArea);
    }

    private void initPupBA() {
        baAdapter = new SampleTextAdapter<>(this);
        mPupBA = new ListPopupWindow(this);
        mPupBA.setModal(true);
        mPupBA.setAdapter(baAdapter);
        mPupBA.setAnchorView(tvBusinessArea);
    }

    private void initPupC() {
        cAdapter = new SampleTextAdapter<>(this);
        mPupC = new ListPopupWindow(this);
        mPupC.setModal(true);
        mPupC.setAdapter(cAdapter);
        mPupC.setAnchorView(tvCity);
    }

    private void initPupP() {
        pAdapter = new SampleTextAdapter<>(this);
        mPupP = new ListPopupWindow(this);
        mPupP.setModal(true);
        mPupP.setAdapter(pAdapter);
        mPupP.setAnchorView(tvProvince);
    }

    private void initPupSL() {
        slAdapter = new SampleTextAdapter<>(this);
        mPupSL = new ListPopupWindow(this);
        mPupSL.setModal(true);
        mPupSL.setAdapter(slAdapter);
        mPupSL.setAnchorView(tvSubwayLine);
    }

    private void initPupSS() {
        ssAdapter = new SampleTextAdapter<>(this);
        mPupSS = new ListPopupWindow(this);
        mPupSS.setModal(true);
        mPupSS.setAdapter(ssAdapter);
        mPupSS.setAnchorView(tvSubwayStation);
    }

    /**
     * The subway line reply goes to SubwayLineResponseCallback, which receives this activity.
     */
    final void initSubwayData(int id) {
        HttpClient.getAsync(ApiUrls.metroUrl(id), new SubwayLineResponseCallback(this));
    }

    /**
     * The business zone reply goes to BusinessZoneResponseCallback, which receives this activity.
     */
    final void initZoneData(int id) {
        HttpClient.getAsync(ApiUrls.groupbuyZoneUrl(id), new BusinessZoneResponseCallback(this));
    }

    /**
     * Any receiver must register for the action "sgbm_broadcast" and read the
     * "sgbm_broadcast_intent" extra to get "refresh_goods_manage".
     */
    final void notifyGBManageChanged() {
        Intent intent = new Intent();
        intent.setAction("sgbm_broadcast");
        intent.putExtra("sgbm_broadcast_intent", "refresh_goods_manage");
        sendBroadcast(intent);
    }

    /**
     * Opens the dialog with the current column names. SpecNameDialogListener receives this
     * activity and handles the names the user enters.
     */
    private void openSpecDialog() {
        final SpecNameDialog dialog = SpecNameDialog.newInstance(spec_name_1, spec_name_2);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new SpecNameDialogListener(this));
    }

    /**
     * Applies spec_name_1 and spec_name_2 to one row's labels and hints.
     */
    final void setSpecInfo(View view) {
        ((TextView) view.findViewById(R.id.tv_spec_name_one)).setText(spec_name_1);
        EditText spec_one = ((EditText) view.findViewById(R.id.et_spec_one));
        spec_one.setHint("请输入" + spec_name_1);
        // Clears the typed value on every call, so applying this method to an existing row also
        // erases that row's spec entries.
        spec_one.getText().clear();

        // An empty second name hides the second column and clears its text. commit then sends an
        // empty entry for that row in spec_2.
        if (TextUtils.isEmpty(spec_name_2)) {
            view.findViewById(R.id.ll_spec_two).setVisibility(View.GONE);
            view.findViewById(R.id.line_two).setVisibility(View.GONE);
            ((EditText) view.findViewById(R.id.et_spec_two)).getText().clear();
        }
        else {
            view.findViewById(R.id.ll_spec_two).setVisibility(View.VISIBLE);
            view.findViewById(R.id.line_two).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_spec_name_two)).setText(spec_name_2);
            EditText spec_two = ((EditText) view.findViewById(R.id.et_spec_two));
            spec_two.getText().clear();
            spec_two.setHint("请输入" + spec_name_2);
        }
    }

    /**
     * Delete clicks go to onClick, where the branch for ib_del_spec removes the button's parent
     * view.
     */
    private void setSpecListener(View view) {
        view.findViewById(R.id.ib_del_spec).setOnClickListener(this);
    }

    /**
     * Must run after initView, because it attaches item listeners to the popups that initPup
     * creates. Each listener receives this activity.
     */
    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_add_goods_spec).setOnClickListener(this);
        tvCate1.setOnClickListener(this);
        tvCate2.setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        tvBusinessArea.setOnClickListener(this);
        tvSubwayLine.setOnClickListener(this);
        tvSubwayStation.setOnClickListener(this);
        vSpecName.setOnClickListener(this);

        // Each radio and checkbox listener receives this activity and works on the shared fields
        // that commit reads.
        rgCost.setOnCheckedChangeListener(new DeliveryTypeCheckListener(this));
        rbSystem.setOnCheckedChangeListener(new OfflineCheckListener(this));
        rbHandwork.setOnCheckedChangeListener(new HandworkCheckListener(this));
        rbBatch.setOnCheckedChangeListener(new GroupBuyBatchUploadCheckListener(this));
        cbIIssue.setOnCheckedChangeListener(new GroupBuyStartTimeListener(this));
        vStartTime.setOnClickListener(this);
        findViewById(R.id.end_time).setOnClickListener(this);

        // Each popup's item listener stores the user's choice in the matching field, which commit
        // then reads.
        mPupFC.setOnItemClickListener(new GroupBuyFirstCategoryClickListener(this));
        mPupTC.setOnItemClickListener(new GroupBuySecondCategoryClickListener(this));
        mPupP.setOnItemClickListener(new GroupBuyProvinceItemClickListener(this));
        mPupC.setOnItemClickListener(new GroupBuyCityItemClickListener(this));
        mPupA.setOnItemClickListener(new AreaItemClickListener(this));
        mPupBA.setOnItemClickListener(new BusinessZoneItemClickListener(this));
        mPupSL.setOnItemClickListener(new SubwayLineItemClickListener(this));
        mPupSS.setOnItemClickListener(new SubwayStationItemClickListener(this));
        gvGoodsImg.setOnItemClickListener(new ImageGridItemClickListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_group_buy);
    }

    /**
     * Looks up every view that later methods use, so it must run before initView and addListener.
     * etGoodsPrice is looked up twice with the same id.
     */
    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mRight = (TextView) findViewById(R.id.tv_right);
        mSv = (ScrollView) findViewById(R.id.sv);
        tvCate1 = (TextView) findViewById(R.id.tv_first_cate);
        tvCate2 = (TextView) findViewById(R.id.tv_two_cate);
        gvGoodsImg = (FitGridView) findViewById(R.id.gv_goods_imgs);
        vLlNotSpec = (LinearLayout) findViewById(R.id.ll_not_spec);
        vLlSpec = (LinearLayout) findViewById(R.id.ll_spec);

        vSpecName = findViewById(R.id.tv_spec_name);
        vLlAddSpec = (LinearLayout) findViewById(R.id.ll_add_spec);
        etGoodsName = (EditText) findViewById(R.id.et_goods_name);
        etGoodsPrice = (EditText) findViewById(R.id.et_goods_price);
        etGoodsPrice = (EditText) findViewById(R.id.et_goods_price);
        etMarketPrice = (EditText) findViewById(R.id.et_group_buy_price);
        etGoodsStock = (EditText) findViewById(R.id.et_goods_stock);
        etGoodsSku = (EditText) findViewById(R.id.et_goods_sku);
        rbShipSeller = (RadioButton) findViewById(R.id.rb_bear_ship_cost);
        rbShipBuyer = (RadioButton) findViewById(R.id.rb_bear_ship_cost_buyer);
        rbOffline = (RadioButton) findViewById(R.id.rb_offline_get_goods);
        rbSystem = (RadioButton) findViewById(R.id.rb_system);
        rbHandwork = (RadioButton) findViewById(R.id.rb_handwork);
        rbBatch = (RadioButton) findViewById(R.id.rb_batch);
        etName = (EditText) findViewById(R.id.et_gb_name);
        etExplain = (EditText) findViewById(R.id.et_gb_explain);
        cbIIssue = (CheckBox) findViewById(R.id.cb_i_issue);

        vStartTime = findViewById(R.id.start_time);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        etLimitBuy = (EditText) findViewById(R.id.et_each_limit_buy);
        etSellNum = (EditText) findViewById(R.id.et_sell_number);
        rbOO = (RadioButton) findViewById(R.id.rb_offline_obtain);
        rbL = (RadioButton) findViewById(R.id.rb_logistics);
        rgCost = (RadioGroup) findViewById(R.id.rg_cost);

        vPwdType = findViewById(R.id.ll_news_pwd_type);
        tvPwdTypeHint = (TextView) findViewById(R.id.tv_pwd_type_hint);
        tvProvince = (TextView) findViewById(R.id.tv_province);

        tvCity = (TextView) findViewById(R.id.tv_city);
        tvArea = (TextView) findViewById(R.id.tv_area);
        tvBusinessArea = (TextView) findViewById(R.id.tv_business_area);
        tvSubwayLine = (TextView) findViewById(R.id.tv_subway_line);
        tvSubwayStation = (TextView) findViewById(R.id.tv_subway_station);
        etDetailAddress = (EditText) findViewById(R.id.et_detail_address);
        cbATB = (CheckBox) findViewById(R.id.cb_at_time_back);
        cbGC = (CheckBox) findViewById(R.id.cb_go_compensate);
        cbPDB = (CheckBox) findViewById(R.id.cb_past_due_back);
        cbEMAA = (CheckBox) findViewById(R.id.cb_exempt_make_an_appointment);
        cbCC = (CheckBox) findViewById(R.id.cb_cash_coupon);
        cbGH = (CheckBox) findViewById(R.id.cb_general_holidays);
    }

    /**
     * Sets the default spec names before any row can be added, then starts the category and
     * province requests without waiting for them.
     */
    @Override
    protected void init() {
        loadDialog = LoadDialog.newInstance();
        spec_name_1 = getString(R.string.spec_color);
        spec_name_2 = getString(R.string.spec_size);
        initCategoryData();
        initPData();
    }

    /**
     * The default end date comes from currentTimeMillis plus one week. initPup and initGv both
     * depend on the views found in findViews.
     */
    @Override
    protected void initView() {
        mTitle.setText(R.string.group_buy_issue);
        mRight.setTextColor(ContextCompat.getColor(this, R.color.red));
        mRight.setText(getString(R.string.submit));

        // 默认结束时间为一周后
        tvEndTime.setText(DateUtils.formatDate(currentTimeMillis + 604800000L));

        initPup();
        initGv();
    }

    /**
     * Only request 100 with RESULT_OK is handled; a cancel or any other request code leaves
     * mSelectPath unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            // A null data intent throws a NullPointerException here. The catch
                            // below handles it, so the previous selection and grid stay as they
                            // were.
                            mSelectPath = data.getStringArrayListExtra("select_result");
                            gvImgAdapter.setData(mSelectPath);
                            gvImgAdapter.notifyDataSetChanged();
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
            // 返回关闭//
            case R.id.iv_back:
                finish();
                break;
            // Checks run in order and stop at the first failure, each showing a toast: a category
            // is chosen and is a leaf, at least one image is picked, no image path contains
            // Chinese characters, and both the goods name and the group-buy name are non-blank.
            case R.id.tv_right:
                if (category == null) {
                    ToastUtils.showToast(this, "请选择团购分类");
                    return;
                }
                // A non-null child list marks a category that is not a leaf. Such a category is
                // rejected even if that list is empty.
                if (category.getList() != null) {
                    ToastUtils.showToast(this, "团购分类必须选取最后一级");
                    return;
                }
                if (mSelectPath == null || mSelectPath.size() == 0) {
                    ToastUtils.showToast(this, "请选择至少一张商品图片");
                    return;
                }
                // Each path is checked separately. One matching path rejects the whole submission
                // before any upload starts.
                for (String s : mSelectPath) {
                    if (PathChecker.containsChinese(s)) {
                        ToastUtils.showToast(this, "选取的图片名字及路径不能包含中文");
                        return;
                    }
                }
                if (TextUtils.isEmpty(etGoodsName.getText().toString().trim())) {
                    ToastUtils.showToast(this, R.string.please_input_goods_name);
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showToast(this, R.string.please_input_group_buy_name);
                    return;
                }
                // Reached only when every check above has passed, so commit can rely on category
                // and mSelectPath being set.
                commit();
                break;
            // The date picker starts from the date currently shown and writes the chosen date back
            // into the same view. commit later sends that text.
            case R.id.start_time:
                new DatePickerHelper(this, tvStartTime.getText().toString().trim(), tvStartTime).show();
                break;
            case R.id.end_time:
                new DatePickerHelper(this, tvEndTime.getText().toString().trim(), tvEndTime).show();
                break;
            case R.id.tv_spec_name:
                openSpecDialog();
                break;
            case R.id.tv_add_goods_spec:
                addSpec();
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
            case R.id.tv_business_area:
                mPupBA.show();
                break;
            case R.id.tv_subway_line:
                mPupSL.show();
                break;
            case R.id.tv_subway_station:
                mPupSS.show();
                break;
            // Removes the row that contains the tapped delete button. When none remain, the
            // single-value inputs come back and commit returns to non-spec mode.
            case R.id.ib_del_spec:
                if (v.getParent() != null) {
                    View parent = (View) v.getParent();
                    vLlSpec.removeView(parent);
                }
                // Resetting isOpenSpec here keeps it false whenever vLlSpec is empty. The comma
                // trimming in commit depends on that.
                if (vLlSpec.getChildCount() == 0) {
                    isOpenSpec = false;
                    vSpecName.setVisibility(View.GONE);
                    vLlNotSpec.setVisibility(View.VISIBLE);
                }
                handler.sendEmptyMessage(SCROLL_TO);
                break;
        }
    }

    /**
     * Left empty, so a change in network state does not change this form.
     */
    @Override
    protected void setNetwork(boolean on) {
    }

}
