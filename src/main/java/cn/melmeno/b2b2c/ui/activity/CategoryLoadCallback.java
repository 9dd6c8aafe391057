/*
 * Handles the subway line query for CategoryActivity and decides whether the mRbS tab appears. A
 * status of 200 with a non-null list stores the lines, shows mRbS and gives mRbB the middle
 * background. Any other status, a null list, a parse error or a network failure hides mRbS and
 * gives mRbB the right-edge background. The dialog is hidden on every path.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SubwayLine;

import java.io.IOException;
import java.util.List;

class CategoryLoadCallback implements HttpCallback {
	final CategoryActivity activity;

	CategoryLoadCallback(CategoryActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onFailure(Request httpCall, IOException e) {
		// The failure path mirrors the error branches below, so the tabs look the same as when no
		// lines exist.
		activity.hideDialog();
		
		activity.hideView(activity.mRbS);
		
		activity.mRbB.setBackgroundResource(R.drawable.tab_layout_right_background);
		
		e.printStackTrace();
	}

	@Override
	public void onResponse(String content) {
		try {

			// The TypeToken subclass keeps the generic type, so the list holds SubwayLine objects
			// rather than maps.
			ListJsonBean<List<SubwayLine>> bean = JsonUtils.fromJson(content, new SubwayLineListType(this).getType());
            switch (bean.getStatus()){
                case 200:
                    activity.subwayLines=bean.getList();
                    // An empty but non-null list still shows mRbS; only null hides it.
                    if (activity.subwayLines==null){
                        activity.hideView(activity.mRbS);
                        activity.mRbB.setBackgroundResource(R.drawable.tab_layout_right_background);
                    }else{
                        activity.showView(activity.mRbS);
                        activity.mRbB.setBackgroundResource(R.drawable.tab_layout_middle_background);
                    }

                    break;
                default:
                    activity.hideView(activity.mRbS);
                    activity.mRbB.setBackgroundResource(R.drawable.tab_layout_right_background);
                    break;
            }

		} catch (Exception e) {
			// Logs the raw response so unparseable content can be inspected, then falls back to
			// the hidden-tab layout.
			Log.w("CategoryActivity", "http][==]" + content);
			activity.hideView(activity.mRbS);
			
			activity.mRbB.setBackgroundResource(R.drawable.tab_layout_right_background);
			e.printStackTrace();
		}
        finally {
			// finally closes the dialog even after an exception in parsing or view updates.
			activity.hideDialog();
		}
	}
}
