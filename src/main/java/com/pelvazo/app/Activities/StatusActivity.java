/*
 * Shows the "transStatus" extra from the launching intent in a single TextView. showToast shows a
 * long toast with "Toast: " put before the message.
 */
package com.pelvazo.app.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvazo.app.R;

public class StatusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        Intent mintent = getIntent();
        String transStatus;

        transStatus = mintent.getStringExtra("transStatus");

        TextView tv = (TextView)findViewById(R.id.textView1);
        tv.setText(transStatus);

    }
    public void showToast(String msg) {
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }

}
