/*
 * Shows a promotion page in a WebView behind a confetti effect. The page starts loading at once
 * while the confetti plays, and after three seconds the WebView is made visible and the confetti
 * view is removed. Any link the page navigates to is handed to an outside app instead of loading
 * in place, and a failure of the main page closes the activity.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.util.Logger;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class PromotionActivity extends AppCompatActivity {
    WebView webView;
    KonfettiView konfettiView;
    /**
     * Page address that carries this app's package as a query value; setupWebView loads it once.
     */
    String promotionUrl = "https://promo.example/?id=com.dalravio.dalravio.fitness.bodybuilding";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // Both views must be found before startConfetti and setupWebView run, because those
        // methods use the views without null checks.
        konfettiView = findViewById(R.id.viewKonfetti);
        webView = findViewById(R.id.webView);
        startConfetti();
        setupWebView();
    }

    /**
     * Passes four colour resources, two shapes, one size and values derived from the display width
     * in pixels to the confetti view's builder chain, so the arguments follow the device's screen
     * width.
     */
    private void startConfetti() {
        konfettiView.a()
                .a(new int[]{
                        getResources().getColor(R.color.lt_yellow),
                        getResources().getColor(R.color.lt_orange),
                        getResources().getColor(R.color.lt_purple),
                        getResources().getColor(R.color.lt_pink)
                })
                .a(0.0, 359.0)
                .a(4f, 7f)
                .a(true)
                .a(3000L)
                .a(new Shape[]{Shape.RECT, Shape.CIRCLE})
                .a(new Size[]{
                        new Size(16, 5f)
                })
                .a(-50f, getResources().getDisplayMetrics().widthPixels + 50f, -50f, -50f)
                .a(300, 5000L);
    }

    void setupWebView() {
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for modern devices
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            //for older devices
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug("Loading url  " + url);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    PromotionActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed page closes the screen; a failed image or script does not.
                if (request.isForMainFrame()) {
                    finish();
                }
            }
        });
        // JavaScript is enabled after the client is set and before loadUrl, so the first load
        // already runs scripts and sends its navigations through the client.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(promotionUrl);
        // The swap runs after 3000 ms whether or not the page has finished loading, because
        // onPageFinished does not trigger it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.setVisibility(View.VISIBLE);
                konfettiView.setVisibility(View.GONE);
            }
        }, 3000);
    }
}
