/*
 * Holds one goods image record (image id, goods id, image URL, two thumbnail URLs, sort order and
 * file id) and makes it Parcelable. The Parcel constructor and writeToParcel share one field
 * order, and CREATOR hands reading over to GoodsImageCreator.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Function:商品详情组图
 */
public class GoodsImage  implements Parcelable {

    private int image_id;
    private int goods_id;
    private String image_url;
    private String thumbnail;
    private String thumbnail100;
    private int sort_order;

    /**
     * file_id is written and read last in both parcel methods; a new field placed before it would
     * have to be added at the same spot in both.
     */
    private int file_id;

    public GoodsImage(){}
    /**
     * Read order matches writeToParcel: image_id, goods_id, the three Strings, sort_order, then
     * file_id.
     */
    public GoodsImage(Parcel in) {
        image_id = in.readInt();
        goods_id = in.readInt();
        image_url = in.readString();
        thumbnail = in.readString();
        thumbnail100 = in.readString();
        sort_order = in.readInt();

        file_id = in.readInt();
    }

    public static final Creator<GoodsImage> CREATOR = new GoodsImageCreator();

    public int getFile_id() {
        return file_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getImage_id() {
        return image_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getSort_order() {
        return sort_order;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnail100() {
        return thumbnail100;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnail100(String thumbnail100) {
        this.thumbnail100 = thumbnail100;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; null URLs print as "null".
        return "GoodsImage [image_id=" + image_id + ", goods_id=" + goods_id
                + ", image_url=" + image_url + ", thumbnail=" + thumbnail
                + ", thumbnail100=" + thumbnail100 + ", sort_order="
                + sort_order + ", file_id=" + file_id + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor; swapping image_id and goods_id here would
        // exchange them on the receiving side with no error.
        dest.writeInt(image_id);
        dest.writeInt(goods_id);
        dest.writeString(image_url);
        dest.writeString(thumbnail);
        dest.writeString(thumbnail100);
        dest.writeInt(sort_order);
        dest.writeInt(file_id);
    }
}
