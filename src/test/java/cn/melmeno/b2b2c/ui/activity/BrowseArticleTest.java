/*
 * Drives the article screens through Robolectric. Home grid menu entry 3 starts ArticleActivity,
 * whose ViewPager holds one fragment per category, and a tapped article row starts WebActivity,
 * whose WebView must receive that article's HTML. The second test starts WebActivity directly with
 * a URL and checks its WebViewClient: a store link without an id starts nothing, while one with
 * id=3 starts StoreActivity with store_id 3. list and titles read a tab's rows back through the
 * fragment manager, so they give null or an empty list until that page's view exists.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Shop articles, one tab per category, read in WebActivity; a web page and its store link. */
public class BrowseArticleTest extends AppTest {
    /** The article list of tab position. */
    private static RecyclerView list(ArticleActivity articles, int position) {
        // FragmentPagerAdapter tags each page fragment as "android:switcher:" plus the pager id
        // plus ":" plus the item id. This lookup treats the item id as the position, and finds
        // nothing for a page not yet created.
        Fragment page = articles.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        // Both the fragment and its view can be missing before the page is laid out, so null is
        // returned instead of failing on a cast or a call.
        return page == null || page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.rv);
    }

    private static List<String> titles(ArticleActivity articles, int position) {
        RecyclerView rv = list(articles, position);
        List<String> out = new ArrayList<>();
        // A null list ends the loop at once, so titles gives an empty list while the tab is still
        // loading, and waitFor's condition stays false instead of throwing.
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.article_title)).getText().toString());
        }
        return out;
    }

    @Test
    public void tabPerCategoryAndArticleOpensAsHtml() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArticleActivity articles = Robolectric.buildActivity(ArticleActivity.class,
                BrowseMenuTest.tap(main, R.id.home_gv_menu, 3)).setup().get();
        ViewPager pager = articles.findViewById(R.id.pager);
        waitFor(() -> titles(articles, 0).size() == 2);
        assertEquals("[五一大促活动公告, 平台服务升级通知]", titles(articles, 0).toString());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("帮助中心", pager.getAdapter().getPageTitle(2).toString());
        // Passing false switches to the third tab (index 2) without the smooth scroll, so its
        // fragment can be found right after.
        pager.setCurrentItem(2, false);
        waitFor(() -> titles(articles, 2).size() == 1);
        list(articles, 2).getChildAt(0).performClick();

        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(articles).getNextStartedActivity())
                .setup().get();
        assertEquals("常见问题解答", ((TextView) web.findViewById(R.id.tv_page_title)).getText().toString());
        // The article body is loaded as data with a base URL rather than as a URL, so the shadow's
        // last loadDataWithBaseURL call holds the HTML.
        assertEquals("<h3>常见问题解答</h3><p>忘记密码可通过手机验证码找回。</p>",
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void pageLoadsItsUrlAndStoreLinkOpensTheStore() {
        String url = server.url() + "page.html?id=1";
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                        .putExtra("from_page", 200).putExtra("goods_htmltext", url)).setup().get();
        WebView view = web.findViewById(R.id.web);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // A store link without an id returns false, which leaves the WebView to load it, and it
        // must start no activity.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.url() + "index.php?app=store"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // The return value is not checked for the link with id=3; only the started StoreActivity
        // intent and its store_id are.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.url() + "index.php?app=store&id=3");
        Intent store = shadowOf(web).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(3, store.getIntExtra("store_id", 0));
    }
}
