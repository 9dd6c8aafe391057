/*
 * Renders order goods rows from OrderGoodsInfo beans into one recycled row layout per item.
 * setItems replaces the contents and redraws. getView loads the image with Picasso and fills name,
 * spec, price, SKU and quantity; for goods with a supplier it also fills a shipping status line.
 * The constructor's type picks the price format, and showSku controls whether SKUs may appear.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;

import app.format.DecimalUtils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import zyz.custom.view.SquareImageView;

public class DistributedGoodsAdapter extends BaseAdapter{
	private Context context;
	private LayoutInflater inflater;
	// 数据源
	private List<OrderGoodsInfo> goodsList;
	private boolean showSku;
	private String type;

	public DistributedGoodsAdapter(Context context, String type, boolean showSku) {
		this.context = context;
		this.showSku = showSku;
		this.type = type;
		this.inflater = LayoutInflater.from(context);
		this.goodsList = new ArrayList<>();
	}

	public void setItems(List<OrderGoodsInfo> list){
		// The items are copied into the adapter's own list, so later changes to the caller's list
		// show only after another setItems; list must not be null.
		goodsList.clear();
		goodsList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return goodsList == null ? 0 : goodsList.size();
	}

	@Override
	public Object getItem(int position) {

		return goodsList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder holder;
		if (convertView == null) {
			holder = new GoodsViewHolder();
			convertView = inflater.inflate(R.layout.item_od_listview_goods, parent, false);
			holder.imageView = ((SquareImageView) convertView.findViewById(R.id.od_iv_goods));
			holder.nameView = ((TextView) convertView.findViewById(R.id.od_tv_name));
			holder.specView = ((TextView) convertView.findViewById(R.id.od_tv_spec));
			holder.priceView = ((TextView) convertView.findViewById(R.id.od_tv_price));
			holder.quantityView = ((TextView) convertView.findViewById(R.id.od_tv_quantity));
			holder.shipInfoView = ((TextView) convertView.findViewById(R.id.tv_ship_info));
			holder.supplierView = ((TextView) convertView.findViewById(R.id.tv_supplier_name));
			holder.skuView = ((TextView) convertView.findViewById(R.id.od_tv_sku));
			holder.skuLayout = convertView.findViewById(R.id.v_sku);
			convertView.setTag(holder);
		} else {
			holder = ((GoodsViewHolder) convertView.getTag());
		}
		OrderGoodsInfo goods = goodsList.get(position);
		// Picasso shows the zwtp drawable while loading and on failure; the image path is resolved
		// through ApiUrls.relativeUrl.
		Picasso.with(context).load(ApiUrls.relativeUrl(goods.getGoods_image())).placeholder(R.drawable.zwtp).error(R.drawable.zwtp).into(holder.imageView);

		holder.nameView.setText(goods.getGoods_name());
		String specification = goods.getSpecification();

		// An empty spec clears the text. The literal default_spec is replaced by the localized
		// string resource, and any other value is shown as is.
		if (TextUtils.isEmpty(specification)) {
			holder.specView.setText("");
		}else if ("default_spec".equals(specification)) {
			holder.specView.setText(R.string.default_spec);
		}else{
			holder.specView.setText(specification);
		}

		// For gift lists the price is truncated, not rounded: 12.9 shows as 12 followed by the
		// shop_money string.
		if ("gift".equals(type)) {
			holder.priceView.setText((int)goods.getPrice() + context.getString(R.string.shop_money));
		}else {
			holder.priceView.setText("￥" + DecimalUtils.formatNumber(goods.getPrice()));
		}
		// The SKU row appears only when showSku is set and the SKU is non-empty. Otherwise the
		// text is cleared, so a recycled row keeps no old SKU.
		if (!TextUtils.isEmpty(goods.getSku()) && showSku) {
			holder.skuLayout.setVisibility(View.VISIBLE);
			holder.skuView.setText(goods.getSku());
		}else{
			holder.skuLayout.setVisibility(View.GONE);
			holder.skuView.setText("");
		}
		holder.quantityView.setText("x" + goods.getQuantity());

		// Both supplier lines are hidden when the goods have no supplier name.
		if (TextUtils.isEmpty(goods.getSupplier_name())) {
			holder.shipInfoView.setVisibility(View.GONE);
			holder.supplierView.setVisibility(View.GONE);
		}else {
			holder.shipInfoView.setVisibility(View.VISIBLE);
			holder.supplierView.setVisibility(View.VISIBLE);

			String status = "分销商品 ";
			// Example: who_deliver 1 and supply_status 2 give 分销商品 由供应商发货[供应商已发货]. A who_deliver
			// other than 0 or 1 adds no deliverer text, and every supply_status except 0 counts as
			// shipped.
			switch (goods.getWho_deliver()) {
			case 0:
				status += "由卖家发货";
				break;
			case 1:
				status += "由供应商发货";
				break;
			default:
				break;
			}
			switch (goods.getSupply_status()) {
			case 0:
				status += "[供应商未发货]";
				break;
			default:
				status += "[供应商已发货]";
				break;
			}

			holder.shipInfoView.setText(status);

			String supplierName = "[供应商：" + goods.getSupplier_name() + "]";
			holder.supplierView.setText(supplierName);
		}

		return convertView;
	}

}
