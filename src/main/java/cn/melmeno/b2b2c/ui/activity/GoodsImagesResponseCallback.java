/*
 * Fills the detail screen's image pager from the goods image reply. On status 200 it hands the
 * list to the pager adapter and sets the page counter to "1" and "/N", where N is the image count,
 * so 5 images read 1/5. With no images the counter reads 1/1 and no click handler is set; with
 * images a click opens the gallery through ImageClickListener. Other statuses and parse failures
 * only log.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import cn.melmeno.b2b2c.model.bean.GoodsImage;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;
import java.util.List;

class GoodsImagesResponseCallback implements HttpCallback {
    final DetailActivity activity;

    GoodsImagesResponseCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException exception) {
        exception.printStackTrace();
    }

    @Override
    public void onResponse(String content) {
        try {
            ListJsonBean<List<GoodsImage>> jsonBean = JsonUtils.fromJson(content, new GoodsImageListTypeToken(this).getType());
            if (jsonBean.getStatus() == 200) {
                List<GoodsImage> images = jsonBean.getList();
                // The list goes to the adapter even when null or empty, and notifyDataSetChanged
                // makes the pager redraw from it.
                activity.mImagePagerAdapter.setImages(images);
                activity.mImagePagerAdapter.notifyDataSetChanged();
                if (images == null || images.size() == 0) {
                    activity.mTvImgCount.setText("1");
                    activity.mTvImgAll.setText("/1");
                } else {
                    activity.mTvImgCount.setText("1");
                    activity.mTvImgAll.setText("/" + images.size());
                    activity.mImagePagerAdapter.setOnImageClickListener(new ImageClickListener(this, images));
                }
            } else {
                Log.w("DetailActivity", jsonBean.getMessage());
            }
        } catch (Exception e) {
            // The raw reply is logged so a malformed response can be inspected.
            Log.w("DetailActivity", "HTTP][==]" + content);
            e.printStackTrace();
        }
    }
}
