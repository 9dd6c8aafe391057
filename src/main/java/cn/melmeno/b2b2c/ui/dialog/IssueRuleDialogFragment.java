/*
 * Shows a fixed rules text from R.layout.view_issue_rule under a hard-coded title. It extends
 * DialogFragment directly, so none of BaseDialog's callbacks or style apply.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;

public class IssueRuleDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_issue_rule, container, false);
        getDialog().setTitle("商品发布规则协议");

        return view;
    }
}
