/*
 * Sends HTTP requests through one shared OkHttpClient with 4-second timeouts. The public static
 * request methods forward to private execute or enqueue methods, which build a url-encoded form
 * POST with buildPostRequest, a multipart POST with buildUploadRequest or buildMultipartRequest,
 * or a bare GET. Synchronous paths run on the calling thread and return the OkHttp Response or its
 * body text. Asynchronous paths enqueue the call with a StringCallback or DownloadCallback, whose
 * results come back through the deliver methods as Runnables posted to mainHandler, so user
 * callbacks run on the main looper thread.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import app.http.callback.FileCallback;
import app.http.callback.HttpCallback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Single shared entry point. The static wrappers forward to one lazily created instance.
 * Synchronous variants return a Response or String and let IOException propagate; asynchronous variants
 * report to a callback instead.
 */
public class HttpClient {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile HttpClient instance;
    /**
     * Every request in this class, and cancelAll, uses this one client, so they share its
     * dispatcher and its 4-second connect, read and write timeouts.
     */
    private OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(4L, TimeUnit.SECONDS)
            .readTimeout(4L, TimeUnit.SECONDS)
            .writeTimeout(4L, TimeUnit.SECONDS).build();
    /**
     * Bound to the main Looper whichever thread creates the instance; the deliver methods post
     * through it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpClient() {

    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static HttpClient getInstance() {
        if (null == instance) {
            synchronized (HttpClient.class) {
                if (null == instance) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return mainHandler;
    }

    public OkHttpClient getClient() {
        return client;
    }

    // ===============================================[Public Synchronous Methods]

    public static String getString(String url) throws IOException {
        // Issues a GET and returns the body text whatever the status code.
        return getInstance().executeGetString(url);
    }

    /**
     * Unlike the one-argument overload, this sends a POST with params as a url-encoded form;
     * getString(url) with no params still resolves to the GET overload because Java prefers a
     * non-varargs match.
     */
    public static String getString(String url, Param... params) throws IOException {
        return getInstance().executePostString(url, params);
    }

    /**
     * The returned Response belongs to the caller, which must close it; reading the body with
     * string() also closes it.
     */
    public static Response executeGet(String url) throws IOException {
        return getInstance().executeGetRequest(url);
    }

    public static Response uploadFile(String url, File file, String filePartName) throws IOException {
        return getInstance().executeUpload(url, file, filePartName);
    }

    public static Response uploadFile(String url, File file, String filePartName, Param... params)
            throws IOException {

        return getInstance().executeUpload(url, file, filePartName, params);
    }

    public static Response postSync(String url, Param... params) throws IOException {
        return getInstance().executePost(url, params);
    }

    public static Response uploadFiles(String url, File[] files, String filePartName,
                                 Param... params) throws IOException {

        return getInstance().executeUploadFiles(url, files, filePartName, params);
    }

    // =========================================[Public Asynchronous Methods]

    public static void getFile(String url, final FileCallback callback) {
        getInstance().enqueueFile(url, callback);
    }


    /**
     * get请求一般用来返回html网页、文本文件、json字符串等等
     */
    public static void getAsync(String url, final HttpCallback callback) {
        getInstance().enqueueGet(url, callback);
    }

    /**
     * 上传文件方法
     *
     * @param url          ：请求的url地址
     * @param callback     ：回调接口函数
     * @param file         ：需要上传的文件对象
     * @param filePartName ：上传服务器时文件对象对应的key
     */
    public static void uploadFileAsync(String url, final HttpCallback callback, File file,
                                       String filePartName) {
        // An IOException here is reported straight to callback on the calling thread with a null
        // request, not posted to the main thread like network results; each asynchronous wrapper
        // below handles it the same way.
        try {
            getInstance().enqueueUpload(url, callback, file, filePartName);
        } catch (IOException exception) {
            callback.onFailure(null, exception);
        }
    }

