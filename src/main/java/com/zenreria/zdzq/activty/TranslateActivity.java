/*
 * Looks up an English or Chinese word or phrase on a dictionary web page and shows a trimmed part
 * of that page. The start button only shows an interstitial ad. onAdClosed then checks the input
 * box and fetches the page on a new thread. There it strips unwanted sections and link targets
 * with jsoup and posts the HTML to the WebView on the UI thread.
 */
package com.zenreria.zdzq.activty;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityTranslateBinding;

import java.io.IOException;
import java.net.URLEncoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class TranslateActivity extends AdActivity<ActivityTranslateBinding> {
    @Override
    protected void init() {
        binding.backButton.setOnClickListener(this::onCloseClick);//关闭
        binding.startButton.setOnClickListener(this::onSearchClick);//查询
    }
    private void onCloseClick(View view) {
        finish();
    }
    private void onSearchClick(View view) {
        // The query is not sent here; it starts once the ad closes.
        showInterstitialAd();
    }
    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // An empty box shows an error tip on the field and sends no request.
        if(TextUtils.isEmpty(binding.etInput.getText().toString())){
            showErrorTip(binding.etInput,"请输入英/汉字词句");
            return;
        }else{
            fetchTranslation(binding.etInput.getText().toString());
        }
    }
    private void fetchTranslation(String word) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The base URL comes from the dict.url system property and defaults to
                    // dict.cn. URLEncoder form-encodes spaces as "+", so they are swapped for %20
                    // to suit a URL path; for example, "good morning" becomes "good%20morning".
                    String url = System.getProperty("dict.url", "https://dict.cn/") + URLEncoder.encode(word, "UTF-8").replace("+", "%20");
                    final Document document = Jsoup.connect(url).get();
                    // jsoup's [class=...] matches the whole attribute value exactly, so an element
                    // that carries any further class is not removed.
                    document.select("[class=section rel]").remove();
                    document.select("[class=newflag hysytab]").remove();
                    document.select("[class=layout anno]").remove();
                    document.select("[style=left: 130px; position: absolute]").remove();
                    for (Element a : document.getElementsByTag("a")) {
                        // Dropping href keeps taps inside the WebView from following links.
                        a.removeAttr("href");
                    }
                    String result = document.select("#content div.main div.section ").html();

                    if(result.contains("查看更多")){
                        result = result.replace("查看更多","");
                    }
                    // Only a trailing label triggers this, but replace then drops every occurrence
                    // of it.
                    if(result.endsWith("短句")){
                        result = result.replace("短句","");
                    }
                    Log.d("TAG", "result: "+result);
                    final String html = result;
                    binding.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    binding.webView.post(() -> {
                        hideLoading();
                        showToast("查询失败，请检查网络");
                    });
                }
            }
        }).start();
    }

}
