/*
 * Drives the favourites screen against the server's store. The goods tab must show the one stored
 * goods favourite. A long press, then confirming the dialog tagged with the empty string, must
 * remove it from both the list and the store. The second tab must list a store whose click starts
 * StoreActivity with store id 5. Row lookup and dialog confirmation come from CentreMessageTest,
 * which lays the list out before asking for a view holder.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Favourites: goods and stores tabs list what the server holds; a long press removes one. */
public class CentreCollectTest extends AppTest {
    /**
     * Reads the goods-name text of a laid-out row; store rows on the second tab are read through
     * the same id.
     */
    private static String name(RecyclerView rv, int position) {
        return ((TextView) CentreMessageTest.row(rv, position).findViewById(R.id.tv_goods_name)).getText().toString();
    }

    @Test
    public void tabsListFavouritesAndLongPressRemovesOne() throws Exception {
        login(2, "test");
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class,
                new Intent().putExtra("type", "goods")).setup().get();
        RecyclerView rv = collect.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("小米6 全网通手机", name(rv, 0));
        CentreMessageTest.row(rv, 0).performLongClick();
        CentreMessageTest.confirm(collect, "");
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(null, server.store.find("favorites", "type", "goods"));

        ((TabLayout) collect.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // After the tab switch both the count and the first name are awaited, so a stale goods row
        // cannot satisfy the wait.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && "美食小站".equals(name(rv, 0)));
        CentreMessageTest.row(rv, 0).performClick();
        Intent store = shadowOf(collect).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(5, store.getIntExtra("store_id", 0));
    }
}
