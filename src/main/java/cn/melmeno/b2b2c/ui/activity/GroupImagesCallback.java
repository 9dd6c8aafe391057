/*
 * Fills the detail screen's image pager from the goods-image reply and sets the page counter to
 * start at 1 of the image count. Non-200 statuses are logged with the server message.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.GoodsImage;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class GroupImagesCallback implements HttpCallback {
    final GroupDetailActivity activity;

    GroupImagesCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String string) {
        try {
            ListJsonBean<List<GoodsImage>> listJsonBean = JsonUtils.fromJson(string, new GoodsImageListToken(this).getType());
            //状态判断
            if (listJsonBean.getStatus() == 200) {
                List<GoodsImage> images = listJsonBean.getList();
                activity.mImagePagerAdapter.setImages(images);
                activity.mImagePagerAdapter.notifyDataSetChanged();
                // With no images the counter still reads 1 and /1, and no image click listener is
                // set here.
                if (images.size() == 0) {
                    activity.mTvImgCount.setText("1");
                    activity.mTvImgAll.setText("/1");
                } else {
                    activity.mTvImgCount.setText("1");
                    // Three images, for example, show 1 and /3. The listener gets this same list
                    // to forward to the full-screen viewer.
                    activity.mTvImgAll.setText("/" + images.size());
                    activity.mImagePagerAdapter.setOnImageClickListener(new GoodsImageClickListener(this, images));
                }
            } else {
                Log.w("GroupDetailActivity", listJsonBean.getMessage());
            }
        } catch (Exception e) {
            // A parse failure logs the raw response text so the unexpected body can be inspected.
            Log.w("GroupDetailActivity", "http][==]" + string);
            e.printStackTrace();
        }
    }
}
