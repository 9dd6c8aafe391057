/*
 * Lets the user pick a two-level product specification, showing one tag row per spec name and the
 * price of the current SpecInfo. newInstance stores the full spec list, the current spec and the
 * row names in the arguments. onCreate reads them into fields and derives the distinct first-level
 * values, which onCreateView needs. The first row lists those values; later rows list the
 * second-level values paired with the current first-level value. spec2Adapter and spec2Layout stay
 * reachable by the tag listeners built with this dialog. Confirming passes the specInfo field to
 * the select listener.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.format.DecimalUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.SpecInfo;
import cn.melmeno.b2b2c.ui.adapter.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.custom.widget.SingleSelectionTagLayout;

public class ComboSpecDialog extends DialogFragment implements View.OnClickListener {

    String currencyUnit;
    View okButton;
    /**
     * Starts as the spec passed to newInstance and is what onClick hands to the select listener.
     */
    SpecInfo specInfo;
    TextView priceText;
    String selectedSpec1;
    TagAdapter spec2Adapter;
    SingleSelectionTagLayout spec2Layout;
    private List<String> spec1Values;
    private SpecInfoListener selectListener;
    private String[] specNames;
    ArrayList<SpecInfo> specInfos;

    public static ComboSpecDialog newInstance(ArrayList<SpecInfo> specInfo,
                                              SpecInfo currentSpecInfo, String... specName) {
        ComboSpecDialog fragment = new ComboSpecDialog();
        Bundle args = new Bundle();
        args.putStringArray("spec-names", specName);
        args.putParcelableArrayList("specinfos", specInfo);
        args.putParcelable("specinfo", currentSpecInfo);
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<SpecInfo> getSpecInfos() {
        return getArguments().getParcelableArrayList("specinfos");
    }

    /**
     * Collects the second-level value of every spec whose first-level value equals spec1Value, in
     * list order and keeping duplicates. For example, specs (red,S), (red,M) and (blue,S) with
     * "red" give [S, M].
     */
    List<String> findSpec2Values(String spec1Value) {
        List<String> list = new ArrayList<>();

        for (SpecInfo spec : specInfos) {
            if (spec1Value.equals(spec.getSpec_1()))
                list.add(spec.getSpec_2());
        }

        return list;
    }

    private SpecInfo getSpecInfo() {
        return getArguments().getParcelable("specinfo");
    }

    private String[] getSpecNames() {
        return getArguments().getStringArray("spec-names");
    }

    private void buildSpec1Values() {
        // The map keys dedupe first-level values: (red,S), (red,M) and (blue,S) yield red and blue
        // once each. The order follows HashMap iteration, not the spec list.
        Map<String, String> map = new HashMap<>();
        spec1Values = new ArrayList<>();

        for (SpecInfo spec : specInfos) {
            String spec1 = spec.getSpec_1();
            map.put(spec1, spec1);
        }

        for (String value : map.keySet())
            spec1Values.add(value);
    }

    public void setSelectListener(SpecInfoListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onClick(View v) {
        // bt_ok falls through into bt_cancel, so confirming notifies the listener and then
        // dismisses; cancel only dismisses.
        switch (v.getId()) {
            case R.id.bt_ok:
                if (selectListener != null) {
                    selectListener.onSpecSelected(specInfo);
                }
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogThemeDefault);
        currencyUnit = getString(R.string.yuan);
        specNames = getSpecNames();
        specInfos = getSpecInfos();
        specInfo = getSpecInfo();
        // The current spec must be non-null here, since its first-level value is read immediately.
        selectedSpec1 = specInfo.getSpec_1();
        buildSpec1Values();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_combo_spec, container, false);

        okButton = view.findViewById(R.id.bt_ok);
        priceText = (TextView) view.findViewById(R.id.spec_price);
        // Shows the current spec's price, prefixed with the R.string.yuan unit.
        priceText.setText(currencyUnit + DecimalUtils.formatNumber(specInfo.getPrice()));

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.combo_spec_contain);
        layout.removeAllViews();

        for (int i = 0; i < specNames.length; i++) {
            String name = specNames[i];
            View itemView = inflater.inflate(R.layout.combo_spec_itme, layout, false);
            ((TextView) itemView.findViewById(R.id.item_spec_name)).setText(name);
            // The first name gets the first-level tags and each later name gets a second-level
            // row. If several later rows exist, spec2Layout and spec2Adapter refer to the last
            // one.
            if (i == 0) {
                SingleSelectionTagLayout sstlSpec = (SingleSelectionTagLayout) itemView.findViewById(R.id.item_sstl_spec);
                sstlSpec.setOnTagSelectListener(new ComboSpecTagListener(this));

                // indexOf gives -1 when the current first-level value is not among the tags.
                sstlSpec.setSelectedPostion(spec1Values.indexOf(selectedSpec1));
                TagAdapter tagAdapter = new TagAdapter(getContext());
                sstlSpec.setAdapter(tagAdapter);
                tagAdapter.addTags(spec1Values);
            } else {
                spec2Layout = (SingleSelectionTagLayout) itemView.findViewById(R.id.item_sstl_spec);
                spec2Layout.setOnTagSelectListener(new ComboSpecTagPairListener(this));
                spec2Adapter = new TagAdapter(getContext());

                // Second-level tags are limited to those paired with the current spec's
                // first-level value. The preselected index is that of the spec's second-level
                // value, or -1 if it is absent.
                List<String> spec2Values = findSpec2Values(specInfo.getSpec_1());
                int spec2Position = spec2Values.indexOf(specInfo.getSpec_2());
                spec2Layout.setSelectedPostion(spec2Position);

                spec2Layout.setAdapter(spec2Adapter);
                spec2Adapter.addTags(spec2Values);
            }

            layout.addView(itemView);
        }

        okButton.setOnClickListener(this);
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        return view;
    }

}
