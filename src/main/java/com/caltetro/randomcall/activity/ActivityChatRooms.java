/*
 * Presents the chat rooms as a horizontal carousel: initRooms builds a fixed list of thirteen
 * rooms in the static rooms field, wraps it in an adapter and hands it to a DiscreteScrollView.
 * When the current card changes, the background image and the room name label follow the adapter's
 * position. The message button opens ActivityChatOnly with the count text, the room name and that
 * position, and ActivityChatOnly reads the same static list to pick the room icon. onCreate runs
 * initViews, which must find itemPicker before it calls initRooms.
 */
package com.caltetro.randomcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetro.randomcall.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AdapterPositionProvider;
import unnamed.BaseActivity;
import unnamed.ItemTransformer;
import unnamed.Orientation;
import unnamed.RoomDataAdapter;
import unnamed.RoomItem;
import unnamed.WrapperAdapter;

/**
 * Also serves as an AdapterPositionProvider and is handed to RoomDataAdapter; its
 * onPositionSelected callback does nothing.
 */
public class ActivityChatRooms extends BaseActivity implements View.OnClickListener, DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>, AdapterPositionProvider {

    public TextView roomNameText;
    /**
     * The selected position is always read from this adapter, not from the listener's
     * adapterPosition argument.
     */
    public WrapperAdapter<?> adapter;
    public TextView countText;
    public int selectedPosition = 0;
    public ImageView backButton;
    public DiscreteScrollView itemPicker;
    public ImageView backgroundImage;
    public ImageView messageButton;
    public ImageView roomImage;
    /**
     * Static so ActivityChatOnly can reach it; every call to initRooms replaces it with a new
     * list.
     */
    public static ArrayList<RoomItem> rooms;

    /**
     * Index order is fixed, from 0 ("18+ Friends") to 12 ("Stranger"); each room's icon is used by
     * ActivityChatOnly, and its image becomes the background here.
     */
    public final void initRooms() {
        rooms = new ArrayList<>();
        RoomItem roomItem = new RoomItem();
        roomItem.setIcon(R.drawable.friends18);
        roomItem.setName("18+ Friends");
        roomItem.setImage(R.drawable.room1);
        rooms.add(roomItem);
        RoomItem roomItem1 = new RoomItem();
        roomItem1.setIcon(R.drawable.adult);
        roomItem1.setName("Adult");
        roomItem1.setImage(R.drawable.room2);
        rooms.add(roomItem1);
        RoomItem roomItem2 = new RoomItem();
        roomItem2.setIcon(R.drawable.bollywood);
        roomItem2.setName("Bollywood");
        roomItem2.setImage(R.drawable.room3);
        rooms.add(roomItem2);
        RoomItem roomItem3 = new RoomItem();
        roomItem3.setIcon(R.drawable.business);
        roomItem3.setName("Business");
        roomItem3.setImage(R.drawable.room4);
        rooms.add(roomItem3);
        RoomItem roomItem4 = new RoomItem();
        roomItem4.setIcon(R.drawable.conference);
        roomItem4.setName("Conference");
        roomItem4.setImage(R.drawable.room5);
        rooms.add(roomItem4);
        RoomItem roomItem5 = new RoomItem();
        roomItem5.setIcon(R.drawable.desi_chats);
        roomItem5.setName("Desi Chats");
        roomItem5.setImage(R.drawable.room6);
        rooms.add(roomItem5);
        RoomItem roomItem6 = new RoomItem();
        roomItem6.setIcon(R.drawable.family_home);
        roomItem6.setName("Family & Home");
        roomItem6.setImage(R.drawable.room7);
        rooms.add(roomItem6);
        RoomItem roomItem7 = new RoomItem();
        roomItem7.setIcon(R.drawable.girls_only);
        roomItem7.setName("Girls Only");
        roomItem7.setImage(R.drawable.room8);
        rooms.add(roomItem7);
        RoomItem roomItem8 = new RoomItem();
        roomItem8.setIcon(R.drawable.hollywood);
        roomItem8.setName("Hollywood");
        roomItem8.setImage(R.drawable.room9);
        rooms.add(roomItem8);
        RoomItem roomItem9 = new RoomItem();
        roomItem9.setIcon(R.drawable.models);
        roomItem9.setName("Models");
        roomItem9.setImage(R.drawable.room10);
        rooms.add(roomItem9);
        RoomItem roomItem10 = new RoomItem();
        roomItem10.setIcon(R.drawable.regional);
        roomItem10.setName("Regional");
        roomItem10.setImage(R.drawable.room11);
        rooms.add(roomItem10);
        RoomItem roomItem11 = new RoomItem();
        roomItem11.setIcon(R.drawable.romance);
        roomItem11.setName("Romance");
        roomItem11.setImage(R.drawable.room12);
        rooms.add(roomItem11);
        RoomItem roomItem12 = new RoomItem();
        roomItem12.setIcon(R.drawable.stranger);
        roomItem12.setName("Stranger");
        roomItem12.setImage(R.drawable.room13);
        rooms.add(roomItem12);
        adapter = WrapperAdapter.wrap(new RoomDataAdapter(this, rooms,this));
        itemPicker.setAdapter(adapter);
        // Card changes animate over 250 ms, and the transformer is built with a base scale of 0.6.
        itemPicker.setItemTransitionTimeMillis(250);
        ItemTransformer.ItemTransformerBuilder transformerBuilder = new ItemTransformer.ItemTransformerBuilder();
        transformerBuilder.withBaseScale(0.6f);
        itemPicker.setItemTransformer(transformerBuilder.build());
        // Only onScrollEnd acts: it refreshes the adapter each time a scroll settles, and the
        // other two callbacks are empty.
        itemPicker.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentHolder, int currentPosition) {
                adapter.refresh();
            }

            @Override
            public void onScroll(float currentPositionOffset, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrentHolder) {

            }

            @Override
            public void onScrollStart(RecyclerView.ViewHolder viewHolder, int adapterPosition) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMsg:
                // The extra keys "Count", "RoomName" and "Position" must match what
                // ActivityChatOnly reads, and the position there indexes the same static rooms
                // list.
                Intent intent = new Intent(ActivityChatRooms.this, ActivityChatOnly.class);
                intent.putExtra("Count", countText.getText().toString());
                intent.putExtra("RoomName", roomNameText.getText().toString());
                intent.putExtra("Position",adapter.getAdapterPosition());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove notification bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request and the fullscreen flag come before setContentView, since Android
        // rejects window feature requests once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chat_rooms);
        ActivityNavigator.init(this);
        initViews();
    }

    public final void initViews() {
        backButton = findViewById(R.id.ivBack);
        itemPicker = findViewById(R.id.item_picker);
        backgroundImage = findViewById(R.id.ivBg);
        messageButton = findViewById(R.id.ivMsg);
        countText = findViewById(R.id.tvCount);
        roomNameText = findViewById(R.id.tvRoomName);
        roomImage = findViewById(R.id.ivRoomImg);
        // The orientation and the item-change listener are set before initRooms attaches the
        // adapter.
        itemPicker.setOrientation(Orientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        initRooms();
        backButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);

    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Logs at error level under the tag "TAG" on every item change.
        Log.e("TAG", "adapterPosition: "+adapter.getAdapterPosition());
        selectedPosition = adapter.getAdapterPosition();
        if (rooms!=null) {
            roomImage.setImageResource(rooms.get(selectedPosition).getImage());
            if (rooms.get(selectedPosition).getName()!=null){
                roomNameText.setText(rooms.get(selectedPosition).getName());
            }
        }
    }

    @Override
    public void onPositionSelected(int adapterPosition) {

    }
}
