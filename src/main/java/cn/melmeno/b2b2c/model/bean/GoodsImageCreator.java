/*
 * Rebuilds GoodsImage objects through the Parcel constructor and allocates typed arrays for Parcel
 * array reads.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class  GoodsImageCreator implements Parcelable.Creator<GoodsImage> {

    public GoodsImage createFromParcel(Parcel source) {
        return new GoodsImage(source);
    }

    public GoodsImage[] newArray(int size) {
        return new GoodsImage[size];
    }

}
