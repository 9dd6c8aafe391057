/*
 * Closes the brand screen when its close view is clicked, by finishing the activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class BrandCloseClickListener implements View.OnClickListener {
	final BrandActivity activity;

	BrandCloseClickListener(BrandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
