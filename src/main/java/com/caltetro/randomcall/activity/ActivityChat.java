package com.caltetro.randomcall.activity;

import android.os.Bundle;

import unnamed.DataStore;

/** The chat screen for the room picked on the select-room screen. */
public class ActivityChat extends ActivityChatOnly {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomName = DataStore.selectedRoom;
        roomNameText.setText(roomName);
    }
}
