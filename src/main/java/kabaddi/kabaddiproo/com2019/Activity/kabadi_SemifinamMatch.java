/*
 * Lists semifinal matches. onCreate starts the banner, warns when no network is active, hides the
 * action bar and sets up the list. It then calls loadMatches at once, with no delay and no loading
 * dialog. The Retrofit answer is wrapped in a FinalMatchAdapter and set on the list, while a
 * failure only shows a toast. The banner tries Facebook first and falls back to AdMob on error.
 */
package kabaddi.kabaddiproo.com2019.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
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
import kabaddi.kabaddiprroo.com2019.Activity.FinalMatchAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.Match;
import kabaddi.kabaddiprroo.com2019.Activity.SemifinalService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class kabadi_SemifinamMatch extends BaseActivity {

    /**
     * Set during construction to the activity itself, and used for toasts.
     */
    Context context = this;
    private RecyclerView.LayoutManager layoutManager;
    private FinalMatchAdapter adapter;
    private List<Match> matches;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kabadi_semifinalactivity);

        Context context1 = context;
        RelativeLayout bnr_layout = findViewById(R.id.bnr_layout);
        // The banner container is shown only once an ad loads.
        loadFacebookBanner(bnr_layout,context);
        ///check internet connection
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // This only warns, and loadMatches below still runs while offline.
        if (activeNetwork == null || !activeNetwork.isConnected()) {

            Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show();
        }

        // The AppCompat action bar is hidden on its own, separately from the window feature
        // requested above.
        getSupportActionBar().hide();

        recyclerView = (RecyclerView) findViewById(R.id.revsemifinal);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The request starts immediately and keeps no reference to its call object.
        loadMatches();


    }


    private void loadMatches() {
        // Retrofit delivers both callbacks on the main thread, so the adapter is set and toasts
        // are shown directly.
        ApiClient.getClient().create(SemifinalService.class).getSemifinals().enqueue(new Callback<List<Match>>() {
            @Override
            public void onResponse(Call<List<Match>> call, Response<List<Match>> response) {

                // An HTTP error status also arrives here, and Retrofit then gives a null body,
                // which is passed on as is.
                matches = response.body();
                adapter = new FinalMatchAdapter(matches, getApplicationContext());
                recyclerView.setAdapter(adapter);

            }

            // On failure the list stays empty and a toast warns.
            @Override
            public void onFailure(Call<List<Match>> call, Throwable t) {
                Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Builds and loads an AdMob banner for the given unit id inside bnr_layout. Only a successful
     * load makes the layout visible.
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
     * Loads a Facebook banner 50dp high first and calls loadAdMobBanner from onError. Exceptions
     * during setup are caught and ignored, so the screen works without an ad.
     */
    public void loadFacebookBanner(final RelativeLayout bnr_layout, Context context){
        try{
            com.facebook.ads.AdView adView;
            adView = new com.facebook.ads.AdView(context, ConstantDataAds.facebookBannerId.toString().trim(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            bnr_layout.addView(adView);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    // Uses the activity's context field instead of the parameter.
                    loadAdMobBanner(bnr_layout,kabadi_SemifinamMatch.this.context,ConstantDataAds.admobBannerId);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
