/*
 * Covers the seller's goods screens: removing goods, choosing a category, publishing goods with
 * brand, region, specs and images, refusing incomplete forms, and the goods picker with search and
 * paging. Each test logs in as seller 3 and drives activities built by Robolectric. Helpers are
 * shared: chooseCategory walks the category screen and returns the intent it started, which tests
 * pass to Robolectric.buildActivity themselves, since Robolectric does not launch started
 * activities. list, pick and type are also used by SupplierGoodsTest. Results are checked both on
 * screen and in server.store.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.answer;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.laidOut;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.IssueRuleDialogFragment;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.dialog.SpecNameDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** The seller's goods. */
public class SellerGoodsTest extends AppTest {
    /**
     * Only works once the fragment for that tab has a view; otherwise getView returns null.
     */
    static RecyclerView list(GoodsManageActivity gm, int tab) {
        return gm.fragments.get(tab).getView().findViewById(R.id.rv);
    }

    @Test
    public void takingGoodsDownRemovesThemFromListAndSale() throws Exception {
        login(3, "seller");
        GoodsManageActivity gm = open(seller(), R.id.goods_manage, GoodsManageActivity.class);
        // Tab 0 starts with four goods, and the first row is goods 8, as the store check after the
        // delete shows.
        RecyclerView rv = laidOut(list(gm, 0), 4);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_gdel).performClick();
        dialog(gm, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertNull(server.store.find("goods", "goods_id", 8));
    }

