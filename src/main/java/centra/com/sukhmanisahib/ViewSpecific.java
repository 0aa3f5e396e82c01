/*
 * Shows one salok and astpadi pair, chosen by the ASTPADI index in the launching intent, with the
 * next pair's salok as a preview, and lets the reader move forward, change text size or switch
 * night mode. onCreate calls initViews right after setContentView, since initViews both finds the
 * views and reapplies the font size and night mode saved in the default SharedPreferences. The
 * menu opens two dialogs whose choices are applied to the five text views at once and written back
 * to the same preferences, so the next screen starts with them.
 */
package centra.com.sukhmanisahib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public class ViewSpecific extends AppCompatActivity {
    private static final String TAG = "ViewSpecific";

    TextView astpadi_title, salok_title, nastpadi_title, nsalok_title, astpadi_text;
    String language;
    Intent intent;
    Typeface typeface;
    int astpadi_index;
    LinearLayout nlayout;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Dialog dialogNightMode;
    Dialog dialogFontSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_specific);
        initViews();
        intent = getIntent();
        language = intent.getStringExtra(AppConstants.LANGUAGE);
        // Any value other than the three, or a missing one, leaves typeface null.
        if (AppConstants.PUNJABI.equals(language)) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/gurbaniakhar_light.ttf");
        } else if (AppConstants.HINDI.equals(language)) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/gurbanihindi.ttf");
        } else if (AppConstants.ENGLISH.equals(language)) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/font_awesome.otf");
        }
        // Defaults to entry 0 when the extra is absent.
        astpadi_index = intent.getIntExtra(AppConstants.ASTPADI, 0);
        Log.e(TAG, "onCreate: language: " + language + " and index:" + astpadi_index);
        // Only the headings depend on language; the salok and astpadi text always come from
        // getText, whatever the language.
        if (!AppConstants.ENGLISH.equals(language)) {
            astpadi_title.setText("slok ");
        } else {
            astpadi_title.setText("Salok ");
        }
        salok_title.setText(new AppConstants().getText(this).get(astpadi_index).salok);
        if (!AppConstants.ENGLISH.equals(language)) {
            astpadi_text.setText("AstpdI \n" + new AppConstants().getText(this).get(astpadi_index).astpadi);
        } else {
            astpadi_text.setText("Astpadi \n" + new AppConstants().getText(this).get(astpadi_index).astpadi);
        }
        // The preview needs entry index + 1: for index 22 it shows entry 23's salok, while for 23
        // or higher remove() hides nlayout and returns an empty string as the text.
        nsalok_title.setText(astpadi_index < 23 ? new AppConstants().getText(this).get(astpadi_index + 1).salok : remove());
        // Applies the one typeface chosen in onCreate to all five text views.
        setFonts();
    }


    private void setFonts() {
        astpadi_text.setTypeface(typeface);
        salok_title.setTypeface(typeface);
        astpadi_title.setTypeface(typeface);
        nsalok_title.setTypeface(typeface);
        nastpadi_title.setTypeface(typeface);
    }

    /**
     * Used inside the ternary in onCreate for its side effect: it hides the whole preview block
     * and supplies empty text.
     */
    private String remove() {
        nlayout.setVisibility(View.GONE);
        return "";
    }

    private void initViews() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();
        astpadi_text = findViewById(R.id.astpadi_text);
        salok_title = findViewById(R.id.salok_title);
        astpadi_title = findViewById(R.id.astpadi_title);
        nlayout = findViewById(R.id.nlayout);
        nsalok_title = findViewById(R.id.nsalok_title);
        nastpadi_title = findViewById(R.id.nastpadi_title);
        // Saved preferences are applied on every create, including the restart done by showNext,
        // so night mode and font size carry over between entries.
        if (sharedPreferences.getBoolean(AppConstants.NIGHT_MODE, false)) {
            changeModeNight();                                  //if night mode is true show night mode by default.
        }
        // 0 is the default when no size is saved, so only a size chosen in the dialog (15, 20, 25
        // or 32) is reapplied.
        if (sharedPreferences.getInt(AppConstants.FONT_SIZE, 0) != 0) {
            setFontSize(sharedPreferences.getInt(AppConstants.FONT_SIZE, 0));
        }

    }

    /**
     * Relaunches this activity with the next index and finishes the current one, so stepping
     * forward does not stack up reading screens.
     */
    public void showNext(View view) {
        Intent intent = new Intent(ViewSpecific.this, ViewSpecific.class);
        intent.putExtra(AppConstants.LANGUAGE, language);
        intent.putExtra(AppConstants.ASTPADI, astpadi_index + 1);
        startActivity(intent);
        finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.view_specific_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.font_size:
                showDialogForFontSize();
                break;
            case R.id.mode:
                showNightModeDialog();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void showNightModeDialog() {
        final View alertLayout = getLayoutInflater().inflate(R.layout.dialog_night_mode, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alertLayout);

        dialogNightMode = alert.create();
        dialogNightMode.setCancelable(true);
        dialogNightMode.show();

        CheckBox nightModeCheck = alertLayout.findViewById(R.id.nightModeCheck);
        // The box is set from the saved value before the listener is attached, so this setChecked
        // does not fire the listener and rewrite the preference.
        if (sharedPreferences.getBoolean(AppConstants.NIGHT_MODE, false)) {
            nightModeCheck.setChecked(true);
        } else {
            nightModeCheck.setChecked(false);
        }
        nightModeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is stored with commit, a synchronous write, and applied at once to
                // the visible screen.
                if (isChecked) {
                    editor.putBoolean(AppConstants.NIGHT_MODE, true).commit();
                    changeModeNight();
                }
                else {
                    changeModeMorning();
                    editor.putBoolean(AppConstants.NIGHT_MODE, false).commit();
                }
            }
        });

    }

    /**
     * Restores the day colours from resources on the three containers and five text views, the
     * same views changeModeNight paints, so toggling back leaves nothing black.
     */
    private void changeModeMorning() {


        LinearLayout layoutOne = findViewById(R.id.layoutOne);
        LinearLayout layout = findViewById(R.id.layout);
        layoutOne.setBackgroundColor(getResources().getColor(R.color.white));
        nlayout.setBackgroundColor(getResources().getColor(R.color.white));
        layout.setBackgroundColor(getResources().getColor(R.color.white));
        nastpadi_title.setTextColor(getResources().getColor(R.color.titleColor));
        astpadi_text.setTextColor(getResources().getColor(R.color.astpadiTextColor));
        astpadi_title.setTextColor(getResources().getColor(R.color.titleColor));
        salok_title.setTextColor(getResources().getColor(R.color.salokColor));
        nsalok_title.setTextColor(getResources().getColor(R.color.salokColor));


    }

    /**
     * Paints the three containers black and all five text views white; called from initViews when
     * the saved flag is true and from the night mode dialog.
     */
    private void changeModeNight() {
        LinearLayout layoutOne = findViewById(R.id.layoutOne);
        LinearLayout layout = findViewById(R.id.layout);
        layoutOne.setBackgroundColor(getResources().getColor(R.color.black));
        layout.setBackgroundColor(getResources().getColor(R.color.black));
        nlayout.setBackgroundColor(getResources().getColor(R.color.black));
        nastpadi_title.setTextColor(getResources().getColor(R.color.white));
        astpadi_text.setTextColor(getResources().getColor(R.color.white));
        astpadi_title.setTextColor(getResources().getColor(R.color.white));
        salok_title.setTextColor(getResources().getColor(R.color.white));
        nsalok_title.setTextColor(getResources().getColor(R.color.white));

    }

    private void showDialogForFontSize() {
        final View alertLayout = getLayoutInflater().inflate(R.layout.dialog_font_size, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alertLayout);

        dialogFontSize = alert.create();
        dialogFontSize.setCancelable(true);
        dialogFontSize.show();

        // Ids other than the four size buttons are ignored; each match applies and stores its
        // size.
        RadioGroup radioGroup = alertLayout.findViewById(R.id.group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.small) {
                    setFontSize(15);
                } else if (checkedId == R.id.large) {
                    setFontSize(20);
                } else if (checkedId == R.id.xlarge) {
                    setFontSize(25);
                } else if (checkedId == R.id.xxlarge) {
                    setFontSize(32);
                }

            }
        });


    }

    /**
     * setTextSize with a plain number sets the size in sp units; the value is also saved so
     * initViews reapplies it on the next create, which is why initViews skips the 0 default.
     */
    private void setFontSize(int size) {
        nastpadi_title.setTextSize(size);
        astpadi_text.setTextSize(size);
        astpadi_title.setTextSize(size);
        salok_title.setTextSize(size);
        nsalok_title.setTextSize(size);
        editor.putInt(AppConstants.FONT_SIZE, size).commit();
    }
}
