/*
 * Inflates fragment_vastu_tips without attaching it (attachToRoot is false), leaving the container
 * to add the view; the fragment has no other logic.
 */
package horoscope.kannada.subra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import horoscope.kannada.subra.R;

/**
 * Shows the vastu tips that fragment_vastu_tips holds.
 */
public class VastuTipsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vastu_tips, container, false);
    }
}
