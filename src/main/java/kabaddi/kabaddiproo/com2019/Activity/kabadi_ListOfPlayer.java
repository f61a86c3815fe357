/*
 * Shows the players of one record chosen by the intent extra "id", which defaults to 11. onCreate
 * starts a banner and a non-cancelable loading dialog, then schedules loadPlayers two seconds
 * later. loadPlayers fetches every record and keeps the names, images and roles strings of the
 * record at the chosen position. It splits each string on commas and hands the three arrays to the
 * list adapter. The delayed task and the call are kept in fields so that onDestroy can drop and
 * cancel them, and a cancelled call's failure callback shows nothing.
 */
package kabaddi.kabaddiproo.com2019.Activity;

import android.content.Context;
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
import com.google.android.gms.ads.AdView;

import java.util.List;

import kabaddi.kabaddiproo.com2019.R;
import kabaddi.kabaddiprroo.com2019.Activity.AdListenerAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.AdRequest;
import kabaddi.kabaddiprroo.com2019.Activity.AdSizes;
import kabaddi.kabaddiprroo.com2019.Activity.ApiClient;
import kabaddi.kabaddiprroo.com2019.Activity.BaseActivity;
import kabaddi.kabaddiprroo.com2019.Activity.LoadingDialog;
import kabaddi.kabaddiprroo.com2019.Activity.Player;
import kabaddi.kabaddiprroo.com2019.Activity.PlayerListAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.PlayerListService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class kabadi_ListOfPlayer extends BaseActivity {
    /**
     * Set during construction to the activity itself, and used for toasts.
     */
    Context context = this;
    private RecyclerView.LayoutManager layoutManager;
    private PlayerListAdapter adapter;
    private List<Player> players;
    LoadingDialog loadingDialog;
    /**
     * Comma-separated strings copied from the selected record. They stay null when no record sits
     * at selectedIndex.
     */
    String names,images,roles;
    private RecyclerView recyclerView;
    ImageView placeholderView;
    /**
     * Zero-based position in the fetched list, read from the launching intent.
     */
    int selectedIndex;
    private Handler handler = new Handler();
    /**
     * Null until the delayed task runs, hence the check in onDestroy.
     */
    private Call<List<Player>> call;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.kabadi_playerlistactivity);
        RelativeLayout bnr_layout = findViewById(R.id.bnr_layout);
        // The banner starts before the dialog, and its container is shown only once an ad loads.
        loadFacebookBanner(bnr_layout,context);
        loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show(getSupportFragmentManager(), "Loading");
        recyclerView = (RecyclerView) findViewById(R.id.revPlayer);
        placeholderView = findViewById(R.id.ivplaceholder);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // With no extra, the default of 11 selects the twelfth record.
        selectedIndex = getIntent().getIntExtra("id", 11);
        handler.postDelayed(new Runnable() {
            public void run() {
                // Exceptions thrown while building or enqueuing the request are caught and ignored
                // here.
                try {
                    loadPlayers();
                } catch (Exception e) {

                }
            }

        }, 2000);

    }


    private void loadPlayers() {
        // A new Retrofit call per fetch, kept so that it can be cancelled.
        call = ApiClient.getClient().create(PlayerListService.class).getPlayers();
        call.enqueue(new Callback<List<Player>>() {
            @Override
            public void onResponse(Call<List<Player>> call, Response<List<Player>> response) {
                // Retrofit delivers this on the main thread. An HTTP error status also arrives
                // here, with a null body.
                players = response.body();
                // This scans every position instead of reading one directly. For example, with 3
                // records and selectedIndex 11, no i matches, so names, images and roles all stay
                // null.
                for (int i=0;i<players.size();i++){
                    if(i==selectedIndex) {
                        names = players.get(i).getNames();
                        images = players.get(i).getImages();
                        roles = players.get(i).getRoles();
                    }}
                    // If any of the three strings is null, split throws. The catch then leaves the
                    // placeholder showing and closes the dialog.
                    try {
                        // split drops trailing empty strings, so "A,B," yields {"A","B"}. Each
                        // array is passed in the same order it was split.
                        adapter = new PlayerListAdapter(names.split(","), images.split(","),roles.split(","),getApplicationContext());
                        recyclerView.setAdapter(adapter);
                      // The placeholder is hidden only when the adapter was built. In the catch
                      // branch it stays visible.
                      placeholderView.setVisibility(View.GONE);
                        loadingDialog.dismissAllowingStateLoss();

                    }
                     catch (Exception e){
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }

            @Override
            public void onFailure(Call<List<Player>> call, Throwable t) {
                // Cancelled in onDestroy: the screen is gone, so nothing is shown.
                if (call.isCanceled()) {
                    return;
                }
                // Failure shows a toast and closes the non-cancelable dialog.
                Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show();
                loadingDialog.dismissAllowingStateLoss();
            }

        });


    }
    @Override
    public void onDestroy() {
        // A null argument clears all posts on this handler, so a loadPlayers still waiting on its
        // two-second delay never runs.
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            // After cancel, Retrofit reports onFailure with isCanceled true, and that branch
            // returns without touching views.
            call.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Builds an AdMob banner for the given unit id, loads it and adds it to the layout. The layout
     * becomes visible only when the ad loads, and a failed load changes nothing.
     */
    public void loadAdMobBanner(final RelativeLayout bnr_layout, Context context, String adMobBannerUnitId){
        final AdView admob_view;
        admob_view=new AdView(context);
        admob_view.setAdSize(AdSizes.BANNER);
        admob_view.setAdUnitId(adMobBannerUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        admob_view.loadAd(adRequest);
        bnr_layout.addView(admob_view);
        admob_view.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                bnr_layout.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });

    }
    /**
     * Tries a Facebook banner first and falls back to loadAdMobBanner from onError. Exceptions
     * raised while setting it up are caught and ignored, leaving the screen without a banner.
     */
    public void loadFacebookBanner(final RelativeLayout bnr_layout, Context context){
        try{
            com.facebook.ads.AdView adView;
            adView = new com.facebook.ads.AdView(context, ConstantDataAds.facebookBannerId.toString().trim(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            bnr_layout.addView(adView);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    // Uses the activity's context field, not the parameter passed in.
                    loadAdMobBanner(bnr_layout,kabadi_ListOfPlayer.this.context,ConstantDataAds.admobBannerId);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    bnr_layout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

            });
            adView.loadAd();
        }catch (Exception e){

        }
    }

}
