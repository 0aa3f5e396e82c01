/*
 * Builds the home list from the language picked earlier and opens a reading screen on tap.
 * onCreate reads the LANGUAGE extra, picks a typeface and, for the three known languages, puts a
 * header row at index 0, then appends one ListHelper per entry from AppConstants. The inner
 * adapter reads the activity's arrayList, typeface and language fields directly, so they are
 * filled before setAdapter. A tap on row 0 opens MainActivity, and a tap on any other row opens
 * ViewSpecific for that entry.
 */
package centra.com.sukhmanisahib;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Main_HOME extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    Intent intent;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    RecyclerAdapter recyclerAdapter;
    ArrayList<ListHelper> arrayList;
    String language;
    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        intent = getIntent();
        language = intent.getStringExtra(AppConstants.LANGUAGE);
        Log.e(TAG, "onCreate: getting:" + intent.getStringExtra(AppConstants.LANGUAGE));
        recyclerView = findViewById(R.id.recyclerview);

        arrayList = new ArrayList<ListHelper>();
        // Only the three known language values add the header row and set typeface; a null or
        // other value leaves both out, and typeface stays null.
        if (language != null) {
            if (language.equals(AppConstants.PUNJABI)) {
                arrayList.add(new ListHelper(0, "mukMml pwT leI tYp kro", ""));
                typeface = Typeface.createFromAsset(getAssets(), "fonts/gurbaniakhar_light.ttf");
            } else if (language.equals(AppConstants.HINDI)) {
                arrayList.add(new ListHelper(0, "mukMml pwT ky ilXy tYp kryn", ""));
                typeface = Typeface.createFromAsset(getAssets(), "fonts/gurbanihindi.ttf");
            } else if (language.equals(AppConstants.ENGLISH)) {
                arrayList.add(new ListHelper(0, "Tap to display complete path.", ""));
                typeface = Typeface.createFromAsset(getAssets(), "fonts/font_awesome.otf");


            }
        }
            // The loop bound comes from getText; each item comes from getTextEnglish when language
            // is English and from getText for every other value, including null.
            for (int i = 0; i < new AppConstants().getText(this).size(); i++) {
                if (!AppConstants.ENGLISH.equals(language)) {
                arrayList.add(new AppConstants().getText(this).get(i));
            } else {
                arrayList.add(new AppConstants().getTextEnglish(this).get(i));
            }
        }



        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerAdapter = new RecyclerAdapter();
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Adapter over the outer arrayList that binds position 0 as the header row and every later
     * position as an entry.
     */
    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> implements View.OnClickListener {
        private LayoutInflater inflater;

        public RecyclerAdapter() {
            inflater = LayoutInflater.from(Main_HOME.this);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.e(TAG, "onCreateViewHolder: ");
            View view = inflater.inflate(R.layout.item_list, parent, false);
            return new MyViewHolder(view);

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            Log.e(TAG, "onBindViewHolder: postion: " + position);
            ListHelper current = arrayList.get(position);
            // Sets the entry label from the item's index; for row 0 this text is overwritten below
            // with the header text.
            holder.astpadi_title.setText("AstpdI " +arrayList.get(position).index);

            holder.astpadi_title.setTypeface(typeface);
            holder.salok_title.setTypeface(typeface);
            holder.astpadi_text.setTypeface(typeface);
            // Body text is hidden for every row in this list.
            holder.astpadi_text.setVisibility(View.GONE);
            // Holders are recycled, so both branches set salok_title's visibility: a holder first
            // used for row 0 has it GONE and would stay hidden on a later entry row without the
            // VISIBLE in the else branch.
            if (position == 0) {

                holder.salok_title.setVisibility(View.GONE);
                holder.astpadi_title.setText(current.salok);

            } else {
                holder.salok_title.setVisibility(View.VISIBLE);
                holder.salok_title.setText("slok \n" + arrayList.get(position).salok);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public void onClick(View view) {

        }


        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView astpadi_title, astpadi_text;
            TextView salok_title;
            LinearLayout layout;

            public MyViewHolder(View itemView) {
                super(itemView);
                astpadi_title = itemView.findViewById(R.id.astpadi_title);
                salok_title = itemView.findViewById(R.id.salok_title);
                astpadi_text = itemView.findViewById(R.id.astpadi_text);
                layout = itemView.findViewById(R.id.layout);
                // The click target is the row's layout view, handled by this holder rather than by
                // the adapter's empty onClick.
                layout.setOnClickListener(this);

            }

            @Override
            public void onClick(View view) {
                // Row 0 is the header and entry rows are shifted by one, so tapping row 3 passes
                // ASTPADI 2, the index ViewSpecific reads from getText; the language is forwarded
                // either way.
                if (getPosition() == 0) {
                    Intent intent = new Intent(Main_HOME.this, MainActivity.class);
                    intent.putExtra(AppConstants.LANGUAGE, language);
                    startActivity(intent);

                } else {

                    Intent intent2 = new Intent(Main_HOME.this, ViewSpecific.class);
                    intent2.putExtra(AppConstants.LANGUAGE, language);
                    intent2.putExtra(AppConstants.ASTPADI, (getPosition() - 1));
                    startActivity(intent2);
                }
            }


        }
    }


        }
