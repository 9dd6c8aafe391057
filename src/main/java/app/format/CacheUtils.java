/*
 * Measures folder sizes, formats byte counts as text, and empties the app's storage folders.
 * getDirectorySize walks a folder recursively and sums file lengths; formatSize turns that sum
 * into a two-decimal figure with a unit, and getFormattedDirectorySize chains the two. Every clear
 * method except clearDatabase goes through clearDirContents, which deletes what is inside a folder
 * but keeps the folder. clearAllCache runs them in turn for the cache, external cache, databases,
 * shared_prefs and files folders, then for any paths the caller passes. deleteRecursive is a
 * separate path-based deleter that can also remove the starting folder.
 */
package app.format;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 说明：数据缓存工具类
 */
public class CacheUtils {
    /**
     * 获取目录文件大小
     *
     * @param dir 目录
     * @return size 大小
     */
    public static long getDirectorySize(File dir) {
        //记录文件大小
        long size = 0;
        // If dir is not a readable folder, listFiles gives null and the loop throws; the catch
        // then returns whatever was summed so far, so a plain file or a missing path yields 0.
        try {
            //列出所有文件
            File[] files = dir.listFiles();
            //遍历子文件
            for (int i = 0; i < files.length; i++) {
                //如果是文件夹
                if (files[i].isDirectory()) {
                    //递归调用当前方法,继续累加大小
                    size = size + getDirectorySize(files[i]);
                } else {
                    //累加文件大小
                    size = size + files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure inside a nested call only loses that subfolder's share; the outer loop keeps
        // adding its other entries.
        return size;
    }

    /**
     * 格式化数据大小
     *
     * @param size 大小
     * @return value 传换后的文本
     */
    public static String formatSize(double size) {
        String value;
        // Each unit step divides by 1024, and the first quotient below 1 picks the unit, e.g.
        // 1234567 gives 1205.63 KB, then 1.1774 MB, which prints as "1.18MB".
        double kiloByte = size / 1024;
        //如果小于1KB
        if (kiloByte < 1) {
            // Values under 1024 keep the raw double, so 500 prints as "500.0Byte".
            value = size + "Byte";
        } else {
            //如果大于1KB
            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Double.toString feeds BigDecimal the shortest decimal form of the double, so
                // HALF_UP rounding acts on that decimal text and not on the double's exact binary
                // expansion.
                BigDecimal result = new BigDecimal(Double.toString(kiloByte));
                value = result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                //如果大于1MB
                double gigaByte = megaByte / 1024;
                if (gigaByte < 1) {
                    BigDecimal result = new BigDecimal(Double.toString(megaByte));
                    value = result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                } else {
                    //如果大于1GB
                    double teraBytes = gigaByte / 1024;
                    if (teraBytes < 1) {
                        BigDecimal result = new BigDecimal(Double.toString(gigaByte));
                        value = result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        // Nothing goes beyond TB, so 2048 GB prints as "2.00TB".
                        BigDecimal result = new BigDecimal(teraBytes);
                        value = result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
        return value;
    }




    /**
     * 清空缓存 当前应用缓存
     *
     * @param context 上下文
     */
    public static void clearCache(Context context) {
        // The internal cache folder itself stays; only its entries are removed.
        clearDirContents(context.getCacheDir());
    }

    /**
     * 清空数据
     *
     * @param context 上下文
     * @param name    数据库名称
     */
    public static void clearDatabase(Context context, String name) {
        // Removes the named database through the Context rather than through the databases folder.
        context.deleteDatabase(name);
    }

    /**
     * 清空所有缓存，包含SD卡，清空前请谨慎考虑
     *
     * @param context 上下文
     * @param dirs    想清除的文件夹
     */
    public static void clearAllCache(Context context, String... dirs) {
        //清空缓存
        clearCache(context);
        //清空SD卡缓存
        clearExternalCache(context);
        //清空数据库
        clearDatabases(context);
        //清空偏好设置
        clearSharedPrefs(context);
        //清空文件
        clearFilesDir(context);
        // A caller can pass an explicit null array for the varargs, so it is checked before
        // looping.
        if (dirs != null && dirs.length > 0) {
            for (String dir : dirs) {
                //清空自定义路径
                clearDirectory(dir);
            }
        }
    }

    /**
     * 清空指定文件夹内容
     *
     * @param dirPath 指定的文件路径
     */
    public static void clearDirectory(String dirPath) {
        // A path that does not exist, or that names a plain file, returns quietly through the
        // guard in clearDirContents.
        clearDirContents(new File(dirPath));
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param path       路径
     * @param deleteRoot true:删除根目录 false:保留
     */
    public static void deleteRecursive(String path, boolean deleteRoot) {
        // TextUtils.isEmpty is true for null as well as for "", so both do nothing.
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                // Children are deleted with deleteRoot true, so each child folder is emptied and
                // then removed before the parent is tried.
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteRecursive(files[i].getAbsolutePath(), true);
                    }
                }
                // A folder root is deleted only if it is empty by now; if any child could not be
                // removed, the folder stays.
                if (deleteRoot) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                // An exception, such as a null listing, is printed and ends work at this level;
                // the caller's loop still goes on to the remaining siblings.
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return size=大小
     */
    public static String getFormattedDirectorySize(File file) {
        return formatSize(getDirectorySize(file));
    }


    /**
     * 删除/data/data/包目录下databases文件夹下的内容
     *
     * @param context 上下文
     */
    public static void clearDatabases(Context context) {
        // getFilesDir().getParent() is the app's data folder, so databases is resolved as a
        // sibling of files.
        clearDirContents(new File(context.getFilesDir().getParent() + "/databases"));
    }


    /**
     * 删除/data/data/包目录下shared_prefs文件夹下的内容
     *
     * @param context 上下文
     */
    public static void clearSharedPrefs(Context context) {
        // Same sibling rule as databases: shared_prefs sits next to the files folder.
        clearDirContents(new File(context.getFilesDir().getParent() + "/shared_prefs"));
    }

    /**
     * Removes entries under the folder but keeps the folder itself. Each sub-folder is emptied
     * recursively first; File.delete leaves any folder still not empty.
     */
    private static void clearDirContents(File dir) {
        //如果存在文件夹
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            // Guards against a null folder, for example when getExternalCacheDir has no storage to
            // return.
            return;
        }
        //获取文件列表
        File[] files = dir.listFiles();
        for (File f : files) {
            //若下一级为文件夹
            if (f.isDirectory()) {
                //删除次级文件
                for (File subdir : f.listFiles()) {
                    // Each grandchild is emptied (a plain file returns at once from the guard) and
                    // then deleted, so f is empty by the time f.delete runs.
                    clearDirContents(subdir);
                    subdir.delete();
                }
            }
            //删除文件，属于清空操作
            f.delete();
        }
    }


    /**
     * 清空文件
     *
     * @param context 上下文
     */
    public static void clearFilesDir(Context context) {
        // The files folder itself stays; only its contents go.
        clearDirContents(context.getFilesDir());
    }

    /**
     * 清除sdcard缓存
     *
     * @param context 上下文
     */
    public static void clearExternalCache(Context context) {
        // The external cache is touched only while external storage reports MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            clearDirContents(context.getExternalCacheDir());
        }
    }
}
