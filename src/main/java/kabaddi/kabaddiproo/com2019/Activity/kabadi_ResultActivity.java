/*
 * Lists match results fetched from the server. onCreate warns when no network is active, opens a
 * non-cancelable loading dialog, sets up the list and schedules loadResults two seconds later on a
 * Handler. It then starts the banner ad. The delayed task and the Retrofit call are kept in fields
 * so that onDestroy can remove the one and cancel the other. The failure callback returns early
 * for a cancelled call, so no toast appears after the screen closes. The banner tries Facebook
 * first and falls back to AdMob on error.
 */
package kabaddi.kabaddiproo.com2019.Activity;

import android.content.Context;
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
import com.google.android.gms.ads.AdView;

import java.util.List;

import kabaddi.kabaddiproo.com2019.R;
import kabaddi.kabaddiprroo.com2019.Activity.AdListenerAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.AdRequest;
import kabaddi.kabaddiprroo.com2019.Activity.AdSizes;
import kabaddi.kabaddiprroo.com2019.Activity.ApiClient;
import kabaddi.kabaddiprroo.com2019.Activity.BaseActivity;
import kabaddi.kabaddiprroo.com2019.Activity.LoadingDialog;
import kabaddi.kabaddiprroo.com2019.Activity.ResultAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.ResultService;
import kabaddi.kabaddiprroo.com2019.Activity.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class kabadi_ResultActivity extends BaseActivity {
    /**
     * Assigned during construction to the activity itself. Toasts in the callbacks use it.
     */
    Context context = this;
    private RecyclerView.LayoutManager layoutManager;
    private ResultAdapter adapter;
    private List<Result> results;
    LoadingDialog loadingDialog;
    private RecyclerView resultRecycler;
    ImageView placeholderView;
    /**
     * Created on the thread that constructs the activity, so the delayed loadResults runs on that
     * same thread.
     */
    private Handler handler = new Handler();
    /**
     * Null until the delayed task builds the request. onDestroy checks this before cancelling.
     */
    private Call<List<Result>> call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.kabadi_resultactivity);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // This only warns. The dialog and the delayed fetch still go ahead while offline.
        if (activeNetwork == null || !activeNetwork.isConnected()) {

            Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show();
        }
        loadingDialog = new LoadingDialog();
        // The dialog cannot be cancelled by the user and is closed only by the answer or a failure.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        // Closed later with dismissAllowingStateLoss, which does not throw if the activity has
        // already saved its state.
        loadingDialog.show(getSupportFragmentManager(), "Loading");
        resultRecycler = (RecyclerView) findViewById(R.id.Resultrev);
        placeholderView = findViewById(R.id.ivplaceholder);
        layoutManager = new LinearLayoutManager(this);
        resultRecycler.setLayoutManager(layoutManager);
        // The fetch is posted with a delay rather than called directly. onDestroy removes this
        // post, so leaving within two seconds means no request is made.
        handler.postDelayed(new Runnable() {
            public void run() {
                loadResults();
            }
        }, 2000);
        RelativeLayout bnr_layout = findViewById(R.id.bnr_layout);
        // The banner starts after the list is wired, and its container is shown only when an ad
        // loads.
        loadFacebookBanner(bnr_layout,context);
    }


    /**
     * Requests results. On success it binds a fresh adapter and hides the placeholder and dialog; on
     * a failure it warns and closes the dialog.
     */
    private void loadResults() {
        // A new call object per fetch, stored so that it can be cancelled.
        call = ApiClient.getClient().create(ResultService.class).getResults();
        call.enqueue(new Callback<List<Result>>() {
            // Retrofit delivers this on the main thread, so views are updated directly.
            @Override
            public void onResponse(Call<List<Result>> call, Response<List<Result>> response) {

                // An HTTP error status also lands here, and Retrofit then gives a null body, which
                // goes to the adapter as is.
                results = response.body();
                ///here we are attaching the results list to the adapter
                adapter = new ResultAdapter(results, getApplicationContext());
                resultRecycler.setAdapter(adapter);
                placeholderView.setVisibility(View.GONE);
                loadingDialog.dismissAllowingStateLoss();
            }

            // A failed request warns and closes the dialog; the placeholder stays in place.
            @Override
            public void onFailure(Call<List<Result>> call, Throwable t) {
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
    public void onDestroy() {
        // Null removes every pending post on this handler.
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            // Cancelling makes Retrofit report onFailure with isCanceled true, which the callback
            // checks first.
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
     * Builds and loads an AdMob banner for the given unit id inside bnr_layout. The layout is made
     * visible only in onAdLoaded, and a failure leaves it unchanged.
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
     * Adds and loads a Facebook banner 50dp high. On error it calls loadAdMobBanner on the same
     * layout. Exceptions during setup are caught and ignored, so the screen opens without an ad.
     */
    public void loadFacebookBanner(final RelativeLayout bnr_layout, Context context){
        try{
            com.facebook.ads.AdView adView;
            adView = new com.facebook.ads.AdView(context, ConstantDataAds.facebookBannerId.toString().trim(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            bnr_layout.addView(adView);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    // Passes the activity's context field rather than the parameter.
                    loadAdMobBanner(bnr_layout,kabadi_ResultActivity.this.context,ConstantDataAds.admobBannerId);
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
