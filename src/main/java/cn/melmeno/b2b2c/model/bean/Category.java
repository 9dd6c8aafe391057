/*
 * Parcelable category node whose list holds child categories of the same type, so a whole tree is
 * written and read recursively. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 商品分类, with its sub-categories in list.
 */
public class Category implements Parcelable {

    protected int cate_id;
    protected String cate_name;
    protected String logo;
    protected double deduct;
    /**
     * May be null; it then crosses the Parcel as null.
     */
    protected List<Category> list;

    public Category() {
    }

    protected Category(Parcel in) {
        cate_id = in.readInt();
        cate_name = in.readString();
        logo = in.readString();
        deduct = in.readDouble();
        // createTypedArrayList builds each child through CREATOR and returns null when
        // writeTypedList wrote a null list.
        list = in.createTypedArrayList(Category.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cate_id);
        dest.writeString(cate_name);
        dest.writeString(logo);
        dest.writeDouble(deduct);
        dest.writeTypedList(list);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getLogo() {
        return logo;
    }

    public double getDeduct() {
        return deduct;
    }

    public List<Category> getList() {
        return list;
    }
}
