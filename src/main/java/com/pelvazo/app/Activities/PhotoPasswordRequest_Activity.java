/*
 * Shows the photo password request layout; it has no behaviour beyond inflating that layout.
 */
package com.pelvazo.app.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvazo.app.R;

public class PhotoPasswordRequest_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_password_request_);
    }
}
