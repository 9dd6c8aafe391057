/*
 * Holds one combo goods row's widgets (check box, choose button, image, price, name and spec text)
 * plus the owning GoodsAdapter.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.custom.widget.ZXCheckBox;

class ComboGoodsViewHolder
{
    ZXCheckBox checkBox;

    TextView chooseButton;
    ImageView goodsImage;
    TextView priceView;
    TextView nameView;
    TextView specView;
    final GoodsAdapter adapter;

    ComboGoodsViewHolder(GoodsAdapter goodsadapter)
    {
        adapter = goodsadapter;
    }
}
