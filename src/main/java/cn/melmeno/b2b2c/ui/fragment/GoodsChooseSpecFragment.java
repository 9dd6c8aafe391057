/*
 * Shows a goods spec picker: the spec passed in the arguments fills the image, price, stock and
 * spec names, while the full spec list is fetched asynchronously and handled by SpecListCallback.
 * The spec names decide which tag rows get adapters. updateSpecSelection then fills row one with
 * distinct spec_1 values and row two with the spec_2 values matching the selected spec_1, and it
 * needs specInfos and specInfo set first. The add and reduce buttons keep buyCount between 1 and
 * the spec's stock. The add-to-cart button either sends buyCount for the current spec_id or asks
 * loginListener to start a login.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.SpecInfo;
import cn.melmeno.b2b2c.ui.adapter.TagAdapter;

import app.custom.widget.SingleSelectionTagLayout;
import app.format.DecimalUtils;
import app.format.ToastUtils;
import app.http.HttpClient;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择规格的fragment
 */

public class GoodsChooseSpecFragment extends BaseFragment {
    private static final String TAG = "GoodsChooseSpecFragment";
    Button           addToCartButton;
    Button           addButton;
    Button           reduceButton;
    EditText         numberEdit;
    /**
     * Receives gotoLogin when add to cart is pressed while logged out; when it is null, that press
     * does nothing.
     */
    SpecActionListener loginListener;
    /**
     * Currently shown spec, read from the arguments in initData and used for price, stock, image,
     * the selected tags and the spec_id sent to the cart; when null, setupViews leaves the views
     * untouched and add-to-cart presses are ignored.
     */
    SpecInfo         specInfo;
    /**
     * Full spec list for the goods; updateSpecSelection and getSpec2Values iterate over it, so it
     * must be non-null before either runs.
     */
    List<SpecInfo>   specInfos;
    String           selectedSpec1;
    /**
     * Quantity to buy, starting at 1 in initData; onClick keeps it at least 1 on reduce and at
     * most the stock on add.
     */
    int              buyCount;
    TagAdapter       spec2Adapter;
    private String priceUnit;
    private String nameOne;
    private String nameTwo;
    private TextView               priceText;
    private ImageView              goodsImage;
    private SingleSelectionTagLayout specOneLayout;
    SingleSelectionTagLayout specTwoLayout;
    private TextView               stockText;
    private TextView               specOneNameText;
    private TextView               specTwoNameText;
    private View                   specOneContainer;
    private View                   specTwoContainer;
    private TagAdapter             spec1Adapter;
    /**
     * Distinct spec_1 values backing the first tag row, cleared and refilled on every
     * updateSpecSelection call.
     */
    private ArrayList<String>      spec1Values;
    private String                 defaultImage;
    /**
     * True only while onClick rewrites numberEdit after an add or reduce press, and set back to
     * false right after setText returns.
     */
    boolean updatingNumber;

    /**
     * 创建选择规格的fragment
     */
    public static GoodsChooseSpecFragment newInstance(SpecInfo specInfo, int goodsId,String defaultImage,String nameOne,String nameTwo) {

        // All five values travel in the arguments bundle, so initData can read them back through
        // the getters below.
        Bundle args = new Bundle();
        args.putParcelable("spec_info",specInfo);
        args.putInt("goods_id",goodsId);
        args.putString("default_image",defaultImage);
        args.putString("name_one",nameOne);
        args.putString("name_two",nameTwo);
        GoodsChooseSpecFragment fragment = new GoodsChooseSpecFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_goods_choose_spec;
    }
    @Override
    protected void findViews() {

        goodsImage = (ImageView) findView(R.id.iv_goods);
        priceText = (TextView) findView(R.id.tv_goods_spec_price);
        stockText = (TextView) findView(R.id.tv_goods_spec_stock);
        specOneNameText = (TextView) findView(R.id.tv_spec_name_one);
        specTwoNameText = (TextView) findView(R.id.tv_spec_name_two);
        specOneLayout = (SingleSelectionTagLayout) findView(R.id.tl_spec_one);
        specTwoLayout = (SingleSelectionTagLayout) findView(R.id.tl_spec_two);
        specOneContainer = findView(R.id.ll_spec_one);
        specTwoContainer = findView(R.id.ll_spec_two);
        reduceButton = (Button) findView(R.id.bt_reduce);
        addButton = (Button) findView(R.id.bt_add);
        numberEdit = (EditText) findView(R.id.et_num_edit);
        addToCartButton = (Button) findView(R.id.bt_add_to_cart);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        spec1Values = new ArrayList<>();
        priceUnit = getString(R.string.yuan);
        buyCount = 1;
        specInfo = getSpecInfo();
        defaultImage = getDefaultImage();
        nameOne = getNameOne();
        nameTwo = getNameTwo();
        int goodsId = getGoodsId();
        // The spec from the arguments is shown first. Full spec data is requested here and handled
        // by SpecListCallback.
        loadSpecInfo(goodsId);
    }

