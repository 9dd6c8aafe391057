/*
 * Shows categories in an expandable list with multiple selection, plus confirm and cancel buttons.
 * newInstance stores the categories in the arguments, and onCreateView reads them back. It hands
 * that same list to both the ThreeMultiAdapter and the OK button's ThreeMultiConfirmClickListener,
 * so the confirm step works on the list the adapter displays. ThreeAdapter is a RecyclerView
 * adapter for a flat category list, and it keeps each row's checked state in a SparseBooleanArray
 * indexed by position.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

import java.util.ArrayList;
import java.util.List;

import app.custom.widget.ZXCheckBox;

public class ThreeMultiDialog extends BaseDialog {

    ThreeMultiAdapter adapter;
    ThreeMultiResultListener listener;

    /**
     * The list is cast to ArrayList before it is stored, so the caller must pass an ArrayList or
     * the cast throws.
     */
    public static ThreeMultiDialog newInstance(List<Category> categories) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("categories", (ArrayList<Category>) categories);
        ThreeMultiDialog dialog = new ThreeMultiDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private List<Category> getCategories() {
        return getArguments().getParcelableArrayList("categories");
    }

    public void setListener(ThreeMultiResultListener listener) {
        this.listener = listener;
    }

    @Override
    public @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<Category> categories = getCategories();
        final View view = inflater.inflate(R.layout.three_muilt_popup_view, container, false);
        final ExpandableListView expandableListView = (ExpandableListView) view.findViewById(R.id.elv);
        adapter = new ThreeMultiAdapter(this, getContext(), categories);
        expandableListView.setAdapter(adapter);
        // Cancel is routed to the onClick inherited from BaseDialog.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        view.findViewById(R.id.dialog_ok).setOnClickListener(
                new ThreeMultiConfirmClickListener(this, categories));
        return view;
    }

    /**
     * Checked state lives in the SparseBooleanArray passed in rather than in the views, so a row
     * keeps its state when its holder is recycled. The caller's array is stored by reference, not
     * copied.
     */
    class ThreeAdapter extends RecyclerView.Adapter<ThreeAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        private List<Category> categories;
        SparseBooleanArray checkedStates;

        public ThreeAdapter(Context context, List categories, SparseBooleanArray checkedStates) {
            inflater = LayoutInflater.from(context);
            this.categories = categories;
            this.checkedStates = checkedStates;
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = inflater.inflate(R.layout.item_three_milti, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Category item = categories.get(position);
            // The old listener is removed before setChecked, so restoring this row's state on a
            // recycled holder does not fire the listener bound to its previous position.
            holder.mCb.setOnCheckedChangeListener(null);
            // A position that was never set reads as unchecked.
            holder.mCb.setChecked(checkedStates.get(position, false));
            // The arrow is hidden on every row in this adapter.
            holder.mArrow.setVisibility(View.GONE);
            holder.mTv.setText(item.getCate_name());
            holder.mCb.setOnCheckedChangeListener(new ThreeMultiCheckListener(this, position));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ZXCheckBox mCb;
            public TextView mTv;
            public ImageView mArrow;

            public ViewHolder(View itemView) {
                super(itemView);
                mCb = (ZXCheckBox) itemView.findViewById(R.id.cb);
                mTv = (TextView) itemView.findViewById(R.id.tv_label);
                mArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            }
        }
    }
}
