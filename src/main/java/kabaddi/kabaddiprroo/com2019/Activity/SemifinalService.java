/*
 * Retrofit GET of the semifinal fixtures, semifinals.json, as Match items.
 */
package kabaddi.kabaddiprroo.com2019.Activity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SemifinalService {
    @GET("semifinals.json")
    Call<List<Match>> getSemifinals();
}
