/*
 * Holds one entry of goods id, group id, group name and two thumbnail strings, set and read
 * through plain accessors with no checks.
 */
package cn.melmeno.b2b2c.model.bean;

public class GBHomeGoods {
    private int goods_id;
    private int group_id;
    private String group_name;
    private String thumbnail;
    private String thumbnail100;

    public int getGoods_id() {
        return goods_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnail100() {
        return thumbnail100;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnail100(String thumbnail100) {
        this.thumbnail100 = thumbnail100;
    }

    @Override
    public String toString() {
        // The output labels differ from the field names: the text starts with SeckillGoods, and
        // group_id and group_name are printed as limit_id and limit_name, so log searches should
        // use those labels.
        return "SeckillGoods [goods_id=" + goods_id + ", limit_id=" + group_id
                + ", limit_name=" + group_name + ", thumbnail=" + thumbnail
                + "], thumbnail100=" + thumbnail100 + "]";
    }

}
