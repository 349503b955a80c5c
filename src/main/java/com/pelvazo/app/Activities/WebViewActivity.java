package com.pelvazo.app.Activities;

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
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Web page screen.
 */
public class WebViewActivity extends BaseActivity {
    WebView webView_Emagazine;
    Toolbar toolbar;
    TextView txt_toolbar_title;
    Dialog mDialogLoading ;
    String url,title,type;
    /**
     * Stays 0 unless a PRICE extra arrives.
     */
    TextView textView;int price = 0;
    /**
     * Set in onCreate to the payment result pages.
     */
    String success_url ="", failure_url="";
    /**
     * HTML texts for the success and failure outcomes.
     */
    String successTxt = "<p align=center><b>Congratulations!!</b><br><br>Your online transaction was successfull.</p>";
    String failureTxt = "<p align=justify><center>Your online transaction failed.</center></p>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        success_url = "https://www.payments-site.example/payu_payment_congratulation.aspx";
        failure_url = "https://www.payments-site.example/pau_failure.aspx";

        mDialogLoading = ZocUtils.ShowLoading(WebViewActivity.this);
        mDialogLoading.setCancelable(false);
        toolbar = (Toolbar) findViewById(R.id.toolbar_edit_my_profile);
        txt_toolbar_title = (TextView) findViewById(R.id.txt_toolbar_title);
        webView_Emagazine = (WebView) findViewById(R.id.webView_Emagazine);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Log.e("paymentWebview","payU");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Url, Title and Type are optional extras; any that are absent stay null.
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
        // A PRICE extra replaces any Url with the payment page. Login ID and amount go in raw.
        // Uri.encode percent-encodes the other values, so a space in the full name becomes %20 and
        // cannot break the query string. With price 500 the query carries Amount=500.
        if (getIntent().hasExtra("PRICE")) {
            price  = getIntent().getIntExtra("PRICE",0);
            Log.e("paymentPricezzz",price+"");
            url = "https://www.payments-site.example/AppPrePayment.aspx?UserId="+getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"&Username="+Uri.encode(getSharedPreferenceHelper().getString("SP_USERNAME",""))+
                    "&Amount="+price+"&paymenttype=Payu&PackageType="+Uri.encode(type)+"&FullName="+Uri.encode(getSharedPreferenceHelper().getString("SP_NAME",""))+"&UserPasswd="+Uri.encode(getSharedPreferenceHelper().getString("SP_USER_PASSWORD",null));
        }
        // A missing Title leaves the toolbar text empty.
        txt_toolbar_title.setText(title);

        // Wide viewport with overview mode fits the page to the screen width. JavaScript is
        // enabled for the loaded pages.
        webView_Emagazine.getSettings().setUseWideViewPort(true);
        webView_Emagazine.getSettings().setLoadWithOverviewMode(true);
        webView_Emagazine.getSettings().setJavaScriptEnabled(true);
        webView_Emagazine.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView_Emagazine.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // show runs on every progress update, and show on a dialog already visible changes
                // nothing. The dialog is dismissed only at 100. Exceptions from the dialog are
                // printed rather than thrown.
                try{
                    mDialogLoading.show();
                    if (newProgress == 100) {
                        mDialogLoading.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        webView_Emagazine.loadUrl(url);
        webView_Emagazine.setWebViewClient(new MyWebViewClient());

    }


    /**
     * Every link is loaded back into the same WebView, and returning true stops the system from
     * handling it elsewhere. The hosts are logged on each navigation and page start.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri=Uri.parse(url);
            Log.e("URLOverrideHost",String.valueOf(uri.getHost()));
            Log.e("OverrideUrl",url);

            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("urlafter",String.valueOf(Uri.parse(url).getHost()));
        }
    }
    /**
     * Reports a payment outcome for the stored login ID with the package type, the status flag and
     * the price as a string. Both handlers are empty, so the reply is ignored.
     */
    private void statusApi(boolean status){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).paymentStatus(getSharedPreferenceHelper().getInt("SP_LOGINID",0),
                type,"PayU",status,""+price,"android","android","android"
                );

        call.clone().enqueue(new ResponseHandler(true, WebViewActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        }, call));
    }
    public class webclienthelper extends WebChromeClient {
    }
    Dialog m_dialog;
    /**
     * Shows a dialog that cannot be cancelled, so its button is the only way out. The same string
     * is rendered as HTML in the text view and loaded as a URL in the embedded WebView. The button
     * dismisses the dialog and then finishes the activity.
     */
    public void popUpPaymentStatus(String Url) {
        Log.e("inside","popup");
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.payment_status,null);
        LiveButton btnokay = popupView.findViewById(R.id.submitbtn);
        TextView txtMsg = popupView.findViewById(R.id.textmsg);
        txtMsg.setText(Html.fromHtml(Url));

        WebView m_webPayment = popupView.findViewById(R.id.webSuccess);
        m_webPayment.getSettings().setUseWideViewPort(true);
        m_webPayment.getSettings().setLoadWithOverviewMode(true);
        m_webPayment.getSettings().setJavaScriptEnabled(true);
        m_webPayment.getSettings().setPluginState(WebSettings.PluginState.ON);
        m_webPayment.loadUrl(Url);

        btnokay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    m_dialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
                finish();
            }
        });
        m_dialog.setCancelable(false);
        m_dialog.setContentView(popupView);
        // A transparent window background lets only the inflated layout's own background show.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }
}