    /**
     * 上传文件方法
     *
     * @param url          ：请求的url地址
     * @param callback     ：回调接口函数
     * @param file         ：需要上传的文件对象
     * @param filePartName ：上传服务器时文件对象对应的key
     * @param params       ：上传服务器时文件对象的附带参数
     */
    public static void uploadFileAsync(String url, final HttpCallback callback, File file,
                                       String filePartName, Param... params) {
        try {
            getInstance().enqueueUpload(url, callback, file, filePartName, params);
        } catch (IOException exception) {
            callback.onFailure(null, exception);
        }
    }

    /**
     * 需要上传文件的时候的一个变体,这里其实本质上是调用待文件的方法
     *
     * @param url       ：请求的url地址
     * @param callback  ：回调接口函数
     * @param file      ：需要上传的文件对象
     * @param fileKey   ：上传服务器时文件对象对应的key
     * @param paramsMap ：上传服务器时文件对象的附带参数
     */
    public static void uploadFileAsync(String url, final HttpCallback callback, File file,
                                       String fileKey, Map<String, String> paramsMap) {
        try {
            getInstance().enqueueUpload(url, callback, file, fileKey, paramsMap);
        } catch (IOException exception) {
            callback.onFailure(null, exception);
        }
    }

    /**
     * post类型的类似表单数据的提交,参数是以键值对的形式作为参数
     *
     * @param url       ：请求的url地址
     * @param callback  ：回调接口函数
     * @param paramsMap ：添加的post数据
     */
    public static void postAsync(String url, final HttpCallback callback, Map<String, String> paramsMap) {
        try {
            getInstance().enqueuePost(url, callback, paramsMap);
        } catch (IOException exception) {
            callback.onFailure(null, exception);
        }
    }

    /**
     * 向http请求中添加post数据
     *
     * @param url      ：请求的url地址
     * @param callback ：回调接口函数
     * @param params   ：添加的post数据
     */
    public static void postAsync(String url, final HttpCallback callback, Param... params) {
        try {
            getInstance().enqueuePost(url, callback, params);
        } catch (IOException exception) {
            callback.onFailure(null, exception);
        }
    }

    /**
     * 直接调用带文件的方法上传文件
     *
     * @param url       ：请求的url地址
     * @param callback  ：回调接口函数
     * @param files     ：需要上传的文件数组
     * @param filekey   ：上传时文件对应的key
     * @param paramsMap ：上传时文件附带的post数据,map类型
     */
    public static void uploadFilesAsync(String url, final HttpCallback callback, File[] files,
                                        String filekey, Map<String, String> paramsMap) {
        // mapToParams turns a null paramsMap into an empty array, so only the files are sent.
        try {
            HttpClient httpClient = getInstance();
            httpClient.enqueueUploadFiles(url, callback, files, filekey,
                    httpClient.mapToParams(paramsMap));
        } catch (IOException exception) {
            callback.onFailure(null, exception);
        }
    }

    /**
     * 上传多个文件时的方法
     *
     * @param url      ：请求的url地址
     * @param callback ：回调接口函数
     * @param files    ：需要上传的文件数组
     * @param filekey  ：上传时文件对应的key
     * @param params   ：上传时文件附带的post数据
     */
    public static void uploadFilesAsync(String url, final HttpCallback callback, File[] files, String filekey, Param... params) {
        try {
            getInstance().enqueueUploadFiles(url, callback, files, filekey, params);
        } catch (IOException exception) {
            callback.onFailure(null, exception);
        }
    }


    /**
     * 更趋近于表单上传的方式
     *
     * @param url            ：请求的url地址
     * @param callback       ：回调接口函数
     * @param files          ：需要上传的文件数组
     * @param fileKeys       ：上传时文件对应的keys，每一个数组对应一个
     * @param paramsKeyValue ：键值对，具体形式就是key：value的形式
     */
    public static void uploadMultipartAsync(String url, final HttpCallback callback, File[] files,
                                            String[] fileKeys, Param... paramsKeyValue) {
        // fileKeys pairs with files by index; buildMultipartRequest gives the rule.
        try {
            getInstance().enqueueMultipart(url, callback, files, fileKeys, paramsKeyValue);
        } catch (IOException exception) {
            callback.onFailure(null, exception);
        }

    }

