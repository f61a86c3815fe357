package kabaddi.kabaddiprroo.com2019.Activity;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * One request of a feed service. {@link #a(Callback)} sends it; a successful answer or the failure
 * (an error status among them) reaches the callback on the main thread, unless the call was
 * cancelled first.
 */
public class Call<T> {
    private final retrofit2.Call<T> call;

    Call(retrofit2.Call<T> call) {
        this.call = call;
    }

    public void a(final Callback<T> callback) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> c, final retrofit2.Response<T> response) {
                mainThread.post(new Runnable() {
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            callback.a(Call.this, new Response<T>(response));
                        } else {
                            callback.a(Call.this, new HttpException(response));
                        }
                    }
                });
            }

            @Override
            public void onFailure(retrofit2.Call<T> c, final Throwable t) {
                mainThread.post(new Runnable() {
                    public void run() {
                        if (!call.isCanceled()) {
                            callback.a(Call.this, t);
                        }
                    }
                });
            }
        });
    }

    public void cancel() {
        call.cancel();
    }

    /**
     * Lets Retrofit services declare {@code Call<X>} as their return type.
     */
    static class AdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Call<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Call<Object> adapt(retrofit2.Call<Object> call) {
                    return new Call<Object>(call);
                }
            };
        }
    }
}
