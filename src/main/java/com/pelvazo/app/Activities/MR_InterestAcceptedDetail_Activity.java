/*
 * Shows one interest's profile details from an InterestMessage_Pojo passed in the intent. It loads
 * the photo with Glide and fills the name, the username, an age/height/denomination line and an
 * education/profession/workplace line.
 */
package com.pelvazo.app.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class MR_InterestAcceptedDetail_Activity extends AppCompatActivity {
    LinearLayout acceptBtn, declineBtn, respondLater;
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList = new ArrayList<>();
    ImageView newmatches_image;
    TextView username;
    InterestMessage_Pojo interestMessage_pojo;
    TextView chavaranickname;
    TextView dobTV;
    TextView tveducation;
    TextView recievedDateTv;
    TextView message;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mr__interest_recieved_);
        acceptBtn = (LinearLayout) findViewById(R.id.acceptBtn);
        declineBtn = (LinearLayout) findViewById(R.id.declineBtn);
        respondLater = (LinearLayout) findViewById(R.id.respondLater);
        newmatches_image = (ImageView) findViewById(R.id.profilepic);
        username = (TextView) findViewById(R.id.username);
        chavaranickname = (TextView) findViewById(R.id.chavaranickname);
        dobTV = (TextView) findViewById(R.id.dobTV);
        tveducation = (TextView) findViewById(R.id.tveducation);
        position = getIntent().getIntExtra("position", 0);
        // If the "Obj" extra is missing, the pojo stays null and the Glide call below throws, so
        // callers must always send it.
        if (getIntent().hasExtra("Obj")) {
            interestMessage_pojo = (InterestMessage_Pojo) getIntent().getSerializableExtra("Obj");
        }

        // Glide shows placeholder_image until the image at getImagepath has loaded.
        Glide.with(this)
                .load(interestMessage_pojo.getImagepath())
                .placeholder(R.drawable.placeholder_image)
                .into(newmatches_image);
        recievedDateTv = (TextView) findViewById(R.id.recievedDateTv);
        username.setText(interestMessage_pojo.getFullName());
        chavaranickname.setText(interestMessage_pojo.getUsername());

        // Joins fields with fixed units; e.g. age 28, height 170 and denomination D give
        // "28yrs,170cm,D". A null field appears as the text "null".
        dobTV.setText(interestMessage_pojo.getAge() + "yrs," + interestMessage_pojo.getHeight() + "cm," + interestMessage_pojo.getDenomination());
        tveducation.setText(interestMessage_pojo.getEducation() + "," + interestMessage_pojo.getProfessionalDetails() + "," + interestMessage_pojo.getWorkplace());


    }
}
