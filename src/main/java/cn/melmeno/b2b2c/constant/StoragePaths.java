/*
 * Builds directory paths under a b2b2c folder on external storage. The root path is read from
 * Environment once, when the class is initialized, and the three subfolders are appended to it.
 */
package cn.melmeno.b2b2c.constant;

import android.os.Environment;

public final class StoragePaths {
  public static final String rootDir = Environment.getExternalStorageDirectory().getPath()
      + "/b2b2c";
  public static final String portraitDir = rootDir + "/portrait";
  public static final String pictureDir = rootDir + "/picture";
  public static final String downloadDir = rootDir + "/download";
}
