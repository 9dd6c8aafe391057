/*
 * Pages through a list of goods images in a ViewPager. Each page is either a plain ImageView or a
 * zoomable PhotoView, according to the type fixed in the constructor. setImages must be called
 * before the pager asks for pages; a null list yields no pages and an empty list yields one page.
 * instantiateView adds each page to the container and destroyItem removes it, with the view itself
 * used as the page key.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsImage;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 通用一个图片轮换的适配器
 */
public class ImagePagerAdapter extends PagerAdapter {


    /**
     * These are the values accepted as viewType; any other value matches no switch case and leaves
     * the view null.
     */
    public static final int TYPE_SIMPLE_IMAGE = 0x271A;
    public static final int TYPE_PHOTO_VIEW = 0x271B;

    private List<GoodsImage> images;
    private int viewType;

    ImagePagerItemClickListener imageClickListener;

    public ImagePagerAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateView returns the view itself as the page object, so an identity comparison is
        // enough.
        return view == (object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateView(container,position);
    }

    public View instantiateView(final ViewGroup container, final int position) {
        String url = "";
        // The empty-list case matches the single page that getCount reports for it, so no element
        // is read and the page is loaded from an empty path.
        if (images.size() == 0) {
            url = "";
        } else {
            GoodsImage image = images.get(position);
            url = image.getImage_url();
        }
        View view = null;
        switch (viewType) {
            case TYPE_SIMPLE_IMAGE://普通类型的图片显示
                ImageView imageView = new ImageView(container.getContext());
                // Real images are fitted without distortion, while the empty-list page is
                // stretched with FIT_XY.
                if (images.size() != 0) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                //显示图片
                Glide.with(container.getContext())
                        .load(
                                ApiUrls.relativeUrl(url))
                        .error(R.drawable.zwtp)
                        .placeholder(R.drawable.load_img).into(imageView);
                view = imageView;
                // Only simple-image pages get a click listener, built with this adapter and the
                // page position. PhotoView pages get none here.
                view.setOnClickListener(new ImagePagerClickListener(this, position));
                break;
            case TYPE_PHOTO_VIEW:
                PhotoView photoView = new PhotoView(container.getContext());
                if (images.size() != 0) {
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    photoView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                Glide.with(container.getContext())
                        .load(ApiUrls.relativeUrl(url))
                        .error(R.drawable.zwtp)
                        .placeholder(R.drawable.load_img).into(photoView);
                view = photoView;
                break;
        }
        // The page fills the container in both directions.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    public void setOnImageClickListener(ImagePagerItemClickListener listener) {
        this.imageClickListener = listener;
    }

    public void setImages(List<GoodsImage> imgs) {
        images = imgs;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (images == null) {
            return 0;
        } else {
            int size = images.size();
            // An empty list still reports one page: size 0 gives 1, while size 3 gives 3.
            return size == 0 ? 1 : size;
        }
    }
}
