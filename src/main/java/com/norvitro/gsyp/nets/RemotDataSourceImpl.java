/*
 * Each public method names a server path and an answer class, and post does the work on a new
 * thread. post opens a connection to baseUrl plus the path, writes the request object as JSON,
 * requires HTTP 200, parses the body into that class and hands the result to the main thread.
 * deliver then calls onSuccess there and turns any runtime exception it throws into onFailure.
 * Exceptions on the worker thread become onFailure with a prefixed message.
 */
package com.norvitro.gsyp.nets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.AddLogModel;
import com.norvitro.gsyp.bean.InfoModel;
import com.norvitro.gsyp.bean.LogDetailModel;
import com.norvitro.gsyp.bean.LoginModel;
import com.norvitro.gsyp.bean.StatusModel;
import com.norvitro.gsyp.bean.UserListBean;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The API server over HTTP: each call posts its parameters as JSON to the base URL in
 * R.string.api_base_url and reads the answer with Gson, off the main thread.
 */
public class RemotDataSourceImpl implements RemotDataSource {

    private final String baseUrl;
    /**
     * Results are posted to the main looper, so callbacks can touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public RemotDataSourceImpl(Context context) {
        // Paths are appended with no separator, so this string must end with a slash: "user/login"
        // becomes the base followed directly by user/login.
        baseUrl = context.getString(R.string.api_base_url);
    }

    @Override
    public void login(Map<String, String> params, getCallback callback) {
        post("user/login", params, LoginModel.class, callback);
    }

    @Override
    public void infoList(Map<String, String> params, getCallback callback) {
        post("info/list", params, UserListBean.class, callback);
    }

    @Override
    public void infoDetail(Map<String, String> params, getCallback callback) {
        post("info/detail", params, InfoModel.class, callback);
    }

    @Override
    public void addInfo(Map<String, String> params, getCallback callback) {
        post("info/add", params, StatusModel.class, callback);
    }

    @Override
    public void editInfo(Map<String, String> params, getCallback callback) {
        post("info/edit", params, StatusModel.class, callback);
    }

    @Override
    public void addLog(AddLogModel model, getCallback callback) {
        post("log/add", model, StatusModel.class, callback);
    }

    @Override
    public void logDetails(AddLogModel model, getCallback callback) {
        post("log/detail", model, LogDetailModel.class, callback);
    }

    private void post(String path, Object body, Class<?> type, getCallback callback) {
        // One new thread per request, with no pooling or cancelling, so a callback can still
        // arrive after its screen has closed.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                // Connecting and reading each give up after 10 seconds.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // setDoOutput makes HttpURLConnection send the request as a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                // Any status other than 200, for example 500, throws and ends in onFailure with
                // the text "网络请求失败：HTTP 500".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("HTTP " + connection.getResponseCode());
                }
                Object answer;
                try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    // An empty body gives null here, which reaches onSuccess as null; the caller's
                    // getCode then throws, and deliver turns that into onFailure.
                    answer = gson.fromJson(in, type);
                }
                mainHandler.post(() -> deliver(answer, callback));
            } catch (Exception e) {
                // When the exception has no message, the text ends in "null".
                mainHandler.post(() -> callback.onFailure("网络请求失败：" + e.getMessage()));
            }
        }).start();
    }

    /**
     * The screens read answers without checks (a person that is not there has no data), so a
     * callback that throws ends in onFailure instead of the app.
     */
    private static void deliver(Object answer, getCallback callback) {
        try {
            // Only RuntimeException is caught; an Error thrown from a callback still propagates.
            callback.onSuccess(answer);
        } catch (RuntimeException e) {
            Log.w("RemotDataSource", e);
            callback.onFailure(e.toString());
        }
    }
}
