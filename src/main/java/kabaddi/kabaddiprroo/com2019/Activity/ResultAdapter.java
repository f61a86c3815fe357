/*
 * Binds each Result of the list to a row that shows the two team names, their scores and the
 * result text. The list is held as given, so its size is the row count and row i shows
 * results.get(i).
 */
package kabaddi.kabaddiprroo.com2019.Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kabaddi.kabaddiproo.com2019.R;

/**
 * Row adapter for the results: both teams with their scores, and the result line.
 */
public class ResultAdapter extends RecyclerView.Adapter {
    private List<Result> results;
    Context context;

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once per holder, so binding only sets text.
         */
        TextView team1, team1Score, team2Score, team2, result;

        public ResultViewHolder(View view) {
            super(view);
            team1 = (TextView) view.findViewById(R.id.resultTeam1);
            team1Score = (TextView) view.findViewById(R.id.resultTeam1Score);
            team2Score = (TextView) view.findViewById(R.id.resultTeam2Score);
            team2 = (TextView) view.findViewById(R.id.resultTeam2);
            result = (TextView) view.findViewById(R.id.resultText);
        }
    }

    public ResultAdapter(List<Result> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        return new ResultViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.kabadi_resultitem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, int i) {
        ResultViewHolder viewHolder = (ResultViewHolder) mViewHolder;
        // Values are set as the feed gave them; a missing field is null and leaves its view empty.
        Result result = results.get(i);
        viewHolder.team1.setText(result.getTeam1());
        viewHolder.team1Score.setText(result.getTeam1Score());
        viewHolder.team2Score.setText(result.getTeam2Score());
        viewHolder.team2.setText(result.getTeam2());
        viewHolder.result.setText(result.getResult());
    }

    @Override
    public int getItemCount() {
        // Read on each call, so it follows the held list's current size.
        return results.size();
    }
}