    /**
     * 取消所有的网络请求事件
     */
    public static void cancelAll() {
        // Cancels both queued and running calls on the shared dispatcher; OkHttp reports a
        // cancelled asynchronous call through onFailure, so StringCallback or DownloadCallback
        // still hands a failure to the user callback.
        getInstance().getClient().dispatcher().cancelAll();
    }


    // =========================================[HTTP Request Functions]


    /**
     * 把post数据参数转化为Param处理类型
     */
    private Param[] mapToParams(Map<String, String> map) {
        // Copies entries in the map's own iteration order, so for a HashMap the form fields come
        // out in no set order. A null map gives new Param[0]; a map holding a=1 gives one Param
        // named a with value 1.
        Param[] params;
        if (map == null) {
            params = new Param[0];
        } else {
            params = new Param[map.size()];
            int i = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params[i++] = new Param(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    /**
     * 让请求体中的post数据参数数组不为null
     */
    private Param[] nonNullParams(Param[] params) {
        return (params == null) ? new Param[0] : params;
    }


    /**
     * okHttp执行上传文件具体函数
     *
     * @param url          ：请求的url地址
     * @param file         ：需要上传的文件
     * @param filePartName ：上传的时候文件对应的key值
     * @return ：Response对象
     */
    private Response executeUpload(String url, File file, String filePartName) throws IOException {
        // The single file is wrapped in a one-element array, and buildUploadRequest turns the null
        // params into an empty array.
        Request request = buildUploadRequest(url, new File[]{file}, filePartName, null);
        return client.newCall(request).execute();
    }

    /**
     * okHttp的同步提交post数据上传文件方法
     *
     * @param url          ：请求的url地址
     * @param file         ：需要上传的文件
     * @param filePartName ：上传的时候文件对应的key值
     * @param params       ：上传的文件附带的的其他post数据
     * @return ：Response对象
     */
    private Response executeUpload(String url, File file, String filePartName,
                             Param... params) throws IOException {

        Request request = buildUploadRequest(url, new File[]{file}, filePartName, params);
        return client.newCall(request).execute();
    }

    /**
     * 通过okHttp同步提交文件的方法
     *
     * @param url          ：请求的url地址
     * @param files        ：需要上传的文件数组
     * @param filePartName ：上传时文件对应的key
     * @param params       ：上传时文件附带的额 post数据
     * @return ：Response对象
     */
    private Response executeUploadFiles(String url, File[] files, String filePartName,
                                  Param... params) throws IOException {

        Request request = buildUploadRequest(url, files, filePartName, params);
        return client.newCall(request).execute();
    }

    /**
     * 同步执行无参数的get请求,最终结果被转换为String类型
     */
    private String executeGetString(String url) throws IOException {
        // string() buffers the whole body in memory and closes the response; the status code is
        // not checked, so an error page comes back as ordinary text.
        return executeGetRequest(url).body().string();
    }

    /**
     * post请求的同步调用方法获取response对象，最终结果被转换为String类型
     *
     * @param url    ：请求的url地址
     * @param params ：请求附加的post数据
     */
    private String executePostString(String url, Param... params) throws IOException {
        return executePost(url, params).body().string();
    }


    /**
     * 同步请求的方法中最基本的方法
     *
     * @param url    ：请求的url地址
     * @param params ：请求附加的post数据
     * @return ：Response对象
     */
    private Response executePost(String url, Param... params) throws IOException {
        // A null params array still produces a POST, with an empty form body, rather than a GET.
        Request request = buildPostRequest(url, params);
        return client.newCall(request).execute();
    }

    /**
     * 最基本的get方式同步请求，不带有任何header和post数据参数
     *
     * @param url ：请求的url地址
     * @return ：Response对象
     */
    private Response executeGetRequest(String url) throws IOException {
        // Unlike executePost, no form body is attached to this request.
        Request request = new Request.Builder().url(url).build();
        return client.newCall(request).execute();
    }


    // ===============================================[HTTP Call Function]

    private void enqueueCall(final HttpCallback callback, Request request) {
        // StringCallback reads the body on OkHttp's background thread and routes the outcome
        // through deliverSuccess or deliverFailure.
        client.newCall(request).enqueue(new StringCallback(this, callback));
    }

    private void enqueueFile(String url, FileCallback callback) {
        Request request = new Request.Builder().url(url).build();
        // The request is handed to DownloadCallback so that failures and error statuses can report
        // it.
        client.newCall(request).enqueue(new DownloadCallback(this, request, callback));
    }

    /**
     * get请求具体实现函数,首先建立请求体,然后再通过Callback接口进行回调
     */
    private void enqueueGet(String url, final HttpCallback callback) {
        Request request = new Request.Builder().url(url).build();
        enqueueCall(callback, request);
    }

    /**
     * 上传文件的具体实现方法
     */
    private void enqueueUpload(String url, final HttpCallback callback, File file, String filePartName)
            throws IOException {

        Request request = buildUploadRequest(url, new File[]{file}, filePartName, null);
        enqueueCall(callback, request);
    }


    /**
     * 参数上传文件的方法
     */
    private void enqueueUpload(String url, final HttpCallback callback, File file,
                               String filePartName, Param... params)
            throws IOException {

        Request request = buildUploadRequest(url, new File[]{file}, filePartName, params);
        enqueueCall(callback, request);
    }

    /**
     * 参数为map的方式上传文件
     * 实际上就是把参数转换为了Param的形式进行上传的，文件为空时只提交post数据
     */
    private void enqueueUpload(String url, final HttpCallback callback, File file,
                               String filePartName, Map<String, String> paramsMap)
            throws IOException {

        // Converting first lets a null paramsMap work in both branches.
        Param[] params = mapToParams(paramsMap);
        if (file == null) {
            // With no file this falls back to a url-encoded form POST through the static postAsync
            // instead of a multipart body; postAsync handles its own IOException.
            postAsync(url, callback, params);
        } else {
            Request request = buildUploadRequest(url, new File[]{file}, filePartName, params);
            enqueueCall(callback, request);
        }
    }

    /**
     * post方式具体提交数据的方法,以varargs的数组形式提交数据
     */
    private void enqueuePost(String url, final HttpCallback callback, Param... params)
            throws IOException {

        Request request = buildPostRequest(url, params);
        enqueueCall(callback, request);
    }

    /**
     * post方式具体提交数据的方法,以map的形式提交
     */
    private void enqueuePost(String url, final HttpCallback callback, Map<String, String> params)
            throws IOException {

        Param[] ar = mapToParams(params); //实际上模拟成了数组的形式
        Request request = buildPostRequest(url, ar);
        enqueueCall(callback, request);
    }


    /**
     * 上传多个文件的具体实现方法
     */
    private void enqueueUploadFiles(String url, final HttpCallback callback, File[] files,
                                    String filePartName, Param... params) throws IOException {

        Request request = buildUploadRequest(url, files, filePartName, params);
        enqueueCall(callback, request);
    }

    /**
     * 上传文件到服务器的具体实现
     */
    private void enqueueMultipart(String url, final HttpCallback callback, File[] files,
                                  String[] filePartNames, Param... params) throws IOException {

        Request request = buildMultipartRequest(url, files, filePartNames, params);
        enqueueCall(callback, request);
    }


    // ===============================================[Build Request]

    private Request buildUploadRequest(String url, File[] files, String colKey, Param[] params) {
        // Fields are added before files, so the body lists every param part first and then one
        // part per file.
        params = nonNullParams(params);

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // post form
        for (Param param : params) {
            multipartBuilder.addFormDataPart(param.name, param.value);
        }

        if (files != null) {
            // add file
            for (File file : files) {
                // Every file shares the part name colKey; for example files a.png and b.txt with
                // colKey f give two parts both named f, with filenames a.png and b.txt and content
                // types from guessMimeType.
                String fileName = file.getName();
                multipartBuilder.addFormDataPart(colKey, fileName,
                        RequestBody.create(MediaType.parse(guessMimeType(fileName)), file));

            }
        }

        // With no params and null or empty files there are no parts, and OkHttp's
        // MultipartBody.Builder throws IllegalStateException here, which is not an IOException.
        MultipartBody requestBody = multipartBuilder.build();
        return new Request.Builder().url(url).post(requestBody).build();
    }


    /**
     * Unlike buildUploadRequest, each file gets its own part name: fileKeys[i] names files[i], so
     * fileKeys needs at least files.length entries or the loop throws
     * ArrayIndexOutOfBoundsException. Parts are added with hand-written Content-Disposition
     * headers rather than addFormDataPart.
     */
    private Request buildMultipartRequest(String url, File[] files,
                                     String[] fileKeys, Param[] params) {

        params = nonNullParams(params);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (Param param : params) {
            Headers headers = Headers.of("Content-Disposition",
                    "form-data; name=\"" + param.name + "\"");
            // A null media type leaves the field part without a Content-Type header.
            RequestBody body = RequestBody.create(null, param.value);
            builder.addPart(headers, body);
        }

        if (files == null) {
            // A null files array sends only the field parts.
            files = new File[0];
        }

        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            String fileName = file.getName();

            Headers headers = Headers.of("Content-Disposition",
                    "form-data; name=\"" + fileKeys[i] + "\"; filename=\"" + fileName + "\"");
            RequestBody body = RequestBody.create(
                    MediaType.parse(guessMimeType(fileName)), file);

            builder.addPart(headers, body);
        }

        MultipartBody requestBody = builder.build();
        return new Request.Builder().url(url).post(requestBody).build();
    }

    /**
     * 真正构建请求体的方法
     */
    private Request buildPostRequest(String url, Param[] params) {
        // FormBody url-encodes each name and value; with no params the POST still goes out,
        // carrying an empty form body.
        if (params == null) {
            params = new Param[0];
        }

        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Param param : params) {
            formBuilder.add(param.name, param.value);
        }

        FormBody formBody = formBuilder.build();
        return new Request.Builder().url(url).post(formBody).build();
    }

    /**
     * Looks up the content type by the file name's extension in the platform's file name map; a
     * name whose extension the map does not know gives null there, and the code falls back to
     * application/octet-stream.
     */
    private String guessMimeType(String path) {
        //根据文件名通过文件类型容器解析出文件类型
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }


    // ===============================================[Http Callback Queue]

    public void deliverFileFailure(Request request, Exception exception, FileCallback callback) {
        // A null callback drops the result silently; otherwise the runnable is posted to run on
        // the main thread.
        if (callback != null) {
            mainHandler.post(new FileFailureRunnable(this, callback, request, exception));
        }
    }

    public void deliverFile(File file, FileCallback callback) {
        if (callback != null) {
            mainHandler.post(new FileSuccessRunnable(this, callback, file));
        }
    }

    /**
     * Posts even when callback is null; SuccessRunnable checks for null when it runs.
     */
    void deliverSuccess(String response, HttpCallback callback) {
        mainHandler.post(new SuccessRunnable(this, callback, response));
    }

    /**
     * Like deliverSuccess, this leaves the null check to FailureRunnable.
     */
    void deliverFailure(Request request, IOException exception, HttpCallback callback) {
        mainHandler.post(new FailureRunnable(this, callback, request, exception));
    }


}
