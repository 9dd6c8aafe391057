/*
 * Shows a title, HTML-formatted content and two tappable text buttons from R.layout.dialog_alert.
 * Both factory methods store their values in the fragment arguments, so the text survives fragment
 * re-creation, and onCreateView reads them back through the private getters. Button taps go to
 * BaseDialog.onClick: the OK view only notifies the OK listener, while the cancel view dismisses
 * first and then notifies.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class AlertDialog extends BaseDialog {

    /**
     * Leaves "ok" and "cancel" unset, so onCreateView falls back to the R.string.ok and
     * R.string.cancel labels.
     */
    public static AlertDialog newInstance(String title, String content) {
        Bundle args = new Bundle();
        AlertDialog fragment = new AlertDialog();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    public static AlertDialog newInstanceWithButtons(String title, String content, String ok, String cancel) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("ok", ok);
        args.putString("cancel", cancel);

        AlertDialog fragment = new AlertDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private String getTitle() {
        return getArguments().getString("title");
    }

    private String getContent() {
        return getArguments().getString("content");
    }

    private String getOkText() {
        return getArguments().getString("ok");
    }

    private String getCancelText() {
        return getArguments().getString("cancel");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert, container, false);

        TextView titleText = (TextView) view.findViewById(R.id.dialog_title);
        TextView contentText = (TextView) view.findViewById(R.id.dialog_content);
        TextView okText = (TextView) view.findViewById(R.id.dialog_ok);
        TextView cancelText = (TextView) view.findViewById(R.id.dialog_cancel);

        titleText.setText(getTitle());
        // Content passes through Html.fromHtml, so markup such as <b> renders as styling rather
        // than as literal tags.
        contentText.setText(Html.fromHtml(getContent()));
        // A null custom label, as from newInstance, selects the localized default; the same rule
        // applies to the cancel label below.
        okText.setText(getOkText() != null ? getOkText() : getString(R.string.ok));
        cancelText.setText(getCancelText() != null ? getCancelText() : getString(R.string.cancel));

        // Both buttons share the inherited click handler, which tells them apart by view id.
        okText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        return view;
    }
}
