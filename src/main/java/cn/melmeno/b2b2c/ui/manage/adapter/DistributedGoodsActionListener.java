package cn.melmeno.b2b2c.ui.manage.adapter;

import cn.melmeno.b2b2c.model.bean.DistributedGoods;

/**
 * Actions on distributed goods, called with the goods bound to the clicked row's button.
 */
public interface DistributedGoodsActionListener {
    /**
     * 详情
     *
     * @param goods
     */
    void showDetail(DistributedGoods goods);

    /**
     * 取消分销
     *
     * @param goods
     */
    void cancelDistribution(DistributedGoods goods);

    /**
     * 编辑分销
     *
     * @param goods
     */
    void editDistribution(DistributedGoods goods);
}
