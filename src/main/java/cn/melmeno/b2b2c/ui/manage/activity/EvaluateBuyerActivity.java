/*
 * Lets a seller rate the buyer of one order. init reads seller_id, order_id and is_gift from the
 * intent and fetches the order's goods, and OrderGoodsCallback handles the reply. The list uses an
 * EvaluateGoodsAdapter. The submit button goes to SubmitEvaluationListener and the back button to
 * BackClickListener, both built with this activity.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Bundle;
import android.widget.ListView;

import app.http.HttpClient;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.model.bean.SubmitCommentBean;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 卖家评价买家
 */

public class EvaluateBuyerActivity extends BaseActivity{
	private static final String TAG = "EvaluateActivity";
	private ListView mLv;
	EvaluateGoodsAdapter evaAdapter;
	private int seller_id;
	/**
	 * Both are created along with the activity, so they exist before any reply arrives.
	 */
	SubmitCommentBean submitCommentBean = new SubmitCommentBean();
	List<SubmitCommentBean.CommentBean> list = new ArrayList<>();
	int order_id;
	protected List<OrderGoodsInfo> orderGoodsInfos;
	boolean isGift;

	@Override
	protected void bindLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_evaluate_buyer);
	}

	@Override
	protected void findViews() {
		mLv = (ListView) findViewById(R.id.oe_lv);
	}

	@Override
	protected void init() {
		// Missing ids fall back to -1 and are sent as they are.
		seller_id = getIntent().getIntExtra("seller_id", -1);
		order_id = getIntent().getIntExtra("order_id", -1);
		isGift = getIntent().getBooleanExtra("is_gift", false);
		initData();
	}

	private void initData() {
		HttpClient.getAsync(ApiUrls.sellerOrderViewUrl(seller_id, order_id), new OrderGoodsCallback(this));
	}

	@Override
	protected void initView() {

		evaAdapter = new EvaluateGoodsAdapter(this);
		mLv.setAdapter(evaAdapter);
	}

	@Override
	protected void addListener() {
		findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.tv_submit).setOnClickListener(new SubmitEvaluationListener(this));
		
	}

	@Override
	protected void setNetwork(boolean hasNet) {
		
	}
}
