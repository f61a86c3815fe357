/*
 * Retrofit GET of the played matches' results from results.json.
 */
package kabaddi.kabaddiprroo.com2019.Activity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ResultService {
    @GET("results.json")
    Call<List<Result>> getResults();
}
