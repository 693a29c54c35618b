/*
 * Popup that shows a remote page in a WebView and reports the user's choice through agree and
 * disAgree. The constructor inflates dialog_private, configures the WebView, loads the page and
 * wires the buttons. Neither the agree nor the disagree button dismisses the popup, so closing is
 * left to the callback or the close icon.
 */
package dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.lc.testjz.R;
import com.lc.testjz.databinding.DialogPrivateBinding;

import razerdp.basepopup.BasePopupWindow;

public class PrivateDialog extends BasePopupWindow {
    DialogPrivateBinding binding;

    public interface OnClickVip
    {
        void agree();
        void disAgree();
    }

    private OnClickVip onClickVip;


    public void setOnClickVip(OnClickVip onClickVip) {
        this.onClickVip = onClickVip;
    }

    @SuppressLint("ClickableViewAccessibility")
    public PrivateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_private);
        binding = DialogPrivateBinding.bind(getContentView());

        // The settings and clients are installed before loadUrl so that the first load already
        // uses them.
        iniWebview(binding.web);
        binding.web.loadUrl("https://privacy.example/api/alls/web?id=16");

        binding.btnYes.setOnClickListener(v->{
            if(onClickVip != null)
            {
                onClickVip.agree();
            }
        });

        binding.btnNo.setOnClickListener(v->{
            if(onClickVip != null)
            {
                onClickVip.disAgree();
            }
        });
        binding.ivClose.setOnClickListener(v->{
            dismiss();
        });


    }
    private void  iniWebview(WebView webView)
    {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // Wide viewport with overview mode fits the page width to the view. The mixed-content
        // setting blocks http resources inside an https page.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String src) {
                if (src == null) {
                    return false;
                }
                try {
                    // Any link that is not http or https, such as a mailto: URI, is handed to the
                    // system as an ACTION_VIEW intent. Clearing the component and selector leaves
                    // the target to the URI and the BROWSABLE category alone.
                    if (!src.startsWith("http://") &&
                            !src.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(src));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        ActivityUtils.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // Any exception from parsing or launching is swallowed, and the URL is still
                    // reported as handled so the WebView does not try to load it.
                    return true;
                }
                // http and https links load inside this same WebView.
                view.loadUrl(src);
                return true;
            }
        });

        //阻止父布局拦截滑动事件
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                // Returning false lets the WebView still process the touch; only the parent's
                // interception is switched off.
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
