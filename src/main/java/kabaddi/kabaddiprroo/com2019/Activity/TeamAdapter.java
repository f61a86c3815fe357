/*
 * Lists teams from points-table rows, one name per row, and turns a tap on a row into a call to
 * the registered TeamClickListener with that row's position. The listener is optional and may be
 * set before or after the rows are created, since each tap reads it afresh.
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
import kabaddi.kabaddiproo.com2019.Util.PointofTeamUnits;

/**
 * Row adapter for the team list: one row per team, showing its name. A tap reports the row's
 * position.
 */
public class TeamAdapter extends RecyclerView.Adapter {
    /**
     * Receives only the tapped row's position, so the caller looks the team up in its own list.
     */
    public interface TeamClickListener {
        void onTeamClick(int position);
    }

    private List<PointofTeamUnits> teams;
    Context context;
    private TeamClickListener listener;

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        TextView teamName;

        public TeamViewHolder(View view) {
            super(view);
            teamName = (TextView) view.findViewById(R.id.teamName);
            // One click handler is set per holder when the row is made, not on each bind.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition gives the row's current place in the data, not the
                        // place it had when it was first bound.
                        listener.onTeamClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public TeamAdapter(List<PointofTeamUnits> teams, Context context) {
        this.teams = teams;
        this.context = context;
    }

    public void setOnTeamClickListener(TeamClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TeamViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.kabadi_teamitem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((TeamViewHolder) viewHolder).teamName.setText(teams.get(i).getTeamName());
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
