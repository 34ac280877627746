/*
 * Shows one chat room: the room name, count and list position arrive as Intent extras, and the
 * position picks an icon from the static room list that ActivityChatRooms fills. Sending a message
 * copies the typed text and the current time into a single preview bubble, clears the input and
 * hides the keyboard. A popup menu offers an exit item that goes back. onCreate must set the
 * layout before initViews, because initViews looks up every view by id.
 */
package com.caltetro.randomcall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.caltetro.randomcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.BaseActivity;

public class ActivityChatOnly extends BaseActivity implements PopupMenu.OnMenuItemClickListener {

    public CircleImageView roomImage;
    public CircleImageView userImage;
    public TextView roomNameText;
    public TextView countText;
    public ImageView popupButton;
    public ImageView sendButton;
    public EditText messageInput;
    public LinearLayout sendChatLayout;
    public TextView timeText;
    public TextView sentText;
    public int position = 0;
    public String count = "";
    public String roomName = "";

    /**
     * Static so any Activity can call it; the flags value 0 asks for no extra conditions on
     * hiding.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fills the view fields, applies the launch extras and wires both buttons, so it needs the
     * content view to be set already.
     */
    public final void initViews() {
        roomImage = findViewById(R.id.ivRooms);
        roomNameText = findViewById(R.id.tvRoomName);
        countText = findViewById(R.id.tvCount);
        popupButton = findViewById(R.id.ivPopUp);
        sendButton = findViewById(R.id.ivSend);
        messageInput = findViewById(R.id.etSend);
        userImage = findViewById(R.id.ivImgUser);
        sendChatLayout = findViewById(R.id.llSendChat);
        timeText = findViewById(R.id.tvTime);
        sentText = findViewById(R.id.tvSendText);
        // Extras are read only when the Intent has a bundle; a missing key then sets count or
        // roomName to null in place of the "" default.
        if (getIntent().getExtras() != null) {
            count = getIntent().getStringExtra("Count");
            roomName = getIntent().getStringExtra("RoomName");
            position = getIntent().getIntExtra("Position", 0);
            roomNameText.setText(roomName);
            countText.setText(count);
            // rooms is null until ActivityChatRooms.initRooms runs in this process, and Position
            // must lie inside the list or get throws; for example, Position 2 shows the third
            // room's icon in both the header and the sender avatar.
            if (ActivityChatRooms.rooms != null) {
                roomImage.setImageResource(ActivityChatRooms.rooms.get(position).getIcon());
                userImage.setImageResource(ActivityChatRooms.rooms.get(position).getIcon());
            }
        }
        popupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bubble is revealed on the first send, and each send overwrites the same two
                // views, so only the latest message is ever shown.
                sendChatLayout.setVisibility(View.VISIBLE);
                // Formats a 12-hour clock with a marker, so 14:05 becomes "02:05 PM" in an English
                // locale.
                DateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                String date = dateFormat.format(new Date());
                // The text must be copied before the input is cleared two lines below, or the
                // bubble would show an empty string.
                sentText.setText(messageInput.getText().toString());
                timeText.setText(date);
                messageInput.setText("");
                hideKeyboard(ActivityChatOnly.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_only);
        initViews();
    }

    /**
     * Builds a new menu on each tap, anchored to the tapped view, with this activity receiving the
     * item clicks.
     */
    public void showPopup(View v) {
        final PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        popup.setOnMenuItemClickListener(this);
        inflater.inflate(R.menu.popup_menu, popup.getMenu());
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the exit item is handled and reports true; any other item returns false, leaving it
        // unhandled.
        switch (item.getItemId()) {
            case R.id.exit:
                onBackPressed();
                return true;
        }
        return false;
    }
}
