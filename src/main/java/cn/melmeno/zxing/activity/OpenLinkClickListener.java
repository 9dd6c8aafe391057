/*
 * Opens the scanned link with an ACTION_VIEW intent when the dialog's positive button is pressed;
 * the platform picks which app handles the parsed URI.
 */
package cn.melmeno.zxing.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenLinkClickListener implements DialogInterface.OnClickListener {
	final CaptureActivity activity;
    final String url;

    OpenLinkClickListener(CaptureActivity activity, String url) {
      this.activity = activity;
      this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      activity.startActivity(intent);
    }
  }
