package cn.melmeno.b2b2c.ui.fragment;

/**
 * Callback for the brand or price picked in a filter view.
 */
public interface FilterListener {

    void chooseBrand(String brand);

    void choosePrice(String price);

}
