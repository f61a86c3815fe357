/*
 * Retrofit GET of every team's players list from players.json.
 */
package kabaddi.kabaddiprroo.com2019.Activity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PlayerListService {
    @GET("players.json")
    Call<List<Player>> getPlayers();
}
