/*
 * Click handler that closes the AboutActivity it was given by calling finish on any tap.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {

        activity.finish();

    }

}
