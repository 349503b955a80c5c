/*
 * Builds a profile-editing menu from the logged-in user's saved preferences: the header shows
 * their name, username and profile picture, and a vertical list offers eight profile sections.
 * Each row is an ItemPojo built from the icons and titles arrays at matching indexes and shown
 * through ItemAdapter. Tapping a row picks a page by the row's title, builds an EditDetailst.aspx
 * URL on BuildConfig.ChavaraBase from the stored login id and user type, and opens it in
 * WebViewActivity.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Adapters.ItemAdapter;
import com.pelvazo.app.Entities.ItemPojo;
import com.pelvazo.app.BuildConfig;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewActivity;

import java.util.ArrayList;

public class EditMyProfileActivity extends BaseActivity {
    Dialog mDialogLoading;
    String user_id;
    Toolbar toolBar;
    TextView name,txt_toolbar_title,chavaraid;
    ArrayList<ItemPojo> arraylist;
    RecyclerView rv_itemList;
    ImageView profilePIc;
    /**
     * Parallel to titles: icons[i] pairs with titles[i], so both arrays must stay the same length
     * and order.
     */
    int icons[] = {
            R.drawable.ic_information,
            R.drawable.ic_edit_profile_book,
            R.drawable.ic_familyedit,
            R.drawable.ic_sibling,
            R.drawable.ic_contact,
            R.drawable.ic_other_details,
            R.drawable.ic_requirements,
            R.drawable.ic_sharepeech
    };
    /**
     * These strings are also the keys matched by the click switch, including the lowercase
     * "sibling Details"; a title changed here but not in a case label silently makes that row do
     * nothing, because the switch has no default.
     */
    String[] titles = {"Personal Details", "Educational Details", "Family Details", "sibling Details", "Contact Details", "Other Details", "Requirements", "Social Media Details"};
    int userId=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_profile);
        toolBar = (Toolbar) findViewById(R.id.toolbar_edit_my_profile);
        txt_toolbar_title = (TextView) findViewById(R.id.txt_toolbar_title);
        name = findViewById(R.id.txt_profile_name);
        chavaraid =  findViewById(R.id.txt_profile_chavaraId);
        // The login id falls back to 0 when no value is stored.
        userId=getSharedPreferenceHelper().getInt("SP_LOGINID", 0);
        user_id=String.valueOf(userId);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("VIEW & EDIT MY PROFILE");
        profilePIc=findViewById(R.id.civ_profilepic);
        name.setText(getSharedPreferenceHelper().getString("SP_NAME",""));
        chavaraid.setText(getSharedPreferenceHelper().getString("SP_USERNAME",""));
        // Only the exact value "F" selects the female placeholder; any other value, including an
        // empty or missing SP_SEX, gets the male one.
        if(getSharedPreferenceHelper().getString("SP_SEX","").equals("F")){
            Glide.with(this).load(getSharedPreferenceHelper().getString("SP_PROFILEPIC",""))
                    .centerCrop()
                    .placeholder(R.drawable.female_placeholder)
                    .dontAnimate()
                    .into(profilePIc);
        }else{
            Glide.with(this).load(getSharedPreferenceHelper().getString("SP_PROFILEPIC",""))
                    .centerCrop()
                    .placeholder(R.drawable.male_placeholder)
                    .dontAnimate()
                    .into(profilePIc);
        }
        // The toolbar's up arrow goes through onBackPressed, so it behaves like the device back
        // button.
        toolBar.setNavigationOnClickListener(view -> onBackPressed());
        rv_itemList = findViewById(R.id.rv_itemList);
        arraylist = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(EditMyProfileActivity.this);
        rv_itemList.setLayoutManager(manager);
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.dismiss();
        // The loop is bounded by icons.length and indexes titles with the same i, so a shorter
        // titles array would throw ArrayIndexOutOfBoundsException. For example, i = 2 yields a row
        // with ic_familyedit and "Family Details".
        for (int i = 0; i < icons.length; i++) {
            ItemPojo items = new ItemPojo();
            items.setIcons(icons[i]);
            items.setTitles(titles[i]);
            arraylist.add(items);
        }
        // Each section opens the matching edit page in a web view
        ItemAdapter adapter = new ItemAdapter(this, arraylist, (itemPojo, possition) -> {
            // Dispatch is keyed on the row's title text rather than its position, so reordering
            // both arrays together keeps each row pointing at its own page.
            switch (itemPojo.getTitles()){
                case "Personal Details" :
                    // The id and user type are read again from preferences at tap time, not taken
                    // from the userId field. With a login id of 42 and a stored type of U, the URL
                    // ends in EditDetailst.aspx?fromid=42&usertype=U&fromname=personal; only the
                    // fromname value and the title change between cases.
                    showWebView(BuildConfig.ChavaraBase + "EditDetailst.aspx?fromid="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&usertype="+getSharedPreferenceHelper().getString("SP_TYPE","")+"&fromname=personal","EDIT PERSONAL DETAILS");
                    break;
                case "Educational Details" :
                    showWebView(BuildConfig.ChavaraBase + "EditDetailst.aspx?fromid="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&usertype="+getSharedPreferenceHelper().getString("SP_TYPE","")+"&fromname=education","EDIT EDUCATIONAL DETAILS");
                    break;
                case "Family Details" :
                    showWebView(BuildConfig.ChavaraBase + "EditDetailst.aspx?fromid="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&usertype="+getSharedPreferenceHelper().getString("SP_TYPE","")+"&fromname=family","EDIT FAMILY DETAILS");
                    break;
                case "sibling Details" :
                    showWebView(BuildConfig.ChavaraBase + "EditDetailst.aspx?fromid="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&usertype="+getSharedPreferenceHelper().getString("SP_TYPE","")+"&fromname=sibling","EDIT SIBLING DETAILS");
                    break;
                case "Contact Details" :
                    showWebView(BuildConfig.ChavaraBase + "EditDetailst.aspx?fromid="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&usertype="+getSharedPreferenceHelper().getString("SP_TYPE","")+"&fromname=contact","EDIT CONTACT DETAILS");
                    break;
                case "Other Details" :
                    showWebView(BuildConfig.ChavaraBase + "EditDetailst.aspx?fromid="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&usertype="+getSharedPreferenceHelper().getString("SP_TYPE","")+"&fromname=other","EDIT OTHER DETAILS");
                    break;
                case "Requirements" :
                    showWebView(BuildConfig.ChavaraBase + "EditDetailst.aspx?fromid="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&usertype="+getSharedPreferenceHelper().getString("SP_TYPE","")+"&fromname=requirements","EDIT REQUIREMENTS DETAILS");
                    break;
                case "Social Media Details" :
                    showWebView(BuildConfig.ChavaraBase + "EditDetailst.aspx?fromid="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&usertype="+getSharedPreferenceHelper().getString("SP_TYPE","")+"&fromname=social","EDIT SOCIAL MEDIA DETAILS");
                    break;
            }
        });
        rv_itemList.setAdapter(adapter);
    }

    /**
     * The URL and title travel as Intent extras under the case-sensitive keys "Url" and "Title",
     * so the receiving activity has to read them under those same names.
     */
    private void showWebView(String url, String title) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("Url", url).putExtra("Title", title));
    }
}
