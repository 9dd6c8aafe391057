/*
 * Builds OrderInfo objects from a Parcel through its protected constructor, and allocates
 * OrderInfo arrays of a requested size.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderInfoCreator implements Parcelable.Creator<OrderInfo> {
    @Override
    public OrderInfo createFromParcel(Parcel source) {
        return new OrderInfo(source);
    }

    @Override
    public OrderInfo[] newArray(int size) {
        return new OrderInfo[size];
    }
}
