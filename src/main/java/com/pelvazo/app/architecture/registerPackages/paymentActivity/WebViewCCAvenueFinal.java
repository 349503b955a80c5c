/*
 * Runs a card payment inside a WebView. It builds a prepayment page URL on the app's server from
 * the stored login data and from the price and package type in the intent, loads that page, and
 * watches each page start. When navigation reaches the server's success or failure page, it
 * reports the outcome to the payment status endpoint and shows a modal dialog whose button closes
 * the dialog and finishes the activity. A loading dialog covers the WebView while pages load.
 */
package com.pelvazo.app.architecture.registerPackages.paymentActivity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.BuildConfig;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class WebViewCCAvenueFinal extends BaseActivity {

    /**
     * m_dialog holds the result popup; mDialogLoading is the progress dialog shown during page
     * loads.
     */
    Dialog m_dialog, mDialogLoading;
    Toolbar toolbar;
    WebView webView;
    TextView txt_toolbar_title;
    String url, title, type;
    /**
     * Stays 0 unless the intent carries PRICE; the same value goes into the page URL and into the
     * status report.
     */
    int price = 0;
    /**
     * Prefixes that onPageStarted compares against; they are filled in onCreate from the build's
     * base address.
     */
    String success_url = "", failure_url = "";
    TextView textView;

    /**
     * Markup shown in the result popup, rendered both in a TextView and in a WebView.
     */
    String successTxt = "<p align=center><b>Congratulations!!</b><br><br>Your online transaction was successfull.</p>";
    String failureTxt = "<p align=justify><center>Your online transaction failed.</center></p>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_ccavenue_final);

        // Both end pages sit under the same base as the prepayment page, so the outcome can be
        // detected by URL prefix.
        success_url = BuildConfig.ChavaraBase + "payment_congratulation.aspx";
        failure_url = BuildConfig.ChavaraBase + "Payment.aspx";

        Log.e("paymentWebview", "ccAvenue");
        if (getIntent().hasExtra("Title")) {
            title = getIntent().getStringExtra("Title");
            Log.e("paymentMode==", title);
        }

        if (getIntent().hasExtra("PRICE")) {
            price = getIntent().getIntExtra("PRICE", 0);
        }
        if (getIntent().hasExtra("Type")) {
            type = getIntent().getStringExtra("Type");
        }

        Log.e("paymentPricezzz", price + "");
        // Username, package type and full name are percent-encoded with Uri.encode, so spaces or
        // '&' in them cannot break the query string; UserId and Amount are ints and need no
        // encoding.
        url = BuildConfig.ChavaraBase + "AppPrePayment.aspx?UserId=" + getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + "&Username=" + Uri.encode(getSharedPreferenceHelper().getString("SP_USERNAME", "")) +
                "&Amount=" + price + "&paymenttype=CCavenue&PackageType=" + Uri.encode(type) +
                "&FullName=" + Uri.encode(getSharedPreferenceHelper().getString("SP_NAME", "")) +
                "&UserPasswd=";
        // The password is appended after logging so it never reaches the log
        Log.e("URL", url);
        url += Uri.encode(getSharedPreferenceHelper().getString("SP_USER_PASSWORD", null));

        mDialogLoading = ZocUtils.ShowLoading(this);
        // Made non-cancelable so that the user cannot dismiss it while a page is loading.
        mDialogLoading.setCancelable(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar_edit_my_profile);
        txt_toolbar_title = (TextView) findViewById(R.id.txt_toolbar_title);
        webView = (WebView) findViewById(R.id.webView);

        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        txt_toolbar_title.setText(title);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // show() is called on every progress step and dismiss() only at 100, so the dialog stays
        // up through each page load, including gateway redirects.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                try {
                    mDialogLoading.show();
                    if (progress == 100)
                        mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        webView.loadUrl(url);
        WebViewClient webViewClient = new MyWebViewClient();
        webView.setWebViewClient(webViewClient);
    }

    public class MyWebViewClient extends WebViewClient {

        /**
         * Loading the URL into this same view and returning true keeps every link and redirect
         * inside this WebView rather than an external browser, so onPageStarted sees the final
         * success or failure page.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("URL", Uri.parse(url).getHost());

            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Query parameters are left out since they carry the user's credentials
            Log.e("respUrlvvv", (url != null ? Uri.parse(url).buildUpon().clearQuery().build() : null) + "");
            // The gateway ends on the success or the failure page: report the outcome and show it
            if (url != null && url.startsWith(success_url)) {
                statusApi(true);
                popUpPaymentStatus(successTxt);
            } else if (url != null && url.startsWith(failure_url)) {
                statusApi(false);
                popUpPaymentStatus(failureTxt);
            }
        }

    }

    /**
     * Reports the outcome to the server with the login id, package type, "CCavenue", the success
     * flag and the price as a string, using the session id stored in preferences. Both callback
     * bodies are empty, so neither a response nor an error changes the screen.
     */
    private void statusApi(boolean status) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                paymentStatus(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type, "CCavenue",
                        status, price + "", "android", "android", "android");
        // A clone of the call is enqueued, so the original stays unexecuted; the original is also
        // passed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
            }

            @Override
            public void getError(Call<JsonObject> call, String errormessage) {
            }

        }, call));
    }


    /**
     * Builds a new non-cancelable dialog on each call. Its only exit is the button, which
     * dismisses the dialog and finishes the activity, returning to the previous screen.
     */
    public void popUpPaymentStatus(String text) {
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mmDialog = inflater.inflate(R.layout.payment_status, null);

        LiveButton buttonSubmit = (LiveButton) mmDialog.findViewById(R.id.submitbtn);
        TextView textView = (TextView) mmDialog.findViewById(R.id.textmsg);
        // Html.fromHtml renders the tags in the TextView, and the same markup is loaded into
        // webSuccess as a page with no base URL.
        textView.setText(Html.fromHtml(text));
        WebView webSuccess = (WebView) mmDialog.findViewById(R.id.webSuccess);
        webSuccess.getSettings().setUseWideViewPort(true);
        webSuccess.getSettings().setLoadWithOverviewMode(true);
        webSuccess.getSettings().setJavaScriptEnabled(true);
        webSuccess.getSettings().setPluginState(WebSettings.PluginState.ON);
        webSuccess.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The dismiss failure is caught so that finish() below still runs.
                    m_dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        });

        m_dialog.setCancelable(false);

        m_dialog.setContentView(mmDialog);
        // A transparent window background, so only the inflated layout's own drawing is visible.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }

}
