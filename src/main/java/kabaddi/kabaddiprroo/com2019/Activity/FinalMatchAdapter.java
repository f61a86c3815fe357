/*
 * Shows each Match of a list as one coloured card in a RecyclerView, filling in its date, time,
 * venue, match number and both teams' logos and names, including placeholder slots such as league
 * ranks and semi-final or eliminator winners. onCreateViewHolder inflates kabadi_finalitem into a
 * FinalMatchViewHolder, which looks up its child views once. onBindViewHolder hands that holder
 * and the row position to bindMatch, which reads the Match at that position and writes the views.
 * The constructor stores a list reference that bindMatch reads on every bind and getItemCount
 * sizes, so the two always agree on the same list.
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
 * Each bind reads only matches.get(position), so no per-row state lives outside the holders and
 * any holder can be rebound to any row.
 */
public class FinalMatchAdapter extends RecyclerView.Adapter {
    /**
     * Colours are in #RRGGBB form for Color.parseColor, and bindMatch indexes them with a modulo
     * of 6, so this array must keep exactly six entries.
     */
    String[] teamColors = { "#2196F3", "#E91E63", "#009688", "#FF5722", "#D500F9", "#651FFF" };
    /**
     * The constructor stores this reference without copying it, so changes to the caller's list
     * show up on later binds once RecyclerView is notified.
     */
    private List<Match> matches;
    /**
     * Passed to Glide.with for every logo load.
     */
    Context context;

    /**
     * Holds the row's child views so that a recycled row is rebound without searching its view
     * tree again.
     */
    public class FinalMatchViewHolder extends RecyclerView.ViewHolder
    {
        TextView matchTime, matchDate, matchVenue, matchCount, team1Name, team2Name;
        ImageView team1Logo, team2Logo;
        RelativeLayout mainLayout;

        /**
         * Each id must exist in kabadi_finalitem, because findViewById returns null for a missing
         * id and bindMatch then fails on the first setText.
         */
        public FinalMatchViewHolder (View view)
        {
            super(view);
            matchTime = (TextView) view.findViewById(R.id.matchTime);
            matchDate = (TextView) view.findViewById(R.id.matchDate);
            matchVenue = (TextView) view.findViewById(R.id.matchVenue);
            matchCount = (TextView) view.findViewById(R.id.matchcount);
            team1Logo = (ImageView) view.findViewById(R.id.team1);
            team2Logo = (ImageView) view.findViewById(R.id.team2);
            mainLayout = (RelativeLayout) view.findViewById(R.id.mainptti);
            team1Name = (TextView) view.findViewById(R.id.mtext1);
            team2Name = (TextView) view.findViewById(R.id.mtext2);
        }
    }

    public FinalMatchAdapter(List<Match> matches, Context context)
    {
        this.matches = matches;
        this.context = context;
    }

