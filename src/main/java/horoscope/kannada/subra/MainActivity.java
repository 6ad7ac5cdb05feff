/*
 * Hosts every screen in the single container fragment_time_container. Menu choices go through
 * navigateToFragment, which empties the back stack before swapping in a new top screen. Deeper
 * screens are pushed by the fragments themselves with addToBackStack, so Back and the Up arrow
 * step back through them one at a time.
 */
package horoscope.kannada.subra;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import horoscope.kannada.subra.fragment.AboutUsFragment;
import horoscope.kannada.subra.fragment.AstrologyFragment;
import horoscope.kannada.subra.fragment.HoroscopeFragment;

/**
 * Holds fragment_time_container, which every screen replaces; starts on the sign grid, and its
 * menu reaches the three top screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the FragmentManager restores the fragment that was showing, so adding the
        // grid again would replace that screen.
        if (savedInstanceState == null) {
            navigateToFragment(new HoroscopeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_horoscope:
                navigateToFragment(new HoroscopeFragment());
                return true;
            case R.id.menu_astrology:
                navigateToFragment(new AstrologyFragment());
                return true;
            case R.id.menu_about_us:
                navigateToFragment(new AboutUsFragment());
                return true;
        }
        // Ids not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The Up arrow that HoroscopeFragment turns on goes back one screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // This pops one back-stack entry, or finishes the activity when the stack is empty on a
        // top screen.
        onBackPressed();
        return true;
    }

    /**
     * Clears the back stack, then shows the top screen.
     */
    private void navigateToFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so after a menu choice Back
        // leaves the app instead of returning to an older sub-screen.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_time_container, fragment).commit();
    }
}
