/*
 * Relays a selection from a nested list, substituting this row's position for the incoming first
 * index so the adapter's listener gets both levels; firstC is ignored.
 */
package cn.melmeno.b2b2c.ui.adapter;

class TuanCategoryListListener implements SecondItemClickListener {
    final TuanCategoryAdapter adapter;
    final int position;

    TuanCategoryListListener(TuanCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSecondItemClick(Object data, int firstC, int secondC) {
        if (adapter.mOnSecondItemClickListener != null) {
            adapter.mOnSecondItemClickListener.onSecondItemClick(data, position, secondC);
        }
    }
}
