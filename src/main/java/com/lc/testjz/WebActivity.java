/*
 * Shows a web page under a title bar. start puts a title, and optionally a url, into the intent;
 * iniView reads them, falls back to a fixed default address when no url extra was given, then
 * configures the WebView. Links with http or https stay inside this WebView, while any other
 * scheme is handed to the system through ACTION_VIEW. A touch listener keeps parent views from
 * taking the WebView's gestures.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.databinding.ActivityWebBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private String url = "";
    public static void start(Context context, String  title){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    public static void start(Context context, String  title, String url){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }



    @Override
    public void iniView() {
        super.iniView();
        binding.topbar.setTitle(getIntent().getStringExtra("title")).setTypeface(Typeface.DEFAULT_BOLD);
        binding.topbar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.topbar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv).setOnClickListener(view -> finish());
        // hasExtra tests only whether the key is present, so a null url passed to the
        // three-argument start still takes the else branch.
        if(!getIntent().hasExtra("url")){

            url = "http://www.baidu.com";
        }else{
            url = getIntent().getStringExtra("url");
        }

        // iniWebview loads the same url again once the settings and clients are in place.
        binding.web.loadUrl(url);
        iniWebview(binding.web);
    }

    @Override
    protected void iniClick() {
    }

    @Override
    public void iniData() {
        super.iniData();

    }

    List<LocalMedia> list = new ArrayList<>();
    private String multigraph = "";

    private void iniWebview(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);//设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);//设置自动加载图片
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Page scripts reach this activity under the name main; on current Android versions only
        // methods marked @JavascriptInterface are callable.
        webView.addJavascriptInterface(this, "main");
        // A page loaded over https may not pull http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle a null url itself.
                if (url == null) return false;
                try {
                    // For example, a tel: link is opened by another app, while an https link falls
                    // through to loadUrl in this view.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // Returning true cancels the navigation, so the current page stays shown.
                    return true;//没有安装该app时返回true
                }
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }
}
