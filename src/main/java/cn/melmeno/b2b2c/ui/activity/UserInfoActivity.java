/*
 * Shows the application's current UserInfo and lets the user change portrait, gender and birthday,
 * or open the address and account-safety screens. init fetches the UserInfo, initView fills the
 * avatar and hint texts, and onClick opens dialogs whose listeners receive this activity. Portrait
 * changes share one photoUri pointing at a per-user JPEG file. A gallery pick is cropped straight
 * into that file, while a camera shot is written there and then cropped. onActivityResult then
 * shows the cropped image and uploads it together with the whole profile through updateInfo.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.constant.StoragePaths;
import cn.melmeno.b2b2c.model.bean.UserInfo;

import app.format.BitmapLoader;
import app.format.DateUtils;
import app.format.ToastUtils;
import app.http.HttpClient;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import zyz.custom.view.CircleImageView;

public class UserInfoActivity extends BaseActivity
{
	static final String TAG = UserInfoActivity.class.getSimpleName();
	NSApplication nsApplication;

	UserInfo userInfo;

	/**
	 * Request codes for startActivityForResult. PIC_FROM_LOCALPHOTO is also used for the crop
	 * after a camera shot, so every finished crop lands in the same onActivityResult branch.
	 */
	private final int PIC_FROM_LOCALPHOTO = 0;
	private final int PIC_FROM_CAMERA = 1;

	/**
	 * The order lines up with PIC_FROM_LOCALPHOTO (0) and PIC_FROM_CAMERA (1).
	 */
	private String[] icons = new String[]{"本地上传", "拍照"};
	/**
	 * The order matches getSexStr's codes (0 private, 1 male, 2 female), which lets showSexDialog
	 * use getGender() directly as the checked index.
	 */
	private String[] sexs = new String[]{"保密", "男", "女"};
	/**
	 * Target file for capture and crop output. It is null until doHandlerPhoto assigns it, and it
	 * is then read by setIntentParams, onActivityResult and updateInfo.
	 */
	private Uri photoUri;
	TextView mTvSex;
	TextView mTvBirthday;
	protected boolean isUpdateUser;
	private CircleImageView mIvIcons;
	private TextView mTvName;

	@Override
	protected void init()
	{
		nsApplication = (NSApplication) getApplication();
		userInfo = nsApplication.getUserInfo();
	}

	@Override
	protected void findViews()
	{
		mIvIcons = (CircleImageView) findViewById(R.id.iv_user_info_icons);
		mTvName = (TextView) findViewById(R.id.tv_user_info_name);
		mTvSex = (TextView) findViewById(R.id.tv_user_info_sex);
		mTvBirthday = (TextView) findViewById(R.id.tv_user_info_birthday);
	}

	@Override
	protected void addListener()
	{
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.user_info_icons).setOnClickListener(this);
		findViewById(R.id.user_info_sex).setOnClickListener(this);
		findViewById(R.id.user_info_birthday).setOnClickListener(this);
		findViewById(R.id.user_info_address).setOnClickListener(this);
		findViewById(R.id.user_info_safety).setOnClickListener(this);
	}

	@Override
	protected void bindLayout(Bundle bundle)
	{
		setContentView(R.layout.activity_userinfo);
	}

	/**
	 * Gallery pick with crop extras added. setIntentParams copies photoUri, so doHandlerPhoto must
	 * assign it first or the output extra is null.
	 */
	public Intent getCropImageIntent()
	{
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setType("image/*");
		setIntentParams(intent);
		return intent;
	}

	private void setIntentParams(Intent intent)
	{
		// Crops to a 1:1 square scaled to 100x100. With return-data false, the JPEG is written to
		// photoUri instead of coming back in the result Intent, so results are read from the file.
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 100);
		intent.putExtra("outputY", 100);
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("scale", true);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
	}

	private void cropImageUriByTakePhoto()
	{

		// Sends the camera's saved file to the system crop action, writing over the same photoUri.
		// The PIC_FROM_LOCALPHOTO request code sends its result down the gallery path.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(photoUri, "image/*");
		setIntentParams(intent);
		startActivityForResult(intent, PIC_FROM_LOCALPHOTO);
	}

	@Override
	protected void initView()
	{
		// A null userInfo leaves every view at its layout default.
		if (userInfo != null)
		{

			// 显示用户头像
			if (!TextUtils.isEmpty(userInfo.getPortrait()))
			{

				// 从本地获取头像
				final File portraitFile = new File(StoragePaths.portraitDir,
						userInfo.getUser_id() + ".jpg");

				// The local <user_id>.jpg, the same file doHandlerPhoto writes, takes priority
				// over loading the server portrait URL.
				if (portraitFile.exists())
				{

					Drawable d = Drawable.createFromPath(portraitFile
							.getAbsolutePath());
					mIvIcons.setImageDrawable(d);
				}
				else
				{

					Glide.with(this)
							.load(ApiUrls.relativeUrl(userInfo.getPortrait()))
							.into(mIvIcons);

				}

			}

			// These values are set as hints, not text, so the fields look empty but show the
			// current values greyed.
			mTvName.setHint(userInfo.getUser_name());

			mTvSex.setHint(getSexStr(userInfo.getGender()));

			mTvBirthday.setHint(getDateStr(userInfo.getBirthday()));

		}

	}

	private CharSequence getDateStr(String birthday)
	{
		// A null or empty birthday shows the same "private" label used for gender 0.
		if (TextUtils.isEmpty(birthday))
		{

			return "保密";
		}

		return birthday;
	}

	final String getSexStr(int gender)
	{
		// Stays null for any code other than 0, 1 or 2, so the hint is set to null.
		String sex = null;
		switch (gender)
		{
		case 0:
			sex = "保密";
			break;

		case 1:
			sex = "男";
			break;
		case 2:
			sex = "女";
			break;
		}
		return sex;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.iv_back:

			onBackPressed();

			break;

		case R.id.user_info_icons: // 头像

			showIconsDialog();

			break;

		case R.id.user_info_sex:

			showSexDialog();

			break;
		case R.id.user_info_birthday:

			showBirthdayDialog();

			break;
		case R.id.user_info_address:

			Intent intent = new Intent(this, AddressActivity.class);

			startActivity(intent);

			break;
		case R.id.user_info_safety:

			// Reuses the intent variable declared in the previous case; switch cases share one
			// scope.
			intent = new Intent(this, SafeAccountActivity.class);
			intent.putExtra("phone", userInfo.getPhone_mob());

			startActivity(intent);

			break;
		}
	}

	private void showSexDialog()
	{
		// getGender() doubles as the preselected index into sexs.
		new AlertDialog.Builder(this).setTitle("修改性别")
				.setSingleChoiceItems(sexs, userInfo.getGender(), new GenderSelectListener(this))
				.show();
	}

	private void showIconsDialog()
	{
		new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
				.setTitle("上传头像")
				.setItems(icons, new PhotoChoiceListener(this))
				.show();
	}

	/**
	 * Ensures portraitDir and portraitDir/<user_id>.jpg exist, points photoUri at that file, then
	 * starts either the cropping gallery pick or a camera capture writing into it. Any value other
	 * than PIC_FROM_LOCALPHOTO takes the camera branch. An IO or other exception is logged, and no
	 * activity is started if it happens before the launch.
	 */
	final void doHandlerPhoto(int photoRequest)
	{
		try
		{
			File dir = new File(StoragePaths.portraitDir);
			if (!dir.exists())
			{
				dir.mkdirs();
			}

			File portraitFile = new File(dir, userInfo.getUser_id() + ".jpg");
			if (!portraitFile.exists())
			{
				portraitFile.createNewFile();
			}
			// Must be set before getCropImageIntent, which copies photoUri into the crop extras.
			photoUri = Uri.fromFile(portraitFile);

			if (photoRequest == PIC_FROM_LOCALPHOTO)
			{

				startActivityForResult(getCropImageIntent(), PIC_FROM_LOCALPHOTO);

			}
			else
			{

				// 激活相机
				Intent it = new Intent("android.media.action.IMAGE_CAPTURE");
				it.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				// 开启一个带有返回值的Activity，请求码为PIC_FROM_CAMERA
				startActivityForResult(it, PIC_FROM_CAMERA);
			}
		}
		catch (Exception e)
		{
			Log.w(TAG, "Processing image error\\n", e);
		}
	}

	private void showBirthdayDialog()
	{
		int year;
		int month;
		int dayOfMonth;

		String birthday = userInfo.getBirthday();
		// With no stored birthday, the picker opens on today's date.
		if (TextUtils.isEmpty(birthday))
		{
			year = Calendar.getInstance().get(Calendar.YEAR);
			month = Calendar.getInstance().get(Calendar.MONTH);
			dayOfMonth = Calendar.getInstance().get(Calendar.DATE);
		}
		else
		{
			// Expects year-month-day separated by '-'. For example, 1990-05-17 gives year 1990,
			// month 4 (DatePicker months are 0-based) and day 17. Text without three numeric parts
			// throws here.
			String[] birth = birthday.split("-");

			year = Integer.parseInt(birth[0]);
			month = Integer.parseInt(birth[1]) - 1;
			dayOfMonth = Integer.parseInt(birth[2]);
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(this,
				DatePickerDialog.THEME_HOLO_LIGHT, new BirthdaySetListener(this), year, month,
				dayOfMonth);

		DatePicker picker = datePickerDialog.getDatePicker();

		try
		{
			// Caps selection at December 31 of the current year. If parsing fails, the exception
			// is only printed and the dialog opens without a cap.
			picker.setMaxDate(DateUtils.parseDate(Calendar.getInstance().get(Calendar.YEAR)
					+ "-12-31"));
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		datePickerDialog.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults)
	{

		switch (requestCode)
		{
			// 100 is the request code requestNeededPermissions uses for CAMERA.
			case 100:
				// An empty result array, as from an interrupted request, counts as a denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					// 权限已开启
					doHandlerPhoto(PIC_FROM_CAMERA);
				}
				else
				{
					ToastUtils.showToast(this, "你已拒绝使用摄像头");
				}
				break;

			default:
				super.onRequestPermissionsResult(requestCode, permissions,
						grantResults);
		}
	}

	/**
	 * Goes straight to the camera flow when CAMERA is already granted. Otherwise it requests
	 * CAMERA with code 100 and continues in onRequestPermissionsResult; both rationale branches
	 * make the same request.
	 */
	final void requestNeededPermissions()
	{

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
		{

			if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.CAMERA))
			{

				ActivityCompat
						.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
								100);

			}
			else
			{
				ActivityCompat
						.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
								100);

			}

		}
		else
		{
			doHandlerPhoto(PIC_FROM_CAMERA);
		}
	}

	/**
	 * Posts the whole profile to the member update URL, sending null or empty fields as empty
	 * strings and gender as its number. The portrait file is attached under "portrait" only when
	 * isPhoto is true; otherwise file stays null. The reply goes to
	 * UserInfoUpdateResponseCallback.
	 */
	final void updateInfo(boolean isPhoto)
	{

		File file = null;

		if (isPhoto)
		{
			try
			{
				// getPath() yields the file path because doHandlerPhoto built photoUri from a
				// File. If photoUri is null, the exception is printed and file stays null.
				file = new File(photoUri.getPath());
			}
			catch (Exception e)
			{

				e.printStackTrace();
			}

		}

		Map<String, String> params = new HashMap<>();

		params.put("user_id", "" + userInfo.getUser_id());
		params.put("user_name", TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name());
		params.put("email", TextUtils.isEmpty(userInfo.getEmail()) ? "" : userInfo.getEmail());
		params.put("real_name", TextUtils.isEmpty(userInfo.getReal_name()) ? "" : userInfo.getReal_name());
		params.put("birthday", TextUtils.isEmpty(userInfo.getBirthday()) ? "" : userInfo.getBirthday());
		params.put("phone_mob", TextUtils.isEmpty(userInfo.getPhone_mob()) ? "" : userInfo.getPhone_mob());
		params.put("im_qq", TextUtils.isEmpty(userInfo.getIm_qq()) ? "" : userInfo.getIm_qq());
		params.put("gender", userInfo.getGender() + "");
		params.put("address", TextUtils.isEmpty(userInfo.getAddress()) ? "" : userInfo.getAddress());

		HttpClient.uploadFileAsync(ApiUrls.memberUpdateUrl, new UserInfoUpdateResponseCallback
				(this), file, "portrait", params);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK is handled, so a cancelled pick, capture or crop leaves the screen
		// unchanged.
		switch (resultCode)
		{

			case RESULT_OK:

				switch (requestCode)
				{

					case PIC_FROM_LOCALPHOTO: // 本地上传返回
						try
						{
							if (photoUri != null)
							{
								// 刷新UI
								Glide.with(this).onStop();

								Bitmap bitmap = BitmapLoader.loadBitmap(photoUri, this);
								mIvIcons.setImageBitmap(bitmap);

								// 更新资料
								updateInfo(true);
							}

						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

						break;
					case PIC_FROM_CAMERA: // 拍照返回

						try
						{
							// The camera output is not shown yet; it goes through crop first and
							// comes back as PIC_FROM_LOCALPHOTO.
							cropImageUriByTakePhoto();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

						break;

				}

				break;

		}
	}

	@Override
	protected void setNetwork(boolean is)
	{

	}
}
