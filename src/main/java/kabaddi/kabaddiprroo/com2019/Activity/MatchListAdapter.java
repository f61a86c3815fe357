/*
 * Fills one coloured RecyclerView row per Match with its date, time, venue, match number and both
 * teams' logos and names. onCreateViewHolder inflates kabadi_matchlistall into a
 * MatchListViewHolder that finds its child views once. onBindViewHolder then passes the holder and
 * the position to bindMatch, which reads the Match at that position. The list given to the
 * constructor is read on every bind and sized by getItemCount. Unlike FinalMatchAdapter, team
 * codes resolve only to the twelve clubs, with no rank or winner placeholders.
 */
package kabaddi.kabaddiprroo.com2019.Activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kabaddi.kabaddiproo.com2019.Activity.MainActivity;
import kabaddi.kabaddiproo.com2019.R;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so binding receives a plain ViewHolder and
 * has to cast it.
 */
public class MatchListAdapter extends RecyclerView.Adapter {
    /**
     * bindMatch cycles through the six colours by row position.
     */
    String[] teamColors = { "#2196F3", "#E91E63", "#009688", "#FF5722", "#D500F9", "#651FFF" };
    /**
     * Stored by reference in the constructor, so edits to the caller's list reach later binds
     * after RecyclerView is notified.
     */
    private List<Match> matches;
    /**
     * Every Glide load in bindMatch starts from this context.
     */
    Context context;

    /**
     * Looks up the row's views once per inflated layout, so rebinding a recycled row only sets
     * values.
     */
    public class MatchListViewHolder extends RecyclerView.ViewHolder
    {
        TextView matchTime, matchDate, matchVenue, matchCount, team1Name, team2Name;
        ImageView team1Logo, team2Logo;
        RelativeLayout mainLayout;

        /**
         * The ids must be present in kabadi_matchlistall. findViewById returns null for a missing
         * id, and bindMatch's first setText on that field then fails.
         */
        public MatchListViewHolder (View view)
        {
            super(view);
            matchDate = (TextView) view.findViewById(R.id.matchDate);
            matchTime = (TextView) view.findViewById(R.id.matchTime);
            matchVenue = (TextView) view.findViewById(R.id.matchVenue);
            matchCount = (TextView) view.findViewById(R.id.matchcount);
            team1Logo = (ImageView) view.findViewById(R.id.team1);
            team2Logo = (ImageView) view.findViewById(R.id.team2);
            mainLayout = (RelativeLayout) view.findViewById(R.id.mainptti);
            team1Name = (TextView) view.findViewById(R.id.mtext1);
            team2Name = (TextView) view.findViewById(R.id.mtext2);
        }
    }

    public MatchListAdapter(List<Match> matches, Context context)
    {
        this.matches = matches;
        this.context = context;
    }

