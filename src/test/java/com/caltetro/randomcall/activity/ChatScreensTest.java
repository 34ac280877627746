/*
 * Robolectric tests for the chat screens. They cover the room carousel of ActivityChatRooms, the
 * send and exit actions of ActivityChatOnly, and the room passed through DataStore from
 * ActivitySelectRoom to ActivityChat. One test also checks that a destroyed rooms screen can be
 * garbage-collected. Each test drains the main looper before reading views, so layout and scroll
 * work has run first.
 */
package com.caltetro.randomcall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetro.randomcall.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.DataStore;

@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    /**
     * Robolectric records which resource a drawable was built from, so images are compared by
     * resource id.
     */
    private static int imageRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chatRoomsFollowTheCentredRoomAndOpenItsChat() {
        ActivityChatRooms activity = Robolectric.setupActivity(ActivityChatRooms.class);
        // Idling lets the carousel lay out and report its first centred room, "18+ Friends" with
        // room1.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = activity.findViewById(R.id.tvRoomName);
        assertEquals("18+ Friends", name.getText().toString());
        assertEquals(R.drawable.room1, imageRes(activity.findViewById(R.id.ivRoomImg)));

        DiscreteScrollView picker = activity.findViewById(R.id.item_picker);
        // Scrolling by one child's width moves the next room to the centre, for example from
        // position 0 to position 1, "Adult". Idling for a second lets the smooth scroll and its
        // callbacks finish.
        picker.smoothScrollBy(picker.getChildAt(0).getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Adult", name.getText().toString());
        assertEquals(R.drawable.room2, imageRes(activity.findViewById(R.id.ivRoomImg)));

        activity.findViewById(R.id.ivMsg).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityChatOnly.class.getName(), intent.getComponent().getClassName());
        // The message icon sends the centred room's name, online count and position, here 1, as
        // extras.
        assertEquals("Adult", intent.getStringExtra("RoomName"));
        assertEquals("128 online", intent.getStringExtra("Count"));
        assertEquals(1, intent.getIntExtra("Position", -1));

        // The back icon finishes the screen.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClosedChatRoomsScreenIsLetGo() throws Exception {
        // Built through setup so the screen is fully created before it is torn down.
        ActivityController<ActivityChatRooms> screen = Robolectric.buildActivity(ActivityChatRooms.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WeakReference<ActivityChatRooms> closed = new WeakReference<>(screen.get());
        // Destroying the screen and dropping the controller leaves only the weak reference
        // pointing at it.
        screen.pause().stop().destroy();
        screen = null;
        // A single gc call may not collect, so this tries up to 50 times about 20 ms apart and
        // stops as soon as the screen is gone. Any reference still holding it makes the assert
        // fail.
        for (int i = 0; i < 50 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(closed.get());
    }

    @Test
    public void chatOnlySendsTheMessageWithItsTimeAndExitsFromTheMenu() {
        // The chat screen reads its header from the Count, RoomName and Position extras.
        Intent intent = new Intent().putExtra("Count", "7 online").putExtra("RoomName", "Models").putExtra("Position", 9);
        ActivityChatOnly activity = Robolectric.buildActivity(ActivityChatOnly.class, intent).setup().get();
        assertEquals("Models", ((TextView) activity.findViewById(R.id.tvRoomName)).getText().toString());
        assertEquals("7 online", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());

        EditText input = activity.findViewById(R.id.etSend);
        input.setText("hello room");
        activity.findViewById(R.id.ivSend).performClick();
        assertEquals("hello room", ((TextView) activity.findViewById(R.id.tvSendText)).getText().toString());
        // The regex accepts a 12-hour time: hours 01 to 12, minutes 00 to 59, then a space and any
        // non-space marker. Because of that it holds whatever the time or locale.
        assertTrue(((TextView) activity.findViewById(R.id.tvTime)).getText().toString()
                .matches("(0[1-9]|1[0-2]):[0-5]\\d \\S+"));
        // Sending clears the input field.
        assertEquals("", input.getText().toString());

        activity.findViewById(R.id.ivPopUp).performClick();
        // The exit item is taken from the last popup shown and passed straight to the screen's
        // menu listener, which finishes the screen.
        activity.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.exit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectRoomStoresTheTappedRoomAndOpensItsChat() {
        ActivitySelectRoom activity = Robolectric.setupActivity(ActivitySelectRoom.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.customgrid);
        // The room grid holds 14 rooms. Position 2 is "Adult".
        assertEquals(14, list.getAdapter().getItemCount());
        // The click goes to the rootView inside the item, where the tap is handled, and not to the
        // item's outer view.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rootView).performClick();
        // The tap stores the room name in the static DataStore.selectedRoom.
        assertEquals("Adult", DataStore.selectedRoom);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityChat.class.getName(), intent.getComponent().getClassName());
        // ActivityChat reads its title from DataStore.selectedRoom, so the name shown is the one
        // the tap stored.
        ActivityChat chat = Robolectric.buildActivity(ActivityChat.class, intent).setup().get();
        assertEquals("Adult", ((TextView) chat.findViewById(R.id.tvRoomName)).getText().toString());
    }
}
