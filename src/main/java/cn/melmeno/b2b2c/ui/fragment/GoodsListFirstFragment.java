/*
 * Holds the brand and price values for the first filter panel and displays them, with the
 * R.string.all text standing for no filter. Every change goes through applyFilter: setBrandFilter,
 * setPriceFilter and the reset button all call it, and it redraws the texts and colours through
 * setupViews. Clicks on the two rows ask filterListener to open the brand or price list. The
 * confirm button passes both values to ok, with the all text turned back into an empty string.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

/**
 * 商品筛选，第一个fragment，包含筛选字段： 品牌和价格
 *
 */

public class GoodsListFirstFragment extends BaseFragment {

    private FilterPanelListener filterListener;
    /**
     * Localized all text; it is both the displayed value and the marker meaning no filter in
     * brandValue and priceValue.
     */
    private String allText;
    private TextView brandText;
    private TextView priceText;
    private String brandValue;
    private String priceValue;

    public GoodsListFirstFragment() {
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_first;
    }
    @Override
    protected void findViews() {

        brandText = (TextView) findView(R.id.tv_brand_filter);
        priceText = (TextView) findView(R.id.tv_price_filter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        allText = getString(R.string.all);
        brandValue = allText;
        priceValue = allText;
    }

    public void setFilterListener(FilterPanelListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    protected void onLoginStateChanged(boolean loggedIn) {

    }

    @Override
    protected void setListeners() {

        findView(R.id.rl_brand_filter).setOnClickListener(this);
        findView(R.id.rl_price_filter).setOnClickListener(this);
        findView(R.id.tv_right).setOnClickListener(this);
        findView(R.id.tv_left).setOnClickListener(this);
        findView(R.id.tv_reset).setOnClickListener(this);
    }

    @Override
    protected void setupViews() {
        updateTextColor(brandText,brandValue);
        updateTextColor(priceText,priceValue);
        brandText.setText(brandValue);
        priceText.setText(priceValue);
    }

    private void updateTextColor(TextView text, String value) {
        // Gray marks a field with no filter and red marks an active one.
        if (allText.equals(value)) {
            text.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        } else {
            text.setTextColor(ContextCompat.getColor(getActivity(),R.color.red));
        }
    }

    public void setBrandFilter(String brandValue) {
        // Only the brand changes; the current price is passed back in unchanged.
        this.applyFilter(brandValue, this.priceValue);
    }

    public void setPriceFilter(String priceValue) {
        this.applyFilter(this.brandValue, priceValue);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.rl_brand_filter: // 打开品牌列表
                if (filterListener != null)
                    filterListener.brand();
                break;
            case R.id.rl_price_filter: // 打开价格列表
                if (filterListener != null)
                    filterListener.price();
                break;
            case R.id.tv_right:
                if (filterListener != null) {
                    // Example: brandValue equal to allText and priceValue "100-200" result in
                    // ok("", "100-200").
                    String brand = allText.equals(brandValue) ? "" : brandValue;
                    String price = allText.equals(priceValue) ? "" : priceValue;
                    filterListener.ok(brand, price);
                }
                break;
            case R.id.tv_left:
                if (filterListener != null)
                    filterListener.cancel(true);
                break;
            case R.id.tv_reset: // 重置
                // Passing null for both maps each field back to allText and redraws, without
                // notifying filterListener.
                applyFilter(null, null);
                break;
        }
    }

    public void applyFilter(String brand, String price) {
        // Null and empty input both become allText, so either one clears a field.
        if (TextUtils.isEmpty(brand)) {
            brandValue = allText;
        } else {
            brandValue = brand;
        }

        if (TextUtils.isEmpty(price)) {
            priceValue = allText;
        } else {
            priceValue = price;
        }

        setupViews();
    }
}
