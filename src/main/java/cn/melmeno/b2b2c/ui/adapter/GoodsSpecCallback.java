/*
 * Handles the spec response for one goods row: it parses the JSON into a list of SpecInfo, shows
 * the first spec's two values as the row's spec text, and only then attaches the choose-button
 * listener carrying that spec.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.text.TextUtils;
import android.util.Log;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class GoodsSpecCallback implements HttpCallback
{

    GoodsSpecCallback(GoodsAdapter goodsadapter, ComboGoodsViewHolder goodsviewholder2, int i, GoodsInfo goodsinfo)
    {
        adapter = goodsadapter;
        holder = goodsviewholder2;
        position = i;
        goods = goodsinfo;
    }

    /**
     * On a network failure only the trace is printed; the spec text stays empty and the button
     * keeps the null listener set in getView.
     */
    public void onFailure(Request httpcall, IOException ioexception)
    {
        ioexception.printStackTrace();
    }

    public void onResponse(String s)
    {
        try
        {
            ListJsonBean listjsonbean = JsonUtils.fromJson(s, (new GoodsSpecTypeToken(this)).getType());
            switch(listjsonbean.getStatus())
            {
            case 200:
                // Only the first spec is used; an empty list throws and ends in the catch below.
                SpecInfo specinfo = (SpecInfo)((List)listjsonbean.getList()).get(0);
                // Both values empty gives an empty text and one empty shows the other; when both
                // are present they are joined by a separator character, so "Red" and "L" show as
                // "Red", the separator, then "L".
                if(TextUtils.isEmpty(specinfo.getSpec_1()) && TextUtils.isEmpty(specinfo.getSpec_2()))
                    holder.specView.setText("");
                else
                if(TextUtils.isEmpty(specinfo.getSpec_1()))
                    holder.specView.setText(specinfo.getSpec_2());
                else
                if(TextUtils.isEmpty(specinfo.getSpec_2()))
                    holder.specView.setText(specinfo.getSpec_1());
                else
                    holder.specView.setText((new StringBuilder()).append(specinfo.getSpec_1()).append("\u3001").append(specinfo.getSpec_2()).toString());
                holder.chooseButton.setOnClickListener(new SpecChooseClickListener(adapter, position, goods, specinfo));
                break;

            default:
                // Any status other than 200 logs the server message and leaves the row unchanged.
                Log.e("c", listjsonbean.getMessage());
                break;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    final GoodsAdapter adapter;
    final ComboGoodsViewHolder holder;
    final int position;
    final GoodsInfo goods;
}
