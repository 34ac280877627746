package com.caltetro.randomcall.activity;

import android.app.Activity;
import android.os.Bundle;

import com.caltetro.randomcall.R;

/** The last screen on the way out: thanks the user and closes the app. */
public class ActivityThankYou extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        findViewById(R.id.btnClose).setOnClickListener(v -> finishAffinity());
    }
}
