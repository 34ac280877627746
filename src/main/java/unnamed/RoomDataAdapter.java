/*
 * Feeds a RecyclerView carousel with one icon per RoomItem. It inflates item_room_icon for each
 * holder and binds the room's icon resource into it. A tap reports the item's position to the
 * AdapterPositionProvider given at construction. The adapter reads the caller's list directly, so
 * the item count and icons follow that list.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetro.randomcall.R;

import java.util.ArrayList;

/** The chat-room carousel's items: one room icon each; a tap reports the room's position. */
public class RoomDataAdapter extends RecyclerView.Adapter<RoomDataAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<RoomItem> rooms;
    private final AdapterPositionProvider positionProvider;

    public RoomDataAdapter(Activity activity, ArrayList<RoomItem> rooms, AdapterPositionProvider positionProvider) {
        this.activity = activity;
        this.rooms = rooms;
        this.positionProvider = positionProvider;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params. attachToRoot is false because RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_room_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If setIcon was never called, getIcon gives 0, which is not a valid resource id.
        holder.icon.setImageResource(rooms.get(position).getIcon());
        // The lambda captures the position this holder was last bound at. That value is what the
        // listener receives.
        holder.itemView.setOnClickListener(v -> positionProvider.onPositionSelected(position));
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * Looks up the icon view once per holder, so binding does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivRoomIcon);
        }
    }
}
