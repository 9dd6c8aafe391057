/*
 * Shows one image whose address newInstance stores in the arguments. onCreateView passes that
 * string through ApiUrls.relativeUrl, and Glide loads the result into the ImageView
 * asynchronously.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;

import com.bumptech.glide.Glide;

public class QRImageDialog extends BaseDialog {

    public static QRImageDialog newInstance(String qrImage) {
        Bundle args = new Bundle();
        args.putString("qr_image", qrImage);
        QRImageDialog fragment = new QRImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private String getQrImage() {
        return getArguments().getString("qr_image");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_qr_image, container, false);
        ImageView qrImage = (ImageView) view.findViewById(R.id.iv_qr);

        // No placeholder or error image is set, so the view stays empty until the image loads.
        Glide.with(getContext()).load(ApiUrls.relativeUrl(getQrImage())).into(qrImage);
        return view;
    }
}
