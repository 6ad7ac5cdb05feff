/*
 * Shows a grid of twelve sign cards. Each card click looks up that sign's name in the string
 * resources and passes it to navigateToFragment. That method replaces the content of
 * fragment_time_container with a HoroscopeTypeFragment holding the name under zodiac_symbol, and
 * adds the step to the back stack. The first four cards also call AdUtil.showRewardedAd after
 * navigating, and AdUtil.loadRewardedAd is called each time the view is created.
 */
package horoscope.kannada.subra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import horoscope.kannada.subra.R;
import horoscope.kannada.subra.util.AdUtil;

public class HoroscopeFragment extends Fragment implements View.OnClickListener {

    /**
     * The card fields map by number to the ids selection1 to selection12, and onClick maps those
     * ids to z1_aries through z12_pisces.
     */
    private CardView card1;
    private CardView card2;
    private CardView card3;
    private CardView card4;
    private CardView card5;
    private CardView card6;
    private CardView card7;
    private CardView card8;
    private CardView card9;
    private CardView card10;
    private CardView card11;
    private CardView card12;

    /**
     * The host must be an AppCompatActivity with a support action bar: view setup casts
     * getActivity and enables the Up button on it, and otherwise throws before any card is wired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last two arguments ensure LayoutParams are inflated
        // properly.
        View rootView = inflater.inflate(
                R.layout.fragment_horoscope, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        card1 = rootView.findViewById(R.id.selection1);
        card2 = rootView.findViewById(R.id.selection2);
        card3 = rootView.findViewById(R.id.selection3);
        card4 = rootView.findViewById(R.id.selection4);
        card5 = rootView.findViewById(R.id.selection5);
        card6 = rootView.findViewById(R.id.selection6);
        card7 = rootView.findViewById(R.id.selection7);
        card8 = rootView.findViewById(R.id.selection8);
        card9 = rootView.findViewById(R.id.selection9);
        card10 = rootView.findViewById(R.id.selection10);
        card11 = rootView.findViewById(R.id.selection11);
        card12 = rootView.findViewById(R.id.selection12);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);
        card8.setOnClickListener(this);
        card9.setOnClickListener(this);
        card10.setOnClickListener(this);
        card11.setOnClickListener(this);
        card12.setOnClickListener(this);
        // Called on each view creation, so the load call is made before any of the first four
        // cards can call showRewardedAd.
        AdUtil.loadRewardedAd(getActivity());
        return rootView;
    }

    /**
     * Each call builds a new fragment with its own arguments Bundle. replace removes whatever
     * fills fragment_time_container, and addToBackStack(null) lets Back return to this grid.
     */
    public void navigateToFragment(String zodiacSymbol){
        Fragment fragment = new HoroscopeTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("zodiac_symbol", zodiacSymbol);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_time_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onClick(View view) {
        // The next screen receives the string resource text, not the card position; for example,
        // selection5 sends the text of z5_leo. Ids with no case do nothing.
        switch (view.getId()) {
            case R.id.selection1:
                navigateToFragment(getString(R.string.z1_aries));
                // Called after the transaction is committed, and only for selection1 to
                // selection4; cards five to twelve navigate without this call.
                AdUtil.showRewardedAd(getActivity());
                break;
            case R.id.selection2:
                 navigateToFragment(getString(R.string.z2_taurus));
                AdUtil.showRewardedAd(getActivity());
                break;
            case R.id.selection3:
                navigateToFragment(getString(R.string.z3_gemini));
                AdUtil.showRewardedAd(getActivity());
                break;
            case R.id.selection4:
                navigateToFragment(getString(R.string.z4_cancer));
                AdUtil.showRewardedAd(getActivity());
                break;
            case R.id.selection5:
                navigateToFragment(getString(R.string.z5_leo));
                break;
            case R.id.selection6:
                navigateToFragment(getString(R.string.z6_virgo));
                break;
            case R.id.selection7:
                navigateToFragment(getString(R.string.z7_libra));
                break;
            case R.id.selection8:
                navigateToFragment(getString(R.string.z8_scorpio));
                break;
            case R.id.selection9:
                navigateToFragment(getString(R.string.z9_sagittarius));
                break;
            case R.id.selection10:
                navigateToFragment(getString(R.string.z10_capricorn));
                break;
            case R.id.selection11:
                navigateToFragment(getString(R.string.z11_aquarius));
                break;
            case R.id.selection12:
                navigateToFragment(getString(R.string.z12_pisces));
                break;
        }
    }
}
