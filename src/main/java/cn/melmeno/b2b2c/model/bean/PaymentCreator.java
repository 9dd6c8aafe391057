/*
 * Creates Payment objects from a Parcel via Payment's Parcel constructor, and allocates Payment
 * arrays of a requested size.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PaymentCreator implements Parcelable.Creator<Payment> {
    @Override
    public Payment createFromParcel(Parcel source) {
        return new Payment(source);
    }

    @Override
    public Payment[] newArray(int size) {
        return new Payment[size];
    }
}
