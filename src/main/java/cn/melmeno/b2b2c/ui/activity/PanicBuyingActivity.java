/*
 * Lets the user choose quantities for each spec of one group buy and submit them. init reads the
 * group id and a per-person limit from the intent and requests the spec list, and onRestart
 * requests it again. The button adds up the chosen quantities and checks them against the limit
 * before joinGroup posts them. specInfos holds the specs whose quantities both the click handler
 * and joinGroup read.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.http.HttpClient;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import java.util.HashMap;
import java.util.List;

public class PanicBuyingActivity extends BaseActivity {
    private static final String TAG = "PanicBuyingActivity";
    private int quoatCount;
    private ListView mLv;
    private Button mBt;
    PanicBuyingSpecAdapter pbAdapter;
    List<SpecInfo> specInfos;
    private int groupId;
    
    private void initData() {
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        // A missing stored user id is sent as -1.
        HttpClient.getAsync(ApiUrls.groupbuySpecUrl(groupId, userId), new PanicBuyingSpecCallback(this));
    }
    
    private void joinGroup() {
        String specs = "";
        String specIds = "";
        String nums = "";
        // Builds three parallel comma-separated lists in specInfos order and sends negative
        // quantities as 0: specs A and B with ids 5 and 7 and quantities 2 and -1 give A,B then
        // 5,7 then 2,0.
        for (SpecInfo specInfo : specInfos) {
            if (TextUtils.isEmpty(specs)) {
                specs += specInfo.getSpec();
                specIds += specInfo.getSpec_id();
                nums += (specInfo.getMy_qty() < 0 ? 0 : specInfo.getMy_qty());
            } else {
                specs += "," + specInfo.getSpec();
                specIds += "," + specInfo.getSpec_id();
                nums += "," + (specInfo.getMy_qty() < 0 ? 0 : specInfo.getMy_qty());
            }
        }
        HashMap<String, String> params = new HashMap<>();
        // Every value is sent as a string; user name and session id fall back to empty strings
        // when they are not stored.
        params.put("id", groupId + "");
        params.put("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params.put("user_name", NSApplication.infoPrefs.getString("user_name", ""));
        params.put("guige_name", specs);
        params.put("guige_id", specIds);
        params.put("guige_num", nums);
        params.put("join", "参加团购");
        params.put("session_id", NSApplication.infoPrefs.getString("session_id", ""));
        HttpClient.postAsync(ApiUrls.groupJoinUrl, new PanicBuyingSubmitCallback(this), params);
    }
    
    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBt.setOnClickListener(this);
    }
    
    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_panic_buying);
    }
    
    @Override
    protected void findViews() {
        mBt = (Button) findViewById(R.id.bt);
        mLv = (ListView) findViewById(R.id.lv);
    }
    
    @Override
    protected void init() {
        groupId = getIntent().getIntExtra("group_id", -1);
        quoatCount = getIntent().getIntExtra("quoat", -1);// 限购量
        initData();
    }
    
    @Override
    protected void initView() {
        pbAdapter = new PanicBuyingSpecAdapter(this);
        mLv.setAdapter(pbAdapter);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_back:
            finish();
            break;
        case R.id.bt:// 生成团购订单
            // While specInfos is null the button does nothing.
            if (specInfos != null) {
                int number = 0;
                for (SpecInfo specInfo : specInfos) {
                    // Only positive quantities count toward the total.
                    number = specInfo.getMy_qty() > 0 ? (specInfo.getMy_qty() + number) : number;
                }
                if (number <= 0) {
                    ToastUtils.showToast(this, "请填写购买数量且总和大于0");
                    return;
                }
                // A limit of 0 skips the cap. Otherwise quantities 3 and 2 against a limit of 4
                // add up to 5, exceed it, and are rejected with the limit toast.
                if (quoatCount != 0) {
                    if (number > quoatCount) {
                        ToastUtils.showToast(this, "每人最多限购" + quoatCount + "件");
                        return;
                    }
                }
                joinGroup();
            }
            break;
        }
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        // Requesting the specs again on restart refreshes them after the user comes back to this
        // screen.
        initData();
    }
    
    @Override
    protected void setNetwork(boolean which) {
    }
}
