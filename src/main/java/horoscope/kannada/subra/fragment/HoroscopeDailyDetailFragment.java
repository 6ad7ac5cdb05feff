/*
 * Shows a horoscope for one sign and one period, both read from the arguments under zodiac_symbol
 * and zodiac_type. onCreateView sets the title and header image at once by matching the sign
 * against the sign string resources. Meanwhile callHoroscopeApi fetches the text asynchronously
 * and, on success, writes it into description and hides the progress bar. The views must be
 * assigned before the request starts, because the callback writes to the description and progress
 * fields.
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import horoscope.kannada.subra.R;

import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeDailyDetailFragment extends Fragment implements View.OnClickListener {

    private ImageView headerImg;
    private TextView title;
    private TextView description;
    private ProgressBar progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last two arguments ensure LayoutParams are inflated
        // properly.
        View rootView = inflater.inflate(
                R.layout.fragment_horoscope_detail, container, false);
        // getArguments must not be null here. A missing key leaves the value null, which then
        // appears as the text null at the end of the request path and matches no sign below.
        Bundle bundle = this.getArguments();
        String zodiacSymbol = bundle.getString("zodiac_symbol");
        String zodiacType = bundle.getString("zodiac_type");
        title = rootView.findViewById(R.id.detail_title);
        description = rootView.findViewById(R.id.description);
        progress = rootView.findViewById(R.id.progressBar);
        headerImg = rootView.findViewById(R.id.header_img);
        String period;
        // Runs after the view lookups above, so the response callback never sees unassigned
        // fields; the title and image code below does not depend on the response.
        callHoroscopeApi(zodiacType,zodiacSymbol);
        // Any type other than monthly, weekly or daily, including null, gets the yearly label. For
        // example, weekly with the Leo string gives the title Leo weekly horoscope 2021.
        if ("monthly".equals(zodiacType)) {
            period =  "monthly horoscope 2021";
        }else if("weekly".equals(zodiacType)){
            period = "weekly horoscope 2021";
        }else if("daily".equals(zodiacType)){
            period = "daily horoscope 2021";
        }else {
            period =  "yearly horoscope 2021";
        }
        // The zodiac_symbol value must equal one of the z1_aries to z12_pisces string resources to
        // match. If none matches, the title, image and description keep their layout values.
        if(getString(R.string.z1_aries).equals(zodiacSymbol)){
            title.setText("Aries "+ period);
            headerImg.setImageResource(R.drawable.aries);
            // onResponse overwrites this initial description text when the request succeeds, since
            // both write to the same view.
            description.setText(zodiacType);

        }else if(getString(R.string.z2_taurus).equals(zodiacSymbol)){
            title.setText("Taurus "+ period);
            headerImg.setImageResource(R.drawable.taurus);
            description.setText("Testing2");
        }else if(getString(R.string.z3_gemini).equals(zodiacSymbol)){
            title.setText("Gemini "+ period);
            headerImg.setImageResource(R.drawable.gemini);
            description.setText("Testing3");
        }else if(getString(R.string.z4_cancer).equals(zodiacSymbol)){
            title.setText("Cancer "+ period);
            headerImg.setImageResource(R.drawable.cancer);
            description.setText("Testing4");
        }else if(getString(R.string.z5_leo).equals(zodiacSymbol)){
            title.setText("Leo "+ period);
            headerImg.setImageResource(R.drawable.leo);
            description.setText("Testing5");
        }else if(getString(R.string.z6_virgo).equals(zodiacSymbol)){
            title.setText("Virgo "+ period);
            headerImg.setImageResource(R.drawable.virgo);
            description.setText("Testing6");
        }else if(getString(R.string.z7_libra).equals(zodiacSymbol)){
            title.setText("Libra "+ period);
            headerImg.setImageResource(R.drawable.libra);
            description.setText("Testing7");
        }else if(getString(R.string.z8_scorpio).equals(zodiacSymbol)){
            title.setText("Scorpio "+ period);
            headerImg.setImageResource(R.drawable.scorpio);
            description.setText("Testing8");
        }else if(getString(R.string.z9_sagittarius).equals(zodiacSymbol)){
            title.setText("Sagittarius "+ period);
            headerImg.setImageResource(R.drawable.sagittarius);
            description.setText("Testing9");
        }else if(getString(R.string.z10_capricorn).equals(zodiacSymbol)){
            title.setText("Capricorn "+ period);
            headerImg.setImageResource(R.drawable.capricornus);
            description.setText("Testing10");
        }else if(getString(R.string.z11_aquarius).equals(zodiacSymbol)){
            title.setText("Aquarius "+ period);
            headerImg.setImageResource(R.drawable.aquarius);
            description.setText("Testing11");
        }else if(getString(R.string.z12_pisces).equals(zodiacSymbol)){
            title.setText("Pisces "+ period);
            headerImg.setImageResource(R.drawable.pisces);
            description.setText("Testing12");
        }

        // Initialization is not awaited before the banner loads below.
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

    public void callHoroscopeApi(String type,String zodiacSymbol){
        String url = "";
        // The horoscope.api system property can override the base address; otherwise the built-in
        // default host is used.
        String base = System.getProperty("horoscope.api", "https://horoscope-api.herokuapp.com");
        // Only monthly, weekly and daily produce a path: base plus /horoscope/month/,
        // /horoscope/week/ or /horoscope/today/, followed by the sign. For example, daily with
        // sign S gives base/horoscope/today/S.
        if("monthly".equals(type)){
            url = base + "/horoscope/month/"+zodiacSymbol;
        }else if("weekly".equals(type)){
            url = base + "/horoscope/week/"+zodiacSymbol;
        }else if("daily".equals(type)){
            url = base + "/horoscope/today/"+zodiacSymbol;
        }
        AndroidNetworking.get(url)
                .addPathParameter("pageNumber", "0")
                .addQueryParameter("limit", "3")
                .setTag("test")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The horoscope key is read here first, so a response without it
                            // throws before any branch runs, leaving the description unchanged and
                            // the progress bar visible.
                            System.out.println(response.getString("horoscope"));
                            if("monthly".equals(type)){
                                String month = response.getString("month");
                                String horo = response.getString("horoscope");
                                description.setText(month+" Monthly Horoscope :\n\n\n"+horo);
                            }else  if("daily".equals(type)){
                                String date = response.getString("date");
                                String horo = response.getString("horoscope");
                                description.setText("Daily Horoscope of "+date+" :\n\n\n"+horo);
                            }else  if("weekly".equals(type)){
                                String week = response.getString("week");
                                String horo = response.getString("horoscope");
                                // The weekly text loses every >, [, ], comma and hyphen, then
                                // every double quote. For example, ["Good day", "Rest"] becomes
                                // Good day Rest, and a word like well-being becomes wellbeing.
                                String retStr = horo.replaceAll("[>\\[\\],-]", "");
                                retStr =retStr.replace("\"", "");
                                description.setText("Weekly Horoscope ("+week+" :\n\n\n"+retStr);
                            }
                            // Reached only after every getString in the chosen branch succeeded.
                            description.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.INVISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(ANError anError) {
                        // Failures are only printed; the progress bar stays visible and the
                        // description keeps its initial text.
                        System.out.println(anError);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }
}
