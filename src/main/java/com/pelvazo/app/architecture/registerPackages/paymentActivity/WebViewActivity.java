/*
 * Opens a payment page in a WebView and keeps every navigation inside it. onCreate reads the Url,
 * Title, Type and PRICE extras. When PRICE is present, it builds the pre-payment URL from the base
 * address, the amount, the type and the logged-in user's stored details. A loading dialog covers
 * the page while it loads, and MyWebViewClient sends each link back into the same view. urlForLog
 * removes the password parameter from URLs before they are logged.
 */
package com.pelvazo.app.architecture.registerPackages.paymentActivity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.BuildConfig;
import com.pelvazo.app.R;

public class WebViewActivity extends BaseActivity {

    Toolbar toolbar;
    TextView txt_toolbar_title;
    WebView webView_Emagazine;

    String title, url;
    String type;
    Dialog mDialogLoading;

    int price = 0;

    String success_url = "";
    String failure_url = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        success_url = BuildConfig.ChavaraBase + "payu_payment_congratulation.aspx";
        failure_url = BuildConfig.ChavaraBase + "pau_failure.aspx";

        mDialogLoading = ZocUtils.ShowLoading(this);
        // Cannot be dismissed by the user. In this class it closes only when load progress reaches
        // 100.
        mDialogLoading.setCancelable(false);

        toolbar = findViewById(R.id.toolbar_edit_my_profile);
        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        webView_Emagazine = findViewById(R.id.webView_Emagazine);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Log.e("paymentWebview","payU");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (getIntent().hasExtra("Url")) {

            url = getIntent().getStringExtra("Url");
        }
        if (getIntent().hasExtra("Title")) {

            title = getIntent().getStringExtra("Title");
        }
        if (getIntent().hasExtra("Type")) {

            type = getIntent().getStringExtra("Type");
            Log.e("paymentType",type+" ");
        }
        // With PRICE present, url is rebuilt here, replacing any Url extra. Without PRICE, the Url
        // extra is loaded as given.
        if (getIntent().hasExtra("PRICE")) {

            // Falls back to 0 when the extra is missing or not an int.
            price = getIntent().getIntExtra("PRICE",0);
            Log.e("paymentPricezzz",price+"");

            // The user's name, full name, password and the type go through Uri.encode, so spaces
            // and ampersands cannot break the query. UserId and Amount are numbers added as is, so
            // a price of 499 appends "&Amount=499".
            url = BuildConfig.ChavaraBase + "AppPrePaymentNew.aspx?"+
                    "UserId="+getSharedPreferenceHelper().getInt("SP_LOGINID", 0)+
                    "&Username="+Uri.encode(getSharedPreferenceHelper().getString("SP_USERNAME",""))+
                    "&Amount="+price+
                    "&paymenttype=Payu"+
                    "&PackageType="+Uri.encode(type)+
                    "&FullName="+Uri.encode(getSharedPreferenceHelper().getString("SP_NAME",""))+
                    "&UserPasswd="+Uri.encode(getSharedPreferenceHelper().getString("SP_USER_PASSWORD",null));
            // the password part of the url is left out of the log
            Log.d("mmm", url.substring(0, url.indexOf("&UserPasswd=")));
        }


        txt_toolbar_title.setText(title);

        webView_Emagazine.getSettings().setUseWideViewPort(true);
        webView_Emagazine.getSettings().setLoadWithOverviewMode(true);
        webView_Emagazine.getSettings().setJavaScriptEnabled(true);
        webView_Emagazine.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView_Emagazine.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Each progress update shows the dialog and only 100 dismisses it, so the dialog
                // covers the page until a load finishes. Exceptions are printed and not rethrown.
                try {
                    mDialogLoading.show();
                    if (progress == 100 ) {
                        mDialogLoading.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        webView_Emagazine.loadUrl(url);
        webView_Emagazine.setWebViewClient(new MyWebViewClient());

    }
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loads the target in this same WebView and returns true, so the link is not handed to
            // another app.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Passed through urlForLog so the password parameter never reaches the log.
            Log.e("urlafter", urlForLog(url));
        }
    }

    /**
     * Returns null for null and the URL unchanged when it has no UserPasswd= text. Otherwise it
     * keeps only what comes before that text, so "a.aspx?x=1&UserPasswd=p" gives "a.aspx?x=1&".
     */
    private static String urlForLog(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf("UserPasswd=");
        return index < 0 ? url : url.substring(0, index);
    }
}
