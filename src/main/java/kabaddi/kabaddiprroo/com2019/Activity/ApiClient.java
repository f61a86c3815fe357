package kabaddi.kabaddiprroo.com2019.Activity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the league feed. Its services hand back a {@link Call}.
 */
public class ApiClient {
    /**
     * Where the feed's JSON lists are served; by default the stand-in feed server on this machine.
     */
    public static String BASE_URL = "http://localhost:8080/";
    private static Retrofit retrofit;

    /**
     * Rebuilt whenever BASE_URL has changed since the last call.
     */
    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new Call.AdapterFactory())
                    .build();
        }
        return retrofit;
    }
}
