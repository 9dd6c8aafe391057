/*
 * Checks three detail-screen features against the server's store. The favourite star must start
 * from the stored favourite of user 2 for goods 2, then toggle off and on with the store following
 * each change. A guest must be sent to login instead. The four evaluation tabs must each show a
 * fixed set of contents, with the empty view shown exactly when the set is empty. The combo
 * screen, reached through combo and driven by chooseSpec, must total the ticked items at their
 * chosen specs and add both to the cart. It must refuse to add when only the main goods is left.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Favouriting goods, reading its evaluations, and buying a combo. */
public class DetailMoreTest extends AppTest {
    /**
     * Scans the favourites with this item_id and keeps only a goods-type row of user 2, because
     * rows of other users or of another type can share the id; returns null when none matches.
     */
    private Map<String, Object> favourite(int goodsId) {
        for (Map<String, Object> f : server.store.where("favorites", "item_id", goodsId)) {
            if ("goods".equals(f.get("type")) && ((Number) f.get("user_id")).intValue() == 2) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void starFollowsTheServersFavourite() throws Exception {
        login(2, "test");
        DetailActivity detail = BrowseHistoryTest.view(2);
        waitFor(() -> detail.isCollect);
        assertEquals("已收藏", DetailGoodsTest.text(detail, R.id.tv_collect));
        detail.findViewById(R.id.btn_collect).performClick();
        waitFor(() -> !detail.isCollect);
        assertEquals("收藏", DetailGoodsTest.text(detail, R.id.tv_collect));
        // With the star off, the icon is checked by the resource it was created from,
        // pd_collect_n.
        assertEquals(R.mipmap.pd_collect_n, shadowOf(((android.widget.ImageView) detail.findViewById(R.id.img_favor))
                .getDrawable()).getCreatedFromResId());
        assertNull(favourite(2));
        detail.findViewById(R.id.btn_collect).performClick();
        waitFor(() -> detail.isCollect);
        assertEquals("已收藏", DetailGoodsTest.text(detail, R.id.tv_collect));
        assertEquals(2, ((Number) favourite(2).get("item_id")).intValue());
    }

    @Test
    public void guestFavouriteGoesToLogin() throws Exception {
        DetailActivity detail = BrowseHistoryTest.view(2);
        detail.findViewById(R.id.btn_collect).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void evaluationTabsListTheServersEvaluations() throws Exception {
        DetailActivity detail = BrowseHistoryTest.view(1);
        detail.findViewById(R.id.pd_goods_evaluate).performClick();
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // The expected value for each tab is the toString of its row texts: both texts, then one,
        // then the other, then none. Order within a tab matters.
        String[] expected = {"[还行，价格有点贵。, 手机很好用，物流也快。]", "[手机很好用，物流也快。]", "[还行，价格有点贵。]", "[]"};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            String want = expected[i];
            // want is copied into a final local for the lambda. The second clause requires mNot to
            // be visible exactly when the expected list is empty.
            waitFor(() -> want.equals(BrowseSearchTest.rows(list, R.id.item_tv_eva_content).toString())
                    && (want.equals("[]") == (list.mNot.getVisibility() == View.VISIBLE)));
        }
    }

    /** Picks text in each tag row of the spec dialog shown, then confirms. */
    private static void chooseSpec(ComboGoodsActivity combo, String... texts) throws Exception {
        // The spec dialog is tagged with the empty string; the looper is idled after it appears so
        // its pending work runs before its views are read.
        waitFor(() -> combo.getSupportFragmentManager().findFragmentByTag("") != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ((DialogFragment) combo.getSupportFragmentManager().findFragmentByTag("")).getDialog();
        ViewGroup rows = dialog.findViewById(R.id.combo_spec_contain);
        // texts[r] is matched only within row r, so the arguments follow the dialog's row order;
        // rows beyond the arguments are left untouched.
        for (int r = 0; r < texts.length; r++) {
            ViewGroup tags = rows.getChildAt(r).findViewById(R.id.item_sstl_spec);
            for (int i = 0; i < tags.getChildCount(); i++) {
                if (texts[r].equals(((TextView) tags.getChildAt(i)).getText().toString())) {
                    tags.getChildAt(i).performClick();
                }
            }
        }
        dialog.findViewById(R.id.bt_ok).performClick();
    }

    /** The combo of goods goodsId's detail, opened and loaded. */
    private static ComboGoodsActivity combo(int goodsId) throws Exception {
        DetailActivity detail = BrowseHistoryTest.view(goodsId);
        ViewGroup combos = detail.findViewById(R.id.ll_box_combo);
        // The detail must show exactly one combo before rl_show_combo is clicked and that combo's
        // view opens ComboGoodsActivity.
        waitFor(() -> combos.getChildCount() == 1);
        detail.findViewById(R.id.rl_show_combo).performClick();
        combos.getChildAt(0).performClick();
        ComboGoodsActivity combo = Robolectric.buildActivity(ComboGoodsActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView items = combo.findViewById(R.id.lv);
        // Waits for the single combo item row and for the main goods' spec text.
        waitFor(() -> items.getChildCount() == 1 && !DetailGoodsTest.text(combo, R.id.cgoods_spec).isEmpty());
        return combo;
    }

    @Test
    public void comboTotalFollowsTickedItemsAndSpecsThenGoesToTheCart() throws Exception {
        login(2, "test");
        ComboGoodsActivity combo = combo(1);
        ListView items = combo.findViewById(R.id.lv);
        // The total starts at 3488.00 for the main goods alone. Ticking the one item raises it to
        // 8487.00, and picking gold and 128G changes it to 8987.00.
        assertEquals("¥3488.00", DetailGoodsTest.text(combo, R.id.tv_combo_price));
        items.getChildAt(0).findViewById(R.id.cb_goods).performClick();
        waitFor(() -> "¥8487.00".equals(DetailGoodsTest.text(combo, R.id.tv_combo_price)));

        combo.findViewById(R.id.bt_choose).performClick();
        chooseSpec(combo, "金色", "128G");
        waitFor(() -> "¥8987.00".equals(DetailGoodsTest.text(combo, R.id.tv_combo_price)));

        combo.findViewById(R.id.bt_add_cart).performClick();
        waitFor(() -> combo.isFinishing());
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
        // Spec 2 and spec 5 must each have a cart row of quantity 1, so the combo added one of
        // each.
        assertEquals(1, ((Number) server.store.find("cart", "spec_id", 2).get("quantity")).intValue());
        assertEquals(1, ((Number) server.store.find("cart", "spec_id", 5).get("quantity")).intValue());
    }

    @Test
    public void comboBackToTheMainGoodsAloneCannotBeAdded() throws Exception {
        login(2, "test");
        ComboGoodsActivity combo = combo(4);
        // The same checkbox is clicked twice. The first click ticks the item, and its 1.5kg spec
        // gives 278.90. The second unticks it, dropping back to 239.00 for the main goods alone,
        // which must disable the add button.
        View item = ((ListView) combo.findViewById(R.id.lv)).getChildAt(0).findViewById(R.id.cb_goods);
        item.performClick();
        combo.findViewById(R.id.bt_choose).performClick();
        chooseSpec(combo, "1.5kg");
        waitFor(() -> "¥278.90".equals(DetailGoodsTest.text(combo, R.id.tv_combo_price)));
        item.performClick();
        waitFor(() -> "¥239.00".equals(DetailGoodsTest.text(combo, R.id.tv_combo_price)));
        assertFalse(combo.findViewById(R.id.bt_add_cart).isEnabled());
    }
}
