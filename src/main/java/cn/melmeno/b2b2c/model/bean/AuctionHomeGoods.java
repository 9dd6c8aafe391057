/*
 * Lightweight auction entry holding an activity id and name, a goods id and two image paths.
 */
package cn.melmeno.b2b2c.model.bean;

public class AuctionHomeGoods {

    private int act_id;
    private String act_name;
    private int goods_id;

    private String default_image;
    private String thumbnail100;

    public int getAct_id() {
        return act_id;
    }

    public String getAct_name() {
        return act_name;
    }

    public int getGoods_id() {
        return goods_id;
    }

    /**
     * Returns default_image: the getThumbnail and setThumbnail pair reads and writes that field,
     * since there is no field named thumbnail.
     */
    public String getThumbnail() {
        return default_image;
    }

    public String getThumbnail100() {
        return thumbnail100;
    }


    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setThumbnail(String default_image) {
        this.default_image = default_image;
    }

    public void setThumbnail100(String thumbnail100) {
        this.thumbnail100 = thumbnail100;
    }

    @Override
    public String toString() {
        // Log text starts with SeckillGoods, shows default_image under the key thumbnai and leaves
        // out act_id.
        return "SeckillGoods [goods_id=" + goods_id + ", act_name=" + act_name + ", thumbnai=" + default_image + "], thumbnail100=" + thumbnail100 + "]";
    }

}
