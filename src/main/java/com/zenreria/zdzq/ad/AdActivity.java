package com.zenreria.zdzq.ad;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zenreria.zdzq.base.BaseActivity;

import adnet.AdNetwork;

/**
 * A screen that shows banner and interstitial ads. When an interstitial closes, onAdClosed runs
 * startNextActivity() and then onPostInit(), where a screen continues what the tap started.
 */
public abstract class AdActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    protected void showBannerAd(ViewGroup container) {
        AdNetwork.loadBanner(container);
    }

    protected void showInterstitialAd() {
        AdNetwork.showInterstitial(this, this::onAdClosed);
    }

    protected void onAdClosed() {
        startNextActivity();
        onPostInit();
    }

    protected void startNextActivity() {
    }
}
