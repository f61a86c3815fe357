/*
 * Shows the points table. onCreate warns when no network is active, opens a non-cancelable loading
 * dialog, starts a banner ad and sets up the list. Two seconds later loadPoints fetches the team
 * rows through Retrofit. A response replaces the list's adapter, hides the placeholder image and
 * closes the dialog, while a failure shows a toast and closes it. The delayed task and the
 * in-flight call are kept in fields so that onDestroy can drop the task and cancel the call, and
 * the failure callback does no UI work for a cancelled call.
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
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.jaychang.srv.SimpleRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kabaddi.kabaddiproo.com2019.R;
import kabaddi.kabaddiproo.com2019.Util.PointofTeamUnits;
import kabaddi.kabaddiprroo.com2019.Activity.AdListenerAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.AdRequest;
import kabaddi.kabaddiprroo.com2019.Activity.AdSizes;
import kabaddi.kabaddiprroo.com2019.Activity.BaseActivity;
import kabaddi.kabaddiprroo.com2019.Activity.ApiClient;
import kabaddi.kabaddiprroo.com2019.Activity.LoadingDialog;
import kabaddi.kabaddiprroo.com2019.Activity.PointsTableAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.PointsService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointTableClass extends BaseActivity {
    /**
     * The field initializer runs during construction, so this holds the activity itself. The
     * callbacks use it for toasts and for the adapter.
     */
    Context context = this;
    TextView teamNameView, playedView, winsView, lostView, pointsView;
    private RecyclerView.LayoutManager layoutManager;
    private PointsTableAdapter adapter;
    LoadingDialog loadingDialog;
    /**
     * Assigned from the response body, so it is null until an answer arrives.
     */
    public List<PointofTeamUnits> points;
    private SimpleRecyclerView recyclerView;
    ImageView placeholderView;
    PointofTeamUnits teamUnit = new PointofTeamUnits();
    /**
     * Bound to the thread that constructs the activity. onDestroy clears every post still pending
     * on it.
     */
    private Handler handler = new Handler();
    /**
     * Set only when the delayed fetch starts. If the activity is destroyed within the first two
     * seconds it is still null, which is why onDestroy checks it before cancelling.
     */
    private Call<List<PointofTeamUnits>> call;


    ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
    ArrayList<List<PointofTeamUnits>> pointsLists= new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.pointtableactivity);

        final Context context1 = context;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // This only warns. The dialog and the delayed fetch still start while offline, and the
        // fetch's failure path then closes the dialog.
        if (activeNetwork == null || !activeNetwork.isConnected()) {

            Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show();
        }
        loadingDialog = new LoadingDialog();
        // The user cannot dismiss the dialog. Only the fetch's answer or its failure closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        // Shown through the fragment manager under the tag "Loading". The callbacks close it with
        // dismissAllowingStateLoss, which does not throw if the activity has already saved its
        // state.
        loadingDialog.show(getSupportFragmentManager(), "Loading");

        placeholderView = findViewById(R.id.ivplaceholder);
        RelativeLayout bnr_layout = findViewById(R.id.bnr_layout);
        // The banner container becomes visible only when an ad actually loads.
        loadFacebookBanner(bnr_layout, context);

        teamNameView = (TextView) findViewById(R.id.name1);
        playedView = (TextView) findViewById(R.id.PLD1);
        winsView = (TextView) findViewById(R.id.W1);
        lostView = (TextView) findViewById(R.id.L1);
        pointsView = (TextView) findViewById(R.id.PTS1);
        recyclerView = (SimpleRecyclerView) findViewById(R.id.rev1);


        // A vertical linear layout, so team rows stack one per line.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // The fetch starts two seconds after creation. The Handler is created with the activity on
        // the main thread, so loadPoints and its UI work run on that thread.
        handler.postDelayed(new Runnable() {
            public void run() {
               loadPoints();
            }
        }, 2000);
    }


    private void loadPoints() {
        // A fresh Retrofit call is built for each fetch. It is stored so that onDestroy can cancel
        // it.
        call = ApiClient.getClient().create(PointsService.class).getPoints();
        // enqueue returns at once. On Android, Retrofit delivers both callbacks on the main
        // thread, so they can touch views directly.
        call.enqueue(new Callback<List<PointofTeamUnits>>() {
            @Override
            public void onResponse(Call<List<PointofTeamUnits>> call, Response<List<PointofTeamUnits>> response) {

                // An HTTP error status still lands here, not in onFailure. In that case Retrofit
                // gives a null body, which is passed on as is.
                points = response.body();
                ///here we are attaching the points list to the adapter
                adapter = new PointsTableAdapter(points, context, 1);
                recyclerView.setAdapter(adapter);
                placeholderView.setVisibility(View.GONE);
                loadingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<List<PointofTeamUnits>> call, Throwable t) {
                // Cancelled in onDestroy: the screen is gone, so nothing is shown.
                if (call.isCanceled()) {
                    return;
                }
                // A failed request shows a toast and closes the dialog.
                Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show();
                loadingDialog.dismissAllowingStateLoss();
            }

        });
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending post on this handler, so a fetch queued in onCreate
        // never starts once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            // Cancelling makes Retrofit report onFailure with isCanceled true, and the callback
            // returns early on that.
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
     * Builds an AdMob banner for the given unit id, starts its load and adds it to bnr_layout. The
     * layout is shown only in onAdLoaded, and a load failure leaves it unchanged.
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
     * Adds a Facebook banner 50dp high to bnr_layout and loads it. On error it calls
     * loadAdMobBanner with the same layout. Any exception while building or starting the banner is
     * caught and ignored, so the screen opens without an ad.
     */
    public void loadFacebookBanner(final RelativeLayout bnr_layout, Context context){
        try{
            com.facebook.ads.AdView adView;
            adView = new com.facebook.ads.AdView(context, ConstantDataAds.facebookBannerId.toString().trim(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            bnr_layout.addView(adView);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    // Passes the activity's own context field rather than the method parameter.
                    loadAdMobBanner(bnr_layout,PointTableClass.this.context,ConstantDataAds.admobBannerId);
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
