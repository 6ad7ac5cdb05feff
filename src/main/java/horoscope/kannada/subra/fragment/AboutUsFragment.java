/*
 * Shows the about screen: five tappable rows, a banner ad and a rewarded ad. Each row's click
 * first calls AdUtil.showRewardedAd and then leaves the app through an intent. Four rows open a
 * URI with navigateToWeb, and the share row sends text through a chooser. onCreateView must run
 * before any click, since it wires the listeners and calls AdUtil.loadRewardedAd.
 */
package horoscope.kannada.subra.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import horoscope.kannada.subra.R;
import horoscope.kannada.subra.util.AdUtil;

public class AboutUsFragment extends Fragment implements View.OnClickListener {

    /**
     * Row containers looked up in onCreateView; all five use this fragment as their click
     * listener, and onClick tells them apart by view id.
     */
    RelativeLayout moreApps,rateUs,contactUs,share,disclaimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last two arguments ensure LayoutParams are inflated
        // properly.
        View rootView = inflater.inflate(
                R.layout.fragment_about_us, container, false);
        moreApps = rootView.findViewById(R.id.moreAppsWrapper);
        moreApps.setOnClickListener(this);
        rateUs = rootView.findViewById(R.id.rateUsWrapper);
        rateUs.setOnClickListener(this);
        disclaimer = rootView.findViewById(R.id.disclaimer);
        disclaimer.setOnClickListener(this);
        contactUs = rootView.findViewById(R.id.contact_us);
        contactUs.setOnClickListener(this);
        share = rootView.findViewById(R.id.share);
        share.setOnClickListener(this);
        // Called once per view creation, before any row can be tapped and reach
        // AdUtil.showRewardedAd.
        AdUtil.loadRewardedAd(getActivity());

        // The completion callback is empty, so the banner request below is made without waiting
        // for initialization to finish.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = rootView.findViewById(R.id.adView);
        // The request is built with one registered test device id; the adView must exist in
        // fragment_about_us, or loadAd is called on null.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Ids with no case are ignored. Every case calls showRewardedAd before starting its
        // intent, so the ad call is made even when the intent that follows fails.
        switch (view.getId()){
      case R.id.moreAppsWrapper:
          AdUtil.showRewardedAd(getActivity());
          this.navigateToWeb("https://play.google.com/store/apps/developer?id=Example+Developer");
          break;
      case R.id.rateUsWrapper:
          AdUtil.showRewardedAd(getActivity());
          this.navigateToWeb("https://play.google.com/store/apps/details?id=horoscope.kannada.subra");
          break;
            case R.id.contact_us:
                AdUtil.showRewardedAd(getActivity());
                // A mailto URI with subject and body given as query parts; navigateToWeb sends it
                // with ACTION_VIEW, the same way as the web links.
                this.navigateToWeb("mailto:support@mail.example?subject=" + "Hosroscope 2021 app related" + "&body=" + "Write your queries here");
                break;
            case R.id.disclaimer:
                AdUtil.showRewardedAd(getActivity());
                 this.navigateToWeb("https://textsaver.flap.tv/lists/3uwo");
                break;
            case R.id.share:
                AdUtil.showRewardedAd(getActivity());
                // Share uses ACTION_SEND with plain text, a subject and a message that embeds the
                // store link, always wrapped in a chooser titled Share via.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Kannada Horoscope 2021 App");
                i.putExtra(Intent.EXTRA_TEXT, "Hey click on the below link and download this amazing horoscope 2021 app to get latest horoscope details from experts. Share with your friends as well. \n\n"+ "https://play.google.com/store/apps/details?id=horoscope.kannada.subra" + "\n\nIf you like this app,  rate the App with a five star (⭐️⭐️⭐️⭐️⭐️) in google play store.");
                startActivity(Intent.createChooser(i, "Share via"));
                break;
        }
    }
    /**
     * Opens the url with ACTION_VIEW in whichever app handles it; the fragment must be attached.
     */
    public void navigateToWeb(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // Second attempt, wrapped in a chooser, made only when no activity matched the plain
            // intent.
            startActivity(Intent.createChooser(intent, null));
        }
    }
}
