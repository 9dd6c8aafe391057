/*
 * Backs an image picker grid of local image files plus an add button. While there are fewer than
 * four paths, position 0 is the add button and image positions shift by one. From four paths on,
 * the button is dropped and positions map directly to paths. A null list shows just the add
 * button.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.melmeno.b2b2c.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import zyz.custom.view.SquareImageView;

public class ImageGridAdapter extends BaseAdapter {

    private List<String> paths;
    private Context context;

    public ImageGridAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    /**
     * 更新数据
     *
     * @param paths
     */
    public void setData(List<String> paths) {
        // Only the reference is swapped; the grid shows the new paths after notifyDataSetChanged
        // is next called.
        this.paths = paths;
    }

    @Override
    public int getCount() {
        if (paths != null) {
            // Example: 2 paths give 3 cells, while 4 paths give 4 cells and no add button.
            if (paths.size() < 4) {
                return paths.size() + 1;
            } else {
                return paths.size();
            }
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        if (paths != null) {
            if (paths.size() < 4) {
                // position 0 is the add button
                if (position == 0) {
                    // The add button yields its Integer position, and image cells yield their path
                    // string.
                    return position;
                }
                return paths.get(position - 1);
            } else {
                return paths.get(position);
            }
        } else {
            return position;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageViewHolder holder;
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.add_img_gv_item, parent, false);
            holder.imageView = (SquareImageView) convertView.findViewById(R.id.item_goods_img);
            convertView.setTag(holder);
        } else {
            holder = ((ImageViewHolder) convertView.getTag());
        }
        if (paths != null) {
            if (paths.size() < 4) {
                if (position == 0) {
                    holder.imageView.setImageResource(R.mipmap.btn_add);
                } else {
                    // With 2 paths, position 2 loads paths[1] from disk through Glide.
                    File file = new File(paths.get(position - 1));
                    Glide.with(context).load(file).into(holder.imageView);
                }
            } else {
                File file = new File(paths.get(position));
                Glide.with(context).load(file).into(holder.imageView);
            }
        } else {
            holder.imageView.setImageResource(R.mipmap.btn_add);
        }
        return convertView;
    }

}
