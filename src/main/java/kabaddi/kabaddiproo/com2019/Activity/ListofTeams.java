/*
 * Shows the list of teams and opens a player-list screen for a tapped team. onCreate warns if the
 * device is offline, loads a banner ad, shows a non-cancelable loading dialog and, after two
 * seconds, calls loadTeams and shows a hint toast. loadTeams fills the RecyclerView with a
 * TeamAdapter and registers this activity as its click listener. Clicks then reach onTeamClick,
 * which starts kabadi_ListOfPlayer. onDestroy uses the shared handler and call fields to drop the
 * delayed start and cancel a request in flight. Banner ads try Facebook first and fall back to
 * AdMob on error.
 */
package kabaddi.kabaddiproo.com2019.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import kabaddi.kabaddiproo.com2019.R;
import kabaddi.kabaddiproo.com2019.Util.PointofTeamUnits;
import kabaddi.kabaddiprroo.com2019.Activity.AdListenerAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.AdRequest;
import kabaddi.kabaddiprroo.com2019.Activity.AdSizes;
import kabaddi.kabaddiprroo.com2019.Activity.LoadingDialog;
import kabaddi.kabaddiprroo.com2019.Activity.TeamAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.ApiClient;
import kabaddi.kabaddiprroo.com2019.Activity.TeamListService;
import kabaddi.kabaddiprroo.com2019.Activity.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListofTeams extends BaseActivity implements TeamAdapter.TeamClickListener {

    ImageView ivload;
    private RecyclerView recyclerView;
    private TeamAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<PointofTeamUnits> teams;
    LoadingDialog loadingDialog;
    Context context = this;
    /**
     * Created on the main thread with the activity, so the delayed loadTeams runs there; onDestroy
     * clears its queue.
     */
    private Handler handler = new Handler();
    /**
     * Set only when loadTeams runs, so it is null if the activity ends within the first two
     * seconds.
     */
    private Call<List<PointofTeamUnits>> call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kabadi_teamlistactivity);
        Context context = this.context;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only a warning: the fetch is still scheduled, and with no network its onFailure shows
        // the same toast.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(this.context, "please check your internet connection", Toast.LENGTH_SHORT).show();
        }
        loadFacebookBanner((RelativeLayout) findViewById(R.id.bnr_layout), this.context);


        // The dialog is not cancelable, so it stays up until loadTeams gets an answer or fails.
        loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show(getSupportFragmentManager(), "Loading");
        ivload = (ImageView) findViewById(R.id.ivplaceholder);
        recyclerView = (RecyclerView) findViewById(R.id.rev);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        handler.postDelayed(new Runnable() {
            public void run() {
                loadTeams();
                // The hint is shown right after the request is enqueued, so it can appear while
                // the list is still loading.
                Toast.makeText(ListofTeams.this.context, "To See Playerlist  Click on Team", Toast.LENGTH_LONG).show();
            }
        }, 2000);
    }

    /**
     * Fetches the teams; on a failure it warns and closes the dialog.
     */
    private void loadTeams() {
        call = ApiClient.getClient().create(TeamListService.class).getTeams();
        call.enqueue(new Callback<List<PointofTeamUnits>>() {
            @Override
            public void onResponse(Call<List<PointofTeamUnits>> call, Response<List<PointofTeamUnits>> response) {
                // Retrofit runs this on the main thread, so the views are updated directly; the
                // list and adapter replace any earlier ones.
                teams = response.body();

                adapter = new TeamAdapter(teams, getApplicationContext());
                recyclerView.setAdapter(adapter);
                // Each new adapter needs the listener attached again, since clicks reach
                // onTeamClick only through it.
                adapter.setOnTeamClickListener(ListofTeams.this);
                ivload.setVisibility(View.GONE);
                // dismissAllowingStateLoss closes the dialog even when the response arrives after
                // the activity has saved its state.
                loadingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<List<PointofTeamUnits>> call, Throwable th) {
                // Cancelled in onDestroy: the screen is gone, so nothing is shown.
                if (call.isCanceled()) {
                    return;
                }
                Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show();
                loadingDialog.dismissAllowingStateLoss();
            }

        });
    }

    @Override
    public void onTeamClick(int position) {
        Intent intent = new Intent(this, kabadi_ListOfPlayer.class);
        // The extra named id is the position the adapter passes to onTeamClick, not a value read
        // from the team object.
        intent.putExtra("id", position);
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        // The null token clears every pending message, so a loadTeams that has not run yet never
        // runs. Cancelling the call makes onFailure see isCanceled and return silently.
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void loadAdMobBanner(final RelativeLayout relativeLayout, final Context context, String key) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSizes.DEFAULT_BANNER);
        adView.setAdUnitId(key);
        adView.loadAd(new AdRequest.Builder().build());
        relativeLayout.addView(adView);
        adView.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
                // 0 is View.VISIBLE, so the container becomes visible only after an AdMob ad
                // loads.
                relativeLayout.setVisibility(0);
                super.onAdLoaded();
            }
        });
    }

    public void loadFacebookBanner(final RelativeLayout relativeLayout, final Context context) {
        try {
            // The placement ID is trimmed, and the empty catch below swallows any exception here
            // so that ad setup cannot break onCreate.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, ConstantDataAds.facebookBannerId.toString().trim(), AdSize.BANNER_HEIGHT_50);
            relativeLayout.addView(adView);
            adView.setAdListener(new AdListener() {


                // The AdMob banner goes into the same container, after the Facebook view that
                // failed.
                public void onError(Ad ad, AdError adError) {
                    // Fall back to an AdMob banner when the Facebook banner fails
                    loadAdMobBanner(relativeLayout, ListofTeams.this.context, ConstantDataAds.admobBannerId);

                }


                public void onAdLoaded(Ad ad) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }


                public void onAdClicked(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
            // Request an ad
            adView.loadAd();

        } catch (Exception e) {
        }
    }


}
