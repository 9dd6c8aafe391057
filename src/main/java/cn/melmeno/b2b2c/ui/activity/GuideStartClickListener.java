/*
 * Ends the guide: it records first_entry as false, opens MainActivity and finishes the guide so
 * back does not return to it.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.melmeno.b2b2c.app.NSApplication;

class GuideStartClickListener implements View.OnClickListener {
    final GuidePagerAdapter adapter;

    GuideStartClickListener(GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 第一次进入不是第一次进入了
        NSApplication.commonPrefs.edit().putBoolean("first_entry", false).commit();
        // commit writes the flag synchronously before the new screen starts.
        Intent intent = new Intent(adapter.activity, MainActivity.class);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
