/*
 * Returns the part of a path or link after its last slash, or the whole string when it has no
 * slash.
 */
package cn.melmeno.b2b2c.util;

/**
 * 文件名解析类
 */
public class FileNameUtil {

    /**
     * 从路径中取出文件名
     *
     * @param fileUrl 文件路径或链接
     * @return 最后一个"/"之后的部分，没有"/"时原样返回
     */
    public static String getFileName(String fileUrl) {
        //采用字符串的解析类,可以取出文件名
        int index = fileUrl.lastIndexOf("/");
        // For "img/a.png" the index is 3 and the result is "a.png"; a trailing slash gives an
        // empty string.
        if (index >= 0) {
            fileUrl = fileUrl.substring(index + 1, fileUrl.length());
        }
        return fileUrl;
    }
}
