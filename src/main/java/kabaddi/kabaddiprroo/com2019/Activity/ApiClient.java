package kabaddi.kabaddiprroo.com2019.Activity;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the league feed. Callbacks run on the main thread, and an answer
 * with an error status reaches onFailure rather than onResponse with no body.
 */
public class ApiClient {
    /**
     * Where the feed's JSON lists are served; by default the stand-in feed server on this machine.
     */
    public static String BASE_URL = "http://localhost:8080/";
    /**
     * Kept across calls; only a changed BASE_URL replaces it.
     */
    private static Retrofit retrofit;

    /**
     * Rebuilt whenever BASE_URL has changed since the last call.
     */
    public static Retrofit getClient() {
        // Compared as text, so pointing BASE_URL at a new port, as each test does, yields a new
        // client with that base.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            okhttp3.Response response = chain.proceed(chain.request());
                            // Any status outside 200 to 299 becomes an IOException, so callers get
                            // onFailure with the status in its message; the response is closed
                            // first to release its connection.
                            if (!response.isSuccessful()) {
                                response.close();
                                throw new IOException("HTTP " + response.code() + " " + response.message());
                            }
                            return response;
                        }
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        private final Handler mainThread = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            // Posted to the main looper so callbacks may touch views; under
                            // Robolectric they run only when that looper is idled.
                            mainThread.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
