/*
 * Configures the rating flow inherited from RatingActivityBase. onCreate hands the base class two
 * colour resources and two intro pages. The proceedToMain override opens MainActivity and finishes
 * this screen. It then builds an interstitial ad, starts loading it, and gives ProceedListener
 * this activity to react to the ad's events.
 */
package com.telreza.restored.Activities;

import android.content.Intent;
import android.os.Bundle;

import app.rating.RatingActivityBase;
import app.rating.RatingDialogInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.telreza.restored.R;
import com.telreza.restored.listeners.ProceedListener;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends RatingActivityBase {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are colour resource ids (R.color), not ARGB values, and they are passed to the
        // base class in the order they are added.
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.solid_one);
        colors.add(R.color.solid_two);
        setColors(colors);
        // Each page carries a title, a description and a drawable. Its colour fields are set to
        // resource ids after construction. The list order below is the order handed to
        // setDialogInfos.
        RatingDialogInfo ratingDialogInfo = new RatingDialogInfo(
                "استعادة الصور",
                "استعادة الصور المحذوفة من الهاتف وغير المحذوفة  و استردادها",
                R.drawable.picturesfolder);
        ratingDialogInfo.backgroundColor = R.color.white;
        ratingDialogInfo.titleColor = R.color.black;
        ratingDialogInfo.descriptionColor = R.color.grey_600;

        RatingDialogInfo ratingDialogInfo1 = new RatingDialogInfo(
                "نظرة عامة:\n",
                "يبحث تطبيق استعادة الصور عن البيانات المحذوفة ويستردها بسرعة\n",
                R.drawable.pictures);
        ratingDialogInfo1.backgroundColor = R.color.white;
        ratingDialogInfo1.titleColor = R.color.black;
        ratingDialogInfo1.descriptionColor = R.color.grey_600;
        List<RatingDialogInfo> ratingDialogInfos = new ArrayList<>();
        ratingDialogInfos.add(ratingDialogInfo);
        ratingDialogInfos.add(ratingDialogInfo1);
        setDialogInfos(ratingDialogInfos);
    }

    @Override
    public void proceedToMain(){
        Intent intent = new Intent(Main2Activity.this,MainActivity.class);
        startActivity(intent);
        finish();
        // A new ad object is built on each call and replaces any earlier one in the field.
        interstitialAd = new InterstitialAd(Main2Activity.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new ProceedListener(Main2Activity.this));
    }

    /**
     * This static accessor is for listener classes. It returns null until proceedToMain has
     * assigned the field.
     */
    public static InterstitialAd getInterstitialAd(Main2Activity main2Activity) {
        return main2Activity.interstitialAd;
    }
}
