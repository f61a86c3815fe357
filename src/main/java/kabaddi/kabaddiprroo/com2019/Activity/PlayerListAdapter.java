/*
 * Shows one team's players as list rows, and each row gets a name, a role and a picture that Glide
 * loads from the image server. The row count comes from the names array alone, and the other two
 * arrays are read at the same index.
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
 * Row adapter for one team's players. The three arrays line up by position; row i shows names[i],
 * roles[i] and the picture images[i].
 */
public class PlayerListAdapter extends RecyclerView.Adapter {
    /**
     * These are parallel arrays: images and roles must be at least as long as names, or binding a
     * late row throws ArrayIndexOutOfBoundsException.
     */
    private String[] names, images, roles;
    Context context;

    public class PlayerViewHolder extends RecyclerView.ViewHolder {
        TextView playerName, playerRole;
        ImageView playerImage;

        public PlayerViewHolder(View view) {
            super(view);
            playerName = (TextView) view.findViewById(R.id.playerName);
            playerRole = (TextView) view.findViewById(R.id.playerRole);
            playerImage = (ImageView) view.findViewById(R.id.playerImage);
        }
    }

    public PlayerListAdapter(String[] names, String[] images, String[] roles, Context context) {
        this.names = names;
        this.images = images;
        this.roles = roles;
        this.context = context;
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new PlayerViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.kabadi_playeritem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, int i) {
        PlayerViewHolder viewHolder = (PlayerViewHolder) mViewHolder;
        viewHolder.playerName.setText(names[i]);
        viewHolder.playerRole.setText(roles[i]);
        Glide.with(context).load(MainActivity.imageBaseUrl + images[i]).thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.playerImage);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
