/*
 * Feeds a list of goods rows, each with a checkbox, image, name, price and spec text. Checked
 * states are kept per position, seeded to false by getCount and cleared when setGoods swaps the
 * data. Each bind starts an asynchronous spec request whose GoodsSpecCallback fills the spec text
 * and wires the choose button, while checkbox toggles reach the GoodsComboListener through
 * GoodsCheckChangeListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;

import app.custom.widget.ZXCheckBox;
import app.format.DecimalUtils;
import app.http.HttpClient;

import com.bumptech.glide.Glide;

import java.util.List;

public class GoodsAdapter extends BaseAdapter
{
    private Context context;
    private List<GoodsInfo> goods;
    private LayoutInflater inflater;
    /**
     * Keyed by list position; a position that was never put reads back as false.
     */
    private android.util.SparseBooleanArray checkedStates;

    /**
     * Package-visible so GoodsCheckChangeListener can read it at toggle time; while null, toggles
     * are not reported.
     */
    GoodsComboListener comboListener;

    public GoodsAdapter(Context context, List<GoodsInfo> goods)
    {
        this.context = context;
        this.goods = goods;
        checkedStates = new SparseBooleanArray();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the item at index in place and refreshes the list; index must lie between 0 and
     * size minus 1 or the list throws. Checked states are left untouched.
     */
    public void updateGoods(int index, GoodsInfo goods)
    {
        this.goods.remove(index);
        this.goods.add(index, goods);
        notifyDataSetChanged();
    }

    /**
     * Only records the state without refreshing, so a visible checkbox shows it on its next bind.
     */
    public void setChecked(int index, boolean isChecked)
    {
        checkedStates.put(index, isChecked);
    }

    public void setComboListener(GoodsComboListener goodscombolistener)
    {
        comboListener = goodscombolistener;
    }

    public void setGoods(@android.support.annotation.NonNull List<GoodsInfo> list) {
        // A null or empty list is ignored, so the current items and checked states stay.
        if(list == null || list.size() == 0)
            return;
        if(goods == null)
        {
            goods = list;
        } else
        {
            // An existing list is refilled rather than replaced, keeping the same list object.
            goods.clear();
            goods.addAll(list);
        }
        // Clearing the states lets the next getCount seed a false entry for every new position.
        checkedStates.clear();
        notifyDataSetChanged();
    }

    public boolean isChecked(int position)
    {
        return checkedStates.get(position);
    }

    public int getCount()
    {
        int i = 0;
        if(goods != null)
        {
            // Seeding runs only while the array is empty; for 3 goods it puts false at 0, 1 and 2.
            if(checkedStates.size() == 0)
            {
                for(int k = 0; k < goods.size(); k++)
                    checkedStates.put(k, false);

            }
            i = goods.size();
        }
        return i;
    }

    public Object getItem(int position)
    {
        return goods.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewgroup)
    {
        ComboGoodsViewHolder goodsviewholder2;
        if(view == null)
        {
            goodsviewholder2 = new ComboGoodsViewHolder(this);
            view = inflater.inflate(R.layout.combo_listview_item, viewgroup, false);
            goodsviewholder2.checkBox = (ZXCheckBox)view.findViewById(R.id.cb_goods);
            goodsviewholder2.goodsImage = (ImageView)view.findViewById(R.id.goods_img);
            goodsviewholder2.chooseButton = (TextView)view.findViewById(R.id.bt_choose);
            goodsviewholder2.nameView = (TextView)view.findViewById(R.id.goods_name);
            goodsviewholder2.specView = (TextView)view.findViewById(R.id.goods_spec);
            goodsviewholder2.priceView = (TextView)view.findViewById(R.id.goods_price);
            view.setTag(goodsviewholder2);
        } else
        {
            goodsviewholder2 = (ComboGoodsViewHolder)view.getTag();
        }
        // Listeners are detached before restoring the checkbox so setChecked cannot fire the
        // listener left by this view's previous row.
        goodsviewholder2.checkBox.setOnCheckedChangeListener(null);
        goodsviewholder2.chooseButton.setOnClickListener(null);
        // Cleared so a reused row shows no spec until this row's request answers.
        goodsviewholder2.specView.setText("");
        goodsviewholder2.checkBox.setChecked(checkedStates.get(position));
        GoodsInfo goods2 = goods.get(position);
        goodsviewholder2.checkBox.setOnCheckedChangeListener(new GoodsCheckChangeListener(this, position, goods2));
        goodsviewholder2.nameView.setText(goods2.getGoods_name());
        // The price follows a fixed symbol and is formatted by DecimalUtils.
        goodsviewholder2.priceView.setText((new StringBuilder()).append("\uFFE5").append(DecimalUtils.formatNumber(Double.valueOf(goods2.getPrice()))).toString());
        // A new request is started on every bind, including rebinding the same position.
        HttpClient.getAsync(ApiUrls.goodsSpecDetailUrl(goods2.getDefault_spec()), new GoodsSpecCallback(this, goodsviewholder2, position, goods2));
        Glide.with(context).load((new StringBuilder()).append(ApiUrls.baseUrl).append(goods2.getDefault_image()).toString()).placeholder(R.drawable.load_img).error(R.drawable.zwtp).into(goodsviewholder2.goodsImage);
        return view;
    }
}
