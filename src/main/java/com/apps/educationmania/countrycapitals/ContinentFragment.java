package com.apps.educationmania.countrycapitals;

import android.app.Fragment;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.HashMap;

//This class contains all of the code for the continent fragment displayed in the activity_game.
public class ContinentFragment extends Fragment {

    //Data sent from activity.
    private String region = "";
    private String country = "";

    //Variables that will contain screen dimensions.
    private int width;
    private int height;
    /**
     * On-screen map size in pixels, set in onActivityCreated; pin offsets in updatePin are
     * computed from it.
     */
    private double picWidth;
    private double picHeight;

    //Continent map image.
    private ImageView continentImage;

    //Data needed to handle pin placement.
    CountryDatabaseAdapter countryDatabaseAdapter;
    /**
     * Used as fractions of the map size. An xCoord of 0.5 on a 600 px wide map lands at 300 px.
     */
    private float countryXCoord;
    private float countryYCoord;
    private int pinXCoord;
    private int pinYCoord;

    //Data needed to handle pin animations.
    Animation growAnim;
    Animation shrinkAnim;

    //Variables needed to calculate values.
    private double boxRatio;
    private double regionRatio;

    //Variables used as constants.
    private static final int PIC_MARGINS = 8; //Pixels of margin in dp.
    private static final int PIN_WIDTH = 25; //Width of pin image in dp.
    private static final int PIN_HEIGHT = 21; //Height of pin image in dp.
    /**
     * Subtracted as a share of the pin width, together with the full pin height, so the piercing
     * point lands on the country instead of the top-left corner. At density 2: 50 px * 0.241 is
     * about 12 px.
     */
    private static final double PIN_PLACEMENT_PERCENT = .241; //Percentage from left corner of pin .png where pin pierces map.
    private static final double MAX_WIDTH_RATIO_LAND = .45; //Maximum width compared to screen width in landscape.
    private static final double MAX_HEIGHT_RATIO_LAND = .70; //Maximum height compared to screen height in landscape.
    private static final double MAX_HEIGHT_RATIO = .425; //Maximum height compared to screen height.
    /**
     * Each ratio is the map image's width over its height, since picHeight = picWidth /
     * regionRatio. A value below 1 means the map is taller than wide.
     */
    private static final double NAMERICA_MAP_RATIO = 1.193317422434;
    private static final double SAMERICA_MAP_RATIO = 3.0/5.0;
    private static final double EURO_MAP_RATIO = 1.529051987767584;
    private static final double AFRICA_MAP_RATIO = 1.063829787234;
    private static final double ASIA_MAP_RATIO = 1.529051987767584;
    private static final double OCEANIA_MAP_RATIO = 5.0/4.0;

