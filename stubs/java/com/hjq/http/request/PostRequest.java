// Stand-in for EasyHttp (com.hjq.http): a POST of the api object's fields with OkHttp.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.RequestBodyType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Fields of the api (and its superclasses) are sent as a form, as JSON when the api asks for
 * RequestBodyType.JSON, or as multipart when one of them is a File. Callbacks run on the main
 * thread and stop once the owner is destroyed.
 */
public final class PostRequest {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;

    public PostRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    /** Uses a new instance of the class, made with its no-arg constructor */
    public PostRequest api(Class<? extends IRequestApi> clazz) {
        try {
            Constructor<? extends IRequestApi> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return api(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-arg constructor", e);
        }
    }

    public PostRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> request(listener));
            return;
        }
        if (isDestroyed()) {
            return;
        }
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        EasyConfig config = EasyConfig.getInstance();
        IRequestApi api = mApi;
        IRequestHandler handler = config.getHandler();
        Type type = listenerType(listener.getClass());
        Request request;
        try {
            request = new Request.Builder()
                    .url(config.getServer().getHost() + api.getApi())
                    .post(body(api, listener))
                    .build();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        Call call = config.getClient().newCall(request);
        Lifecycle lifecycle = mOwner.getLifecycle();
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        lifecycle.addObserver(observer);
        callback.onHttpStart(call);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call c, IOException e) {
                finish(null, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    finish(handler.requestSuccess(api, response, type), null);
                } catch (Exception e) {
                    finish(null, e);
                } finally {
                    response.close();
                }
            }

            private void finish(Object result, Exception e) {
                HANDLER.post(() -> {
                    lifecycle.removeObserver(observer);
                    if (isDestroyed()) {
                        return;
                    }
                    if (e == null) {
                        callback.onHttpSuccess(result);
                    } else {
                        callback.onHttpFail(handler.requestFail(api, e));
                    }
                    callback.onHttpEnd(call);
                });
            }
        });
    }

    private boolean isDestroyed() {
        return mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    private void postAlive(Runnable runnable) {
        HANDLER.post(() -> {
            if (!isDestroyed()) {
                runnable.run();
            }
        });
    }

    private RequestBody body(IRequestApi api, OnHttpListener<?> listener) throws IllegalAccessException {
        Map<String, Object> fields = fields(api);
        boolean multipart = false;
        for (Object value : fields.values()) {
            multipart |= value instanceof File;
        }
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    String mime = URLConnection.guessContentTypeFromName(file.getName());
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file,
                            MediaType.get(mime != null ? mime : "application/octet-stream")));
                } else {
                    builder.addFormDataPart(entry.getKey(), text(entry.getValue()));
                }
            }
            MultipartBody body = builder.build();
            return listener instanceof OnUpdateListener
                    ? new ProgressBody(body, (OnUpdateListener<?>) listener) : body;
        }
        if (api instanceof IRequestType && ((IRequestType) api).getBodyType() == RequestBodyType.JSON) {
            return RequestBody.create(GSON.toJson(fields), MediaType.get("application/json; charset=utf-8"));
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            builder.add(entry.getKey(), text(entry.getValue()));
        }
        return builder.build();
    }

    /** Declared fields of the api and its superclasses, without static, transient, synthetic or null ones */
    private static Map<String, Object> fields(IRequestApi api) throws IllegalAccessException {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields go out under their Java names with no annotation handling, unlike
                // EasyHttp, which skips fields marked @HttpIgnore and sends @HttpRename fields
                // under the given name.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value != null) {
                    fields.putIfAbsent(field.getName(), value);
                }
            }
        }
        return fields;
    }

    private static String text(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }

    /** The listener's generic type, e.g. HttpData<UserInfoBean> for OnHttpListener<HttpData<UserInfoBean>> */
    private static Type listenerType(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            types.add(c.getGenericSuperclass());
            for (Type t : types) {
                if (!(t instanceof ParameterizedType)) {
                    continue;
                }
                ParameterizedType p = (ParameterizedType) t;
                if (p.getRawType() instanceof Class && OnHttpListener.class.isAssignableFrom((Class<?>) p.getRawType())
                        && !(p.getActualTypeArguments()[0] instanceof TypeVariable)) {
                    return p.getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    /** Reports the share of the body written as a percent */
    private final class ProgressBody extends RequestBody {

        private final RequestBody mBody;
        private final OnUpdateListener<?> mListener;

        ProgressBody(RequestBody body, OnUpdateListener<?> listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {

                private long mWritten;
                private int mLast = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    int percent = total > 0 ? (int) (mWritten * 100 / total) : 100;
                    if (percent != mLast) {
                        mLast = percent;
                        postAlive(() -> mListener.onUpdateProgressChange(percent));
                    }
                }
            });
            mBody.writeTo(counting);
            counting.flush();
        }
    }
}
