/*
 * Robolectric tests of the reading screens: the Splash language choice, the Main_HOME and
 * MainActivity section lists, ViewSpecific for one section with its font-size and night-mode
 * dialogs, and the issue-report mail. Screens are started with the Language and astpadi extras.
 * List rows are found by scrolling and laying out the RecyclerView, and fonts are read from the
 * Typeface shadow's font description. The font-size and night-mode tests start a second screen to
 * prove the choice was saved.
 */
package centra.com.sukhmanisahib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTypeface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * Language may be null; screensOpenWithoutLanguage starts screens that way.
     */
    private static <T extends Activity> T start(Class<T> type, String language, int astpadi) {
        Intent intent = new Intent().putExtra("Language", language).putExtra("astpadi", astpadi);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String font(View view) {
        // For a typeface made from an asset, Robolectric records the asset path as the family
        // name, such as fonts/GurbaniAkharThick.ttf.
        return ((ShadowTypeface) Shadow.extract(((TextView) view).getTypeface())).getFontDescription().getFamilyName();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then laying out at 480x800 binds a row beyond the first screen; without
        // the layout, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void splashChoiceOpensMainHomeWithLanguage() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("fonts/GurbaniAkharThick.ttf", font(splash.findViewById(R.id.radioPunjabi)));
        assertEquals("fonts/gurbanihindi.ttf", font(splash.findViewById(R.id.hindiText)));
        ((RadioButton) splash.findViewById(R.id.radioPunjabi)).setChecked(true);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main_HOME.class.getName(), next.getComponent().getClassName());
        assertEquals("pun", next.getStringExtra("Language"));
    }

    @Test
    public void mainHomeShowsHeaderAndSaloksAndOpensSections() {
        Main_HOME home = start(Main_HOME.class, "pun", 0);
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // 25 rows: a header row that opens the complete text, then 24 sections.
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("mukMml pwT leI tYp kro", ((TextView) row(list, 0).findViewById(R.id.astpadi_title)).getText());
        assertEquals("slok \nslok 24", ((TextView) row(list, 24).findViewById(R.id.salok_title)).getText());
        assertEquals("fonts/gurbaniakhar_light.ttf", font(row(list, 24).findViewById(R.id.salok_title)));

        row(list, 0).performClick();
        Intent complete = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals("pun", complete.getStringExtra("Language"));
        // Row 3 opens section index 2, because the header shifts every section down by one row.
        row(list, 3).performClick();
        Intent section = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewSpecific.class.getName(), section.getComponent().getClassName());
        assertEquals(2, section.getIntExtra("astpadi", -1));
        assertEquals("pun", section.getStringExtra("Language"));
    }

    @Test
    public void mainHomeInEnglishReadsTheEnglishText() {
        RecyclerView list = start(Main_HOME.class, "eng", 0).findViewById(R.id.recyclerview);
        assertEquals("Tap to display complete path.", ((TextView) row(list, 0).findViewById(R.id.astpadi_title)).getText());
        assertEquals("slok \nSalok 3", ((TextView) row(list, 3).findViewById(R.id.salok_title)).getText());
    }

    @Test
    public void screensOpenWithoutLanguage() {
        RecyclerView list = Robolectric.buildActivity(Main_HOME.class).setup().get().findViewById(R.id.recyclerview);
        // Without a Language extra, Main_HOME is expected to show 24 rows, one fewer than with a
        // language.
        assertEquals(24, list.getAdapter().getItemCount());
        assertEquals(24, ((RecyclerView) start(MainActivity.class, null, 0).findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Index 2 shows slok 3, since the astpadi extra counts from 0.
        assertEquals("slok 3", text(start(ViewSpecific.class, null, 2), R.id.salok_title).getText());
    }

    @Test
    public void mainActivityListsAllSections() {
        RecyclerView list = start(MainActivity.class, "hin", 0).findViewById(R.id.recyclerview);
        assertEquals(24, list.getAdapter().getItemCount());
        View last = row(list, 23);
        // Row 23 is the 24th and last section; MainActivity has no header row.
        assertEquals("AstpdI 24", ((TextView) last.findViewById(R.id.astpadi_title)).getText());
        assertEquals("slok \nslok 24", ((TextView) last.findViewById(R.id.salok_title)).getText());
        assertEquals("AstpdI \nAstpdI 24", ((TextView) last.findViewById(R.id.astpadi_text)).getText());
    }

    @Test
    public void viewSpecificShowsSectionAndOpensTheNext() {
        ViewSpecific view = start(ViewSpecific.class, "pun", 2);
        assertEquals("slok 3", text(view, R.id.salok_title).getText());
        assertEquals("AstpdI \nAstpdI 3", text(view, R.id.astpadi_text).getText());
        assertEquals("slok 4", text(view, R.id.nsalok_title).getText());

        // The next-section preview opens index 3 with the same language and finishes this screen.
        view.findViewById(R.id.nlayout).performClick();
        Intent next = shadowOf(view).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("astpadi", -1));
        assertEquals("pun", next.getStringExtra("Language"));
        assertTrue(view.isFinishing());
    }

    @Test
    public void lastSectionHidesThePreview() {
        // Index 23 is the last section, so there is no next section to preview.
        ViewSpecific view = start(ViewSpecific.class, "eng", 23);
        assertEquals("Astpadi \nAstpdI 24", text(view, R.id.astpadi_text).getText());
        assertEquals(View.GONE, view.findViewById(R.id.nlayout).getVisibility());
    }

    @Test
    public void fontSizeSizesAllTextsAndIsSaved() {
        ViewSpecific view = start(ViewSpecific.class, "pun", 0);
        shadowOf(view).clickMenuItem(R.id.font_size);
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) dialog.findViewById(R.id.group)).check(R.id.xlarge);
        int[] texts = {R.id.astpadi_title, R.id.salok_title, R.id.astpadi_text, R.id.nastpadi_title, R.id.nsalok_title};
        for (int id : texts) {
            // Compared with a 0.1 tolerance because getTextSize returns a float.
            assertEquals(25f, text(view, id).getTextSize(), 0.1f);
        }
        // A newly started screen already shows the chosen size, so the choice was saved.
        assertEquals(25f, text(start(ViewSpecific.class, "pun", 1), R.id.salok_title).getTextSize(), 0.1f);
    }

    @Test
    public void nightModeSwitchesColoursAndIsSaved() {
        ViewSpecific view = start(ViewSpecific.class, "hin", 0);
        shadowOf(view).clickMenuItem(R.id.mode);
        CheckBox check = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.nightModeCheck);
        check.setChecked(true);
        // Night mode gives black backgrounds and white salok text, also on a screen opened
        // afterwards.
        assertColours(view, 0xFF000000, 0xFFFFFFFF);
        assertColours(start(ViewSpecific.class, "hin", 1), 0xFF000000, 0xFFFFFFFF);

        // Unchecking restores white backgrounds and the salokColor resource, and a new screen
        // follows the saved setting.
        check.setChecked(false);
        assertColours(view, 0xFFFFFFFF, view.getResources().getColor(R.color.salokColor));
        assertEquals(view.getResources().getColor(R.color.salokColor),
                text(start(ViewSpecific.class, "hin", 1), R.id.salok_title).getCurrentTextColor());
    }

    /**
     * Checks the three section layouts' backgrounds and both salok titles' text colour; each
     * background must be a plain ColorDrawable, or the cast fails.
     */
    private static void assertColours(ViewSpecific view, int background, int salok) {
        for (int id : new int[]{R.id.layoutOne, R.id.layout, R.id.nlayout}) {
            LinearLayout layout = view.findViewById(id);
            assertEquals(background, ((ColorDrawable) layout.getBackground()).getColor());
        }
        assertEquals(salok, text(view, R.id.salok_title).getCurrentTextColor());
        assertEquals(salok, text(view, R.id.nsalok_title).getCurrentTextColor());
    }

    @Test
    public void reportIssueOpensMailChooser() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // reportIssue must wrap a SENDTO mail intent in a chooser titled Send mail.
        new AppConstants().reportIssue(splash);
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject and body are percent-encoded in the mailto URI: %2F for a slash and %20 for
        // a space.
        assertEquals("mailto:support%40app.example?subject=Bug%2FIssue%20in%20Sukhmani%20Sahib%20App"
                + "&body=explain%20issue%2Fsuggestion.", mail.getDataString());
    }
}
