/*
 * Shows a fixed list of venues with no network request. Arrays of city codes, city names, stadium
 * names and capacities, plus an image id array, are handed to VenueAdapter in onCreate. A banner
 * is started first. It tries Facebook and falls back to AdMob on error, and its container becomes
 * visible only when an ad loads.
 */
package kabaddi.kabaddiproo.com2019.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdView;

import kabaddi.kabaddiproo.com2019.R;
import kabaddi.kabaddiprroo.com2019.Activity.AdListenerAdapter;
import kabaddi.kabaddiprroo.com2019.Activity.AdRequest;
import kabaddi.kabaddiprroo.com2019.Activity.AdSizes;
import kabaddi.kabaddiprroo.com2019.Activity.BaseActivity;
import kabaddi.kabaddiprroo.com2019.Activity.VenueAdapter;

public class kabadi_VenueActivity extends BaseActivity {
    /**
     * Entries are matched by position across cityCodes, cityNames and stadiumNames. For example,
     * index 0 gives "mum", "Mumbai" and "DOME@NSCI SVP Stadium".
     */
    String[] cityCodes = {"mum", "ahm", "chenni", "noida", "pan", "ptna", "hyd", "dilli", "ban", "kaklta", "jaipur", "pune"};
    String[] cityNames = {"Mumbai", "Ahmedabad", "Channai", "Greater Noida", "Panchkula", "Patna", "Hyderabad", "Delhi", "Bengaluru", "Kolkata", "Jaipur", "Pune"};
    String[] stadiumNames = {"DOME@NSCI SVP Stadium", "The Arena by Transstadia", "Jawaharlal Nehru Indoor Stadium", "Shaheed Vijay Singh Pathik Sports Complex", "Tau Devilal Sports Complex", "Patliputra Sports Complex", "Gachibowli Indoor Stadium", "Thyagaraj Sports Complex", "Sree Kanteerava Stadium", "Netaji Subhash Chandra Bose Indoor Stadium", "Sawai Mansingh Stadium", "Shree Shiv Chhatrapati Sports Complex"};
    /**
     * Capacities are display strings with thousands separators, such as "17,500", not numbers.
     */
    String[] capacities = {"17,500", "17,500", "25,500", "25,000", "30,000", "19,000", "8,000", "8,500", "25,000", "26,000", "15,643"};
    /**
     * Java fills a new int array with zeros, so all eight entries are 0 when passed to the
     * adapter.
     */
    int[] imageIds=new int[8];
    /**
     * Assigned during construction to the activity itself.
     */
    Context context =this;

    RecyclerView venueRecycler;
    VenueAdapter venueAdapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue);
        RelativeLayout bnr_layout = findViewById(R.id.bnr_layout);
        // The banner loads alongside the list, and its container appears only when an ad arrives.
        loadFacebookBanner(bnr_layout,context);

        venueRecycler = findViewById(R.id.rvVenues);
        layoutManager = new LinearLayoutManager(this);
        // The arguments go in the order stadium names, city codes, city names, image ids,
        // capacities, then the activity as context.
        venueAdapter = new VenueAdapter(stadiumNames, cityCodes, cityNames, imageIds, capacities, this);
        venueRecycler.setLayoutManager(layoutManager);
        venueRecycler.setAdapter(venueAdapter);


    }
    /**
     * Builds and loads an AdMob banner for the given unit id inside bnr_layout. The layout becomes
     * visible only in onAdLoaded.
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
     * Adds and loads a Facebook banner 50dp high, and on error hands the same layout to
     * loadAdMobBanner. Exceptions during setup are caught and ignored.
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
                    loadAdMobBanner(bnr_layout,kabadi_VenueActivity.this.context,ConstantDataAds.admobBannerId);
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
