/*
 * Stores and reads the quiz data in SQLite: a country table holding name, capital, region and two
 * REAL coordinates, and a user table holding name, password and ten integer high-score columns.
 * The nested helper creates both tables the first time the database is opened. It seeds them with
 * 196 countries, inserted one region at a time, plus a guest user, and a version bump drops and
 * rebuilds everything. Each adapter method gets the database from that helper, runs one query and
 * turns the cursor into plain Java values. The account and login methods also show a Toast
 * describing the outcome, using the caller's Context. getHighScore can also write, since it raises
 * the stored score when the new one is higher.
 */
package com.apps.educationmania.countrycapitals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A thin data-access layer over one CountryHelper. Each public method opens the database through
 * helper, issues one query and at most one insert or update, then converts the cursor into Java
 * values. Table and column names are repeated here as string literals rather than read from the
 * helper's constants. Renaming a column in CountryHelper therefore means editing the matching
 * literals in these methods too.
 */
public class CountryDatabaseAdapter {
    /**
     * Shared by every method. It owns the database file and decides whether onCreate or onUpgrade
     * runs the first time a database is requested.
     */
    CountryHelper helper;

    /**
     * Only builds the helper; no database is opened here. The file is created or upgraded lazily,
     * on the first getWritableDatabase call made by one of the methods below. The heavy seeding in
     * onCreate therefore runs inside whichever query happens first.
     */
    public CountryDatabaseAdapter(Context context) {
        helper = new CountryHelper(context);
    }

    /**
     * Returns every row of country_list as Country objects built from the name, capital and region
     * columns; coordinates are not read. An empty table yields an empty list, never null.
     */
    public ArrayList<Country> getCountries(){
        // A writable handle is requested even though this method only reads. On first use,
        // getWritableDatabase also triggers onCreate or onUpgrade.
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null projection selects all columns, including the two coordinate columns this method
        // then ignores. A null selection means no filter. No orderBy is given, so the list order
        // is whatever SQLite returns, and callers needing a sorted or region-grouped list must
        // sort it themselves.
        Cursor cursor = db.query("country_list",null,null,null,null,null,null);

        ArrayList<Country> countryList = new ArrayList<>();

        // Indexes are looked up once, before the loop, because they do not change between rows.
        // getColumnIndex returns -1 for a missing column, so a renamed column shows up as a cursor
        // error inside the loop rather than here.
        int nameIndex = cursor.getColumnIndex("country_name");
        int capitalIndex = cursor.getColumnIndex("capital_name");
        int regionIndex = cursor.getColumnIndex("country_region");

        // A new cursor sits before the first row, so the first moveToNext lands on row one and the
        // loop ends after the last row. With zero rows the body never runs.
        while(cursor.moveToNext()){
            // The argument order is name, capital, region. All three are Strings, so swapping two
            // of them would still compile and would go unnoticed.
            Country country = new Country(cursor.getString(nameIndex),cursor.getString(capitalIndex),cursor.getString(regionIndex));

            countryList.add(country);
        }

        // Only the cursor is closed; the database handle stays open for later calls.
        cursor.close();
        return countryList;
    }

    /**
     * Registers a new account and reports the outcome through Toasts on the given Context. It
     * returns the new row ID, or -1 when the name already exists, when either field is empty, or
     * when the insert fails. username and pass must be non-null because they are compared with
     * equals. Whitespace-only strings are not treated as blank, and the password is stored exactly
     * as passed.
     */
    public long createNewUser(String username,String pass,Context context){
        boolean doesUserExist = false;
        // -1 is also the failure value SQLiteDatabase.insert returns, so callers can test one
        // condition whether the failure came from validation or from the insert itself.
        long newRowId = -1;
        SQLiteDatabase db = helper.getWritableDatabase();

        // Only the name column is actually read in the loop below; password is fetched but unused
        // here.
        String[] columns = new String[]{"name","password"};
        // Reads every user row instead of filtering by name in SQL, and the loop below does the
        // matching in Java, so the cost grows with the number of accounts.
        Cursor cursor = db.query("user_table",columns,null,null,null,null,null);

        //Check if the username alreay exists
        while(cursor.moveToNext()){
            // Looked up on each pass, although the value is the same for every row.
            int nameIndex = cursor.getColumnIndex("name");

            // An exact, case-sensitive match, so "Alice" and "alice" count as different names. The
            // guest row created in onCreate makes "guest" an existing name, so that name can never
            // be registered here.
            if(username.equals(cursor.getString(nameIndex))){
                // Needs a Context whose resources hold R.string.existing_username. Toast.show must
                // be called from a thread that can display it, normally the main thread.
                Toast.makeText(context,context.getResources().getString(R.string.existing_username),Toast.LENGTH_SHORT).show();
                doesUserExist = true;
                // Stops at the first match; name is the table's primary key, so there can be at
                // most one.
                break;
            }
        }

        //If not, insert the user into the user table
        if(!doesUserExist && !username.equals("") && !pass.equals("")){
            // Reached only when no row matched and both fields are non-empty. An empty name or
            // password gets no Toast at all and leaves newRowId at -1.
            ContentValues contentValues = new ContentValues();
            // Keys must match the column names defined by CREATE_USER_TABLE in CountryHelper. An
            // unknown key makes the insert fail and return -1.
            contentValues.put("name", username);
            contentValues.put("password", pass);

            //Timed mode high scores
            contentValues.put("timed_30_cap_hs", 0);
            // All ten score columns are set to 0 explicitly, the same starting values the guest
            // row gets in onCreate, so every account begins in the same state.
            contentValues.put("timed_30_country_hs", 0);
            contentValues.put("timed_60_cap_hs", 0);
            contentValues.put("timed_60_country_hs", 0);

            //Untimed mode high scores
            contentValues.put("untimed_10_cap_hs", 0);
            // The untimed columns cover the 10, 20 and all modes for both guess types.
            // getHighScore maps its game-mode strings onto these same names.
            contentValues.put("untimed_10_country_hs", 0);
            contentValues.put("untimed_20_cap_hs", 0);
            contentValues.put("untimed_20_country_hs", 0);
            contentValues.put("untimed_all_cap_hs", 0);
            contentValues.put("untimed_all_country_hs", 0);

            // Returns the new rowid on success and -1 on failure, for example when another caller
            // inserted the same primary-key name after the scan above.
            newRowId = db.insert("user_table",null,contentValues);

            // Only a successful insert produces the success Toast; a failed insert shows nothing
            // and returns -1.
            if(newRowId >= 0){
                // The successful_username resource is used as a format string with the username as
                // its single argument. If that resource has no placeholder, the name is simply not
                // shown.
                Toast.makeText(context,String.format(context.getResources().getString(R.string.successful_username),username),Toast.LENGTH_SHORT).show();
            }
        }

        // Reached on every path, including after the duplicate-name break and the blank-field
        // case, so the scan cursor is always released.
        cursor.close();
        return newRowId;
    }

    /**
     * Returns true only when the name exists and its stored password equals pass exactly. Each
     * false result comes with one Toast saying why: blank input, unknown user, or wrong password.
     * The comparison is plain String equality against the stored column.
     */
    public boolean verifyPassword(String username,String pass,Context context){
        boolean correctPassword = false;
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = new String[]{"name","password"};
        // Passed as a bound argument for the ? placeholder, so the name is matched as a value and
        // quotes inside it need no escaping.
        String[] selectionArgs = new String[]{username};

        // The query runs before the blank check, so even blank input costs one lookup; the cursor
        // is closed at the end either way.
        Cursor cursor = db.query("user_table", columns, "name = ?", selectionArgs, null, null, null);

        //Check if either string is blank
        if(!username.equals("") && !pass.equals("")){

            //Check if cursor is not empty
            if(cursor != null && cursor.getCount() > 0){

                //Check if the password is correct
                if (cursor.moveToFirst() && cursor.getString(cursor.getColumnIndex("password")).equals(pass)) {
                    // Set only on an exact match. moveToFirst is needed because a new cursor sits
                    // before row one, and name being the primary key means that first row is the
                    // only one. The guest row stores an empty password, but an empty pass is
                    // rejected before this point, so the guest account never verifies here.
                    correctPassword = true;
                }
                else {
                    // A row for the name exists, but its stored password differs from pass.
                    Toast.makeText(context,context.getResources().getString(R.string.incorrect_password),Toast.LENGTH_SHORT).show();
                }
            }
            else{
                // Zero rows for the name. The null test guards the cursor reference before
                // getCount is called.
                Toast.makeText(context,context.getResources().getString(R.string.no_user_found),Toast.LENGTH_SHORT).show();
            }
        }
        else{
            // Either field is the empty string, so no lookup result is examined and no password
            // comparison happens.
            Toast.makeText(context,context.getResources().getString(R.string.blank_user_or_pass),Toast.LENGTH_SHORT).show();
        }

        // The query result is closed last, after whichever branch ran.
        cursor.close();
        return correctPassword;
    }

