/*
 * Offers four period cards for the sign passed in zodiac_symbol, and all four cards share this
 * fragment as their click listener. Each click creates a new target fragment, gives it a bundle
 * holding the symbol and a type string, and swaps it into the shared container. Because the swap
 * is added to the back stack, Back returns here.
 */
package horoscope.kannada.subra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import horoscope.kannada.subra.R;

/**
 * Four period cards for one sign: daily, weekly and monthly open HoroscopeDailyDetailFragment,
 * yearly opens the topic cards of HoroscopeSelectionFragment.
 */
public class HoroscopeTypeFragment extends Fragment implements View.OnClickListener {

    private CardView card1;
    private CardView card2;
    private CardView card3;
    private CardView card4;

    /**
     * This is set in onCreateView, so navigateToFragment relies on the view having been created
     * first.
     */
    String zodiacSymbol;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_horoscope_type, container, false);
        // The arguments must carry zodiac_symbol, and it is held for later clicks.
        zodiacSymbol = this.getArguments().getString("zodiac_symbol");
        card1 = rootView.findViewById(R.id.selection1);
        card2 = rootView.findViewById(R.id.selection2);
        card3 = rootView.findViewById(R.id.selection3);
        card4 = rootView.findViewById(R.id.selection4);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        return rootView;
    }

    /**
     * Yearly passes a null type, as HoroscopeSelectionFragment reads only zodiac_symbol.
     */
    public void navigateToFragment(Fragment fragment, String type){
        Bundle bundle = new Bundle();
        bundle.putString("zodiac_symbol", zodiacSymbol);
        bundle.putString("zodiac_type", type);
        fragment.setArguments(bundle);
        // This is the same manager that MainActivity clears, so a menu choice also drops these
        // pushed screens.
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_time_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onClick(View view) {
        // Clicks from views other than the four cards do nothing.
        switch (view.getId()){
            case R.id.selection1:
                navigateToFragment(new HoroscopeDailyDetailFragment(), "daily");
                break;
            case R.id.selection2:
                navigateToFragment(new HoroscopeDailyDetailFragment(), "weekly");
                break;
            case R.id.selection3:
                navigateToFragment(new HoroscopeDailyDetailFragment(), "monthly");
                break;
            case R.id.selection4:
                navigateToFragment(new HoroscopeSelectionFragment(), null);
                break;
        }
    }
}
