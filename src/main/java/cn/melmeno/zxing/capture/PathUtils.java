/*
 * getPath resolves document Uris from three providers, telling them apart by authority. External
 * storage documents become a path under the external storage directory. Download documents are
 * looked up by numeric id in the public downloads table, and media documents by _id in the video,
 * audio or images table. Both lookups go through getDataColumn, which reads _data from the first
 * row. Before API 19, for non-document Uris and for other authorities, the result is null.
 */
package cn.melmeno.zxing.capture;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri of a picked image into a file path: a document of the external storage, media or
 * downloads providers. Null when none applies. The caller has already read the _data column of
 * the Uri itself.
 */
public final class PathUtils {

	private PathUtils() {
	}

	public static String getPath(Context context, Uri uri) {
		if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
			String docId = DocumentsContract.getDocumentId(uri);
			// A document id such as "image:42" splits into the type "image" and the rest "42".
			String[] split = docId.split(":");
			String authority = uri.getAuthority();
			if ("com.android.externalstorage.documents".equals(authority)) {
				// Only the primary volume is resolved: "primary:DCIM/a.jpg" gives the external
				// storage directory plus "/DCIM/a.jpg". Any other volume ends at the null below.
				if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
					return Environment.getExternalStorageDirectory() + "/" + split[1];
				}
			} else if ("com.android.providers.downloads.documents".equals(authority)) {
				// The whole document id must parse as a long; otherwise NumberFormatException is
				// caught and null is returned.
				try {
					Uri contentUri = ContentUris.withAppendedId(
							Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
					return getDataColumn(context, contentUri, null, null);
				} catch (NumberFormatException e) {
					return null;
				}
			} else if ("com.android.providers.media.documents".equals(authority)) {
				Uri contentUri;
				if ("video".equals(split[0])) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(split[0])) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				} else {
					// Any type other than video or audio is looked up in the images table.
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				}
				return getDataColumn(context, contentUri, "_id=?", new String[] { split[1] });
			}
			return null;
		}
		return null;
	}

	private static String getDataColumn(Context context, Uri uri, String selection,
			String[] selectionArgs) {
		String[] projection = { MediaStore.MediaColumns.DATA };
		Cursor cursor = context.getContentResolver().query(uri, projection, selection,
				selectionArgs, null);
		// query can answer null, and that counts as no path.
		if (cursor == null) {
			return null;
		}
		// The finally closes the cursor on every way out, including when getColumnIndexOrThrow
		// throws.
		try {
			if (cursor.moveToFirst()) {
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
			}
			return null;
		} finally {
			cursor.close();
		}
	}
}
