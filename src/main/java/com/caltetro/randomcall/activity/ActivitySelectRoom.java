/*
 * Shows a fixed set of chat rooms as image tiles in a one-column RecyclerView. Tapping a tile
 * stores the room's name in the static DataStore.selectedRoom and opens ActivityChat. The room
 * list is built inside each adapter's constructor, and onResume installs a fresh adapter.
 */
package com.caltetro.randomcall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetro.randomcall.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.DataStore;
import unnamed.NativeAdHelper;
import unnamed.RoomItem;

public class ActivitySelectRoom extends BaseActivity {
	public RecyclerView roomList;
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_chat_room);
		FrameLayout bannerAdView = findViewById(R.id.nativeBannerAd);
		LinearLayout CustomLL = findViewById(R.id.customLL);
		NativeAdHelper.showSmallNativeAd(ActivitySelectRoom.this,bannerAdView,CustomLL);
		RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
		NativeAdHelper.showBannerAd(ActivitySelectRoom.this,adViewContainer);
		roomList = findViewById(R.id.customgrid);
		// A span count of 1 makes the grid lay out as a single vertical column.
		roomList.setLayoutManager(new GridLayoutManager(this, 1));
		roomList.setAdapter(new RoomAdapter(this));

	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so on first start the adapter is built twice;
		// the replacement rebinds every row.
		roomList.setAdapter(new RoomAdapter(this));
	}

	/**
	 * Holds its own room list, filled once by populateRooms from the constructor, so getItemCount
	 * is never called on a null list.
	 */
	public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
		public Context context;
		public ArrayList<RoomItem> rooms;

		public RoomAdapter(Activity activity) {
			context = activity;
			populateRooms();
		}

		@Override
		public long getItemId(int i) {
			// The row position doubles as the item id.
			return i;
		}


		@Override
		public void onBindViewHolder(RoomViewHolder holder, int position) {
			holder.roomName.setText(rooms.get(position).getName());
			holder.roomImage.setImageResource(rooms.get(position).getImage());
			// The name is set but then hidden, so each row shows only its image; the name is still
			// used when the row is clicked.
			holder.roomName.setVisibility(View.GONE);
			holder.rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Uses the bind-time position. This stays correct because this class changes
					// the list only in populateRooms, before any binding. The name is left in the
					// static DataStore.selectedRoom for code that runs after this click.
					DataStore.selectedRoom = rooms.get(position).getName();
					startActivity(new Intent(ActivitySelectRoom.this, ActivityChat.class));
				}
			});
		}

		@Override
		public int getItemCount() {
			return rooms.size();
		}

		@Override
		public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated without attaching to the parent, because RecyclerView attaches the row
			// itself.
			final View v = LayoutInflater.from(context).inflate(R.layout.sample_gridlayout, parent, false);
			return new RoomViewHolder(v);
		}

		/**
		 * The order of the adds is the display order: 14 rooms, with drawables r1 to r11 and then
		 * r13 to r15.
		 */
		public void populateRooms() {
			rooms = new ArrayList<>();
			rooms.add(new RoomItem(R.drawable.r1,"18+ Friends"));
			rooms.add(new RoomItem(R.drawable.r2, "Family & Home"));
			rooms.add(new RoomItem(R.drawable.r3, "Adult"));
			rooms.add(new RoomItem(R.drawable.r4, "Regional"));
			rooms.add(new RoomItem(R.drawable.r5, "Romance"));
			rooms.add(new RoomItem(R.drawable.r6, "Girls only"));
			rooms.add(new RoomItem(R.drawable.r7, "Conference"));
			rooms.add(new RoomItem(R.drawable.r8, "Business"));
			rooms.add(new RoomItem(R.drawable.r9, "Desi Chat"));
			rooms.add(new RoomItem(R.drawable.r10, "Stranger"));
			rooms.add(new RoomItem(R.drawable.r11, "1M+ Girls"));
			rooms.add(new RoomItem(R.drawable.r13, "Dance"));
			rooms.add(new RoomItem(R.drawable.r14, "Trance"));
			rooms.add(new RoomItem(R.drawable.r15, "Hollywood"));

		}

		public class RoomViewHolder extends RecyclerView.ViewHolder {
			public TextView roomName;
			public ImageView roomImage;
			public ConstraintLayout rootLayout;
			public FrameLayout adPlaceholder;

			public RoomViewHolder(View v) {
				super(v);
				roomName = (TextView) v.findViewById(R.id.txtroom);
				roomImage = (ImageView) v.findViewById(R.id.imageView);
				rootLayout = (ConstraintLayout) v.findViewById(R.id.rootView);
				adPlaceholder = (FrameLayout) v.findViewById(R.id.fl_adplaceholder1);

			}
		}
	}
}
