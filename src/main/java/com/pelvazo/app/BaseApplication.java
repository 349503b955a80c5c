/*
 * AppCompat activity whose onCreate only inflates the activity_base_application layout as its
 * content.
 */
package com.pelvazo.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseApplication extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_application);
    }
}
