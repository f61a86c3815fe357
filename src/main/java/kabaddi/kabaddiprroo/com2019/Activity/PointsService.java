/*
 * Retrofit GET of points.json, read as points-table rows, one per team.
 */
package kabaddi.kabaddiprroo.com2019.Activity;

import java.util.List;

import kabaddi.kabaddiproo.com2019.Util.PointofTeamUnits;
import retrofit2.Call;
import retrofit2.http.GET;

public interface PointsService {
    @GET("points.json")
    Call<List<PointofTeamUnits>> getPoints();
}
