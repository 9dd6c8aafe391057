/*
 * Loads the available spec combinations for GoodsChooseSpecFragment and asks it to update its spec
 * selection once they arrive. Any other status is logged with the server message. Network and
 * parse failures are only printed, so specInfos keeps its previous value.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;
import okhttp3.Request;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

class SpecListCallback implements HttpCallback {

	final GoodsChooseSpecFragment fragment;

	SpecListCallback(GoodsChooseSpecFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(Request call, IOException e) {
		e.printStackTrace();
	}
	
	@Override
	public void onResponse(String res) {
		try {
			ListJsonBean<List<SpecInfo>> json = JsonUtils.fromJson(res, new SpecInfoListToken(this).getType());
			switch (json.getStatus()) {
			case 200:
				fragment.specInfos = json.getList();
				fragment.updateSpecSelection();
				break;
			default:
				Log.w("GoodsChooseSpecFragment", json.getMessage());
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
