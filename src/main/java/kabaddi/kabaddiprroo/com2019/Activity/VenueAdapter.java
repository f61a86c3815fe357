/*
 * Builds each venue row from the arrays at the same index: the stadium name, the city name, an
 * optional capacity and a picture named after the city code. stadiumNames sets the row count;
 * cityCodes and cityNames must be at least that long, while capacities may be shorter.
 */
package kabaddi.kabaddiprroo.com2019.Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kabaddi.kabaddiproo.com2019.Activity.MainActivity;
import kabaddi.kabaddiproo.com2019.R;

/**
 * Row adapter for the venues: a row per stadium with its city, capacity and the city's picture.
 * imageIds is kept as given; the pictures come from the image server by city code.
 */
public class VenueAdapter extends RecyclerView.Adapter {
    private String[] stadiumNames, cityCodes, cityNames, capacities;
    private int[] imageIds;
    Context context;

    public class VenueViewHolder extends RecyclerView.ViewHolder {
        TextView stadiumName, cityName, capacity;
        ImageView venueImage;

        public VenueViewHolder(View view) {
            super(view);
            stadiumName = (TextView) view.findViewById(R.id.stadiumName);
            cityName = (TextView) view.findViewById(R.id.cityName);
            capacity = (TextView) view.findViewById(R.id.capacity);
            venueImage = (ImageView) view.findViewById(R.id.venueImage);
        }
    }

    /**
     * The arguments come in a different order from the fields: cityCodes before cityNames, then
     * imageIds, then capacities.
     */
    public VenueAdapter(String[] stadiumNames, String[] cityCodes, String[] cityNames, int[] imageIds, String[] capacities, Context context) {
        this.stadiumNames = stadiumNames;
        this.cityCodes = cityCodes;
        this.cityNames = cityNames;
        this.imageIds = imageIds;
        this.capacities = capacities;
        this.context = context;
    }

    @Override
    public VenueViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new VenueViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.kabadi_venueitem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, int i) {
        VenueViewHolder viewHolder = (VenueViewHolder) mViewHolder;
        viewHolder.stadiumName.setText(stadiumNames[i]);
        viewHolder.cityName.setText(cityNames[i]);
        // capacities can be shorter than the venue list; a venue past its end shows no capacity.
        viewHolder.capacity.setText(i < capacities.length ? capacities[i] : "");
        Glide.with(context).load(MainActivity.imageBaseUrl + cityCodes[i] + ".png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.venueImage);
    }

    @Override
    public int getItemCount() {
        // Only stadiumNames counts, so a longer capacities array leaves its extra values unshown.
        return stadiumNames.length;
    }
}
