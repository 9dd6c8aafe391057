/*
 * Turns an AMap service result code into a logged exception with a Chinese message. For each code
 * it knows, it creates an AMapException, throws it and catches it at once, so the only effect is a
 * stack trace printed to standard error and nothing reaches the caller. Codes with no case, such
 * as 17 to 20, 38, 40 to 42, 47 to 59 or anything other than the listed codes above 60, go to the
 * empty default and print nothing.
 */
package cn.melmeno.map.coords;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public class AMapErrorReporter {

    /**
     * Every case uses the same throw, catch and print block followed by a break, so supporting a
     * new code means copying one block with its own message.
     */
    public static void reportError(Context context, int rCode) {
        switch (rCode) {
            // Codes 11 to 13 are about uploads: 11 means two single uploads were less than 5
            // seconds apart, 12 an empty Uploadinfo object, and 13 an illegal user id.
            case 11:
                try {
                    throw new AMapException("两次单次上传的间隔低于 5 秒");
                } catch (Exception e) {
                    // The printed trace points to the throw in this method, not to the place where
                    // the service failed, because the exception is created here.
                    e.printStackTrace();
                }
                break;
            case 12:
                try {
                    throw new AMapException("Uploadinfo 对象为空");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                try {
                    throw new AMapException("USERID非法");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 14 covers a point that is empty or the same as the last one uploaded, 15 automatic
            // upload already being on, and 16 the nearby feature not being enabled.
            case 14:
                try {
                    throw new AMapException("Point 为空，或与前次上传的相同");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                try {
                    throw new AMapException("已开启自动上传");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                try {
                    throw new AMapException("未开通附近功能");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Codes 21 to 30 match the Java I/O and network exceptions named in each message, from
            // IOException at 21 to an HTTP connection failure at 30.
            case 21:
                try {
                    throw new AMapException("IO 操作异常 - IOException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 22:
                try {
                    throw new AMapException("socket 连接异常 - SocketException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 23:
                try {
                    throw new AMapException("socket 连接超时 - SocketTimeoutException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 24:
                try {
                    throw new AMapException("无效的参数 - IllegalArgumentException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 25:
                try {
                    throw new AMapException("空指针异常 - NullPointException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 26:
                try {
                    throw new AMapException("url异常 - MalformedURLException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 27:
                try {
                    throw new AMapException("未知主机 - UnKnowHostException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 28:
                try {
                    throw new AMapException("服务器连接失败 - UnknownServiceException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 29:
                try {
                    throw new AMapException("协议解析错误 - ProtocolException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 30:
                try {
                    throw new AMapException("http连接失败 - ConnectionException");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 31 is the unknown-error code among the listed cases; codes that are not listed still
            // print nothing.
            case 31:
                try {
                    throw new AMapException("未知的错误");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Codes 32 to 37 and 39 are about the service itself: key authentication failure, a
            // failed service reply, a service that is missing or under maintenance, too many
            // requests for the quota, a request error, a short-link share failure, and a key that
            // does not match its bound platform.
            case 32:
                try {
                    throw new AMapException("key鉴权失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 33:
                try {
                    throw new AMapException("服务返回信息失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 34:
                try {
                    throw new AMapException("服务不存在或服务正在维护中");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 35:
                try {
                    throw new AMapException("请求次数超过配额");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 36:
                try {
                    throw new AMapException("请求错误");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 37:
                try {
                    throw new AMapException("短串分享异常失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Code 38 has no case, so it goes to the default and logs nothing.
            case 39:
                try {
                    throw new AMapException("请求key与绑定平台不符");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Codes 43 to 46 are about routes and search content: route calculation failed, the
            // walking route is out of range, a planned point lies outside mainland China, and
            // group-buy details are missing.
            case 43:
                try {
                    throw new AMapException("路线计算失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 44:
                try {
                    throw new AMapException("步行路径规划超出范围");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 45:
                try {
                    throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 46:
                try {
                    throw new AMapException("未包含团购深度信息");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This break keeps case 46 from falling through; without it, code 46 would also
                // print the message for 60.
                break;

            // 60 reports a user MD5 security code that did not pass; the jump from 46 to 60 leaves
            // 47 to 59 unhandled.
            case 60:
                try {
                    throw new AMapException("用户MD5安全码未通过");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 1001 reports a signature error, and 1901 below reports a failed short-link share
            // authentication.
            case 1001:
                try {
                    throw new AMapException("签名错误");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1901:
                try {
                    throw new AMapException("短串分享认证失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 2000 and 2001 report that a searched table id or record id does not exist.
            case 2000:
                try {
                    throw new AMapException("检索的tableid不存在，请检查是否配置");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2001:
                try {
                    throw new AMapException("检索的id不存在，请检查输入是否正确");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The empty default ignores any code not listed, including 0 and negative values,
            // without logging.
            default:
        }
    }

}
