/*
 * Drives the goods detail screen against the server's store. The first test checks the loaded
 * name, price, store, spec text, combo and cart badge for goods 1. It then checks that the image
 * pager hands off to GoodsImageActivity and that the cart button leads back to MainActivity on tab
 * 3. The other tests use withSpecs to open the spec drawer, pick tags by their text, change the
 * quantity and add to the cart, checking the stored row through inCart. A quantity above stock is
 * clamped and refused, and a guest is sent to LoginActivity.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.fragment.CartTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The goods detail from the server, its image pager and its way back to the cart tab; spec choice into the cart. */
public class DetailGoodsTest extends AppTest {
    /**
     * Shared with DetailMoreTest; reads the text of any TextView of a built activity by its id.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsGoodsStoreSpecComboAndCartCount() throws Exception {
        login(2, "test");
        CartTest.addToCart(server, 6, 2);
        MainActivity main = mainTab(0);
        DetailActivity detail = BrowseHistoryTest.view(1);
        BGABadgeImageView cart = detail.findViewById(R.id.iv_cart);
        // The wait covers every part asserted below: store and spec text, the visible combo block,
        // the badge and the /2 image count. This way no assertion runs against a view that is
        // still empty.
        waitFor(() -> !text(detail, R.id.pd_tv_store).isEmpty() && !text(detail, R.id.pd_tv_goods_spec).isEmpty()
                && detail.findViewById(R.id.pd_combo).getVisibility() == View.VISIBLE && cart.isShowBadge()
                && text(detail, R.id.pd_tv_all_img_num).equals("/2"));
        assertEquals("华为 P10 智能手机", text(detail, R.id.pd_tv_goods_name));
        assertEquals("￥3488.00", text(detail, R.id.pd_tv_goods_price));
        assertEquals("优品生活馆", text(detail, R.id.pd_tv_store));
        assertEquals("\"黑色\"\"64G\"", text(detail, R.id.pd_tv_goods_spec));
        assertEquals("手机+笔记本 办公套装", text(detail, R.id.tv_combo_name));
        assertEquals("2", cart.getBadgeViewHelper().getBadgeText());

        ViewPager pager = detail.findViewById(R.id.pd_vp_goods_img);
        // Clicking the pager's first page starts GoodsImageActivity, which must show the same
        // image count of 2 and a two-page adapter.
        pager.getChildAt(0).performClick();
        GoodsImageActivity images = Robolectric.buildActivity(GoodsImageActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("/2", text(images, R.id.tv_all));
        assertEquals(2, ((ViewPager) images.findViewById(R.id.hvp_gi)).getAdapter().getCount());

        detail.findViewById(R.id.btn_goto_cart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cart button's intent is delivered back to main, and its tab host must then be on
        // index 3.
        assertEquals(3, ((FragmentTabHost) startedAgain(shadowOf(detail).getNextStartedActivity(), main).findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    /** The detail of goods 1 with its spec drawer open and loaded. */
    private static DetailActivity withSpecs() throws Exception {
        DetailActivity detail = BrowseHistoryTest.view(1);
        // The drawer fragment must exist and its first spec row must hold two tags before the add
        // button is clicked to open the drawer.
        waitFor(() -> detail.goodsChooseSpecFragment != null
                && ((ViewGroup) detail.findViewById(R.id.tl_spec_one)).getChildCount() == 2);
        detail.findViewById(R.id.btn_add_to_cart).performClick();
        return detail;
    }

    private static void tag(DetailActivity detail, int layoutId, String text) {
        ViewGroup tags = detail.findViewById(layoutId);
        // Clicks every child whose text equals the given one; with no match nothing is clicked and
        // the earlier choice stands.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (text.equals(((TextView) tags.getChildAt(i)).getText().toString())) {
                tags.getChildAt(i).performClick();
            }
        }
    }

    private int inCart(int specId) {
        Map<String, Object> row = server.store.find("cart", "spec_id", specId);
        // A missing cart row counts as 0 instead of failing on null, so a refused add can be
        // compared with the earlier quantity.
        return row == null ? 0 : ((Number) row.get("quantity")).intValue();
    }

    @Test
    public void chosenSpecAndQuantityGoToTheCart() throws Exception {
        login(2, "test");
        DetailActivity detail = withSpecs();
        tag(detail, R.id.tl_spec_one, "金色");
        tag(detail, R.id.tl_spec_two, "128G");
        // Gold with 128G is the spec shown at 3988.00 with 10 in stock. Two plus clicks then bring
        // the quantity to 3, which both the badge and spec 2's cart row must show.
        assertEquals("¥3988.00", text(detail, R.id.tv_goods_spec_price));
        assertEquals("10", text(detail, R.id.tv_goods_spec_stock));
        detail.findViewById(R.id.bt_add).performClick();
        detail.findViewById(R.id.bt_add).performClick();
        detail.findViewById(R.id.bt_add_to_cart).performClick();
        BGABadgeImageView cart = detail.findViewById(R.id.iv_cart);
        waitFor(() -> cart.isShowBadge());
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
        assertEquals("3", cart.getBadgeViewHelper().getBadgeText());
        assertEquals(3, inCart(2));
    }

    @Test
    public void quantityAboveStockIsRefused() throws Exception {
        login(2, "test");
        CartTest.addToCart(server, 1, 15);
        DetailActivity detail = withSpecs();
        EditText number = detail.findViewById(R.id.et_num_edit);
        // Typing 50 must be clamped to 20 at once and must disable the plus button. With 15
        // already in the cart for spec 1, the add is refused with a stock toast and the row stays
        // at 15.
        number.setText("50");
        assertEquals("20", number.getText().toString());
        assertFalse(detail.findViewById(R.id.bt_add).isEnabled());
        detail.findViewById(R.id.bt_add_to_cart).performClick();
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, inCart(1));
        number.setText("1");
        // Lowering the quantity to 1 must enable the plus button again.
        assertTrue(detail.findViewById(R.id.bt_add).isEnabled());
    }

    @Test
    public void guestIsSentToLogin() throws Exception {
        // Without a login, the add-to-cart button must start LoginActivity.
        DetailActivity detail = withSpecs();
        detail.findViewById(R.id.bt_add_to_cart).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
