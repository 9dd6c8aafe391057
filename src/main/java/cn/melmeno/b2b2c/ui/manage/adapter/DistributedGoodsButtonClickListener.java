/*
 * Maps a button's action code to one callback on the OrderDAdapter's mOnClickBtListener, passing
 * the bound goods: 0 shows detail, 20 cancels distribution and 30 edits it.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.DistributedGoods;

class DistributedGoodsButtonClickListener implements View.OnClickListener {
    final OrderDAdapter adapter;
    private DistributedGoods goods;
    private int action;

    public DistributedGoodsButtonClickListener(OrderDAdapter adapter, DistributedGoods goods, int action) {
        this.adapter = adapter;
        this.goods = goods;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any other code matches no case and the click does nothing. Each case also does nothing
        // while the listener, read at click time, is null.
        switch (action) {
            case 0:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.showDetail(goods);
                }
                break;
            case 20:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.cancelDistribution(goods);
                }
                break;
            case 30:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.editDistribution(goods);
                }
                break;
        }
    }
}
