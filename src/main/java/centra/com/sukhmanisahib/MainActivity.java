/*
 * Shows the 24 salok and astpadi pairs from AppConstants.getText as one scrolling list, drawing
 * all text with a font chosen from the LANGUAGE extra. onCreate picks the typeface once, and the
 * adapter then applies it to all three text views of each row as rows are bound. The text itself
 * comes from the same resources whatever the extra holds.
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
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    RecyclerAdapter recyclerAdapter;
    Typeface typeface;
    ArrayList<ListHelper> arrayList;
    Intent intent;
    String language;
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        intent = getIntent();
        Log.e(TAG, "onCreate: getting:" + intent.getStringExtra(AppConstants.LANGUAGE));

        recyclerView = findViewById(R.id.recyclerview);
        // Loaded before the adapter is attached, since getItemCount reads this list's size.
        arrayList = new AppConstants().getText(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerAdapter = new RecyclerAdapter();
        // A missing LANGUAGE extra leaves language null and, like an unknown code, no typeface.
        language = intent.getStringExtra(AppConstants.LANGUAGE);

        // Putting the constant first in equals keeps a null language from throwing.
        // createFromAsset throws if the named font file is missing from assets.
        if (AppConstants.PUNJABI.equals(language)) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/gurbaniakhar_light.ttf");
        } else if (AppConstants.HINDI.equals(language)) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/gurbanihindi.ttf");
        } else if (AppConstants.ENGLISH.equals(language)) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/font_awesome.otf");
        }

        // The adapter reads the typeface field at bind time, so the typeface is chosen before the
        // adapter is set and rows are laid out.
        recyclerView.setAdapter(recyclerAdapter);
    }

    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> implements View.OnClickListener {

        private LayoutInflater inflater;

        public RecyclerAdapter() {
            inflater = LayoutInflater.from(MainActivity.this);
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
            // The heading number is the entry's index, not its position: position 0 shows index 1.
            // The literal labels here and below are drawn in the same typeface as the text.
            holder.astpadi_title.setText("AstpdI " + arrayList.get(position).index);
            // The typeface is set on every bind because holders are recycled. When no language
            // matched, typeface is null and the TextView falls back to its default font.
            holder.astpadi_title.setTypeface(typeface);
            holder.salok_title.setTypeface(typeface);
            holder.astpadi_text.setTypeface(typeface);
            holder.salok_title.setText("slok \n" + arrayList.get(position).salok);
            holder.astpadi_text.setText("AstpdI \n" + arrayList.get(position).astpadi);
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public void onClick(View v) {
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView astpadi_title, salok_title, astpadi_text;

            public MyViewHolder(View itemView) {
                super(itemView);

                astpadi_title = itemView.findViewById(R.id.astpadi_title);
                salok_title = itemView.findViewById(R.id.salok_title);
                astpadi_text = itemView.findViewById(R.id.astpadi_text);

            }

            @Override
            public void onClick(View view) {


            }
        }


    }
}
