/*
 * Looks up the five views of one code row once, when the holder is created, so
 * CPwdAdapter.onBindViewHolder can fill them on every rebind without repeating findViewById. It
 * also keeps a reference to the adapter that created it.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class CPwdViewHolder extends RecyclerView.ViewHolder {

    final CPwdAdapter adapter;
    ImageView goodsImage;
    TextView goodsName;
    TextView goodsSpec;
    TextView codePwd;
    TextView verifyStatus;

    public CPwdViewHolder(CPwdAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        goodsImage = (ImageView) itemView.findViewById(R.id.iv_goods);
        goodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
        goodsSpec = (TextView) itemView.findViewById(R.id.tv_goods_spec);
        codePwd = (TextView) itemView.findViewById(R.id.tv_c_pwd);
        verifyStatus = (TextView) itemView.findViewById(R.id.tv_v_status);
    }
}