    /**
     * Looks up the stored high score for one game mode and guess type. If score beats it, score is
     * written back and returned; otherwise the stored value is returned. Example: stored 7 and
     * score 9 returns 9 and stores 9, while stored 7 and score 5 returns 7 and changes nothing.
     */
    public int getHighScore(String username,int score,String gameMode,String guessType){
        // Stays empty when guessType is neither "country" nor "capital", or when gameMode matches
        // none of the five cases. That empty string is then used as the column to read and write.
        String columnName = "";
        int highScore = 0;

        // guessType selects the country or the capital column family. The comparison is
        // case-sensitive, so "Country" matches neither branch.
        if(guessType.equals("country")){
            //Translate game mode into the appropriate column
            switch(gameMode){
                // Mode names map to score columns: untimedMode1 to the 10 column, untimedMode2 to
                // 20, untimedMode3 to all, timedMode1 to 30 and timedMode2 to 60, the numbers
                // being those embedded in the column names. There is no default case.
                case "untimedMode1":
                    columnName = "untimed_10_country_hs";
                    break;
                case "untimedMode2":
                    columnName = "untimed_20_country_hs";
                    break;
                case "untimedMode3":
                    columnName = "untimed_all_country_hs";
                    break;
                case "timedMode1":
                    columnName = "timed_30_country_hs";
                    break;
                case "timedMode2":
                    columnName = "timed_60_country_hs";
                    break;
            }
        }
        else if(guessType.equals("capital")){
            // The same five modes as the country switch, mapped to the _cap_ columns. The two
            // switches must be kept in step when a mode is added.
            switch(gameMode){
                case "untimedMode1":
                    columnName = "untimed_10_cap_hs";
                    break;
                case "untimedMode2":
                    columnName = "untimed_20_cap_hs";
                    break;
                case "untimedMode3":
                    columnName = "untimed_all_cap_hs";
                    break;
                case "timedMode1":
                    columnName = "timed_30_cap_hs";
                    break;
                case "timedMode2":
                    columnName = "timed_60_cap_hs";
                    break;
            }
        }

        // Opened only after the column has been chosen; the same handle is reused for the update
        // below.
        SQLiteDatabase db = helper.getWritableDatabase();
        // Only the name and the chosen score column are fetched.
        String[] columns = new String[]{"name",columnName};

        // At most one row comes back because name is the primary key; an unknown user gives an
        // empty cursor.
        Cursor cursor = db.query("user_table",columns,"name = ?",new String[]{username},null,null,null);

        //Get the user's high score
        try{
            // If no row is found, highScore stays 0, so for an unknown user any positive score
            // goes into the update branch below.
            if(cursor != null){
                if(cursor.moveToFirst()){
                    // Read as an int from the INTEGER column. The index is resolved by name rather
                    // than position, so the projection order does not matter.
                    highScore = cursor.getInt(cursor.getColumnIndex(columnName));
                }
            }
        }
        finally {
            // Closes the cursor even if reading throws, and does so before any update is issued.
            if(cursor != null && !cursor.isClosed())
                cursor.close();
        }
        
        //If the current score is higher than the stored high score, store the current score as the new high score
        if(highScore < score){
            // Only strictly greater scores are written; a tie leaves the stored value untouched
            // and skips the write entirely.
            ContentValues contentValues = new ContentValues();
            // Only the chosen score column is in the values, so the other nine scores and the
            // password are not touched by this update.
            contentValues.put(columnName, score);

            // Targets the user's row by bound name. For a name with no row, it updates zero rows
            // and stores nothing, yet the method still returns score.
            db.update("user_table", contentValues, "name = ?", new String[]{username});
            // The database is closed only on this update path; the read-only path leaves it open.
            // Later methods get a handle again through helper.getWritableDatabase.
            db.close();
            // Keeps the return value equal to the value just written, so the caller sees the new
            // record.
            highScore = score;
        }

        return highScore;
    }

    /**
     * Returns the two coordinate values of the named country under the keys "xCoord" and "yCoord",
     * or an empty map when no row has that exact name. Callers must check for the keys before
     * unboxing, since get on an empty map returns null. Example: for "Albania" the map holds
     * xCoord 0.571 and yCoord 0.820, as seeded in onCreate.
     */
    public HashMap<String,Float> getCoords(String countryName){

        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = new String[]{"country_name","country_x_coord","country_y_coord"};
        // Matches country_name exactly and case-sensitively. The name must be spelled as seeded,
        // including the Unicode-escaped characters used for some African names.
        Cursor cursor = db.query("country_list",columns,"country_name = ?",new String[]{countryName},null,null,null);
        // Keyed by fixed strings, with both keys present together or neither.
        HashMap<String,Float> output = new HashMap<>();

        // Looked up before moveToFirst; the indexes are valid even on an empty cursor.
        int xCoordIndex = cursor.getColumnIndex("country_x_coord");
        int yCoordIndex = cursor.getColumnIndex("country_y_coord");

        try{
            // Returns false on an empty result, which leaves output empty.
            if(cursor.moveToFirst()){
                // Stored as REAL and read back with getFloat, so the value is the nearest float to
                // the seeded decimal, not the exact decimal.
                output.put("xCoord",cursor.getFloat(xCoordIndex));
                output.put("yCoord",cursor.getFloat(yCoordIndex));
            }
        }
        finally {
            // Closes both the cursor and the database. Nothing above closes the cursor, so this
            // body runs on the found and the not-found path alike.
            if(!cursor.isClosed()){
                cursor.close();
                db.close();
            }
        }
        // The map was filled before the finally block ran, so closing the database does not affect
        // the returned values.
        return output;
    }

