/*
 * Lets the user rate the goods of one order. init reads order_id (-1 when absent) and the is_gift
 * flag, then requests the order view for the current user. The form is made of four rating bars
 * and a list of goods rows drawn by EvaluateGoodsAdapter. Taps on back and submit go to separate
 * listener objects that hold this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RatingBar;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.model.bean.SubmitCommentBean;
import app.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 **/
public class EvaluateActivity extends BaseActivity {
    private static final String TAG = "EvaluateActivity";
    private ListView mLv;
    RatingBar mRbGD;
    RatingBar mRbSS;
    RatingBar mRbSSend;
    RatingBar mRbLS;
    EvaluateGoodsAdapter evaAdapter;
    int order_id;
    protected List<OrderGoodsInfo> orderGoodsInfos;
    /**
     * submitCommentBean and list both start empty when the activity is constructed, before any
     * order data arrives.
     */
    SubmitCommentBean submitCommentBean = new SubmitCommentBean();
    List<SubmitCommentBean.CommentBean> list = new ArrayList<>();
    boolean isGift;

    private void initData() {
        // The user id is -1 when none is stored; the response goes to OrderGoodsCallback with this
        // activity.
        HttpClient.getAsync(ApiUrls.orderViewUrl(NSApplication.infoPrefs.getInt("user_id", -1), order_id), new OrderGoodsCallback(this));
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new EvaluateBackClickListener(this));
        findViewById(R.id.tv_submit).setOnClickListener(new SubmitEvaluationClickListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_evaluate);
    }

    @Override
    protected void findViews() {
        mLv = (ListView) findViewById(R.id.oe_lv);
        mRbGD = (RatingBar) findViewById(R.id.ratingb_gd);
        mRbSS = (RatingBar) findViewById(R.id.ratingb_ss);
        mRbSSend = (RatingBar) findViewById(R.id.ratingb_ssend);
        mRbLS = (RatingBar) findViewById(R.id.ratingb_ls);
    }

    @Override
    protected void init() {
        order_id = getIntent().getIntExtra("order_id", -1);
        isGift = getIntent().getBooleanExtra("is_gift", false);
        // initData builds its URL from order_id, so order_id must be read first.
        initData();
    }

    @Override
    protected void initView() {
        evaAdapter = new EvaluateGoodsAdapter(this);
        mLv.setAdapter(evaAdapter);
    }

    @Override
    protected void setNetwork(boolean hasNetwork) {

    }

}
