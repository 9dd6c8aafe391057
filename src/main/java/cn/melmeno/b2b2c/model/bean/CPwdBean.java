/*
 * Carries a result with a status, a mobile number, a message, a failed count and failed-number
 * String, and a list of per-item code records, and makes it Parcelable. The outer writeToParcel
 * writes the list with writeTypedList, which delegates each element to the nested CPwd's own
 * writeToParcel. The Parcel constructor rebuilds the list with createTypedArrayList and
 * CPwd.CREATOR, so both classes must keep their read and write orders matched.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CPwdBean implements Parcelable {
	private int status;	// 状态
	private String mobile;	// 手机号码
	private List<CPwd> order_items; // 兑换密码信息
	private int invalid_num;	// 失败的个数
	/**
	 * Despite the name, the failed numbers are held as a single String, not an array or list.
	 */
	private String invalid_arr;	// 失败的手机号码
	private String message;	// 信息

	public CPwdBean() {}

	protected CPwdBean(Parcel in) {
		status = in.readInt();
		mobile = in.readString();
		// A null list written by writeTypedList comes back as null, not as an empty list, so
		// getOrder_items can return null.
		order_items = in.createTypedArrayList(CPwd.CREATOR);
		invalid_num = in.readInt();
		invalid_arr = in.readString();
		message = in.readString();
	}

	public static final Creator<CPwdBean> CREATOR = new Creator<CPwdBean>() {
		@Override
		public CPwdBean createFromParcel(Parcel in) {
			return new CPwdBean(in);
		}

		@Override
		public CPwdBean[] newArray(int size) {
			return new CPwdBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(status);
		dest.writeString(mobile);
		dest.writeTypedList(order_items);
		dest.writeInt(invalid_num);
		dest.writeString(invalid_arr);
		dest.writeString(message);
	}

	public String getInvalid_arr() {
		return invalid_arr;
	}

	public int getInvalid_num() {
		return invalid_num;
	}

	public String getMessage() {
		return message;
	}

	public String getMobile() {
		return mobile;
	}

	public List<CPwd> getOrder_items() {
		return order_items;
	}

	public int getStatus() {
		return status;
	}

	public void setInvalid_arr(String invalid_arr) {
		this.invalid_arr = invalid_arr;
	}

	public void setInvalid_num(int invalid_num) {
		this.invalid_num = invalid_num;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrder_items(List<CPwd> order_items) {
		this.order_items = order_items;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public static class CPwd implements Parcelable {
		private String goods_name;  // 商品名称
		private String code_pwd;    // 密码
		private int rec_id;    // 子账单id

		public CPwd() {
		}

		/**
		 * Reads goods_name, code_pwd and rec_id in the order CPwd.writeToParcel writes them.
		 */
		protected CPwd(Parcel in) {
			goods_name = in.readString();
			code_pwd = in.readString();
			rec_id = in.readInt();
		}

		/**
		 * The outer class passes this CREATOR to createTypedArrayList, so renaming or removing it
		 * breaks unparcelling of the list.
		 */
		public static final Creator<CPwd> CREATOR = new Creator<CPwd>() {
			@Override
			public CPwd createFromParcel(Parcel in) {
				return new CPwd(in);
			}

			@Override
			public CPwd[] newArray(int size) {
				return new CPwd[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(goods_name);
			dest.writeString(code_pwd);
			dest.writeInt(rec_id);
		}

		public String getCode_pwd() {
			return code_pwd;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public int getRec_id() {
			return rec_id;
		}

		public void setCode_pwd(String code_pwd) {
			this.code_pwd = code_pwd;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public void setRec_id(int rec_id) {
			this.rec_id = rec_id;
		}
	}
}