    private int getGoodsId() {
        return this.getArguments().getInt("goods_id");
    }

    private String getDefaultImage() {
        return this.getArguments().getString("default_image");
    }

    /**
     * 请求商品的规格信息
     */
    private void loadSpecInfo(int goodsId) {
        HttpClient.getAsync(ApiUrls.goodsSpecUrl(goodsId), new SpecListCallback(this));
    }

    /**
     * 设置第一个规格和第二个规格的adapter
     */
    private void setupTagAdapters() {
        // A tag row gets an adapter only when its spec name is non-empty, and updateSpecSelection
        // treats a null spec1Adapter as the signal to skip both rows.
        if (!TextUtils.isEmpty(nameOne)) {
            spec1Adapter = new TagAdapter(getContext());
            specOneLayout.setAdapter(spec1Adapter);
        }
        if (!TextUtils.isEmpty(nameTwo)) {
            spec2Adapter = new TagAdapter(getContext());
            specTwoLayout.setAdapter(spec2Adapter);
        }
    }
    @Override
    protected void onLoginStateChanged(boolean loggedIn) {

    }

    @Override
    protected void setListeners() {

        specOneLayout.setOnTagSelectListener(new SpecOneSelectListener(this));
        specTwoLayout.setOnTagSelectListener(new SpecTwoSelectListener(this));
        addButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        addToCartButton.setOnClickListener(this);
        numberEdit.addTextChangedListener(new QuantityWatcher(this));
    }

    public SpecInfo getSpecInfo() {
        return getArguments().getParcelable("spec_info");
    }

    public String getNameOne(){
        return getArguments().getString("name_one");
    }

    public String getNameTwo(){
        return getArguments().getString("name_two");
    }

    @Override
    protected void setupViews() {
        // Everything here depends on specInfo, so with no spec in the arguments the button keeps
        // its layout state and no tag adapters are created, which in turn makes
        // updateSpecSelection do nothing.
        if (specInfo != null) {
            addToCartButton.setEnabled(true);
            loadGoodsImage();
            showPrice(specInfo.getPrice());
            showStock(specInfo.getStock());
            showSpecNames();
            setupTagAdapters();

        }
    }

