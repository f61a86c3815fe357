/*
 * Shows a standings table as one RecyclerView row per PointofTeamUnits entry, with its name,
 * matches, wins, losses, ties, score difference, points and a logo. onCreateViewHolder inflates
 * kabadi_pointlist into a PointsViewHolder, and onBindViewHolder passes it with the position to
 * bindPoints. getItemCount sizes the table from the same list given to the constructor. Unlike the
 * match adapters, logos are chosen by full team name rather than a short code, and rows get no
 * background colour.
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

import java.util.List;

import kabaddi.kabaddiproo.com2019.Activity.MainActivity;
import kabaddi.kabaddiproo.com2019.R;
import kabaddi.kabaddiproo.com2019.Util.PointofTeamUnits;

/**
 * The raw adapter type means onBindViewHolder receives a plain ViewHolder and casts it to
 * PointsViewHolder.
 */
public class PointsTableAdapter extends RecyclerView.Adapter {
    int rowCount;
    Context context;
    /**
     * The constructor keeps the caller's list by reference, and each bind reads its current
     * entries.
     */
    private List<PointofTeamUnits> points;

    /**
     * Finds the nine row views once so that rebinding only sets text and starts a logo load.
     */
    public class PointsViewHolder extends RecyclerView.ViewHolder {
        public TextView teamName, matches, wins, losses, netRunRate, ties, scoreDiff, points;
        public ImageView teamLogo;

        /**
         * Each id must exist in kabadi_pointlist, otherwise the matching field is null when
         * bindPoints writes to it.
         */
        public PointsViewHolder(View view) {
            super(view);
            teamName = (TextView) view.findViewById(R.id.name1);
            matches = (TextView) view.findViewById(R.id.M);
            wins = (TextView) view.findViewById(R.id.W);
            losses = (TextView) view.findViewById(R.id.L);
            netRunRate = (TextView) view.findViewById(R.id.NRR);
            ties = (TextView) view.findViewById(R.id.T);
            scoreDiff = (TextView) view.findViewById(R.id.SD);
            points = (TextView) view.findViewById(R.id.PTS);
            teamLogo = (ImageView) view.findViewById(R.id.iv1);
        }
    }

    public PointsTableAdapter(List<PointofTeamUnits> points, Context context, int rowCount) {
        this.points = points;
        this.context = context;
        this.rowCount = rowCount;
    }

    @Override
    public PointsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createPointsViewHolder(viewGroup, i);
    }

    public PointsViewHolder createPointsViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params, and not attached, because RecyclerView
        // adds the row itself.
        PointsViewHolder viewHolder = new PointsViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.kabadi_pointlist, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, int i) {
        // Safe to cast because onCreateViewHolder creates only PointsViewHolder.
        bindPoints((PointsViewHolder) mViewHolder, i);
    }

    /**
     * Both scoreDiff and netRunRate display the score difference: one as given, the other with a
     * sign added.
     */
    public void bindPoints(PointsViewHolder viewHolder, int index) {
        viewHolder.teamName.setText(points.get(index).getTeamName());
        viewHolder.points.setText(points.get(index).getPoints());
        viewHolder.matches.setText(points.get(index).getMatches());
        viewHolder.wins.setText(points.get(index).getWins());
        viewHolder.losses.setText(points.get(index).getLosses());
        viewHolder.ties.setText(points.get(index).getTies());
        viewHolder.scoreDiff.setText(points.get(index).getScoreDiff());
        // Positive differences are shown with an explicit plus sign
        float netRunRate = Float.parseFloat(points.get(index).getScoreDiff());
        if (netRunRate > 0)
            viewHolder.netRunRate.setText("+" + points.get(index).getScoreDiff());
        else
            viewHolder.netRunRate.setText(points.get(index).getScoreDiff());

        // Logos are keyed on the exact team-name text, including case and any suffix, so names
        // must match these strings exactly. Other names start no image load.
        if (points.get(index).getTeamName().equals("U Mumba")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "mumbai.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Gujarat Fortunegiants")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "gujarat.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Bengaluru Bulls")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "bagaluru.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Bengal Warriors")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "bengal.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Dabang Delhi KC")) {
            // This branch and the next two load without a thumbnail step.
            Glide.with(context).load(MainActivity.imageBaseUrl + "delhi.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Haryana Steelers")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "hariyana.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Jaipur Pink Panthers")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "jaipur1.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Patna Pirates")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "patna.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Puneri Paltan")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "pune1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Tamil Thalaivas")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "tamil1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("Telugu Titans")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "telugu1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        } else if (points.get(index).getTeamName().equals("UP Yoddha")) {
            Glide.with(context).load(MainActivity.imageBaseUrl + "up.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.teamLogo);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the stored list, so it stays in step with what
        // bindPoints reads.
        return points.size();
    }
}
