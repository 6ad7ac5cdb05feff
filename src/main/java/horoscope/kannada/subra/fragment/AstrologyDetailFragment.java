/*
 * Shows one astrology topic as a scrolling list of the twelve zodiac signs, each row pairing a
 * sign's drawable with that sign's text. onCreateView drives it in a fixed order: it inflates the
 * layout, resolves the topic's string array, has init look up the RecyclerView, has addList fill
 * the shared mList, then has adapter bind mList to the view. adapter must run after init, since it
 * uses the RecyclerView that init stores.
 */
package horoscope.kannada.subra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import horoscope.kannada.subra.R;
import horoscope.kannada.subra.adapter.RecyclerListAdapter;
import horoscope.kannada.subra.adapter.modal.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class AstrologyDetailFragment extends Fragment {

  /**
   * Row models in display order, Aries first and Pisces last, handed to RecyclerListAdapter in
   * adapter().
   */
  private List<ItemAdapter> mList = new ArrayList<>();
  private RecyclerView mRecycleview;
  private RecyclerListAdapter mAdapter;

  /**
   * The topic key under zodiac_symbol picks the string-array astrology_ + key, which holds the
   * twelve signs' texts in zodiac order.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_astrology_detail, container, false);
    String topic = this.getArguments().getString("zodiac_symbol");
    // The resource name is built at run time, so a topic of "love" looks up astrology_love; if no
    // such array exists, getIdentifier yields 0 and getStringArray throws
    // Resources.NotFoundException.
    String[] texts = getResources().getStringArray(getResources().getIdentifier(
            "astrology_" + topic, "array", getActivity().getPackageName()));
    init(rootView);
    // Array positions 0 to 11 are passed in the order addList assigns images, so an array shorter
    // than twelve items throws ArrayIndexOutOfBoundsException here, and any extra items are
    // ignored.
    addList(texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7],
            texts[8], texts[9], texts[10], texts[11]);
    adapter();
    return rootView;
  }

    private void init(View view) {
    mRecycleview = view.findViewById(R.id.listView);
  }

  /**
   * Parameter position fixes the sign: s gets the Aries image, s2 Taurus, and so on through s12
   * Pisces; each call appends twelve entries to mList.
   */
  private void addList(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8,
                       String s9, String s10, String s11, String s12) {

    ItemAdapter itemAdapter = new ItemAdapter();
    itemAdapter.setImage(R.drawable.aries);
    itemAdapter.setText(s);
    mList.add(itemAdapter);

    ItemAdapter itemAdapter2 = new ItemAdapter();
    itemAdapter2.setImage(R.drawable.taurus);
    itemAdapter2.setText(s2);
    mList.add(itemAdapter2);

    ItemAdapter itemAdapter3 = new ItemAdapter();
    itemAdapter3.setImage(R.drawable.gemini);
    itemAdapter3.setText(s3);
    mList.add(itemAdapter3);

    ItemAdapter itemAdapter4 = new ItemAdapter();
    itemAdapter4.setImage(R.drawable.cancer);
    itemAdapter4.setText(s4);
    mList.add(itemAdapter4);

    ItemAdapter itemAdapter5 = new ItemAdapter();
    itemAdapter5.setImage(R.drawable.leo);
    itemAdapter5.setText(s5);
    mList.add(itemAdapter5);

    ItemAdapter itemAdapter6 = new ItemAdapter();
    itemAdapter6.setImage(R.drawable.virgo);
    itemAdapter6.setText(s6);
    mList.add(itemAdapter6);

    ItemAdapter itemAdapter7 = new ItemAdapter();
    itemAdapter7.setImage(R.drawable.libra);
    itemAdapter7.setText(s7);
    mList.add(itemAdapter7);

    ItemAdapter itemAdapter8 = new ItemAdapter();
    itemAdapter8.setImage(R.drawable.scorpio);
    itemAdapter8.setText(s8);
    mList.add(itemAdapter8);

    ItemAdapter itemAdapter9 = new ItemAdapter();
    itemAdapter9.setImage(R.drawable.sagittarius);
    itemAdapter9.setText(s9);
    mList.add(itemAdapter9);

    ItemAdapter itemAdapter10 = new ItemAdapter();
    itemAdapter10.setImage(R.drawable.capricornus);
    itemAdapter10.setText(s10);
    mList.add(itemAdapter10);

    ItemAdapter itemAdapter11 = new ItemAdapter();
    itemAdapter11.setImage(R.drawable.aquarius);
    itemAdapter11.setText(s11);
    mList.add(itemAdapter11);

    ItemAdapter itemAdapter12 = new ItemAdapter();
    itemAdapter12.setImage(R.drawable.pisces);
    itemAdapter12.setText(s12);
    mList.add(itemAdapter12);
  }

  private void adapter() {
    mAdapter = new RecyclerListAdapter(mList, getActivity());
    mRecycleview.setAdapter(mAdapter);
    mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter.notifyDataSetChanged();
  }
}