    /**
     * Returns all ten stored high scores for one user as strings, keyed by their column names; for
     * example, a new account maps "timed_30_cap_hs" to "0". An unknown username yields an empty
     * map, so callers must handle missing keys.
     */
    public HashMap<String,String> getUserHighScores(String username){
        SQLiteDatabase db = helper.getWritableDatabase();

        // A null projection fetches every column, including the password, although only the score
        // columns are read.
        Cursor cursor = db.query("user_table",null,"name = ?",new String[]{username},null,null,null);
        HashMap<String,String> output = new HashMap<>();

        try{
            if(cursor != null){
                if(cursor.moveToFirst()){
                    // Each score is read as an int and turned into a decimal string. The map keys
                    // are the exact column names, so callers look scores up with the same strings
                    // used by CREATE_USER_TABLE.
                    output.put("timed_30_cap_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("timed_30_cap_hs"))));
                    output.put("timed_30_country_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("timed_30_country_hs"))));
                    output.put("timed_60_cap_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("timed_60_cap_hs"))));
                    output.put("timed_60_country_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("timed_60_country_hs"))));

                    // The untimed scores follow the same pattern; ten entries in total are added
                    // when the row exists.
                    output.put("untimed_10_cap_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("untimed_10_cap_hs"))));
                    output.put("untimed_10_country_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("untimed_10_country_hs"))));
                    output.put("untimed_20_cap_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("untimed_20_cap_hs"))));
                    output.put("untimed_20_country_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("untimed_20_country_hs"))));
                    output.put("untimed_all_cap_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("untimed_all_cap_hs"))));
                    output.put("untimed_all_country_hs",String.valueOf(cursor.getInt(cursor.getColumnIndex("untimed_all_country_hs"))));

                    // Closing here means the finally block below sees a closed cursor and skips
                    // its body. On this path the database is left open; it is closed only when no
                    // row was found.
                    cursor.close();
                }
            }
        }
        finally {
            // Reached with an open cursor only when the user was not found, or when reading threw
            // before the close above.
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
                db.close();
            }
        }
        // Holds either ten entries or none.
        return output;
    }

    /**
     * Returns the region string stored for the exact country name, or the empty string when there
     * is no such row. Region values are the literals used while seeding: Europe, South America,
     * North America, Africa, Asia and Oceania.
     */
    public String getRegion(String country){
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = new String[]{"country_name","country_region"};
        // The projection includes country_name, but only country_region is read.
        Cursor cursor = db.query("country_list",columns,"country_name = ?",new String[]{country},null,null,null);

        try{
            // country_name is the primary key, so there is at most one row.
            if(cursor.moveToFirst()){
                // Returning inside try still runs the finally block, so the cursor and database
                // are closed before the value reaches the caller. The string has already been read
                // from the cursor by then.
                return cursor.getString(cursor.getColumnIndex("country_region"));
            }
        }
        finally {
            // Closes the cursor and database on both the found and not-found paths, since nothing
            // above closes the cursor.
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
                db.close();
            }
        }

        // An empty string, not null, signals an unknown country.
        return "";
    }

    //Helper class for the database
    static class CountryHelper extends SQLiteOpenHelper{

        private Context context;
        /**
         * Tag for the Log.i calls that record SQLExceptions caught while creating or dropping
         * tables.
         */
        private static final String TAG = "CountryDatabaseHelper";

        //User table
        private static final String USER_TABLE = "user_table";
        /**
         * name is declared PRIMARY KEY in CREATE_USER_TABLE, which is what lets createNewUser and
         * the lookups assume one row per name.
         */
        private static final String USER_NAME = "name";
        /**
         * Stored as plain VARCHAR text; verifyPassword compares it with String.equals.
         */
        private static final String PASSWORD = "password";

        //User table high scores
        private static final String TIMED_30_CAP_HS = "timed_30_cap_hs";
        /**
         * Ten score columns in total: four timed and six untimed. Their string values are repeated
         * as literals in the adapter methods, so a rename has to be made in both places.
         */
        private static final String TIMED_30_COUNTRY_HS = "timed_30_country_hs";
        private static final String TIMED_60_CAP_HS = "timed_60_cap_hs";
        private static final String TIMED_60_COUNTRY_HS = "timed_60_country_hs";

        /**
         * Untimed columns for the 10, 20 and all modes, each split into capital and country guess
         * types.
         */
        private static final String UNTIMED_10_CAP_HS = "untimed_10_cap_hs";
        private static final String UNTIMED_10_COUNTRY_HS = "untimed_10_country_hs";
        private static final String UNTIMED_20_CAP_HS =  "untimed_20_cap_hs";
        private static final String UNTIMED_20_COUNTRY_HS = "untimed_20_country_hs";
        private static final String UNTIMED_ALL_CAP_HS = "untimed_all_cap_hs";
        private static final String UNTIMED_ALL_COUNTRY_HS = "untimed_all_country_hs";

        /**
         * Builds the user table DDL by concatenation. The spacing and commas between the pieces
         * matter, because a missing comma produces invalid SQL that onCreate only logs.
         */
        private static final String CREATE_USER_TABLE = "CREATE TABLE "
                + USER_TABLE + " (" + USER_NAME + " VARCHAR(255) PRIMARY KEY, "
                + PASSWORD + " VARCHAR(255), "
                + TIMED_30_CAP_HS + " INTEGER, "
                + TIMED_30_COUNTRY_HS + " INTEGER, "
                + TIMED_60_CAP_HS + " INTEGER, "
                + TIMED_60_COUNTRY_HS + " INTEGER, "
                + UNTIMED_10_CAP_HS + " INTEGER, "
                + UNTIMED_10_COUNTRY_HS + " INTEGER, "
                + UNTIMED_20_CAP_HS + " INTEGER, "
                + UNTIMED_20_COUNTRY_HS + " INTEGER, "
                + UNTIMED_ALL_CAP_HS + " INTEGER, "
                + UNTIMED_ALL_COUNTRY_HS + " INTEGER);";

        /**
         * IF EXISTS keeps onUpgrade from failing when the table is already gone.
         */
        private static final String DROP_USER_TABLE = "DROP TABLE IF EXISTS "
                + USER_TABLE;

        //Country table
        private static final String COUNTRY_NAME = "country_name";
        /**
         * Country table columns. country_name is the primary key, and it is also the match used in
         * every update while seeding.
         */
        private static final String COUNTRY_CAPITAL = "capital_name";
        private static final String COUNTRY_REGION = "country_region";
        /**
         * A REAL coordinate pair, filled by the update passes in onCreate after the rows are
         * inserted; getCoords reads them back. Every seeded value lies between 0 and 1.
         */
        private static final String COUNTRY_X_COORD = "country_x_coord";
        private static final String COUNTRY_Y_COORD = "country_y_coord";

        /**
         * The adapter methods also refer to this table as the literal "country_list".
         */
        private static final String COUNTRY_TABLE_NAME = "country_list";
        /**
         * Country table DDL: three text columns and two REAL columns, with the name as primary key
         * so each country can appear only once.
         */
        private static final String CREATE_COUNTRY_TABLE = "CREATE TABLE "
                + COUNTRY_TABLE_NAME + " (" + COUNTRY_NAME + " VARCHAR(255) PRIMARY KEY, "
                + COUNTRY_CAPITAL + " VARCHAR(255), "
                + COUNTRY_REGION + " VARCHAR(255), "
                + COUNTRY_X_COORD + " REAL, "
                + COUNTRY_Y_COORD + " REAL);";

        /**
         * Used only by onUpgrade, before the table is recreated.
         */
        private static final String DROP_COUNTRY_TABLE = "DROP TABLE IF EXISTS "
                + COUNTRY_TABLE_NAME;

        /**
         * File name passed to SQLiteOpenHelper; the database file is stored in the app's database
         * directory under this name.
         */
        private static final String DATABASE_NAME = "countries";
        /**
         * SQLiteOpenHelper compares this with the version stored in the database file. Raising it
         * makes onUpgrade run on the next open, which drops both tables and reseeds them,
         * discarding every user account and high score.
         */
        private static final int DATABASE_VERSION = 25;

        /**
         * Passes null for the cursor factory, so the default cursors are used. Constructing the
         * helper opens nothing; onCreate or onUpgrade runs on the first getWritableDatabase call.
         */
        public CountryHelper(Context context){
            super(context,DATABASE_NAME,null,DATABASE_VERSION);
            this.context = context;
        }

        /**
         * Runs when the database file does not exist yet, and again from onUpgrade after both
         * tables are dropped. It creates both tables, inserts the countries region by region,
         * fills in coordinates with one update pass per region, and finally adds a guest user with
         * all scores at 0. SQLiteOpenHelper runs onCreate inside a transaction, so the hundreds of
         * inserts and updates commit together.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

            //Create the user table and country table
            try{
                // Country table first, then users. Both statements share one try, so if the first
                // throws the second is skipped, and the seeding below still runs against whatever
                // tables exist.
                db.execSQL(CREATE_COUNTRY_TABLE);
                db.execSQL(CREATE_USER_TABLE);
            }
            catch(SQLException e){
                // Failures are only logged at info level and nothing is rethrown. A broken CREATE
                // statement therefore shows up later as failed inserts that return -1.
                Log.i(TAG,e.toString());
            }

            // Country-to-capital pairs for Europe. Map keys are unique, so each country is
            // inserted once. Iteration order over a HashMap is unspecified, so rows are not
            // inserted alphabetically.
            HashMap<String,String> euroHashMap = new HashMap<>();
            euroHashMap.put("Albania","Tirana");
            euroHashMap.put("Andorra","Andorra la Vella");
            euroHashMap.put("Armenia","Yerevan");
            euroHashMap.put("Austria","Vienna");
            euroHashMap.put("Azerbaijan","Baku");
            euroHashMap.put("Belarus","Minsk");
            euroHashMap.put("Belgium","Brussels");
            euroHashMap.put("Bosnia & Herzegovina","Sarajevo");
            euroHashMap.put("Bulgaria","Sofia");
            euroHashMap.put("Croatia","Zagreb");
            euroHashMap.put("Cyprus","Nicosia");
            euroHashMap.put("Czech Republic","Prague");
            euroHashMap.put("Denmark","Copenhagen");
            euroHashMap.put("Estonia","Tallinn");
            euroHashMap.put("Finland","Helsinki");
            euroHashMap.put("France","Paris");
            euroHashMap.put("Georgia","Tbilisi");
            euroHashMap.put("Germany","Berlin");
            euroHashMap.put("Greece","Athens");
            euroHashMap.put("Hungary","Budapest");
            euroHashMap.put("Iceland","Reykjavik");
            euroHashMap.put("Ireland","Dublin");
            euroHashMap.put("Italy","Rome");
            euroHashMap.put("Kosovo","Pristina");
            euroHashMap.put("Latvia","Riga");
            euroHashMap.put("Liechtenstein","Vaduz");
            euroHashMap.put("Lithuania","Vilnius");
            euroHashMap.put("Luxembourg","Luxembourg");
            euroHashMap.put("Macedonia","Skopje");
            euroHashMap.put("Malta","Valletta");
            euroHashMap.put("Moldova","Chisinau");
            euroHashMap.put("Monaco","Monaco");
            euroHashMap.put("Montenegro","Podgorica");
            euroHashMap.put("Netherlands","Amsterdam");
            euroHashMap.put("Norway","Oslo");
            euroHashMap.put("Poland","Warsaw");
            euroHashMap.put("Portugal","Lisbon");
            euroHashMap.put("Romania","Bucharest");
            euroHashMap.put("Russia","Moscow");
            euroHashMap.put("San Marino","San Marino");
            euroHashMap.put("Serbia","Belgrade");
            euroHashMap.put("Slovakia","Bratislava");
            euroHashMap.put("Slovenia","Ljubljana");
            euroHashMap.put("Spain","Madrid");
            euroHashMap.put("Sweden","Stockholm");
            euroHashMap.put("Switzerland","Bern");
            euroHashMap.put("Turkey","Ankara");
            euroHashMap.put("Ukraine","Kyiv");
            euroHashMap.put("United Kingdom","London");
            euroHashMap.put("Vatican City","Vatican City");

            // One ContentValues is reused for every European row. put replaces the previous entry
            // for the same key, so each insert carries only the current country's three values.
            ContentValues country_values = new ContentValues();
            // Every entry gets region "Europe", which is also the filter used by the coordinate
            // pass below.
            for(Map.Entry<String,String> entry : euroHashMap.entrySet()){
                country_values.put(COUNTRY_NAME,entry.getKey());
                country_values.put(COUNTRY_CAPITAL,entry.getValue());
                country_values.put(COUNTRY_REGION,"Europe");
                // Coordinates are not set here and stay unset until the update pass. A duplicate
                // name would make insert return -1 without throwing.
                db.insert(COUNTRY_TABLE_NAME,null,country_values);
            }

            // A separate, initially empty ContentValues for updates, so each update writes only
            // the two coordinate columns and never the name, capital or region.
            ContentValues value = new ContentValues();
            String[] columns = new String[]{"country_name","country_x_coord","country_y_coord"};
            // Selects just the European rows inserted above. The filter is a literal, so it must
            // match the region string exactly.
            Cursor cursor = db.query(COUNTRY_TABLE_NAME,columns,"country_region = 'Europe'",null,null,null,null);
            while(cursor.moveToNext()){
                int nameIndex = cursor.getColumnIndex("country_name");
                // Each case names one country and sets its coordinate pair. Every country inserted
                // above has a matching case here.
                switch (cursor.getString(nameIndex)) {
                    case "Albania":
                        // Example: Albania gets x 0.571 and y 0.820, which getCoords later returns
                        // under xCoord and yCoord.
                        value.put("country_x_coord",0.571);
                        value.put("country_y_coord",0.820);
                        // The WHERE clause repeats the country name as an SQL literal instead of
                        // using the cursor's value. The case label and this literal must be
                        // spelled identically, or the update changes zero rows without any error.
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Albania'", null);
                        break;
                    case "Andorra":
                        value.put("country_x_coord",0.323);
                        value.put("country_y_coord",0.785);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Andorra'", null);
                        break;
                    case "Armenia":
                        value.put("country_x_coord",0.914);
                        value.put("country_y_coord",0.841);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Armenia'", null);
                        break;
                    case "Austria":
                        value.put("country_x_coord",0.518);
                        value.put("country_y_coord",0.632);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Austria'", null);
                        break;
                    case "Azerbaijan":
                        value.put("country_x_coord",0.989);
                        value.put("country_y_coord",0.842);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Azerbaijan'", null);
                        break;
                    case "Belarus":
                        value.put("country_x_coord",0.653);
                        value.put("country_y_coord",0.458);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Belarus'", null);
                        break;
                    case "Belgium":
                        value.put("country_x_coord",0.355);
                        value.put("country_y_coord",0.557);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Belgium'", null);
                        break;
                    case "Bosnia & Herzegovina":
                        value.put("country_x_coord",0.549);
                        value.put("country_y_coord",0.747);
                        // The & is an ordinary character inside the quoted SQL literal and needs
                        // no escaping.
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Bosnia & Herzegovina'", null);
                        break;
                    case "Bulgaria":
                        value.put("country_x_coord",0.619);
                        value.put("country_y_coord",0.779);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Bulgaria'", null);
                        break;
                    case "Croatia":
                        value.put("country_x_coord",0.513);
                        value.put("country_y_coord",0.698);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Croatia'", null);
                        break;
                    case "Cyprus":
                        value.put("country_x_coord",0.770);
                        value.put("country_y_coord",0.980);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Cyprus'", null);
                        break;
                    case "Czech Republic":
                        value.put("country_x_coord",0.491);
                        value.put("country_y_coord",0.571);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Czech Republic'", null);
                        break;
                    case "Denmark":
                        value.put("country_x_coord",0.457);
                        value.put("country_y_coord",0.410);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Denmark'", null);
                        break;
                    case "Estonia":
                        value.put("country_x_coord",0.612);
                        value.put("country_y_coord",0.279);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Estonia'", null);
                        break;
                    case "Finland":
                        value.put("country_x_coord",0.619);
                        value.put("country_y_coord",0.243);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Finland'", null);
                        break;
                    case "France":
                        value.put("country_x_coord",0.336);
                        value.put("country_y_coord",0.611);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'France'", null);
                        break;
                    case "Georgia":
                        value.put("country_x_coord",0.919);
                        value.put("country_y_coord",0.797);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Georgia'", null);
                        break;
                    case "Germany":
                        value.put("country_x_coord",0.472);
                        value.put("country_y_coord",0.497);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Germany'", null);
                        break;
                    case "Greece":
                        value.put("country_x_coord",0.629);
                        value.put("country_y_coord",0.911);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Greece'", null);
                        break;
                    case "Hungary":
                        value.put("country_x_coord",0.552);
                        value.put("country_y_coord",0.654);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Hungary'", null);
                        break;
                    case "Iceland":
                        value.put("country_x_coord",0.039);
                        value.put("country_y_coord",0.108);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Iceland'", null);
                        break;
                    case "Ireland":
                        value.put("country_x_coord",0.221);
                        value.put("country_y_coord",0.484);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Ireland'", null);
                        break;
                    case "Italy":
                        value.put("country_x_coord",0.470);
                        value.put("country_y_coord",0.806);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Italy'", null);
                        break;
                    case "Kosovo":
                        value.put("country_x_coord",0.588);
                        value.put("country_y_coord",0.782);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Kosovo'", null);
                        break;
                    case "Latvia":
                        value.put("country_x_coord",0.602);
                        value.put("country_y_coord",0.362);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Latvia'", null);
                        break;
                    case "Liechtenstein":
                        value.put("country_x_coord",0.428);
                        value.put("country_y_coord",0.659);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Liechtenstein'", null);
                        break;
                    case "Lithuania":
                        value.put("country_x_coord",0.625);
                        value.put("country_y_coord",0.428);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Lithuania'", null);
                        break;
                    case "Luxembourg":
                        value.put("country_x_coord",0.379);
                        value.put("country_y_coord",0.589);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Luxembourg'", null);
                        break;
                    case "Macedonia":
                        value.put("country_x_coord",0.597);
                        value.put("country_y_coord",0.802);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Macedonia'", null);
                        break;
                    case "Malta":
                        value.put("country_x_coord",0.502);
                        value.put("country_y_coord",0.967);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Malta'", null);
                        break;
                    case "Moldova":
                        value.put("country_x_coord",0.686);
                        value.put("country_y_coord",0.659);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Moldova'", null);
                        break;
                    case "Monaco":
                        value.put("country_x_coord",0.397);
                        value.put("country_y_coord",0.756);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Monaco'", null);
                        break;
                    case "Montenegro":
                        value.put("country_x_coord",0.563);
                        value.put("country_y_coord",0.790);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Montenegro'", null);
                        break;
                    case "Netherlands":
                        value.put("country_x_coord",0.361);
                        value.put("country_y_coord",0.510);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Netherlands'", null);
                        break;
                    case "Norway":
                        value.put("country_x_coord",0.433);
                        value.put("country_y_coord",0.270);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Norway'", null);
                        break;
                    case "Poland":
                        value.put("country_x_coord",0.565);
                        value.put("country_y_coord",0.508);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Poland'", null);
                        break;
                    case "Portugal":
                        value.put("country_x_coord",0.178);
                        value.put("country_y_coord",0.888);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Portugal'", null);
                        break;
                    case "Romania":
                        value.put("country_x_coord",0.655);
                        value.put("country_y_coord",0.726);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Romania'", null);
                        break;
                    case "Russia":
                        value.put("country_x_coord",0.796);
                        value.put("country_y_coord",0.394);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Russia'", null);
                        break;
                    case "San Marino":
                        value.put("country_x_coord",0.466);
                        value.put("country_y_coord",0.743);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'San Marino'", null);
                        break;
                    case "Serbia":
                        value.put("country_x_coord",0.575);
                        value.put("country_y_coord",0.724);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Serbia'", null);
                        break;
                    case "Slovakia":
                        value.put("country_x_coord",0.527);
                        value.put("country_y_coord",0.631);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Slovakia'", null);
                        break;
                    case "Slovenia":
                        value.put("country_x_coord",0.494);
                        value.put("country_y_coord",0.693);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Slovenia'", null);
                        break;
                    case "Spain":
                        value.put("country_x_coord",0.256);
                        value.put("country_y_coord",0.846);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Spain'", null);
                        break;
                    case "Sweden":
                        value.put("country_x_coord",0.521);
                        value.put("country_y_coord",0.288);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Sweden'", null);
                        break;
                    case "Switzerland":
                        value.put("country_x_coord",0.399);
                        value.put("country_y_coord",0.665);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Switzerland'", null);
                        break;
                    case "Turkey":
                        value.put("country_x_coord",0.759);
                        value.put("country_y_coord",0.848);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Turkey'", null);
                        break;
                    case "Ukraine":
                        value.put("country_x_coord",0.699);
                        value.put("country_y_coord",0.555);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Ukraine'", null);
                        break;
                    case "United Kingdom":
                        value.put("country_x_coord",0.300);
                        value.put("country_y_coord",0.541);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'United Kingdom'", null);
                        break;
                    case "Vatican City":
                        // Vatican City is given the same pair as Italy.
                        value.put("country_x_coord",0.470);
                        value.put("country_y_coord",0.806);
                        db.update(COUNTRY_TABLE_NAME, value, "country_name = 'Vatican City'", null);
                        break;
                }
            }
            // Closed before the cursor variable is reassigned to the next region's query.
            cursor.close();

            // South American pairs, seeded by the same insert-then-update steps as Europe.
            HashMap<String,String> sAmericaHashMap = new HashMap<>();
            sAmericaHashMap.put("Argentina","Buenos Aires");
            sAmericaHashMap.put("Bolivia","La Paz");
            sAmericaHashMap.put("Brazil","Brasilia");
            sAmericaHashMap.put("Chile","Santiago");
            sAmericaHashMap.put("Colombia","Bogota");
            sAmericaHashMap.put("Ecuador","Quito");
            sAmericaHashMap.put("Guyana","Georgetown");
            sAmericaHashMap.put("Paraguay","Asuncion");
            sAmericaHashMap.put("Peru","Lima");
            sAmericaHashMap.put("Suriname","Paramaribo");
            sAmericaHashMap.put("Uruguay","Montevideo");
            sAmericaHashMap.put("Venezuela","Caracas");

            // Reuses value from the European update pass, which still holds the last coordinate
            // pair written there. Each South American row is therefore inserted with those two
            // coordinates plus its own name, capital and region, and only the update pass below
            // replaces them.
            for(Map.Entry<String,String> entry : sAmericaHashMap.entrySet()){
                value.put(COUNTRY_NAME,entry.getKey());
                value.put(COUNTRY_CAPITAL,entry.getValue());
                value.put(COUNTRY_REGION,"South America");
                // Each row gets region "South America"; the coordinate pass below depends on this
                // exact string.
                db.insert(COUNTRY_TABLE_NAME,null,value);
            }

            // Fresh values for this region's updates, holding only the two coordinate keys once
            // the first case runs.
            ContentValues sAmericaContentValues = new ContentValues();
            String[] sAmericaColumns = new String[]{"country_name","country_x_coord","country_y_coord"};
            // The cursor variable is reused; the previous cursor was closed above.
            cursor = db.query(COUNTRY_TABLE_NAME,sAmericaColumns,"country_region = 'South America'",null,null,null,null);
            while(cursor.moveToNext()){
                int nameIndex = cursor.getColumnIndex("country_name");
                // Twelve cases, one for each South American country inserted above.
                switch(cursor.getString(nameIndex)){
                    case "Argentina":
                        // Example: Argentina becomes x 0.539, y 0.630.
                        sAmericaContentValues.put("country_x_coord",0.539);
                        sAmericaContentValues.put("country_y_coord",0.630);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Argentina'", null);
                        break;
                    case "Bolivia":
                        sAmericaContentValues.put("country_x_coord",0.308);
                        sAmericaContentValues.put("country_y_coord",0.385);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Bolivia'", null);
                        break;
                    case "Brazil":
                        sAmericaContentValues.put("country_x_coord",0.738);
                        sAmericaContentValues.put("country_y_coord",0.367);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Brazil'", null);
                        break;
                    case "Chile":
                        sAmericaContentValues.put("country_x_coord",0.286);
                        sAmericaContentValues.put("country_y_coord",0.621);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Chile'", null);
                        break;
                    case "Colombia":
                        sAmericaContentValues.put("country_x_coord",0.170);
                        sAmericaContentValues.put("country_y_coord",0.101);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Colombia'", null);
                        break;
                    case "Ecuador":
                        sAmericaContentValues.put("country_x_coord",0.078);
                        sAmericaContentValues.put("country_y_coord",0.172);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Ecuador'", null);
                        break;
                    case "Guyana":
                        sAmericaContentValues.put("country_x_coord",0.505);
                        sAmericaContentValues.put("country_y_coord",0.082);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Guyana'", null);
                        break;
                    case "Paraguay":
                        sAmericaContentValues.put("country_x_coord",0.536);
                        sAmericaContentValues.put("country_y_coord",0.497);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Paraguay'", null);
                        break;
                    case "Peru":
                        sAmericaContentValues.put("country_x_coord",0.114);
                        sAmericaContentValues.put("country_y_coord",0.323);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Peru'", null);
                        break;
                    case "Suriname":
                        sAmericaContentValues.put("country_x_coord",0.562);
                        sAmericaContentValues.put("country_y_coord",0.091);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Suriname'", null);
                        break;
                    case "Uruguay":
                        sAmericaContentValues.put("country_x_coord",0.588);
                        sAmericaContentValues.put("country_y_coord",0.636);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Uruguay'", null);
                        break;
                    case "Venezuela":
                        sAmericaContentValues.put("country_x_coord",0.326);
                        sAmericaContentValues.put("country_y_coord",0.068);
                        db.update(COUNTRY_TABLE_NAME, sAmericaContentValues, "country_name = 'Venezuela'", null);
                        break;
                }
            }
            // Closed before the North American query reuses the variable.
            cursor.close();

            // Pairs stored with region "North America".
            HashMap<String,String> nAmericaHashMap = new HashMap<>();
            nAmericaHashMap.put("Antigua & Barbuda","St. John's");
            nAmericaHashMap.put("Bahamas","Nassau");
            nAmericaHashMap.put("Barbados","Bridgetown");
            nAmericaHashMap.put("Belize","Belmopan");
            nAmericaHashMap.put("Canada","Ottawa");
            nAmericaHashMap.put("Costa Rica","San Jose");
            nAmericaHashMap.put("Cuba","Havana");
            nAmericaHashMap.put("Dominica","Roseau");
            nAmericaHashMap.put("Dominican Republic","Santo Domingo");
            nAmericaHashMap.put("El Salvador","San Salvador");
            nAmericaHashMap.put("Grenada","St. George's");
            nAmericaHashMap.put("Guatemala","Guatemala City");
            nAmericaHashMap.put("Haiti","Port-au-Prince");
            nAmericaHashMap.put("Honduras","Tegucigalpa");
            nAmericaHashMap.put("Jamaica","Kingston");
            nAmericaHashMap.put("Mexico","Mexico City");
            nAmericaHashMap.put("Nicaragua","Managua");
            nAmericaHashMap.put("Panama","Panama City");
            nAmericaHashMap.put("Saint Kitts & Nevis","Basseterre");
            nAmericaHashMap.put("Saint Lucia","Castries");
            nAmericaHashMap.put("Saint Vincent & the Grenadines","Kingstown");
            nAmericaHashMap.put("Trinidad & Tobago","Port of Spain");
            nAmericaHashMap.put("United States of America","Washington, D.C.");

            // The insert values reuse sAmericaContentValues, which already carries coordinate keys
            // from the last South American update. The North American update pass below overwrites
            // them for each country.
            for(Map.Entry<String,String> entry : nAmericaHashMap.entrySet()){
                sAmericaContentValues.put(COUNTRY_NAME,entry.getKey());
                sAmericaContentValues.put(COUNTRY_CAPITAL,entry.getValue());
                sAmericaContentValues.put(COUNTRY_REGION,"North America");
                db.insert(COUNTRY_TABLE_NAME,null,sAmericaContentValues);
            }

            // Fresh update values, so the North American updates write only coordinates.
            ContentValues nAmericaContentValues = new ContentValues();
            String[] nAmericaColumns = new String[]{"country_name","country_x_coord","country_y_coord"};
            // Region filter matching the literal used in the inserts just above.
            cursor = db.query(COUNTRY_TABLE_NAME,nAmericaColumns,"country_region = 'North America'",null,null,null,null);
            while(cursor.moveToNext()){
                int nameIndex = cursor.getColumnIndex("country_name");
                // Twenty-three cases, one for each North American country inserted above.
                switch(cursor.getString(nameIndex)){
                    case "Antigua & Barbuda":
                        // Example: Antigua & Barbuda becomes x 0.939, y 0.793; the & appears
                        // unchanged in both the label and the SQL literal.
                        nAmericaContentValues.put("country_x_coord",0.939);
                        nAmericaContentValues.put("country_y_coord",0.793);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Antigua & Barbuda'", null);
                        break;
                    case "Bahamas":
                        nAmericaContentValues.put("country_x_coord",0.704);
                        nAmericaContentValues.put("country_y_coord",0.628);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Bahamas'", null);
                        break;
                    case "Barbados":
                        nAmericaContentValues.put("country_x_coord",0.977);
                        nAmericaContentValues.put("country_y_coord",0.877);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Barbados'", null);
                        break;
                    case "Belize":
                        nAmericaContentValues.put("country_x_coord",0.509);
                        nAmericaContentValues.put("country_y_coord",0.792);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Belize'", null);
                        break;
                    case "Canada":
                        nAmericaContentValues.put("country_x_coord",0.780);
                        nAmericaContentValues.put("country_y_coord",0.146);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Canada'", null);
                        break;
                    case "Costa Rica":
                        nAmericaContentValues.put("country_x_coord",0.577);
                        nAmericaContentValues.put("country_y_coord",0.942);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Costa Rica'", null);
                        break;
                    case "Cuba":
                        nAmericaContentValues.put("country_x_coord",0.617);
                        nAmericaContentValues.put("country_y_coord",0.672);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Cuba'", null);
                        break;
                    case "Dominica":
                        nAmericaContentValues.put("country_x_coord",0.948);
                        nAmericaContentValues.put("country_y_coord",0.833);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Dominica'", null);
                        break;
                    case "Dominican Republic":
                        nAmericaContentValues.put("country_x_coord",0.814);
                        nAmericaContentValues.put("country_y_coord",0.769);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Dominican Republic'", null);
                        break;
                    case "El Salvador":
                        nAmericaContentValues.put("country_x_coord",0.500);
                        nAmericaContentValues.put("country_y_coord",0.866);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'El Salvador'", null);
                        break;
                    case "Grenada":
                        nAmericaContentValues.put("country_x_coord",0.941);
                        nAmericaContentValues.put("country_y_coord",0.897);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Grenada'", null);
                        break;
                    case "Guatemala":
                        nAmericaContentValues.put("country_x_coord",0.479);
                        nAmericaContentValues.put("country_y_coord",0.848);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Guatemala'", null);
                        break;
                    case "Haiti":
                        nAmericaContentValues.put("country_x_coord",0.777);
                        nAmericaContentValues.put("country_y_coord",0.767);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Haiti'", null);
                        break;
                    case "Honduras":
                        nAmericaContentValues.put("country_x_coord",0.530);
                        nAmericaContentValues.put("country_y_coord",0.854);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Honduras'", null);
                        break;
                    case "Jamaica":
                        nAmericaContentValues.put("country_x_coord",0.703);
                        nAmericaContentValues.put("country_y_coord",0.778);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Jamaica'", null);
                        break;
                    case "Mexico":
                        nAmericaContentValues.put("country_x_coord",0.347);
                        nAmericaContentValues.put("country_y_coord",0.750);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Mexico'", null);
                        break;
                    case "Nicaragua":
                        nAmericaContentValues.put("country_x_coord",0.544);
                        nAmericaContentValues.put("country_y_coord",0.896);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Nicaragua'", null);
                        break;
                    case "Panama":
                        nAmericaContentValues.put("country_x_coord",0.655);
                        nAmericaContentValues.put("country_y_coord",0.953);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Panama'", null);
                        break;
                    case "Saint Kitts & Nevis":
                        nAmericaContentValues.put("country_x_coord",0.926);
                        nAmericaContentValues.put("country_y_coord",0.790);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Saint Kitts & Nevis'", null);
                        break;
                    case "Saint Lucia":
                        nAmericaContentValues.put("country_x_coord",0.952);
                        nAmericaContentValues.put("country_y_coord",0.861);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Saint Lucia'", null);
                        break;
                    case "Saint Vincent & the Grenadines":
                        nAmericaContentValues.put("country_x_coord",0.949);
                        nAmericaContentValues.put("country_y_coord",0.875);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Saint Vincent & the Grenadines'", null);
                        break;
                    case "Trinidad & Tobago":
                        nAmericaContentValues.put("country_x_coord",0.941);
                        nAmericaContentValues.put("country_y_coord",0.926);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'Trinidad & Tobago'", null);
                        break;
                    case "United States of America":
                        nAmericaContentValues.put("country_x_coord",0.737);
                        nAmericaContentValues.put("country_y_coord",0.312);
                        db.update(COUNTRY_TABLE_NAME, nAmericaContentValues, "country_name = 'United States of America'", null);
                        break;
                }
            }
            // Closed before the African query reuses the variable.
            cursor.close();

            // African pairs. Some names are written with Java Unicode escapes, and those strings
            // must be reproduced exactly wherever they are compared.
            HashMap<String,String> africaHashMap = new HashMap<>();
            africaHashMap.put("Algeria","Algiers");
            africaHashMap.put("Angola","Luanda");
            africaHashMap.put("Benin","Porto-Novo");
            africaHashMap.put("Botswana","Gaborone");
            africaHashMap.put("Burkina Faso","Ouagadougou");
            africaHashMap.put("Burundi","Bujumbura");
            africaHashMap.put("Cameroon","Yaound\u00E9");
            africaHashMap.put("Cape Verde","Praia");
            africaHashMap.put("Central African Republic","Bangui");
            africaHashMap.put("Chad","N'Djamena");
            africaHashMap.put("Comoros","Moroni");
            africaHashMap.put("Congo","Brazzaville");
            africaHashMap.put("Democratic Republic of the Congo","Kinshasa");
            africaHashMap.put("Djibouti","Djibouti City");
            africaHashMap.put("Egypt","Cairo");
            africaHashMap.put("Equatorial Guinea","Malabo");
            africaHashMap.put("Eritrea","Asmara");
            africaHashMap.put("Ethiopia","Addis Ababa");
            africaHashMap.put("Gabon","Libreville");
            africaHashMap.put("Gambia","Banjul");
            africaHashMap.put("Ghana","Accra");
            africaHashMap.put("Guinea","Conakry");
            africaHashMap.put("Guinea-Bissau","Bissau");
            africaHashMap.put("Ivory Coast","Yamoussoukro");
            africaHashMap.put("Kenya","Nairobi");
            africaHashMap.put("Lesotho","Maseru");
            africaHashMap.put("Liberia","Monrovia");
            africaHashMap.put("Libya","Tripoli");
            africaHashMap.put("Madagascar","Antananarivo");
            africaHashMap.put("Malawi","Lilongwe");
            africaHashMap.put("Mali","Bamako");
            africaHashMap.put("Mauritania","Nouakchott");
            africaHashMap.put("Mauritius","Port Louis");
            africaHashMap.put("Morocco","Rabat");
            africaHashMap.put("Mozambique","Maputo");
            africaHashMap.put("Namibia","Windhoek");
            africaHashMap.put("Niger","Niamey");
            africaHashMap.put("Nigeria","Abuja");
            africaHashMap.put("Rwanda","Kigali");
            africaHashMap.put("S\u00E3o Tom\u00E9 and Pr\u00EDncipe","S\u00E3o Tom\u00E9");
            africaHashMap.put("Senegal","Dakar");
            africaHashMap.put("Seychelles","Victoria");
            africaHashMap.put("Sierra Leone","Freetown");
            africaHashMap.put("Somalia","Mogadishu");
            africaHashMap.put("South Africa","Pretoria");
            africaHashMap.put("South Sudan","Juba");
            africaHashMap.put("Sudan","Khartoum");
            africaHashMap.put("Swaziland","Mbabane");
            africaHashMap.put("Tanzania","Dodoma");
            africaHashMap.put("Togo","Lom\u00E9");
            africaHashMap.put("Tunisia","Tunis");
            africaHashMap.put("Uganda","Kampala");
            africaHashMap.put("Zambia","Lusaka");
            africaHashMap.put("Zimbabwe","Harare");

            // The insert values reuse nAmericaContentValues, carrying the last North American
            // coordinates until this region's update pass overwrites them.
            for(Map.Entry<String,String> entry : africaHashMap.entrySet()){
                nAmericaContentValues.put(COUNTRY_NAME,entry.getKey());
                nAmericaContentValues.put(COUNTRY_CAPITAL,entry.getValue());
                nAmericaContentValues.put(COUNTRY_REGION,"Africa");
                db.insert(COUNTRY_TABLE_NAME,null,nAmericaContentValues);
            }

            // Fresh update values for the African coordinate pass.
            ContentValues africaContentValues = new ContentValues();
            String[] africaColumns = new String[]{"country_name","country_x_coord","country_y_coord"};
            // Region filter matching the "Africa" literal set in the inserts above.
            cursor = db.query(COUNTRY_TABLE_NAME,africaColumns,"country_region = 'Africa'",null,null,null,null);
            while(cursor.moveToNext()){
                int nameIndex = cursor.getColumnIndex("country_name");
                // Fifty-four cases, one for each African country inserted above.
                switch(cursor.getString(nameIndex)){
                    case "Algeria":
                        // Example: Algeria becomes x 0.335, y 0.068.
                        africaContentValues.put("country_x_coord",0.335);
                        africaContentValues.put("country_y_coord",0.068);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Algeria'", null);
                        break;
                    case "Angola":
                        africaContentValues.put("country_x_coord",0.458);
                        africaContentValues.put("country_y_coord",0.639);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Angola'", null);
                        break;
                    case "Benin":
                        africaContentValues.put("country_x_coord",0.335);
                        africaContentValues.put("country_y_coord",0.441);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Benin'", null);
                        break;
                    case "Botswana":
                        africaContentValues.put("country_x_coord",0.602);
                        africaContentValues.put("country_y_coord",0.848);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Botswana'", null);
                        break;
                    case "Burkina Faso":
                        africaContentValues.put("country_x_coord",0.285);
                        africaContentValues.put("country_y_coord",0.363);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Burkina Faso'", null);
                        break;
                    case "Burundi":
                        africaContentValues.put("country_x_coord",0.654);
                        africaContentValues.put("country_y_coord",0.568);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Burundi'", null);
                        break;
                    case "Cameroon":
                        africaContentValues.put("country_x_coord",0.437);
                        africaContentValues.put("country_y_coord",0.477);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Cameroon'", null);
                        break;
                    case "Cape Verde":
                        africaContentValues.put("country_x_coord",0.023);
                        africaContentValues.put("country_y_coord",0.330);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Cape Verde'", null);
                        break;
                    case "Central African Republic":
                        africaContentValues.put("country_x_coord",0.523);
                        africaContentValues.put("country_y_coord",0.467);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Central African Republic'", null);
                        break;
                    case "Chad":
                        africaContentValues.put("country_x_coord",0.481);
                        africaContentValues.put("country_y_coord",0.372);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Chad'", null);
                        break;
                    case "Comoros":
                        africaContentValues.put("country_x_coord",0.819);
                        africaContentValues.put("country_y_coord",0.677);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Comoros'", null);
                        break;
                    case "Congo":
                        africaContentValues.put("country_x_coord",0.486);
                        africaContentValues.put("country_y_coord",0.576);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Congo'", null);
                        break;
                    case "Democratic Republic of the Congo":
                        africaContentValues.put("country_x_coord",0.487);
                        africaContentValues.put("country_y_coord",0.582);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Democratic Republic of the Congo'", null);
                        break;
                    case "Djibouti":
                        africaContentValues.put("country_x_coord",0.818);
                        africaContentValues.put("country_y_coord",0.377);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Djibouti'", null);
                        break;
                    case "Egypt":
                        africaContentValues.put("country_x_coord",0.666);
                        africaContentValues.put("country_y_coord",0.131);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Egypt'", null);
                        break;
                    case "Equatorial Guinea":
                        africaContentValues.put("country_x_coord",0.405);
                        africaContentValues.put("country_y_coord",0.477);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Equatorial Guinea'", null);
                        break;
                    case "Eritrea":
                        africaContentValues.put("country_x_coord",0.766);
                        africaContentValues.put("country_y_coord",0.325);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Eritrea'", null);
                        break;
                    case "Ethiopia":
                        africaContentValues.put("country_x_coord",0.766);
                        africaContentValues.put("country_y_coord",0.408);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Ethiopia'", null);
                        break;
                    case "Gabon":
                        africaContentValues.put("country_x_coord",0.413);
                        africaContentValues.put("country_y_coord",0.420);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Gabon'", null);
                        break;
                    case "Gambia":
                        africaContentValues.put("country_x_coord",0.103);
                        africaContentValues.put("country_y_coord",0.350);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Gambia'", null);
                        break;
                    case "Ghana":
                        africaContentValues.put("country_x_coord",0.303);
                        africaContentValues.put("country_y_coord",0.452);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Ghana'", null);
                        break;
                    case "Guinea":
                        africaContentValues.put("country_x_coord",0.138);
                        africaContentValues.put("country_y_coord",0.395);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Guinea'", null);
                        break;
                    case "Guinea-Bissau":
                        africaContentValues.put("country_x_coord",0.116);
                        africaContentValues.put("country_y_coord",0.371);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Guinea-Bissau'", null);
                        break;
                    case "Ivory Coast":
                        africaContentValues.put("country_x_coord",0.240);
                        africaContentValues.put("country_y_coord",0.433);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Ivory Coast'", null);
                        break;
                    case "Kenya":
                        africaContentValues.put("country_x_coord",0.745);
                        africaContentValues.put("country_y_coord",0.538);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Kenya'", null);
                        break;
                    case "Lesotho":
                        africaContentValues.put("country_x_coord",0.620);
                        africaContentValues.put("country_y_coord",0.913);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Lesotho'", null);
                        break;
                    case "Liberia":
                        africaContentValues.put("country_x_coord",0.176);
                        africaContentValues.put("country_y_coord",0.445);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Liberia'", null);
                        break;
                    case "Libya":
                        africaContentValues.put("country_x_coord",0.452);
                        africaContentValues.put("country_y_coord",0.089);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Libya'", null);
                        break;
                    case "Madagascar":
                        africaContentValues.put("country_x_coord",0.860);
                        africaContentValues.put("country_y_coord",0.773);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Madagascar'", null);
                        break;
                    case "Malawi":
                        africaContentValues.put("country_x_coord",0.705);
                        africaContentValues.put("country_y_coord",0.708);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Malawi'", null);
                        break;
                    case "Mali":
                        africaContentValues.put("country_x_coord",0.210);
                        africaContentValues.put("country_y_coord",0.361);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Mali'", null);
                        break;
                    case "Mauritania":
                        africaContentValues.put("country_x_coord",0.113);
                        africaContentValues.put("country_y_coord",0.291);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Mauritania'", null);
                        break;
                    case "Mauritius":
                        africaContentValues.put("country_x_coord",0.985);
                        africaContentValues.put("country_y_coord",0.793);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Mauritius'", null);
                        break;
                    case "Morocco":
                        africaContentValues.put("country_x_coord",0.223);
                        africaContentValues.put("country_y_coord",0.074);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Morocco'", null);
                        break;
                    case "Mozambique":
                        africaContentValues.put("country_x_coord",0.682);
                        africaContentValues.put("country_y_coord",0.864);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Mozambique'", null);
                        break;
                    case "Namibia":
                        africaContentValues.put("country_x_coord",0.499);
                        africaContentValues.put("country_y_coord",0.819);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Namibia'", null);
                        break;
                    case "Niger":
                        africaContentValues.put("country_x_coord",0.329);
                        africaContentValues.put("country_y_coord",0.348);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Niger'", null);
                        break;
                    case "Nigeria":
                        africaContentValues.put("country_x_coord",0.386);
                        africaContentValues.put("country_y_coord",0.404);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Nigeria'", null);
                        break;
                    case "Rwanda":
                        africaContentValues.put("country_x_coord",0.663);
                        africaContentValues.put("country_y_coord",0.549);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Rwanda'", null);
                        break;
                    // The case label uses the same Unicode escapes as the map key, so the strings
                    // are identical and the switch matches. The WHERE literal repeats them too, so
                    // the update finds the row.
                    case "S\u00E3o Tom\u00E9 and Pr\u00EDncipe":
                        africaContentValues.put("country_x_coord",0.380);
                        africaContentValues.put("country_y_coord",0.523);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'S\u00E3o Tom\u00E9 and Pr\u00EDncipe'", null);
                        break;
                    case "Senegal":
                        africaContentValues.put("country_x_coord",0.096);
                        africaContentValues.put("country_y_coord",0.332);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Senegal'", null);
                        break;
                    case "Seychelles":
                        africaContentValues.put("country_x_coord",0.969);
                        africaContentValues.put("country_y_coord",0.588);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Seychelles'", null);
                        break;
                    case "Sierra Leone":
                        africaContentValues.put("country_x_coord",0.146);
                        africaContentValues.put("country_y_coord",0.413);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Sierra Leone'", null);
                        break;
                    case "Somalia":
                        africaContentValues.put("country_x_coord",0.851);
                        africaContentValues.put("country_y_coord",0.497);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Somalia'", null);
                        break;
                    case "South Africa":
                        africaContentValues.put("country_x_coord",0.630);
                        africaContentValues.put("country_y_coord",0.861);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'South Africa'", null);
                        break;
                    case "South Sudan":
                        africaContentValues.put("country_x_coord",0.678);
                        africaContentValues.put("country_y_coord",0.458);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'South Sudan'", null);
                        break;
                    case "Sudan":
                        africaContentValues.put("country_x_coord",0.688);
                        africaContentValues.put("country_y_coord",0.325);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Sudan'", null);
                        break;
                    case "Swaziland":
                        africaContentValues.put("country_x_coord",0.665);
                        africaContentValues.put("country_y_coord",0.871);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Swaziland'", null);
                        break;
                    case "Tanzania":
                        africaContentValues.put("country_x_coord",0.728);
                        africaContentValues.put("country_y_coord",0.602);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Tanzania'", null);
                        break;
                    case "Togo":
                        africaContentValues.put("country_x_coord",0.317);
                        africaContentValues.put("country_y_coord",0.447);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Togo'", null);
                        break;
                    case "Tunisia":
                        africaContentValues.put("country_x_coord",0.416);
                        africaContentValues.put("country_y_coord",0.068);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Tunisia'", null);
                        break;
                    case "Uganda":
                        africaContentValues.put("country_x_coord",0.693);
                        africaContentValues.put("country_y_coord",0.521);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Uganda'", null);
                        break;
                    case "Zambia":
                        africaContentValues.put("country_x_coord",0.635);
                        africaContentValues.put("country_y_coord",0.724);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Zambia'", null);
                        break;
                    case "Zimbabwe":
                        africaContentValues.put("country_x_coord",0.669);
                        africaContentValues.put("country_y_coord",0.754);
                        db.update(COUNTRY_TABLE_NAME, africaContentValues, "country_name = 'Zimbabwe'", null);
                        break;
                }
            }
            // Closed before the Asian query reuses the variable.
            cursor.close();

            // Pairs stored with region "Asia".
            HashMap<String,String> asiaHashMap = new HashMap<>();
            asiaHashMap.put("Afghanistan","Kabul");
            asiaHashMap.put("Bahrain","Manama");
            asiaHashMap.put("Bangladesh","Dhaka");
            asiaHashMap.put("Bhutan","Thimphu");
            asiaHashMap.put("Brunei","Bandar Seri Begawan");
            asiaHashMap.put("Cambodia","Phnom Penh");
            asiaHashMap.put("China","Beijing");
            asiaHashMap.put("East Timor","Dili");
            asiaHashMap.put("India","New Delhi");
            asiaHashMap.put("Indonesia","Jakarta");
            asiaHashMap.put("Iran","Tehran");
            asiaHashMap.put("Iraq","Baghdad");
            asiaHashMap.put("Israel","Tel-Aviv");
            asiaHashMap.put("Japan","Tokyo");
            asiaHashMap.put("Jordan","Amman");
            asiaHashMap.put("Kazakhstan","Astana");
            asiaHashMap.put("Kuwait","Kuwait City");
            asiaHashMap.put("Kyrgyzstan","Bishkek");
            asiaHashMap.put("Laos","Vientiane");
            asiaHashMap.put("Lebanon","Beirut");
            asiaHashMap.put("Malaysia","Kuala Lumpur");
            asiaHashMap.put("Maldives","Mal\u00E9");
            asiaHashMap.put("Mongolia","Ulaanbaatar");
            asiaHashMap.put("Myanmar","Naypyidaw");
            asiaHashMap.put("Nepal","Kathmandu");
            asiaHashMap.put("North Korea","Pyongyang");
            asiaHashMap.put("Oman","Muscat");
            asiaHashMap.put("Pakistan","Islamabad");
            asiaHashMap.put("Palestine","East Jerusalem");
            asiaHashMap.put("Philippines","Manila");
            asiaHashMap.put("Qatar","Doha");
            asiaHashMap.put("Saudi Arabia","Riyadh");
            asiaHashMap.put("Singapore","Singapore");
            asiaHashMap.put("South Korea","Seoul");
            asiaHashMap.put("Sri Lanka","Sri Jayawardenapura Kotte");
            asiaHashMap.put("Syria","Damascus");
            asiaHashMap.put("Tajikistan","Dushanbe");
            asiaHashMap.put("Thailand","Bangkok");
            asiaHashMap.put("Turkmenistan","Ashgabat");
            asiaHashMap.put("United Arab Emirates","Abu Dhabi");
            asiaHashMap.put("Uzbekistan","Tashkent");
            asiaHashMap.put("Vietnam","Hanoi");
            asiaHashMap.put("Yemen","Sana'a");

            // The insert values reuse africaContentValues, so these rows briefly carry the last
            // African coordinates until the Asian update pass replaces them.
            for(Map.Entry<String,String> entry : asiaHashMap.entrySet()){
                africaContentValues.put(COUNTRY_NAME,entry.getKey());
                africaContentValues.put(COUNTRY_CAPITAL,entry.getValue());
                africaContentValues.put(COUNTRY_REGION,"Asia");
                db.insert(COUNTRY_TABLE_NAME,null,africaContentValues);
            }

            // Fresh update values for the Asian coordinate pass.
            ContentValues asiaContentValues = new ContentValues();
            String[] asiaColumns = new String[]{"country_name","country_x_coord","country_y_coord"};
            // Region filter matching the "Asia" literal set in the inserts above.
            cursor = db.query(COUNTRY_TABLE_NAME,asiaColumns,"country_region = 'Asia'",null,null,null,null);
            while(cursor.moveToNext()){
                int nameIndex = cursor.getColumnIndex("country_name");
                // Forty-three cases, one for each Asian country inserted above.
                switch(cursor.getString(nameIndex)){
                    case "Afghanistan":
                        // Example: Afghanistan becomes x 0.324, y 0.325.
                        asiaContentValues.put("country_x_coord",0.324);
                        asiaContentValues.put("country_y_coord",0.325);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Afghanistan'", null);
                        break;
                    case "Bahrain":
                        asiaContentValues.put("country_x_coord",0.163);
                        asiaContentValues.put("country_y_coord",0.468);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Bahrain'", null);
                        break;
                    case "Bangladesh":
                        asiaContentValues.put("country_x_coord",0.535);
                        asiaContentValues.put("country_y_coord",0.497);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Bangladesh'", null);
                        break;
                    case "Bhutan":
                        asiaContentValues.put("country_x_coord",0.525);
                        asiaContentValues.put("country_y_coord",0.439);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Bhutan'", null);
                        break;
                    case "Brunei":
                        asiaContentValues.put("country_x_coord",0.779);
                        asiaContentValues.put("country_y_coord",0.787);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Brunei'", null);
                        break;
                    case "Cambodia":
                        asiaContentValues.put("country_x_coord",0.681);
                        asiaContentValues.put("country_y_coord",0.688);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Cambodia'", null);
                        break;
                    case "China":
                        asiaContentValues.put("country_x_coord",0.747);
                        asiaContentValues.put("country_y_coord",0.205);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'China'", null);
                        break;
                    case "East Timor":
                        asiaContentValues.put("country_x_coord",0.877);
                        asiaContentValues.put("country_y_coord",0.991);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'East Timor'", null);
                        break;
                    case "India":
                        asiaContentValues.put("country_x_coord",0.406);
                        asiaContentValues.put("country_y_coord",0.423);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'India'", null);
                        break;
                    case "Indonesia":
                        asiaContentValues.put("country_x_coord",0.702);
                        asiaContentValues.put("country_y_coord",0.952);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Indonesia'", null);
                        break;
                    case "Iran":
                        asiaContentValues.put("country_x_coord",0.158);
                        asiaContentValues.put("country_y_coord",0.310);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Iran'", null);
                        break;
                    case "Iraq":
                        asiaContentValues.put("country_x_coord",0.100);
                        asiaContentValues.put("country_y_coord",0.359);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Iraq'", null);
                        break;
                    case "Israel":
                        asiaContentValues.put("country_x_coord",0.015);
                        asiaContentValues.put("country_y_coord",0.374);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Israel'", null);
                        break;
                    case "Japan":
                        asiaContentValues.put("country_x_coord",0.967);
                        asiaContentValues.put("country_y_coord",0.260);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Japan'", null);
                        break;
                    case "Jordan":
                        asiaContentValues.put("country_x_coord",0.027);
                        asiaContentValues.put("country_y_coord",0.381);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Jordan'", null);
                        break;
                    case "Kazakhstan":
                        asiaContentValues.put("country_x_coord",0.337);
                        asiaContentValues.put("country_y_coord",0.074);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Kazakhstan'", null);
                        break;
                    case "Kuwait":
                        asiaContentValues.put("country_x_coord",0.138);
                        asiaContentValues.put("country_y_coord",0.422);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Kuwait'", null);
                        break;
                    case "Kyrgyzstan":
                        asiaContentValues.put("country_x_coord",0.357);
                        asiaContentValues.put("country_y_coord",0.175);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Kyrgyzstan'", null);
                        break;
                    case "Laos":
                        asiaContentValues.put("country_x_coord",0.658);
                        asiaContentValues.put("country_y_coord",0.586);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Laos'", null);
                        break;
                    case "Lebanon":
                        asiaContentValues.put("country_x_coord",0.020);
                        asiaContentValues.put("country_y_coord",0.350);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Lebanon'", null);
                        break;
                    case "Malaysia":
                        asiaContentValues.put("country_x_coord",0.655);
                        asiaContentValues.put("country_y_coord",0.813);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Malaysia'", null);
                        break;
                    case "Maldives":
                        asiaContentValues.put("country_x_coord",0.387);
                        asiaContentValues.put("country_y_coord",0.803);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Maldives'", null);
                        break;
                    case "Mongolia":
                        asiaContentValues.put("country_x_coord",0.639);
                        asiaContentValues.put("country_y_coord",0.074);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Mongolia'", null);
                        break;
                    case "Myanmar":
                        asiaContentValues.put("country_x_coord",0.595);
                        asiaContentValues.put("country_y_coord",0.563);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Myanmar'", null);
                        break;
                    case "Nepal":
                        asiaContentValues.put("country_x_coord",0.483);
                        asiaContentValues.put("country_y_coord",0.435);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Nepal'", null);
                        break;
                    case "North Korea":
                        asiaContentValues.put("country_x_coord",0.829);
                        asiaContentValues.put("country_y_coord",0.209);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'North Korea'", null);
                        break;
                    case "Oman":
                        asiaContentValues.put("country_x_coord",0.239);
                        asiaContentValues.put("country_y_coord",0.506);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Oman'", null);
                        break;
                    case "Pakistan":
                        asiaContentValues.put("country_x_coord",0.362);
                        asiaContentValues.put("country_y_coord",0.339);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Pakistan'", null);
                        break;
                    case "Palestine":
                        asiaContentValues.put("country_x_coord",0.018);
                        asiaContentValues.put("country_y_coord",0.383);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Palestine'", null);
                        break;
                    case "Philippines":
                        asiaContentValues.put("country_x_coord",0.831);
                        asiaContentValues.put("country_y_coord",0.638);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Philippines'", null);
                        break;
                    case "Qatar":
                        asiaContentValues.put("country_x_coord",0.172);
                        asiaContentValues.put("country_y_coord",0.483);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Qatar'", null);
                        break;
                    case "Saudi Arabia":
                        asiaContentValues.put("country_x_coord",0.127);
                        asiaContentValues.put("country_y_coord",0.489);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Saudi Arabia'", null);
                        break;
                    case "Singapore":
                        asiaContentValues.put("country_x_coord",0.676);
                        asiaContentValues.put("country_y_coord",0.840);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Singapore'", null);
                        break;
                    case "South Korea":
                        asiaContentValues.put("country_x_coord",0.844);
                        asiaContentValues.put("country_y_coord",0.230);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'South Korea'", null);
                        break;
                    case "Sri Lanka":
                        asiaContentValues.put("country_x_coord",0.450);
                        asiaContentValues.put("country_y_coord",0.758);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Sri Lanka'", null);
                        break;
                    case "Syria":
                        asiaContentValues.put("country_x_coord",0.027);
                        asiaContentValues.put("country_y_coord",0.356);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Syria'", null);
                        break;
                    case "Tajikistan":
                        asiaContentValues.put("country_x_coord",0.313);
                        asiaContentValues.put("country_y_coord",0.255);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Tajikistan'", null);
                        break;
                    case "Thailand":
                        asiaContentValues.put("country_x_coord",0.638);
                        asiaContentValues.put("country_y_coord",0.655);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Thailand'", null);
                        break;
                    case "Turkmenistan":
                        asiaContentValues.put("country_x_coord",0.221);
                        asiaContentValues.put("country_y_coord",0.274);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Turkmenistan'", null);
                        break;
                    case "United Arab Emirates":
                        asiaContentValues.put("country_x_coord",0.203);
                        asiaContentValues.put("country_y_coord",0.498);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'United Arab Emirates'", null);
                        break;
                    case "Uzbekistan":
                        asiaContentValues.put("country_x_coord",0.314);
                        asiaContentValues.put("country_y_coord",0.207);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Uzbekistan'", null);
                        break;
                    case "Vietnam":
                        asiaContentValues.put("country_x_coord",0.683);
                        asiaContentValues.put("country_y_coord",0.537);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Vietnam'", null);
                        break;
                    case "Yemen":
                        asiaContentValues.put("country_x_coord",0.110);
                        asiaContentValues.put("country_y_coord",0.631);
                        db.update(COUNTRY_TABLE_NAME, asiaContentValues, "country_name = 'Yemen'", null);
                        break;
                }
            }
            // Closed before the Oceania query reuses the variable.
            cursor.close();

            // Pairs stored with region "Oceania", the last region seeded.
            HashMap<String,String> oceaniaHashMap = new HashMap<>();
            oceaniaHashMap.put("Australia","Canberra");
            oceaniaHashMap.put("Fiji","Suva");
            oceaniaHashMap.put("Kiribati","South Tarawa");
            oceaniaHashMap.put("Marshall Islands","Majuro");
            oceaniaHashMap.put("Micronesia","Palikir");
            oceaniaHashMap.put("Nauru","Yaren");
            oceaniaHashMap.put("New Zealand","Wellington");
            oceaniaHashMap.put("Palau","Ngerulmud");
            oceaniaHashMap.put("Papua New Guinea","Port Moresby");
            oceaniaHashMap.put("Samoa","Apia");
            oceaniaHashMap.put("Solomon Islands","Honiara");
            oceaniaHashMap.put("Tonga","Nuku'alofa");
            oceaniaHashMap.put("Tuvalu","Funafuti");
            oceaniaHashMap.put("Vanuatu","Port Vila");

            // The insert values reuse asiaContentValues, which hold the last Asian coordinates
            // until the Oceania update pass overwrites them.
            for(Map.Entry<String,String> entry : oceaniaHashMap.entrySet()){
                asiaContentValues.put(COUNTRY_NAME,entry.getKey());
                asiaContentValues.put(COUNTRY_CAPITAL,entry.getValue());
                asiaContentValues.put(COUNTRY_REGION,"Oceania");
                db.insert(COUNTRY_TABLE_NAME,null,asiaContentValues);
            }

            // Fresh update values for the final coordinate pass.
            ContentValues oceaniaContentValues = new ContentValues();
            String[] oceaniaColumns = new String[]{"country_name","country_x_coord","country_y_coord"};
            // Region filter matching the "Oceania" literal set in the inserts above.
            cursor = db.query(COUNTRY_TABLE_NAME,oceaniaColumns,"country_region = 'Oceania'",null,null,null,null);
            while(cursor.moveToNext()){
                int nameIndex = cursor.getColumnIndex("country_name");
                // Fourteen cases, one for each Oceania country inserted above.
                switch(cursor.getString(nameIndex)){
                    case "Australia":
                        // Example: Australia becomes x 0.43, y 0.672.
                        oceaniaContentValues.put("country_x_coord",0.43);
                        oceaniaContentValues.put("country_y_coord",0.672);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Australia'", null);
                        break;
                    case "Fiji":
                        oceaniaContentValues.put("country_x_coord",0.830);
                        oceaniaContentValues.put("country_y_coord",0.341);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Fiji'", null);
                        break;
                    case "Kiribati":
                        oceaniaContentValues.put("country_x_coord",0.932);
                        oceaniaContentValues.put("country_y_coord",0.068);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Kiribati'", null);
                        break;
                    case "Marshall Islands":
                        oceaniaContentValues.put("country_x_coord",0.713);
                        oceaniaContentValues.put("country_y_coord",0.068);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Marshall Islands'", null);
                        break;
                    case "Micronesia":
                        oceaniaContentValues.put("country_x_coord",0.625);
                        oceaniaContentValues.put("country_y_coord",0.068);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Micronesia'", null);
                        break;
                    case "Nauru":
                        oceaniaContentValues.put("country_x_coord",0.686);
                        oceaniaContentValues.put("country_y_coord",0.132);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Nauru'", null);
                        break;
                    case "New Zealand":
                        oceaniaContentValues.put("country_x_coord",0.705);
                        oceaniaContentValues.put("country_y_coord",0.835);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'New Zealand'", null);
                        break;
                    case "Palau":
                        oceaniaContentValues.put("country_x_coord",0.329);
                        oceaniaContentValues.put("country_y_coord",0.068);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Palau'", null);
                        break;
                    case "Papua New Guinea":
                        oceaniaContentValues.put("country_x_coord",0.468);
                        oceaniaContentValues.put("country_y_coord",0.189);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Papua New Guinea'", null);
                        break;
                    case "Samoa":
                        oceaniaContentValues.put("country_x_coord",0.893);
                        oceaniaContentValues.put("country_y_coord",0.291);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Samoa'", null);
                        break;
                    case "Solomon Islands":
                        oceaniaContentValues.put("country_x_coord",0.622);
                        oceaniaContentValues.put("country_y_coord",0.189);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Solomon Islands'", null);
                        break;
                    case "Tonga":
                        oceaniaContentValues.put("country_x_coord",0.863);
                        oceaniaContentValues.put("country_y_coord",0.382);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Tonga'", null);
                        break;
                    case "Tuvalu":
                        oceaniaContentValues.put("country_x_coord",0.841);
                        oceaniaContentValues.put("country_y_coord",0.236);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Tuvalu'", null);
                        break;
                    case "Vanuatu":
                        oceaniaContentValues.put("country_x_coord",0.710);
                        oceaniaContentValues.put("country_y_coord",0.332);
                        db.update(COUNTRY_TABLE_NAME, oceaniaContentValues, "country_name = 'Vanuatu'", null);
                        break;
                }
            }
            // Last cursor of the seeding; every region query has now been closed.
            cursor.close();
            oceaniaContentValues.clear();

            // A new ContentValues is used for the user row, so no country keys from the reused
            // values above reach user_table, whose columns do not include them.
            ContentValues user_values = new ContentValues();

            // The guest account is inserted on every fresh database, which is why createNewUser
            // reports "guest" as an existing name.
            user_values.put(USER_NAME, "guest");
            // An empty password: verifyPassword rejects an empty pass before comparing, so this
            // row cannot be logged into through that method. The score methods still work for it
            // by name.
            user_values.put(PASSWORD, "");
            user_values.put(TIMED_30_CAP_HS, 0);
            user_values.put(TIMED_30_COUNTRY_HS, 0);
            user_values.put(TIMED_60_CAP_HS, 0);
            user_values.put(TIMED_60_COUNTRY_HS, 0);
            user_values.put(UNTIMED_10_CAP_HS, 0);
            user_values.put(UNTIMED_10_COUNTRY_HS, 0);
            user_values.put(UNTIMED_20_CAP_HS, 0);
            user_values.put(UNTIMED_20_COUNTRY_HS, 0);
            user_values.put(UNTIMED_ALL_CAP_HS, 0);
            user_values.put(UNTIMED_ALL_COUNTRY_HS, 0);

            // Scores start at 0, as for accounts created by createNewUser. The insert's return
            // value is not checked, so a failure here goes unnoticed.
            db.insert(USER_TABLE,null,user_values);
        }

        /**
         * Called by SQLiteOpenHelper when DATABASE_VERSION is higher than the version stored in
         * the file. It ignores both version numbers and rebuilds from scratch, so user accounts
         * and scores do not survive an upgrade.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try{
                // The country table is dropped before the user table. If the first drop throws,
                // the second drop and the reseeding are skipped, and only a log line is written.
                db.execSQL(DROP_COUNTRY_TABLE);
                db.execSQL(DROP_USER_TABLE);
                // Reuses onCreate for recreation and seeding. onCreate has its own try/catch
                // around the CREATE statements, so failures there are logged inside it rather than
                // here.
                onCreate(db);
            }
            catch(SQLException e){
                // Logged at info level and swallowed. SQLiteOpenHelper then treats the upgrade as
                // finished and records the new version.
                Log.i(TAG,e.toString());
            }
        }
    }
}
