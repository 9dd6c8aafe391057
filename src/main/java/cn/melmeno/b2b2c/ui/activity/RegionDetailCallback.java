/*
 * Handles the child-region lookup made when a region row in ChooseRegionActivity is tapped. The
 * activity's buffer holds the chosen names, and bufferLength marks where the committed part ends.
 * Status 200 commits the tapped name and swaps the list for its children, while status 400 shows
 * the tapped name without committing it and highlights the row.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.Collection;

class RegionDetailCallback implements HttpCallback {
    final RegionItemClickListener owner;
    /**
     * Index of the tapped row in regions at the time of the tap.
     */
    final int position;

    RegionDetailCallback(RegionItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, (new RegionChildTypeToken(this)).getType());
            switch(bean.getStatus()) {
                case 200:
                    // Cutting back to bufferLength drops a name left by an earlier 400 reply. For
                    // example, 2 committed chars followed by a 3-char pending name are cut back to
                    // 2 chars.
                    this.owner.activity.buffer.delete(this.owner.activity.bufferLength, this.owner.activity.buffer.length());
                    this.owner.activity.buffer.append(this.owner.activity.regions.get(this.position).getRegion_name());
                    // The name is read before regions is cleared. Moving bufferLength past it
                    // commits the name, so the next level appends after it.
                    this.owner.activity.bufferLength = this.owner.activity.buffer.length();
                    this.owner.activity.regions.clear();
                    this.owner.activity.regions.addAll((Collection) bean.getList());
                    this.owner.activity.mLv.setSelection(0);
                    this.owner.activity.regionAdapter.notifyDataSetInvalidated();
                    break;
                case 400:
                    // no further level: replace the last chosen name with this one
                    this.owner.activity.buffer.delete(this.owner.activity.bufferLength, this.owner.activity.buffer.length());
                    Log.i("ChooseRegionActivity", this.owner.activity.buffer.toString());
                    this.owner.activity.buffer.append(this.owner.activity.regions.get(this.position).getRegion_name());
                    Log.i("ChooseRegionActivity", this.owner.activity.buffer.toString());
                    // Unlike the 200 branch, bufferLength is not moved, so another tap at this
                    // level replaces this name.
                    this.owner.activity.regionAdapter.setSelectedPosition(this.position);
                    this.owner.activity.regionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs on every reply, even a parse error, so the label always shows the current
            // buffer (0 is View.VISIBLE).
            this.owner.activity.mTvRegionName.setVisibility(0);
            this.owner.activity.mTvRegionName.setText(this.owner.activity.buffer.toString());
        }

    }
}
