/*
 * Shows the outcome of a pickup-code check from a CPwdBean passed in the fragment arguments. It
 * displays the mobile number, a block listing invalid codes when there are any, and a list of the
 * matching order items. Create it with newInstance so getBean finds the bean under the "c_pwd"
 * key. Cancel, and confirm when items are present, send their clicks to this dialog's own click
 * handling.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.CPwdBean;
import cn.melmeno.widget.FitLinearLayoutManager;

import java.util.List;

/**
 * 用于验证商品提货码接口的对话框
 */
public class VerifyDialog extends BaseDialog {

    private CPwdBean getBean() {
        // Needs the arguments set by newInstance. Without them getArguments() is null and this
        // throws.
        return getArguments().getParcelable("c_pwd");
    }

    public static VerifyDialog newInstance(CPwdBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("c_pwd", bean);
        VerifyDialog fragment = new VerifyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CPwdBean bean = getBean();
        View view = inflater.inflate(R.layout.dialog_verify, container, false);
        TextView phoneNoView = (TextView) view.findViewById(R.id.tv_phone_no);
        phoneNoView.setText(bean.getMobile());
        View invalidLayout = view.findViewById(R.id.ll_invalid_c_pwd);
        View confirmButton = view.findViewById(R.id.dialog_ok);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        // An invalid count of 0 hides the whole invalid block. Otherwise the count and the invalid
        // codes text are shown.
        if (bean.getInvalid_num() == 0) {
            invalidLayout.setVisibility(View.GONE);
        } else {
            TextView invalidCountView = (TextView) view.findViewById(R.id.tv_invalid_c_pwd_num);
            TextView invalidCodes = (TextView) view.findViewById(R.id.tv_invalid_c_pwd);
            // Appending "" turns the int into a string. Passed alone, setText would treat the int
            // as a resource id.
            invalidCountView.setText(bean.getInvalid_num() + "");
            invalidCodes.setText(bean.getInvalid_arr());
        }
        List<CPwdBean.CPwd> cPwds = bean.getOrder_items();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        // With no items, the list and the confirm button are hidden so only cancel remains, and
        // the confirm click listener is never attached.
        if (null == cPwds || cPwds.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
        } else {
            recyclerView.setHasFixedSize(true);
            FitLinearLayoutManager layoutManager = new FitLinearLayoutManager(view.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new VerifyDialog$Adapter(this, getContext(), cPwds));
            confirmButton.setOnClickListener(this);
        }
        return view;
    }
}
