/*
 * Holds one logistics company's id, name, logo, code, url and sort order, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the six fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流公司信息
 */
public class LogisticsCompanyInfo implements Parcelable {
	private int id;
	private String company_name;
	private String company_logo;
	private String company_code;
	private String company_url;
	private int sort_order;

	public LogisticsCompanyInfo() {
	}

	/**
	 * Reads must mirror writeToParcel exactly: Parcel values carry no names, so swapping two
	 * readString calls would put the logo text into company_name and the name into company_logo.
	 */
	public LogisticsCompanyInfo(Parcel source) {
		this.id = source.readInt();
		this.company_name = source.readString();
		this.company_logo = source.readString();
		this.company_code = source.readString();
		this.company_url = source.readString();
		this.sort_order = source.readInt();
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	public String getCompany_code() {
		return company_code;
	}

	public String getCompany_logo() {
		return company_logo;
	}

	public String getCompany_name() {
		return company_name;
	}

	public String getCompany_url() {
		return company_url;
	}

	public int getId() {
		return id;
	}

	public int getSort_order() {
		return sort_order;
	}

	public void setCompany_code(String company_code) {
		this.company_code = company_code;
	}

	public void setCompany_logo(String company_logo) {
		this.company_logo = company_logo;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public void setCompany_url(String company_url) {
		this.company_url = company_url;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSort_order(int sort_order) {
		this.sort_order = sort_order;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.company_name);
		dest.writeString(this.company_logo);
		dest.writeString(this.company_code);
		dest.writeString(this.company_url);
		dest.writeInt(this.sort_order);
	}

	/**
	 * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel; it
	 * must stay public static final and keep this name.
	 */
	public static final Parcelable.Creator<LogisticsCompanyInfo> CREATOR = new Parcelable.Creator<LogisticsCompanyInfo>() {

		@Override
		public LogisticsCompanyInfo createFromParcel(Parcel source) {
			return new LogisticsCompanyInfo(source);
		}

		@Override
		public LogisticsCompanyInfo[] newArray(int size) {
			return new LogisticsCompanyInfo[size];
		}
	};

}
