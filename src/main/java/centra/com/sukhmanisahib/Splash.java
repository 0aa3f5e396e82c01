/*
 * Acts as the language chooser: it shows three radio buttons and styles the Punjabi and Hindi
 * labels and texts with their script fonts. On a selection it starts Main_HOME with the chosen
 * language in the LANGUAGE extra.
 */
package centra.com.sukhmanisahib;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

@SuppressWarnings("ALL")
public class Splash extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    RadioGroup radioGroup;
    RadioButton radioEnglish, radioPunjabi, radioHindi;
    Intent intent;
    TextView punjabiText, hindiText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        radioGroup = findViewById(R.id.myRadioGroup);
        radioEnglish = findViewById(R.id.radioEnglish);
        radioPunjabi = findViewById(R.id.radioPunjabi);
        radioHindi = findViewById(R.id.radioHindi);
        punjabiText = findViewById(R.id.punjabiText);
        hindiText = findViewById(R.id.hindiText);
        Typeface punjabiTypeface = Typeface.createFromAsset(getAssets(), "fonts/GurbaniAkharThick.ttf");
        radioPunjabi.setTypeface(punjabiTypeface);
        Typeface hindiTypeface = Typeface.createFromAsset(getAssets(), "fonts/gurbanihindi.ttf");
        radioHindi.setTypeface(hindiTypeface);
        punjabiText.setTypeface(punjabiTypeface);
        hindiText.setTypeface(hindiTypeface);
        // One intent is built here and reused for every selection, and each pick overwrites its
        // LANGUAGE extra.
        intent = new Intent(Splash.this, Main_HOME.class);
        radioGroup.setOnCheckedChangeListener(this);


    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Every check change starts Main_HOME; an id matching none of the three buttons adds
        // nothing, so the extra from any earlier pick is sent again.
        if (checkedId == R.id.radioEnglish) {
            intent.putExtra(AppConstants.LANGUAGE, AppConstants.ENGLISH);
        } else if (checkedId == R.id.radioPunjabi) {
            intent.putExtra(AppConstants.LANGUAGE, AppConstants.PUNJABI);

        } else if (checkedId == R.id.radioHindi) {

            intent.putExtra(AppConstants.LANGUAGE, AppConstants.HINDI);
        }
        startActivity(intent);

    }
}
