/*
 * Shows the full match list on one screen. onCreate warns if the device is offline, puts a banner
 * ad in the bnr_layout container, shows a non-cancelable loading dialog and, two seconds later,
 * starts an asynchronous Retrofit fetch through loadMatches. The response callback builds a
 * MatchListAdapter, hides the placeholder image and closes the dialog, while the failure callback
 * warns and closes it. The shared handler and call fields let onDestroy drop a fetch that has not
 * started yet and cancel one that is in flight. Banner loading tries a Facebook banner first and,
 * if that fails, adds an AdMob banner to the same container.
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
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import kabaddi.kabaddiproo.com2019.R;
import kabaddi.kabaddiprroo.com2019.Activity.AdListenerAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.AdRequest;
import kabaddi.kabaddiprroo.com2019.Activity.AdSizes;
import kabaddi.kabaddiprroo.com2019.Activity.LoadingDialog;
import kabaddi.kabaddiprroo.com2019.Activity.MatchListAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.AllMatchesService;
import kabaddi.kabaddiprroo.com2019.Activity.ApiClient;
import kabaddi.kabaddiprroo.com2019.Activity.Match;
import kabaddi.kabaddiprroo.com2019.Activity.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllMatchesClass extends BaseActivity {

    ImageView ivload;
    private RecyclerView recyclerView;
    private MatchListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<Match> matches;
    LoadingDialog loadingDialog;
    /**
     * Assigned when the activity is constructed, so it refers to this activity; the toasts and the
     * ad fallback use it.
     */
    Context context = this;
    private boolean canLoadMore = true;
    private int pageNumber = 0;
    /**
     * Built on the main thread along with the activity, so the delayed Runnable posted in onCreate
     * runs on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds the current fetch so onDestroy can cancel it; it is null until the delayed Runnable
     * calls loadMatches.
     */
    private Call<List<Match>> call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.allmatchactivity);
        Context context = this.context;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The check only warns and loading still goes ahead; a fetch with no network ends in
        // onFailure, which shows the same message again.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(this.context, "please check your internet connection", Toast.LENGTH_SHORT).show();
        }
        loadFacebookBanner((RelativeLayout) findViewById(R.id.bnr_layout), this.context);
        ivload = (ImageView) findViewById(R.id.ivplaceholder);

        // The dialog is not cancelable, so it stays up until loadMatches gets an answer or fails.
        loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show(getSupportFragmentManager(), "Loading");

        recyclerView = (RecyclerView) findViewById(R.id.revAllmatch);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The fetch starts 2000 ms after onCreate, when the dialog is already showing; if the
        // activity is destroyed first, onDestroy removes this Runnable and no request is made.
        handler.postDelayed(new Runnable() {
            public void run() {
                loadMatches();

            }
        }, 2000);

    }

    /**
     * Fetches all matches and swaps in a new adapter; on a failure it warns and closes the dialog,
     * and the placeholder stays visible.
     */
    private void loadMatches() {
        call = ApiClient.getClient().create(AllMatchesService.class).getAllMatches();
        call.enqueue(new Callback<List<Match>>() {
            @Override
            public void onResponse(Call<List<Match>> call, Response<List<Match>> response) {
                // Retrofit on Android delivers this callback on the main thread, so the views are
                // touched directly; the list and adapter are replaced, not appended to.
                matches = response.body();
                adapter = new MatchListAdapter(matches, getApplicationContext());
                recyclerView.setAdapter(adapter);
                ivload.setVisibility(View.GONE);
                // dismissAllowingStateLoss lets the dialog close even if the answer arrives after
                // the activity has saved its state, where a plain dismiss would throw.
                loadingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<List<Match>> call, Throwable th) {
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
        // A null token removes every pending message, which drops a loadMatches that has not run
        // yet. Cancelling the call makes Retrofit report onFailure with isCanceled true, which the
        // callback skips. Both steps happen before super.onDestroy.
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
                // 0 is the value of View.VISIBLE, so the container is shown only once an AdMob ad
                // arrives; a failed load leaves it as it was.
                relativeLayout.setVisibility(0);
                super.onAdLoaded();
            }
        });
    }

    public void loadFacebookBanner(final RelativeLayout relativeLayout, final Context context) {
        try {
            // The placement ID is trimmed before use, and any exception in this block is swallowed
            // by the catch below, so a banner problem never stops onCreate.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, ConstantDataAds.facebookBannerId.toString().trim(), AdSize.BANNER_HEIGHT_50);
            relativeLayout.addView(adView);
            adView.setAdListener(new AdListener() {


                // The AdMob view is added to the same container, next to the Facebook view already
                // in it.
                public void onError(Ad ad, AdError adError) {
                    // Fall back to an AdMob banner when the Facebook banner fails
                    loadAdMobBanner(relativeLayout, AllMatchesClass.this.context, ConstantDataAds.admobBannerId);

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