    static void pick(ListView lv, int position) {
        // Passes a null view and id 0; only the position reaches the list's item-click listener.
        lv.performItemClick(null, position, 0);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The category screen, first level loaded; picks 数码家电 > 手机 > 智能手机 and agrees to the rule. */
    static Intent chooseCategory(GoodsManageActivity gm) throws Exception {
        AddGoodsSeclectCateActivity cate = open(gm, R.id.bt_add_goods, AddGoodsSeclectCateActivity.class);
        // Waits only for the first level; the second- and third-level picks follow with no wait of
        // their own.
        waitFor(() -> cate.oList.size() > 0);
        pick(cate.findViewById(R.id.lv_o), 0);
        pick(cate.findViewById(R.id.lv_t), 0);
        pick(cate.findViewById(R.id.lv_th), 0);
        cate.findViewById(R.id.tv_issue_rule).performClick();
        // Opening the rule dialog alone does not enable publishing; only checking the agree box
        // does, as the next assertion shows.
        dialog(cate, IssueRuleDialogFragment.class);
        assertFalse("the rule is not yet agreed to", cate.findViewById(R.id.bt_issue).isEnabled());
        ((android.widget.CheckBox) cate.findViewById(R.id.ck_agree_rule)).setChecked(true);
        cate.findViewById(R.id.bt_issue).performClick();
        // The intent started by the publish button is returned unlaunched for the caller to build
        // its add-goods activity from.
        return shadowOf(cate).getNextStartedActivity();
    }

    @Test
    public void categoryWithoutSubcategoriesOpensAnEmptyNextLevel() throws Exception {
        login(3, "seller");
        // A top-level category (parent_id 0) with no children makes a fifth first-level entry, at
        // position 4.
        Map<String, Object> books = new HashMap<>();
        books.put("cate_name", "图书");
        books.put("parent_id", 0);
        books.put("type", 99);
        server.store.insert("categories", "cate_id", books);
        GoodsManageActivity gm = open(seller(), R.id.goods_manage, GoodsManageActivity.class);
        AddGoodsSeclectCateActivity cate = open(gm, R.id.bt_add_goods, AddGoodsSeclectCateActivity.class);
        waitFor(() -> cate.oList.size() == 5);
        pick(cate.findViewById(R.id.lv_o), 4);
        assertEquals("图书", cate.mTvCate.getText().toString());
        // Picking a leaf still sets the label but leaves the second level empty.
        assertEquals(0, cate.tList.size());
    }

    @Test
    public void publishedGoodsReachServerAndList() throws Exception {
        login(3, "seller");
        GoodsManageActivity gm = open(seller(), R.id.goods_manage, GoodsManageActivity.class);
        RecyclerView rv = list(gm, 0);
        // Waiting for the four existing goods gives a baseline, so the later count of five proves
        // the new goods were listed.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class, chooseCategory(gm)).setup().get();
        View root = add.getWindow().getDecorView();
        type(root, R.id.et_goods_name, "新品手机");
        // brand
        AddGoodsChooseBrandActivity brand = open(add, R.id.tv_brand, AddGoodsChooseBrandActivity.class);
        waitFor(() -> brand.brands.size() == 1);
        pick(brand.findViewById(R.id.lv), 0);
        // Robolectric does not deliver results between activities, so the brand screen's result
        // code and intent are handed to add by hand.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(brand).getResultCode(), shadowOf(brand).getResultIntent());
        // region: 广东省 > 广州市
        waitFor(() -> add.pRegions != null);
        add.tvProvince.performClick();
        add.mPupP.performItemClick(1);
        waitFor(() -> add.cRegions != null);
        add.tvCity.performClick();
        add.mPupC.performItemClick(1);
        // two specs named through the dialog
        add.findViewById(R.id.tv_add_goods_spec).performClick();
        add.findViewById(R.id.tv_add_goods_spec).performClick();
        add.findViewById(R.id.tv_spec_name).performClick();
        SpecNameDialog names = dialog(add, SpecNameDialog.class);
        type(names.getView(), R.id.et_spec_name_one, "颜色");
        // Leaving the second spec name empty keeps a single spec dimension.
        type(names.getView(), R.id.et_spec_name_two, "");
        names.getView().findViewById(R.id.bt_ok).performClick();
        String[][] rows = {{"黑", "1999", "5"}, {"白", "2099", "3"}};
        for (int i = 0; i < 2; i++) {
            View row = add.vLlSpec.getChildAt(i);
            type(row, R.id.et_spec_one, rows[i][0]);
            type(row, R.id.et_goods_price, rows[i][1]);
            type(row, R.id.et_goods_stock, rows[i][2]);
        }
        // images from the picker
        ((GridView) add.findViewById(R.id.gv_goods_imgs)).performItemClick(null, 0, 0);
        // The image picker is asked for at most four images.
        assertEquals(4, shadowOf(add).peekNextStartedActivityForResult().intent.getIntExtra("max_select_count", 0));
        answer(add, Activity.RESULT_OK, images(2));
        add.findViewById(R.id.tv_right).performClick();
        waitFor(add::isFinishing);
        Map<String, Object> g = server.store.find("goods", "goods_name", "新品手机");
        // 111 is the third-level category chosen by chooseCategory, and 10 is the city picked at
        // item 1.
        assertEquals(111, g.get("cate_id"));
        assertEquals("优品自有", g.get("brand"));
        assertEquals(10, g.get("region_id"));
        assertEquals("颜色", g.get("spec_name_1"));
        // One stored spec per filled row, and one image record per picked image.
        assertEquals(2, server.store.where("specs", "goods_id", g.get("goods_id")).size());
        assertEquals(2, server.store.where("goods_images", "goods_id", g.get("goods_id")).size());
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
    }

    @Test
    public void goodsWithoutNameRegionOrImageAreRefused() throws Exception {
        login(3, "seller");
        GoodsManageActivity gm = open(seller(), R.id.goods_manage, GoodsManageActivity.class);
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class, chooseCategory(gm)).setup().get();
        add.findViewById(R.id.tv_right).performClick();
        assertEquals(add.getString(R.string.please_input_goods_name), toast());
        type(add.getWindow().getDecorView(), R.id.et_goods_name, "新品手机");
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择地区", toast());
        waitFor(() -> add.pRegions != null);
        add.tvProvince.performClick();
        add.mPupP.performItemClick(1);
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("请上传至少一张商品图片", toast());
        // no price: the server refuses, and the form stays
        ((GridView) add.findViewById(R.id.gv_goods_imgs)).performItemClick(null, 0, 0);
        answer(add, Activity.RESULT_OK, images(1));
        add.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "请填写正确的价格和库存".equals(toast()));
        // On a server refusal the form must stay open and nothing may be stored.
        assertFalse(add.isFinishing());
        assertNull(server.store.find("goods", "goods_name", "新品手机"));
    }

    @Test
    public void chooseGoodsListsStoreGoodsByCategory() throws Exception {
        login(3, "seller");
        AddChooseGoodsActivity choose = Robolectric.buildActivity(AddChooseGoodsActivity.class,
                new Intent().putExtra("store_id", 3)).setup().get();
        // Five goods of store 3 are listed, and cpView, the category popup content, must exist
        // before it can be used.
        waitFor(() -> choose.mLv.getCount() == 5 && choose.cpView != null);
        choose.findViewById(R.id.tv_popup_category).performClick();
        ListView sub = choose.cpView.findViewById(R.id.listView2);
        // The first second-level row is built through the adapter and clicked directly.
        sub.getAdapter().getView(0, null, sub).performClick();
        choose.findViewById(R.id.tv_btn_search).performClick();
        waitFor(() -> choose.vLoad.getVisibility() == View.GONE);
        // Searching within the chosen category leaves two goods.
        assertEquals(2, choose.mLv.getCount());
        choose.mLv.performItemClick(null, 0, 0);
        // Picking a row returns that goods' id as the activity result.
        assertEquals(choose.goodsList.get(0).getGoods_id(),
                shadowOf(choose).getResultIntent().getIntExtra("goods_id", 0));
    }

    @Test
    public void chooseGoodsAsksAgainForAPageThatFailed() throws Exception {
        // Sixteen copies of goods 1 plus the store's five goods make 21, so the first page holds
        // 20 and the 21st needs a second page.
        for (int i = 0; i < 16; i++) {
            server.store.insert("goods", "goods_id", new HashMap<>(server.store.find("goods", "goods_id", 1)));
        }
        login(3, "seller");
        AddChooseGoodsActivity choose = Robolectric.buildActivity(AddChooseGoodsActivity.class,
                new Intent().putExtra("store_id", 3)).setup().get();
        waitFor(() -> choose.mLv.getCount() == 20);
        AbsListView.OnScrollListener scroll = shadowOf(choose.mLv).getOnScrollListener();
        reachable(false);
        // First visible 0, 20 visible of 20 total puts the list at its end; the idle scroll state
        // then asks for the next page.
        scroll.onScroll(choose.mLv, 0, 20, 20);
        scroll.onScrollStateChanged(choose.mLv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // With the server unreachable the load ends, the loading view hides, and the list still
        // holds 20.
        waitFor(() -> choose.vLoad.getVisibility() == View.GONE);
        reachable(true);
        scroll.onScroll(choose.mLv, 0, 20, 20);
        scroll.onScrollStateChanged(choose.mLv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> choose.vLoad.getVisibility() == View.GONE);
        // Scrolling again after the failure must request the same page, bringing in the 21st
        // goods.
        assertEquals(21, choose.mLv.getCount());
    }
}
