/*
 * Shows six topic cards with a banner ad and a rewarded ad. A card click passes a fixed topic
 * string to navigateToFragment. That method calls AdUtil.showRewardedAd, then replaces the content
 * of fragment_time_container with a VastuTipsFragment for vastu, or with an
 * AstrologyDetailFragment for every other topic. The topic goes under the zodiac_symbol key, and
 * the step is added to the back stack so Back returns here.
 */
package horoscope.kannada.subra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import horoscope.kannada.subra.R;
import horoscope.kannada.subra.util.AdUtil;

public class AstrologyFragment extends Fragment implements View.OnClickListener {

    private CardView card1;
    private CardView card2;
    private CardView card3;
    private CardView card4;
    private CardView card5;
    private CardView card6;

    private ImageView headerImg;
    private TextView title;
    String index;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
     // The last two arguments ensure LayoutParams are inflated
    // properly.
    View rootView = inflater.inflate(
            R.layout.fragment_astrology, container, false);
    card1 = rootView.findViewById(R.id.selection1);
    card2 = rootView.findViewById(R.id.selection2);
    card3 = rootView.findViewById(R.id.selection3);
    card4 = rootView.findViewById(R.id.selection4);
    card5 = rootView.findViewById(R.id.selection5);
    card6 = rootView.findViewById(R.id.selection6);
    card1.setOnClickListener(this);
    card2.setOnClickListener(this);
    card3.setOnClickListener(this);
    card4.setOnClickListener(this);
    card5.setOnClickListener(this);
    card6.setOnClickListener(this);

        // Initialization completion is not awaited; the banner request and the rewarded ad load
        // follow immediately.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        // Loaded after the banner request and ahead of any card click, which shows the ad in
        // navigateToFragment.
        AdUtil.loadRewardedAd(getActivity());

    return rootView;
    }

    public void navigateToFragment(String topic){
        AdUtil.showRewardedAd(getActivity());
        // The test compares references, not contents; it matches because onClick passes the
        // literal vastu, and Java interns identical string literals, so callers must pass that
        // literal.
        if(topic =="vastu"){
            Fragment fragment = new VastuTipsFragment();
            Bundle bundle = new Bundle();
            // The topic goes under the zodiac_symbol key, the same key the other branch uses.
            bundle.putString("zodiac_symbol", topic);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getFragmentManager();
            // replace swaps out whatever fragment fills fragment_time_container, and
            // addToBackStack(null) lets Back undo the swap and show this screen again.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_time_container, fragment).addToBackStack(null).commit();
        }
        else{
            Fragment fragment = new AstrologyDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("zodiac_symbol", topic);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_time_container, fragment).addToBackStack(null).commit();
        }

    }

    @Override
    public void onClick(View view) {
        // Maps each card id to one topic: selection1 sign, 2 love, 3 color, 4 vastu, 5 stone, 6
        // number. Only selection4 leads to VastuTipsFragment.
        switch (view.getId()){
            case R.id.selection1:
                navigateToFragment("sign");
                break;
            case R.id.selection2:
                navigateToFragment("love");
                break;
            case R.id.selection3:
                navigateToFragment("color");
                break;
            case R.id.selection4:
                navigateToFragment("vastu");
                break;
            case R.id.selection5:
                navigateToFragment("stone");
                break;
            case R.id.selection6:
                navigateToFragment("number");
                break;
        }
    }
}