    @Override
    public MatchListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createMatchListViewHolder(viewGroup, i);
    }

    public MatchListViewHolder createMatchListViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the returned row itself.
        MatchListViewHolder viewHolder = new MatchListViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.kabadi_matchlistall, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast is valid because onCreateViewHolder creates nothing but MatchListViewHolder.
        bindMatch((MatchListViewHolder) viewHolder, i);
    }

    /**
     * Codes are matched with case-sensitive equals, so getTeam1 and getTeam2 must be non-null and
     * spelled exactly as below. A code outside the list leaves that side's logo and name views
     * unset by this call.
     */
    public void bindMatch(MatchListViewHolder viewHolder, int index)
    {
        // The date-time text must match "dd/MM/yyyy hh:mm a" in English, for example "12/10/2019
        // 07:30 PM". If parsing fails, regDate stays null and the raw text is shown as the date.
        String matchTime = matches.get(index).getDateTime();
        // Locale.ENGLISH fixes the AM/PM marker to English regardless of device language.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        Date regDate = null;

        try {
            // Parsing is lenient and starts at the beginning of the text. For example, "31/09/2019
            // 07:30 PM" rolls over to 01/10/2019 19:30.
            regDate = format.parse(matchTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Printing in the same default zone the formatter was created with gives back the parsed
        // wall-clock time unchanged.
        format.setTimeZone(TimeZone.getDefault());
        String strDate = regDate == null ? matchTime : format.format(regDate);
        // A parsed value splits into date, time and marker, for example {"12/10/2019", "07:30",
        // "PM"}. The fallback array keeps three slots so that the reads of indexes 1 and 2 never
        // go out of bounds.
        String[] dateArr = regDate == null ? new String[] {strDate, "", ""} : strDate.split(" ");

        // Colours cycle every six rows. Row 12 gives index 0.
        int currentColorIndex = index % 6;
        viewHolder.mainLayout.setBackgroundColor(Color.parseColor(teamColors[currentColorIndex]));
        // Shows "07:30 PM" after a successful parse, and a lone space when parsing failed.
        viewHolder.matchTime.setText(dateArr[1] + " " + dateArr[2]);
        viewHolder.matchDate.setText(dateArr[0]);
        String matchc = matches.get(index).getMatchCount();
        viewHolder.matchCount.setText(matchc);
        viewHolder.matchVenue.setText(matches.get(index).getVenue());

        // The twelve club codes are the only values handled, and the same list is repeated for
        // team 2 below.
        if(matches.get(index).getTeam1().equals("mumbai"))
        {
            // The file name is appended straight after imageBaseUrl. thumbnail(0.2f) shows a
            // 20%-size version first, and DiskCacheStrategy.ALL caches both source and resized
            // images.
            Glide.with(context).load(MainActivity.imageBaseUrl+"mumbai.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("U Mumba");
        }
        else if(matches.get(index).getTeam1().equals("gujarat"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"gujarat.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Gujarat Fortunegiants");
        }
        else if(matches.get(index).getTeam1().equals("bagaluru"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"bagaluru.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Bengaluru Bulls");
        }
        else if(matches.get(index).getTeam1().equals("bengal"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"bengal.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Bengal Warriors");
        }
        else if(matches.get(index).getTeam1().equals("delhi"))
        {
            // This branch and the following two load without a thumbnail, so these logos appear
            // only once fully loaded.
            Glide.with(context).load(MainActivity.imageBaseUrl+"delhi.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Dabang Delhi");
        }
        else if(matches.get(index).getTeam1().equals("hariyana"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"hariyana.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Haryana Steelers");
        }
        else if(matches.get(index).getTeam1().equals("jaipur1"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"jaipur1.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Jaipur Pink Panthers");
        }
        else if(matches.get(index).getTeam1().equals("patna"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"patna.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Patna Pirates");
        }
        else if(matches.get(index).getTeam1().equals("pune1"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"pune1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Puneri Paltan");
        }
        else if(matches.get(index).getTeam1().equals("tamil1"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"tamil1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Tamil Thalaivas");
        }
        else if(matches.get(index).getTeam1().equals("telugu1"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"telugu1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Telugu Titans");
        }
        else if(matches.get(index).getTeam1().equals("up"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"up.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("UP Yoddhas");
        }

        // Team 2 is resolved separately with the same codes and files, so both sides can carry the
        // same code.
        if(matches.get(index).getTeam2().equals("mumbai"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"mumbai.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("U Mumba");
        }
        else if(matches.get(index).getTeam2().equals("gujarat"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"gujarat.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Gujarat Fortunegiants");
        }
        else if(matches.get(index).getTeam2().equals("bagaluru"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"bagaluru.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Bengaluru Bulls");
        }
        else if(matches.get(index).getTeam2().equals("bengal"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"bengal.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Bengal Warriors");
        }
        else if(matches.get(index).getTeam2().equals("delhi"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"delhi.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Dabang Delhi");
        }
        else if(matches.get(index).getTeam2().equals("hariyana"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"hariyana.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Haryana Steelers");
        }
        else if(matches.get(index).getTeam2().equals("jaipur1"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"jaipur1.png").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Jaipur Pink Panthers");
        }
        else if(matches.get(index).getTeam2().equals("patna"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"patna.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Patna Pirates");
        }
        else if(matches.get(index).getTeam2().equals("pune1"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"pune1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Puneri Paltan");
        }
        else if(matches.get(index).getTeam2().equals("tamil1"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"tamil1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Tamil Thalaivas");
        }
        else if(matches.get(index).getTeam2().equals("telugu1"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"telugu1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Telugu Titans");
        }
        else if(matches.get(index).getTeam2().equals("up"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"up.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("UP Yoddhas");
        }
    }

    @Override
    public int getItemCount() {
        // Each call measures the stored list, keeping the row count in step with the data that
        // bindMatch reads.
        return matches.size();
    }
}