    /**
     * Every row uses the same layout, whatever view type is requested.
     */
    @Override
    public FinalMatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createMatchViewHolder(viewGroup, i);
    }

    /**
     * Inflating against the parent gives the row the RecyclerView's layout params. attachToRoot is
     * false because RecyclerView adds the row itself.
     */
    public FinalMatchViewHolder createMatchViewHolder(ViewGroup viewGroup, int i) {
        FinalMatchViewHolder viewHolder = new FinalMatchViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.kabadi_finalitem, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever builds FinalMatchViewHolder.
        bindMatch((FinalMatchViewHolder) viewHolder, i);
    }

    /**
     * Team codes are compared with case-sensitive equals, and getTeam1 and getTeam2 must not
     * return null because equals is called on their results. A code matching no branch sets
     * neither that side's logo nor its name.
     */
    public void bindMatch(FinalMatchViewHolder viewHolder, int index)
    {
        // The date-time text must match "dd/MM/yyyy hh:mm a" in English, for example "05/10/2019
        // 08:30 PM". If parsing fails, regDate stays null and the raw text is shown as the date.
        String matchTime = matches.get(index).getDateTime();
        // Locale.ENGLISH makes the AM/PM marker read and print as AM or PM in any device language.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        Date regDate = null;

        try {
            // The default parser is lenient, so out-of-range fields roll over. For example,
            // "32/10/2019 08:30 PM" becomes 01/11/2019, and hh with PM turns 08 into 20:00.
            regDate = format.parse(matchTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The formatter already used the default zone when it was created, so printing in that
        // zone returns the same wall-clock time that was parsed.
        format.setTimeZone(TimeZone.getDefault());
        // Formatting again normalises the text: "5/10/2019 8:30 PM" parses and prints as
        // "05/10/2019 08:30 PM".
        String strDate = regDate == null ? matchTime : format.format(regDate);
        // Splitting on spaces yields {"05/10/2019", "08:30", "PM"}. The fallback array also has
        // three slots, so indexes 1 and 2 below are valid on both paths.
        String[] dateArr = regDate == null ? new String[] {strDate, "", ""} : strDate.split(" ");

        // The modulo by 6 reaches every entry of teamColors. Colours repeat every six rows: row 8
        // gives index 2, which is "#009688".
        int currentColorIndex = index % 6;
        viewHolder.mainLayout.setBackgroundColor(Color.parseColor(teamColors[currentColorIndex]));
        // Joins the time back together as "08:30 PM". On the fallback path both parts are empty,
        // so the view shows a single space.
        viewHolder.matchTime.setText(dateArr[1] + " " + dateArr[2]);
        viewHolder.matchDate.setText(dateArr[0]);
        String matchc = matches.get(index).getMatchCount();
        viewHolder.matchCount.setText(matchc);
        viewHolder.matchVenue.setText(matches.get(index).getVenue());

        // Team 1 accepts the twelve club codes plus the placeholders "1st" to "4th" and "TBC".
        // Team 2 has its own placeholder set, so the same code can mean different things on each
        // side.
        if(matches.get(index).getTeam1().equals("mumbai"))
        {
            // The logo URL is imageBaseUrl with the file name appended directly, so the base must
            // already end with any separator it needs. thumbnail(0.2f) shows a 20%-size copy while
            // the full image loads, and DiskCacheStrategy.ALL keeps both source and resized images
            // on disk.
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
            // This branch and the next two leave out the thumbnail step, so these logos appear
            // only once the full image is ready.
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
        else if(matches.get(index).getTeam1().equals("3rd"))
        {
            // The placeholder code differs from its image file name: "3rd" loads rank3.png.
            Glide.with(context).load(MainActivity.imageBaseUrl+"rank3.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("League Rank 3");
        }
        else if(matches.get(index).getTeam1().equals("4th"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"rank4.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("League Rank 4");
        }
        else if(matches.get(index).getTeam1().equals("1st"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"rank1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("League Rank 1");
        }
        else if(matches.get(index).getTeam1().equals("2nd"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"rank2.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("League Rank 2");
        }
        else if(matches.get(index).getTeam1().equals("TBC"))
        {
            // On the team 1 side, "TBC" loads ranksf1.png and is labelled as the first semi-final
            // winner.
            Glide.with(context).load(MainActivity.imageBaseUrl+"ranksf1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team1Logo);
            viewHolder.team1Name.setText("Winner SF 1");
        }

        // Team 2 shares the club branches, but its placeholders are "6th", "5th", "WinEL1",
        // "WinEL2" and "TBC".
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
        else if(matches.get(index).getTeam2().equals("6th"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"rank6.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("League Rank 6");
        }
        else if(matches.get(index).getTeam2().equals("5th"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"rank5.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("League Rank 5");
        }
        else if(matches.get(index).getTeam2().equals("WinEL1"))
        {
            // The eliminator codes map to el1.png here and el2.png in the next branch.
            Glide.with(context).load(MainActivity.imageBaseUrl+"el1.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Winner Eliminator 1");
        }
        else if(matches.get(index).getTeam2().equals("WinEL2"))
        {
            Glide.with(context).load(MainActivity.imageBaseUrl+"el2.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Winner Eliminator 2");
        }
        else if(matches.get(index).getTeam2().equals("TBC"))
        {
            // The same "TBC" code loads ranksf2.png on this side, so the side alone decides which
            // semi-final winner is shown.
            Glide.with(context).load(MainActivity.imageBaseUrl+"ranksf2.png").thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.team2Logo);
            viewHolder.team2Name.setText("Winner SF 2");
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the stored list each time, so the row count follows that list.
        return matches.size();
    }
}
