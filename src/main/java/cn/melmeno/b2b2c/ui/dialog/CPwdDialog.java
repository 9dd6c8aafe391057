/*
 * Shows an order number and that order's goods in a list inside a dialog. The factory stores both
 * in the arguments. onCreateView reads them back, builds a CPwdAdapter and hands it the list. Only
 * the cancel view is wired, so the inherited BaseDialog.onClick dismisses the dialog and then
 * notifies the cancel listener.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.widget.FitLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CPwdDialog extends BaseDialog {

    public static CPwdDialog newInstance(String orderSn, List<OrderGoodsInfo> list) {
        Bundle args = new Bundle();
        args.putString("order_sn", orderSn);
        // The list must be an ArrayList at runtime; any other List implementation fails this cast
        // with ClassCastException.
        args.putParcelableArrayList("info_list", (ArrayList<? extends Parcelable>) list);
        CPwdDialog fragment = new CPwdDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private String getOrderSn() {
        return getArguments().getString("order_sn");
    }

    private List<OrderGoodsInfo> getGoodsList() {
        return getArguments().getParcelableArrayList("info_list");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_c_pwd, container, false);

        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        TextView orderSnText = (TextView) view.findViewById(R.id.tv_order_sn);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);

        orderSnText.setText(getOrderSn());
        List<OrderGoodsInfo> goodsList = getGoodsList();

        CPwdAdapter adapter = new CPwdAdapter(this, getContext());
        // Declares that item changes won't change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new FitLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Data is added after the adapter is attached, so the notifyDataSetChanged call in
        // addAllData redraws the visible list.
        adapter.addAllData(goodsList);

        return view;
    }
}
