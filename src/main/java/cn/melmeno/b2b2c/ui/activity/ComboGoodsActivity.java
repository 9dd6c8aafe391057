/*
 * Shows one combo: a main goods item with its image, spec and price, plus a list of optional goods
 * the user can check. Data is requested in init, and MixCPInfoCallback supplies mixCPInfo for
 * refreshView. Checking an item updates the running price and the list of spec ids, then posts
 * MSG_CHECKED to the handler. The spec buttons fetch spec options for a spec dialog. Adding to
 * cart needs a login and posts the main item's default spec together with every checked item's
 * spec.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.format.DecimalUtils;
import app.http.HttpClient;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.MixCPInfo;
import cn.melmeno.b2b2c.model.bean.SpecInfo;
import cn.melmeno.b2b2c.ui.adapter.GoodsAdapter;
import cn.melmeno.b2b2c.ui.adapter.GoodsComboListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComboGoodsActivity extends BaseActivity implements GoodsComboListener {
    private static final String TAG = "ComboGoodsActivity";
    private TextView mTitle, mName;
    private ImageView mImg;
    TextView mPrice;
    /**
     * Message codes handled by ComboGoodsHandlerCallback through handler.
     */
    protected static final int MSG_CHECKED = 1010;
    protected static final int MSG_PRICE = 1011;
    TextView mSpec;
    private ListView mLv;
    TextView mComboTotalPrice;
    Button mBtAddCart;

    private int goodsId;
    private int mixId;
    private String title;
    String yuan;

    GoodsInfo goodsInfo;
    SpecInfo specInfo;
    protected MixCPInfo mixCPInfo;
    GoodsAdapter comboAdapter;
    List<GoodsInfo> goodsInfos;
    /**
     * Running total: the main goods price plus the prices of the checked items.
     */
    double price;
    /**
     * Default spec ids of the checked items, one entry per check, in the order they were checked.
     */
    List<Integer> specIds = new ArrayList<>();

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_combo);
    }

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mImg = (ImageView) findViewById(R.id.cgoods_img);
        mName = (TextView) findViewById(R.id.cgoods_name);
        mSpec = (TextView) findViewById(R.id.cgoods_spec);
        mPrice = (TextView) findViewById(R.id.cgoods_price);
        mLv = (ListView) findViewById(R.id.lv);
        mComboTotalPrice = (TextView) findViewById(R.id.tv_combo_price);
        mBtAddCart = (Button) findViewById(R.id.bt_add_cart);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Both ids default to -1 when the extra is missing.
        mixId = intent.getIntExtra("mix_id", -1);
        goodsId = intent.getIntExtra("goods_id", -1);
        title = intent.getStringExtra("mix_name");
        yuan = getString(R.string.yuan);
        initData();
    }

    @Override
    protected void initView() {
        mTitle.setText(title);
        initLv();
        // Disabled until an item is checked. onStartChange enables it on a check and does not
        // disable it again on an uncheck.
        mBtAddCart.setEnabled(false);
    }

    @Override
    protected void setNetwork(boolean isConnected) {

    }

    private void initData() {
        HttpClient.getAsync(ApiUrls.mixInfoUrl(goodsId, mixId), new MixCPInfoCallback(this));
    }


    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_choose).setOnClickListener(this);
        mBtAddCart.setOnClickListener(this);
        comboAdapter.setComboListener(this);
        mLv.setOnItemClickListener(new GoodsItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_choose:
                // Position -1 marks the main goods item. onBtClick passes list positions for the
                // combo items instead.
                dialog(goodsInfo, specInfo, -1);
                break;
            case R.id.bt_add_cart:
                // Login is read directly from the "login" flag in infoPrefs.
                if (NSApplication.infoPrefs.getBoolean("login", false))
                    add2Cart();
                else
                    startActivityForResult(new Intent(this, LoginActivity.class), 100);
                break;
        }
    }

    @Override
    public void onStartChange(boolean isChecked, int position, GoodsInfo goodsInfo) {
        comboAdapter.setChecked(position, isChecked);
        double p = goodsInfo.getPrice();
        if (isChecked) {
            // For example, a main item at 100 with an item at 30 checked gives 130, and unchecking
            // that item returns the total to 100.
            price = price + p;
            specIds.add(goodsInfo.getDefault_spec());
            mBtAddCart.setEnabled(true);
        } else {
            price = price - p;
            // Integer.valueOf makes this a removal by value, not by index. Only the first matching
            // id is removed.
            specIds.remove(Integer.valueOf(goodsInfo.getDefault_spec()));
        }
        // The view update is left to the handler's MSG_CHECKED handling, which runs 50 ms later.
        handler.sendEmptyMessageDelayed(MSG_CHECKED, 50);
    }

    @Override
    public void onBtClick(int position, GoodsInfo goodsInfo, SpecInfo specInfo) {
        dialog(goodsInfo, specInfo, position);
    }

    final void refreshView() {
        // Requires mixCPInfo to be set first. It also sets goodsInfo, which the choose button and
        // add2Cart depend on.
        goodsInfo = mixCPInfo.getGoods_info();
        Glide.with(this).load(ApiUrls.baseUrl + goodsInfo.getDefault_image()).placeholder(R.drawable.load_img).error(R.drawable.zwtp).into(mImg);
        mName.setText(goodsInfo.getGoods_name());
        initSpec(goodsInfo.getDefault_spec());//初始默认规格信息
        // Resets the total to the main price only, which matches the item list that setGoods loads
        // just below.
        price = goodsInfo.getPrice();
        mPrice.setText(yuan + DecimalUtils.formatNumber(price));
        mComboTotalPrice.setText(yuan + DecimalUtils.formatNumber(price));
        goodsInfos = mixCPInfo.getMix_items();
        comboAdapter.setGoods(goodsInfos);
    }

    private void initLv() {
        comboAdapter = new GoodsAdapter(this, null);
        mLv.setAdapter(comboAdapter);
    }

    final void initSpec(int specId) {
        HttpClient.getAsync(ApiUrls.goodsSpecDetailUrl(specId), new SpecInfoCallback(this));
    }

    /**
     * Created when the activity is constructed, with message handling moved out to
     * ComboGoodsHandlerCallback.
     */
    Handler handler = new Handler(new ComboGoodsHandlerCallback(this));

    private void dialog(GoodsInfo goodsInfo, SpecInfo specInfo, int position) {
        // Before the combo info loads, goodsInfo is null, so the choose button does nothing.
        if (goodsInfo == null) {
            return;
        }
        HttpClient.getAsync(ApiUrls.goodsSpecUrl(goodsInfo.getGoods_id()), new SpecDialogCallback(this, goodsInfo, specInfo, position));
    }

    private void add2Cart() {
        StringBuffer stringBuffer = new StringBuffer();
        // Builds the main spec followed by comma-separated checked specs. For example, main 5 with
        // checked 8 and 9 gives "5,8,9".
        stringBuffer.append(goodsInfo.getDefault_spec() + "");
        for (int i : specIds) {
            stringBuffer.append("," + i);
        }
        String speId = stringBuffer.toString();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params.put("spec_id", speId);
        params.put("session_id", NSApplication.infoPrefs.getString("session_id", ""));
        HttpClient.postAsync(ApiUrls.addToCartMixUrl, new AddToCartCallback(this), params);
    }
}
