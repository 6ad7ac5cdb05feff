/*
 * Fills the detail layout for one sign and topic. It finds the string-array named "yearly_" plus
 * zodiac_type at runtime, then matches zodiac_symbol against the sign names to get an index i.
 * That index picks both the header image and the text. Afterwards the description is shown, the
 * progress bar is hidden and a banner ad is requested.
 */
package horoscope.kannada.subra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import horoscope.kannada.subra.R;

/**
 * Shows one sign's yearly horoscope for one topic, from the string-array yearly_ + topic, which
 * holds the twelve signs in zodiac order.
 */
public class HoroscopeDetailFragment extends Fragment {

    /**
     * SIGNS and IMAGES run in parallel and in the same order as the yearly_ arrays, so one index
     * serves all three.
     */
    private static final int[] SIGNS = {R.string.z1_aries, R.string.z2_taurus, R.string.z3_gemini,
            R.string.z4_cancer, R.string.z5_leo, R.string.z6_virgo, R.string.z7_libra,
            R.string.z8_scorpio, R.string.z9_sagittarius, R.string.z10_capricorn,
            R.string.z11_aquarius, R.string.z12_pisces};
    private static final int[] IMAGES = {R.drawable.aries, R.drawable.taurus, R.drawable.gemini,
            R.drawable.cancer, R.drawable.leo, R.drawable.virgo, R.drawable.libra,
            R.drawable.scorpio, R.drawable.sagittarius, R.drawable.capricornus,
            R.drawable.aquarius, R.drawable.pisces};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_horoscope_detail, container, false);
        Bundle bundle = this.getArguments();
        // getArguments() must not be null, because both keys are read straight from it.
        String zodiacSymbol = bundle.getString("zodiac_symbol");
        String zodiacType = bundle.getString("zodiac_type");
        TextView title = rootView.findViewById(R.id.detail_title);
        TextView description = rootView.findViewById(R.id.description);
        ProgressBar progress = rootView.findViewById(R.id.progressBar);
        ImageView headerImg = rootView.findViewById(R.id.header_img);
        // The array is looked up by name, so zodiac_type must name an existing array: "finance"
        // gives yearly_finance. An unknown name gives id 0, and getStringArray then throws
        // Resources.NotFoundException.
        String[] texts = getResources().getStringArray(getResources().getIdentifier(
                "yearly_" + zodiacType, "array", getActivity().getPackageName()));
        for (int i = 0; i < SIGNS.length; i++) {
            // The match is against the displayed string of each sign, so the symbol must be the
            // name in the current language. For example, "Pisces" matches at i = 11, which selects
            // IMAGES[11] and texts[11]. If nothing matches, the views keep their layout contents.
            if (zodiacSymbol.equals(getString(SIGNS[i]))) {
                title.setText(zodiacSymbol + " " + zodiacType + " yearly horoscope 2021");
                headerImg.setImageResource(IMAGES[i]);
                description.setText(texts[i]);
            }
        }
        // This runs whether or not a sign matched.
        description.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);

        // The listener is empty, and loadAd below does not wait for initialization to finish.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        return rootView;
    }
}
