/*
 * Shows a dialog that lists the activity's appinfos when MapMainActivity posts
 * SUCCESS_GET_APPLICATION. The list is read when the message is handled, and a null list gives a
 * toast instead of the dialog. Item clicks go to a MapAppClickListener that is given this handler.
 */
package cn.melmeno.map.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.AppInfoAdapter;

import app.format.ToastUtils;

class MapChooserHandler implements Handler.Callback {
    final MapMainActivity activity;

    MapChooserHandler(MapMainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MapMainActivity.SUCCESS_GET_APPLICATION:
                if (activity.appinfos == null) {
                    ToastUtils.showToast(activity, "没有检测到其他地图");
                    break;
                }
                AppInfoAdapter adapter = new AppInfoAdapter(activity, activity.appinfos);
                LayoutInflater inflater = activity.getLayoutInflater();
                // The root is null because the builder attaches the view to the dialog, which is
                // why the InflateParams lint warning is suppressed.
                View view = inflater.inflate(R.layout.dialog_listview, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("选择地图");

                ListView lv = (ListView) view.findViewById(R.id.dialog_lv);
                builder.setView(view);
                lv.setAdapter(adapter);

                lv.setItemsCanFocus(false);
                lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                lv.setOnItemClickListener(new MapAppClickListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }
        // Returning false lets the plain Handler also run its own handleMessage, which does
        // nothing for this message.
        return false;
    }
}
