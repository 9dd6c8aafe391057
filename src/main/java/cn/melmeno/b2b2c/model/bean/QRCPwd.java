/*
 * Carries a code_pwd string and a mobile string, and passes them through an Android Parcel via
 * CREATOR and QRCPwdCreator. The read and write order must match.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCPwd implements Parcelable{

    private String code_pwd;
    private String mobile;

    public QRCPwd() {
    }

    /**
     * Reads code_pwd before mobile, the order writeToParcel writes them. Swapping either side
     * would exchange the two values.
     */
    protected QRCPwd(Parcel in) {
        code_pwd = in.readString();
        mobile = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code_pwd);
        dest.writeString(mobile);
    }

    /**
     * Delegates unparcelling to QRCPwdCreator, which calls the protected constructor.
     */
    public static final Creator<QRCPwd> CREATOR = new QRCPwdCreator();

    public String getCode_pwd() {
        return code_pwd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCode_pwd(String code_pwd) {
        this.code_pwd = code_pwd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Builds a text form that includes both stored strings.
     */
    @Override
    public String toString() {
        return "QRCPwd{" +
                ", code_pwd='" + code_pwd + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
