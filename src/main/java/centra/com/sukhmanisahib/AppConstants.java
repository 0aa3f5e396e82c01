/*
 * Supplies the shared string keys and language codes, builds the ordered list of 24 salok and
 * astpadi pairs from string resources in two resource sets, and opens an email chooser for
 * reporting a problem. MainActivity compares its LANGUAGE extra against the three language codes
 * to pick a font. It also creates a fresh instance to call getText, which reads through the
 * Context it is given. The class keeps no state, so each call rebuilds its result and any instance
 * serves as well as another.
 */
package centra.com.sukhmanisahib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class AppConstants {

    /**
     * Plain key strings. Any code that stores or reads a value under one of them must use the same
     * text, so changing a value here changes which stored entry is found.
     */
    public static final String FONT_SIZE = "font_size";
    public static final String NIGHT_MODE = "night_mode";

    /**
     * Short language codes that MainActivity matches case-sensitively with equals. A sender must
     * put exactly "pun", "hin" or "eng" in the LANGUAGE extra; any other value, such as "PUN",
     * selects no font.
     */
    public static final String HINDI = "hin";
    public static final String PUNJABI = "pun";
    public static final String ENGLISH = "eng";

    /**
     * Further key strings with the same rule as the ones above: their text is the key.
     */
    public static final String ASTPADI = "astpadi";
    public static final String MORNING = "morning";
    /**
     * LANGUAGE is the Intent extra key. Without it MainActivity, like for an unknown value, sets no
     * typeface.
     */
    public static final String LANGUAGE = "Language";

    /**
     * Returns a new list of 24 entries with index 1 to 24, where entry N pairs the salok N and
     * astpadi N string resources. List position p therefore holds index p + 1: position 0 is index
     * 1 and position 23 is index 24. Strings come from the given Context's resources, so that
     * Context's resource qualifiers, such as its locale, decide which text is read.
     */
    public ArrayList<ListHelper> getText(Context context) {

        // A new list is made on each call, so the caller may change it without affecting later
        // calls.
        ArrayList<ListHelper> arrayList = new ArrayList<>();
        // The index is passed explicitly rather than derived from position. Keep it in step with
        // the resource number when inserting or reordering, since MainActivity shows it as the
        // heading number.
        arrayList.add(new ListHelper(1,
                context.getResources().getString(R.string.salok1),
                context.getResources().getString(R.string.astpadi1)));

        arrayList.add(new ListHelper(2,
                context.getResources().getString(R.string.salok2),
                context.getResources().getString(R.string.astpadi2)));

        arrayList.add(new ListHelper(3,
                context.getResources().getString(R.string.salok3),
                context.getResources().getString(R.string.astpadi3)));

        arrayList.add(new ListHelper(4,
                context.getResources().getString(R.string.salok4),
                context.getResources().getString(R.string.astpadi4)));

        arrayList.add(new ListHelper(5,
                context.getResources().getString(R.string.salok5),
                context.getResources().getString(R.string.astpadi5)));

        arrayList.add(new ListHelper(6,
                context.getResources().getString(R.string.salok6),
                context.getResources().getString(R.string.astpadi6)));

        arrayList.add(new ListHelper(7,
                context.getResources().getString(R.string.salok7),
                context.getResources().getString(R.string.astpadi7)));

        arrayList.add(new ListHelper(8,
                context.getResources().getString(R.string.salok8),
                context.getResources().getString(R.string.astpadi8)));

        arrayList.add(new ListHelper(9,
                context.getResources().getString(R.string.salok9),
                context.getResources().getString(R.string.astpadi9)));

        arrayList.add(new ListHelper(10,
                context.getResources().getString(R.string.salok10),
                context.getResources().getString(R.string.astpadi10)));

        arrayList.add(new ListHelper(11,
                context.getResources().getString(R.string.salok11),
                context.getResources().getString(R.string.astpadi11)));

        arrayList.add(new ListHelper(12,
                context.getResources().getString(R.string.salok12),
                context.getResources().getString(R.string.astpadi12)));

        arrayList.add(new ListHelper(13,
                context.getResources().getString(R.string.salok13),
                context.getResources().getString(R.string.astpadi13)));

        arrayList.add(new ListHelper(14,
                context.getResources().getString(R.string.salok14),
                context.getResources().getString(R.string.astpadi14)));

        arrayList.add(new ListHelper(15,
                context.getResources().getString(R.string.salok15),
                context.getResources().getString(R.string.astpadi15)));

        arrayList.add(new ListHelper(16,
                context.getResources().getString(R.string.salok16),
                context.getResources().getString(R.string.astpadi16)));

        arrayList.add(new ListHelper(17,
                context.getResources().getString(R.string.salok17),
                context.getResources().getString(R.string.astpadi17)));

        arrayList.add(new ListHelper(18,
                context.getResources().getString(R.string.salok18),
                context.getResources().getString(R.string.astpadi18)));

        arrayList.add(new ListHelper(19,
                context.getResources().getString(R.string.salok19),
                context.getResources().getString(R.string.astpadi19)));

        arrayList.add(new ListHelper(20,
                context.getResources().getString(R.string.salok20),
                context.getResources().getString(R.string.astpadi20)));

        arrayList.add(new ListHelper(21,
                context.getResources().getString(R.string.salok21),
                context.getResources().getString(R.string.astpadi21)));

        arrayList.add(new ListHelper(22,
                context.getResources().getString(R.string.salok22),
                context.getResources().getString(R.string.astpadi22)));

        arrayList.add(new ListHelper(23,
                context.getResources().getString(R.string.salok23),
                context.getResources().getString(R.string.astpadi23)));

        // This is the last entry. The list size, which MainActivity uses as its row count, is the
        // number of add calls, so a new pair needs both of its resources and another add here.
        arrayList.add(new ListHelper(24,
                context.getResources().getString(R.string.salok24),
                context.getResources().getString(R.string.astpadi24)));


        return arrayList;
    }

    /**
     * Builds the same 24-entry shape from the English resource set, whose ids follow a different
     * pattern: salok_engN and astpdi_eng_N, with an underscore before the number only in the
     * second. Entry N again pairs resource N of each kind and carries index N. A getString call on
     * an id with no value for the current configuration throws Resources.NotFoundException.
     */
    public ArrayList<ListHelper> getTextEnglish(Context context) {

        ArrayList<ListHelper> arrayList = new ArrayList<>();
        arrayList.add(new ListHelper(1,
                context.getResources().getString(R.string.salok_eng1),
                context.getResources().getString(R.string.astpdi_eng_1)));

        arrayList.add(new ListHelper(2,
                context.getResources().getString(R.string.salok_eng2),
                context.getResources().getString(R.string.astpdi_eng_2)));

        arrayList.add(new ListHelper(3,
                context.getResources().getString(R.string.salok_eng3),
                context.getResources().getString(R.string.astpdi_eng_3)));

        arrayList.add(new ListHelper(4,
                context.getResources().getString(R.string.salok_eng4),
                context.getResources().getString(R.string.astpdi_eng_4)));

        arrayList.add(new ListHelper(5,
                context.getResources().getString(R.string.salok_eng5),
                context.getResources().getString(R.string.astpdi_eng_5)));

        arrayList.add(new ListHelper(6,
                context.getResources().getString(R.string.salok_eng6),
                context.getResources().getString(R.string.astpdi_eng_6)));

        arrayList.add(new ListHelper(7,
                context.getResources().getString(R.string.salok_eng7),
                context.getResources().getString(R.string.astpdi_eng_7)));

        arrayList.add(new ListHelper(8,
                context.getResources().getString(R.string.salok_eng8),
                context.getResources().getString(R.string.astpdi_eng_8)));

        arrayList.add(new ListHelper(9,
                context.getResources().getString(R.string.salok_eng9),
                context.getResources().getString(R.string.astpdi_eng_9)));



        arrayList.add(new ListHelper(10,
                context.getResources().getString(R.string.salok_eng10),
                context.getResources().getString(R.string.astpdi_eng_10)));

        arrayList.add(new ListHelper(11,
                context.getResources().getString(R.string.salok_eng11),
                context.getResources().getString(R.string.astpdi_eng_11)));

        arrayList.add(new ListHelper(12,
                context.getResources().getString(R.string.salok_eng12),
                context.getResources().getString(R.string.astpdi_eng_12)));



        arrayList.add(new ListHelper(13,
                context.getResources().getString(R.string.salok_eng13),
                context.getResources().getString(R.string.astpdi_eng_13)));

        arrayList.add(new ListHelper(14,
                context.getResources().getString(R.string.salok_eng14),
                context.getResources().getString(R.string.astpdi_eng_14)));

        arrayList.add(new ListHelper(15,
                context.getResources().getString(R.string.salok_eng15),
                context.getResources().getString(R.string.astpdi_eng_15)));

        arrayList.add(new ListHelper(16,
                context.getResources().getString(R.string.salok_eng16),
                context.getResources().getString(R.string.astpdi_eng_16)));

        arrayList.add(new ListHelper(17,
                context.getResources().getString(R.string.salok_eng17),
                context.getResources().getString(R.string.astpdi_eng_17)));

        arrayList.add(new ListHelper(18,
                context.getResources().getString(R.string.salok_eng18),
                context.getResources().getString(R.string.astpdi_eng_18)));

        arrayList.add(new ListHelper(19,
                context.getResources().getString(R.string.salok_eng19),
                context.getResources().getString(R.string.astpdi_eng_19)));

        arrayList.add(new ListHelper(20,
                context.getResources().getString(R.string.salok_eng20),
                context.getResources().getString(R.string.astpdi_eng_20)));

        arrayList.add(new ListHelper(21,
                context.getResources().getString(R.string.salok_eng21),
                context.getResources().getString(R.string.astpdi_eng_21)));

        arrayList.add(new ListHelper(22,
                context.getResources().getString(R.string.salok_eng22),
                context.getResources().getString(R.string.astpdi_eng_22)));

        arrayList.add(new ListHelper(23,
                context.getResources().getString(R.string.salok_eng23),
                context.getResources().getString(R.string.astpdi_eng_23)));

        arrayList.add(new ListHelper(24,
                context.getResources().getString(R.string.salok_eng24),
                context.getResources().getString(R.string.astpdi_eng_24)));

        return arrayList;
    }

    /**
     * Opens an email composer for a problem report. ACTION_SENDTO with a mailto URI limits the
     * handlers to apps that accept that scheme, and the chooser lets the user pick one each time.
     * No new-task flag is added, so the Context should be an Activity; startActivity from a
     * non-Activity Context without that flag throws on most Android versions.
     */
    public void reportIssue(Context context) {
        Intent email = new Intent(Intent.ACTION_SENDTO);
        // Each part is percent-encoded before joining, so the space and slash in the subject
        // become %20 and %2F and cannot split the query string.
        String uriText =
                "mailto:" + Uri.encode("support@app.example") +
                        "?subject=" + Uri.encode("Bug/Issue in Sukhmani Sahib App") +
                        "&body=" + Uri.encode("explain issue/suggestion.");
        // The whole text goes into the data field, not into extras, so the recipient, subject and
        // body travel together in one URI.
        Uri uri = Uri.parse(uriText);
        email.setData(uri);

        context.startActivity(Intent.createChooser(email, "Send mail"));
    }
}
