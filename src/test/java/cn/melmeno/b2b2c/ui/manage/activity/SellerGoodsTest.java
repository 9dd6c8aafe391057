package cn.melmeno.b2b2c.ui.manage.activity;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;

import org.junit.Test;

/** Jobs 78, 79, 90: the seller's goods. */
public class SellerGoodsTest extends AppTest {
    static RecyclerView list(GoodsManageActivity gm, int tab) {
        return gm.fragments.get(tab).getView().findViewById(R.id.rv);
    }

    @Test
    public void takingGoodsDownRemovesThemFromListAndSale() throws Exception {
        login(3, "seller");
        GoodsManageActivity gm = open(seller(), R.id.goods_manage, GoodsManageActivity.class);
        RecyclerView rv = list(gm, 0);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_gdel).performClick();
        dialog(gm, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertNull(server.store.find("goods", "goods_id", 8));
    }
}