    /**
     * 加载商品图片
     */
    final void loadGoodsImage() {
        String imageUrl = specInfo.getColor_image_url(); // 首先尝试使用规格图片
        if(TextUtils.isEmpty(imageUrl))
            imageUrl = defaultImage;    // 规格图片为空时, 使用商品的默认图片
        // The relative image path is turned into a full URL, and the same drawable is shown while
        // loading and on failure.
        Glide.with(getActivity()).load(ApiUrls.relativeUrl(imageUrl))
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.zwtp)
                .into(goodsImage);
    }

    /**
     * 显示价格
     */
    void showPrice(double price) {
        // The unit string from R.string.yuan goes in front of the formatted number.
        String priceString = priceUnit+ DecimalUtils.formatNumber(price);
        priceText.setText(priceString);
    }

    /**
     * 显示库存
     */
    void showStock(int stock) {
        // Concatenating with an empty string turns the int into text, for example 37 becomes "37";
        // passing the int straight to setText would be read as a string resource id.
        String strStock = "" + stock;
        stockText.setText(strStock);
    }

    /**
     * 显示一个规格名，名字为空时不做处理.
     *
     */
    private void showSpecItem(TextView v, String name, View rootView) {
        // The container is only ever shown here, never hidden, so without a name its visibility
        // stays whatever the layout sets.
        if (!TextUtils.isEmpty(name)) {
            showView(rootView);
            v.setText(name);
        }
    }

    /**
     * 显示规格名
     */
    private void showSpecNames() {
        showSpecItem(specOneNameText, nameOne, specOneContainer);
        showSpecItem(specTwoNameText, nameTwo, specTwoContainer);
    }

    /**
     * Rebuilds both tag rows from specInfos around the current spec. Example: specs (red,S),
     * (red,M), (blue,S) with current (red,M) give spec1Values red and blue with red's position
     * selected, then spec2Values [S, M] with M at position 1 selected.
     */
    final void updateSpecSelection() {
        if (spec1Adapter != null) {
            spec1Values.clear();
            // 去除重复数据
            final HashMap<String, String> distinctMap = new HashMap<>();
            // The map keeps one entry per spec_1, so spec1Values ends up in HashMap key order
            // rather than the order of specInfos.
            for (SpecInfo info :
                    specInfos) {
                String spec1 = info.getSpec_1();
                distinctMap.put(spec1, spec1);
            }

            for (String key :
                    distinctMap.keySet()) {
                spec1Values.add(key);
            }

            selectedSpec1 = specInfo.getSpec_1();
            int pos = spec1Values.indexOf(selectedSpec1); // 获得第一个字段针对适配器的pos
            // indexOf yields -1 when the current spec_1 is not in the list, and that -1 is passed
            // on unchanged.
            specOneLayout.setSelectedPostion(pos);
            spec1Adapter.setTags(spec1Values);
            // The second row is only rebuilt inside the first-row branch, so goods with only a
            // second spec name get no second-row tags here.
            if (spec2Adapter != null) {
                List<String> spec2Values = getSpec2Values(specInfo.getSpec_1()); // 获得第二个字段适配器列表
                // 查找目前第二个字段的值的pos
                pos = spec2Values.indexOf(specInfo.getSpec_2());
                specTwoLayout.setSelectedPostion(pos);
                spec2Adapter.setTags(spec2Values);
            }
        }
    }

    /**
     * 通过第一个字段的值, 获得第二个字段的值列表
     *
     * @param selectedItem spec_1的值
     */
    List<String> getSpec2Values(String selectedItem) {
        List<String> spec2s = new ArrayList<>();
        for (SpecInfo info :
                specInfos) {
            // selectedItem is the receiver of equals, so it must be non-null. The result keeps
            // specInfos order and any repeated spec_2 values, and is empty when no spec has this
            // spec_1.
            if (selectedItem.equals(info.getSpec_1())) {
                spec2s.add(info.getSpec_2());
            }
        }
        return spec2s;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_reduce:
                // Example: buyCount 2 becomes 1, which reaches the floor, so it stays 1 and reduce
                // is disabled; add is re-enabled first because the count has just dropped.
                updatingNumber = true;
                if (!addButton.isEnabled()) {
                    addButton.setEnabled(true);
                }
                --buyCount;
                if (buyCount <= 1) {
                    buyCount = 1;
                    reduceButton.setEnabled(false);
                }
                numberEdit.setText("" + buyCount);
                updatingNumber = false;
                break;
            case R.id.bt_add:
                updatingNumber = true;
                if (!reduceButton.isEnabled()) {
                    reduceButton.setEnabled(true);
                }
                ++buyCount;
                // Example with stock 3: buyCount 2 becomes 3, reaches the stock, and add is
                // disabled. With stock 0, buyCount 1 becomes 2 and is clamped to 0, which the
                // add-to-cart branch then rejects with a toast.
                if (specInfo != null && buyCount >= specInfo.getStock()) {
                    buyCount = specInfo.getStock();
                    addButton.setEnabled(false);
                }
                numberEdit.setText("" + buyCount);
                updatingNumber = false;
                break;
            case R.id.bt_add_to_cart:
                // Login is checked first. A logged-in press with no spec does nothing, and a
                // logged-out press is handed to loginListener.
                if(NSApplication.isLoggedIn()){
                    if (specInfo != null) {
                        if (buyCount <= 0) {
                            ToastUtils.showToast(getActivity(), "请填写数量");
                        } else {
                            addToCart();
                        }
                    }
                }else{
                    if(loginListener != null){
                        loginListener.gotoLogin();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 调用远程接口添加到购物车
     */
    private void addToCart() {
        int specId = specInfo.getSpec_id();
        // User id and session come from the info preferences, falling back to -1 and an empty
        // string when the keys are absent; AddToCartCallback handles the result.
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        String clienttoken = NSApplication.infoPrefs.getString("session_id", "");
        HttpClient.getAsync(ApiUrls.addToCartUrl(specId, userId, buyCount,clienttoken), new AddToCartCallback(this));
    }

    public void setLoginListener(SpecActionListener loginListener) {
        this.loginListener = loginListener;
    }
}