    //Load fragment view.
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_continent_layout, container, false);
    }

    //Retain fragment after configuration change.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so region and country survive rotation.
        // When the app's process was ended, they come back from the saved state instead.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            receiveRegionData(savedInstanceState.getString("region"), savedInstanceState.getString("country"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("region", region);
        outState.putString("country", country);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        countryDatabaseAdapter = new CountryDatabaseAdapter(getActivity());

        //Selects continent image.
        continentImage = (ImageView) getView().findViewById(R.id.continent_image);

        //Selects pin image.
        final ImageView pinImage = (ImageView) getView().findViewById(R.id.pin);

        //Sets animations for pin.
        growAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.pin_grow);
        shrinkAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.pin_shrink);

        //Gets size of device.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Size in pixels for the current rotation, so width and height swap between portrait and
        // landscape.
        display.getSize(size);
        width = size.x;
        height = size.y;

        Log.i("pin",width+"");
        Log.i("pin",height+"");

        //Calculates the ratio of the space for the continent image box.
        boxRatio = (width - convertDP(PIC_MARGINS) * 2) / (height * MAX_HEIGHT_RATIO);
        // boxRatio is the space the map may fill: full width less the margin on both sides, over
        // 42.5% of screen height. For 1080 by 1920 px at density 3: (1080 - 48) / 816 is about
        // 1.265.
        Log.i("pin", "Box Ratio: " + boxRatio);

        //Calculates regionRatios of different regions.
        switch (region) {
            // A region matching no case leaves regionRatio and the image as they were.
            case "North America":
                regionRatio = NAMERICA_MAP_RATIO;
                continentImage.setImageResource(R.drawable.namerica_map);
                break;
            case "South America":
                regionRatio = SAMERICA_MAP_RATIO;
                continentImage.setImageResource(R.drawable.samerica_map);
                break;
            case "Europe":
                regionRatio = EURO_MAP_RATIO;
                break;
            case "Asia":
                regionRatio = ASIA_MAP_RATIO;
                continentImage.setImageResource(R.drawable.asia_map);
                break;
            case "Africa":
                regionRatio = AFRICA_MAP_RATIO;
                continentImage.setImageResource(R.drawable.africa_map);
                break;
            case "Oceania":
                regionRatio = OCEANIA_MAP_RATIO;
                continentImage.setImageResource(R.drawable.oceania_map);
                break;
            //Special region needed for when user selects "All Regions" as region in menu.
            case "All Regions":
                //Find the region of the clue country.
                String clueRegion = countryDatabaseAdapter.getRegion(country);
                //Switch statement copied from above.
                switch (clueRegion) {
                    // All Regions has no map of its own, so the clue country's region from the
                    // database chooses it.
                    case "North America":
                        regionRatio = NAMERICA_MAP_RATIO;
                        continentImage.setImageResource(R.drawable.namerica_map);
                        break;
                    case "South America":
                        regionRatio = SAMERICA_MAP_RATIO;
                        continentImage.setImageResource(R.drawable.samerica_map);
                        break;
                    case "Europe":
                        regionRatio = EURO_MAP_RATIO;
                        break;
                    case "Asia":
                        regionRatio = ASIA_MAP_RATIO;
                        continentImage.setImageResource(R.drawable.asia_map);
                        break;
                    case "Africa":
                        regionRatio = AFRICA_MAP_RATIO;
                        continentImage.setImageResource(R.drawable.africa_map);
                        break;
                    case "Oceania":
                        regionRatio = OCEANIA_MAP_RATIO;
                        continentImage.setImageResource(R.drawable.oceania_map);
                        break;
                }
        }
        Log.i("pin", "RegionRatio: " + regionRatio);

        //Determines dimensions of image, since it maintains its aspect ratio.

        //Checks orientation first, landscape view requires a different equation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, the width is the smaller of 45% of screen width and the width the map
            // would have at 70% of screen height. On 1920 by 1080 with ratio 1.529 that is
            // min(864, 1155.9), so 864 wide and about 565 high.
            picWidth = Math.min(width*MAX_WIDTH_RATIO_LAND,height*MAX_HEIGHT_RATIO_LAND*regionRatio);
            picHeight = picWidth / regionRatio;
        } else {
            // In portrait, a map whose ratio is at most boxRatio is limited by height, otherwise
            // by width. With boxRatio 1.265, South America (0.6) gets 489.6 by 816 px and Asia
            // (1.529) gets 1032 by about 675 px.
            if (regionRatio <= boxRatio) { //Sets width to max value if image is not tall.
                picHeight = height * MAX_HEIGHT_RATIO;
                picWidth = picHeight * regionRatio;
            } else { //Sets height to max value if image is tall.
                picWidth = width - convertDP(PIC_MARGINS) * 2;
                picHeight = picWidth / regionRatio;
            }
        }
        Log.i("pin", "picWidth: " + picWidth);
        Log.i("pin", "picHeight: " + picHeight);

        //Handles map image set-up.
        RelativeLayout.LayoutParams continentParams = new RelativeLayout.LayoutParams(
                (int) picWidth, (int) picHeight);
        continentImage.setLayoutParams(continentParams);

        //Get coordinates for clue country, then place pin at coordinates.
        getCoords(country);
        //Determine where the pin image should be placed.
        pinXCoord = (int) (picWidth * countryXCoord - convertDP(PIN_WIDTH) * PIN_PLACEMENT_PERCENT);
        pinYCoord = (int) (picHeight * countryYCoord - convertDP(PIN_HEIGHT));
        Log.i("pin", "pinXCoord: " + pinXCoord);
        Log.i("pin", "pinYCoord: " + pinYCoord);
        //Handles placement of pin image.
        final RelativeLayout.LayoutParams pinParams = new RelativeLayout.LayoutParams(
                convertDP(PIN_WIDTH), convertDP(PIN_HEIGHT));
        pinParams.setMargins(pinXCoord, pinYCoord, 0, 0);
        //Sets animation for pin.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinImage.setLayoutParams(pinParams);
                pinImage.setVisibility(View.VISIBLE);
                pinImage.startAnimation(growAnim);
            }
        }, 100);
    }

    /**
     * Must run before the fragment is added, because onActivityCreated reads both values.
     */
    public void receiveRegionData(String region, String country) {
        this.region = region;
        this.country = country;
    }

    /**
     * Shrinks the pin, hides it at 300 ms, then shows it at the new country after pauseLength ms.
     * Callers pass 1000 or 2000. A value under 300 would let the hide run after the pin reappears
     * and leave it hidden.
     */
    public void updatePin(String countryName, final int pauseLength) {
        //Selects pin image.
        final ImageView pinImage = (ImageView) getActivity().findViewById(R.id.pin);

        //Sets animation for pin removal.
        pinImage.startAnimation(shrinkAnim);

        //Wait until animation finishes. Then remove pin from screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinImage.setVisibility(View.GONE);
            }
        }, 300);

        //Get coordinates for clue country, then place pin at coordinates.
        country = countryName;
        getCoords(countryName);
        //Determine where the pin image should be placed.
        pinXCoord = (int) (picWidth * countryXCoord - convertDP(PIN_WIDTH) * PIN_PLACEMENT_PERCENT);
        pinYCoord = (int) (picHeight * countryYCoord - convertDP(PIN_HEIGHT));
        Log.i("pin", "pinXCoord: " + pinXCoord);
        Log.i("pin", "pinYCoord: " + pinYCoord);
        //Handles placement of pin image.
        final RelativeLayout.LayoutParams pinParams = new RelativeLayout.LayoutParams(
                convertDP(PIN_WIDTH), convertDP(PIN_HEIGHT));
        pinParams.setMargins(pinXCoord, pinYCoord, 0, 0);
        //Sets animation for pin.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinImage.setLayoutParams(pinParams);
                pinImage.setVisibility(View.VISIBLE);
                pinImage.startAnimation(growAnim);
            }
        }, pauseLength);
    }

    /**
     * Converts dp to whole pixels, truncating. 25 dp at density 2.0 is 50 px; 8 dp at density 1.5
     * is 12 px.
     */
    public int convertDP(int dp) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Both keys must be present. HashMap.get returns null for a missing key, and unboxing null
     * into a float throws NullPointerException.
     */
    public void getCoords(String country) {
        HashMap<String, Float> results = countryDatabaseAdapter.getCoords(country);
        countryXCoord = results.get("xCoord");
        countryYCoord = results.get("yCoord");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
