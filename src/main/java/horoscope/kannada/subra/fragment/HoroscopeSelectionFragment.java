/*
 * Shows six category cards for one sign taken from the arguments. Each click passes the stored
 * sign plus a fixed category name to navigateToFragment. That method opens a
 * HoroscopeDetailFragment in fragment_time_container with zodiac_symbol and zodiac_type set, and
 * adds the step to the back stack. A banner ad is requested when the view is created.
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

public class HoroscopeSelectionFragment extends Fragment implements View.OnClickListener {

    private CardView card1;
    private CardView card2;
    private CardView card3;
    private CardView card4;
    private CardView card5;
    private CardView card6;

    private ImageView headerImg;
    private TextView title;
    /**
     * Set once in onCreateView and reused by every click, so all six categories go out with the
     * same sign.
     */
    String zodiacSymbol;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
     // The last two arguments ensure LayoutParams are inflated
    // properly.
    View rootView = inflater.inflate(
            R.layout.fragment_horoscope_selection, container, false);
        // Arguments are required; without them this line throws. If the key is missing,
        // zodiacSymbol is null and is passed on as is.
        Bundle bundle = this.getArguments();
        zodiacSymbol = bundle.getString("zodiac_symbol");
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


        // The empty listener means the banner request below does not wait for initialization.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = rootView.findViewById(R.id.adView);
        // The banner must exist in fragment_horoscope_selection under the id adView; the request
        // carries one test device id.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);

    return rootView;
    }

    /**
     * Each call creates a fresh fragment and Bundle, replaces whatever fills
     * fragment_time_container, and adds the step to the back stack so Back shows this screen
     * again.
     */
    public void navigateToFragment(String zSymbol,String type){
        Fragment fragment = new HoroscopeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("zodiac_symbol", zSymbol);
        bundle.putString("zodiac_type", type);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_time_container, fragment).addToBackStack(null).commit();

    }

    @Override
    public void onClick(View view) {
        // Card to category: selection1 general, 2 finance, 3 love, 4 health, 5 family, 6 career.
        // No rewarded ad is shown from this screen, and ids with no case do nothing.
        switch (view.getId()){
            case R.id.selection1:
                navigateToFragment(zodiacSymbol,"general");
                break;
            case R.id.selection2:
                navigateToFragment(zodiacSymbol,"finance");
                break;
            case R.id.selection3:
                navigateToFragment(zodiacSymbol,"love");
                break;
            case R.id.selection4:
                navigateToFragment(zodiacSymbol,"health");
                break;
            case R.id.selection5:
                navigateToFragment(zodiacSymbol,"family");
                break;
            case R.id.selection6:
                navigateToFragment(zodiacSymbol,"career");
                break;
        }
    }
}
