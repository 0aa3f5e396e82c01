/*
 * Lists four fixed recordings in a RecyclerView, each with a three-script title and a thumbnail,
 * and starts playback when a row is tapped. The inner adapter reads the activity's audioList
 * directly for its count and its rows. A tap converts that whole list, in order, into player
 * samples, resets the shared playlist manager, hands the samples over and opens
 * AudioPlayerActivity at the tapped index. The back key and the Up arrow both finish with the same
 * exit animation.
 */
package centra.com.sukhmanisahib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import centra.com.sukhmanisahib.live_kirtan.App;
import centra.com.sukhmanisahib.live_kirtan.Samples;
import centra.com.sukhmanisahib.live_kirtan.audio.AudioPlayerActivity;
import centra.com.sukhmanisahib.live_kirtan.manager.PlaylistManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Audios extends AppCompatActivity {
    private LinearLayoutManager mLinearLayoutManager;
    private static final String TAG = "Audios";

    private RecyclerView mRecyclerView;
    /**
     * Order here is both the row order and the playback index order. Rows and the tap handler read
     * this list directly, so changing it after display needs an adapter notify call.
     */
    ArrayList<AudioHelper> audioList;
    RecyclerAdapter adapter;
    /**
     * Built from the application context, so image loads follow the application's lifecycle rather
     * than this activity's.
     */
    private RequestManager glide;

    private PlaylistManager playlistManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audios);
        glide = Glide.with(getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called right after setContentView so that this activity's enter transition uses these
        // animations instead of the default.
        overridePendingTransition(R.anim.from_middle, R.anim.to_middle);

        mRecyclerView = findViewById(R.id.recyclerView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        adapter = new RecyclerAdapter();
        // Created before the first layout pass. The adapter reads this field lazily, so it must be
        // non-null by the time the RecyclerView binds rows.
        audioList = new ArrayList<>();

        // The arguments are the display title, the audio address and the thumbnail address. The
        // title's line breaks put its three scripts on separate lines of one TextView.
        audioList.add(
                new AudioHelper("Sukhmani Sahib path by Bhai Harbans Singh Ji\n" +
                        "ਸੁਖਮਨੀ ਸਾਹਿਬ ਪਾਠ (ਭਾਈ ਹਰਬੰਸ ਸਿੰਘ ਜੀ)\n" +
                        "सुखमनी साहिब पाठ (भाई हरबंस सिंह जी)"
                        , "https://www.sikhnet.com/gurbani/audio/download/3674/Bhai%20Harbans%20Singh%20%28Jagadhari%29%20-%20Sukhmani%20Sahib%20-%20Part%201%20%26%202.mp3"
                        , "http://igurudwara.com/raagimodule/uploads/harbanssinghjw.jpg"));


        audioList.add(
                new AudioHelper("Sukhmani Sahib path by Bhai Tarlochan Singh Ji\n" +
                        "ਸੁਖਮਨੀ ਸਾਹਿਬ ਪਾਠ (ਭਾਈ ਤਰਲੋਚਨ  ਸਿੰਘ ਜੀ)\n" +
                        "सुखमनी साहिब पाठ (भाई तरलोचन  सिंह जी)"
                        , "https://dl.jatt.link/cdn5.jatt.link/4dda0fd679b993686abdd1bab92e9979/kprgv/Side%20-%20A-(Mr-Jatt.com).mp3"
                        , "https://i.ytimg.com/vi/a83VyvPApUQ/hqdefault.jpg"));


        audioList.add(
                new AudioHelper("Sukhmani Sahib path( Part 2 ) by Bhai Tarlochan Singh Ji \n" +
                        "ਸੁਖਮਨੀ ਸਾਹਿਬ ਪਾਠ ਭਾਗ 2 (ਭਾਈ ਤਰਲੋਚਨ ਸਿੰਘ ਜੀ)\n" +
                        "सुखमनी साहिब पाठ भाग 2 (भाई तरलोचन  सिंह जी)"
                        , "https://dl.jatt.link/cdn5.jatt.link/4dda0fd679b993686abdd1bab92e9979/vprgv/Side%20-%20B-(Mr-Jatt.com).mp3"
                        , "https://i.ytimg.com/vi/a83VyvPApUQ/hqdefault.jpg"));


        audioList.add(
                new AudioHelper("Sukhmani Sahib path by Prof.Satnam Singh Ji \n" +
                        "ਸੁਖਮਨੀ ਸਾਹਿਬ ਪਾਠ (ਭਾਈ ਸਤਨਾਮ ਸਿੰਘ ਜੀ)\n" +
                        "सुखमनी साहिब पाठ (भाई सतनाम  सिंह जी)"
                        , "https://server2.sikhsangeet.com/audio/Gurbani%20Uchaaran/Prof%20Satnam%20Singh%20Sethi/Sukhmani%20Sahib/01%20-%20Prof%20Satnam%20Singh%20Sethi%20-%20Sukhmani%20Sahib%20-%20SikhSangeet.Com.mp4"
                        , "https://i.ytimg.com/vi/Bvly7JO7dAE/hqdefault.jpg"));

        setTitle("Audios");
        // Starting at alpha 0 and animating by +1 fades the list in to full opacity. alphaBy adds
        // to the current value, so without this reset the list would already be opaque.
        mRecyclerView.setAlpha(0);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.animate().alphaBy(1);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so finish plus the exit animation is the whole back
        // behaviour.
        finish();
        overridePendingTransition(R.anim.nothing, R.anim.slide_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                overridePendingTransition(R.anim.nothing, R.anim.slide_out);
                Audios.this.finish();
                break;
        }
        // Returns true for every item, so no item ever falls through to the superclass handling.
        return true;
    }

    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> implements View.OnClickListener {

        private LayoutInflater inflater;

        public RecyclerAdapter() {
            inflater = LayoutInflater.from(Audios.this);
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.e(TAG, "onCreateViewHolder: ");
            View view = inflater.inflate(R.layout.audio_list_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            Log.e(TAG, "onBindViewHolder: postion: " + position);
            AudioHelper current = audioList.get(position);
            holder.nameEng.setText(current.getName());
            // Glide ties the request to the holder's image view, so when a recycled holder is
            // bound again the earlier load for that view is replaced rather than showing a stale
            // picture.
            glide.load(current.getImageUrl())
                    .into(holder.logo);
        }

        @Override
        public int getItemCount() {
            return audioList.size();
        }

        @Override
        public void onClick(View v) {

        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameEng;
            String typeName;
            SelectableRoundedImageView logo;
            LinearLayout mainLayout;

            public MyViewHolder(View itemView) {
                super(itemView);

                logo = itemView.findViewById(R.id.logo);
                nameEng = itemView.findViewById(R.id.nameEng);
                mainLayout = itemView.findViewById(R.id.layout);
                // Only the row's root layout receives taps. The holder itself is the listener, so
                // onClick can use its own adapter position.
                mainLayout.setOnClickListener(this);
            }

            /**
             * Rebuilds the sample list from audioList on every tap, in the same order, so
             * EXTRA_INDEX points at the tapped recording.
             */
            @Override
            public void onClick(View view) {

                // Load every entry into the playlist and start playback at the tapped one
                final List<Samples.Sample> sampleList = new LinkedList<Samples.Sample>();
                for (int i = 0; i < audioList.size(); i++) {
                    sampleList.add(
                            new Samples.Sample(audioList.get(i).getName(), audioList.get(i).getUrl(), ""));
                }
                // Order matters here: the manager is reset, then the new samples are provided, and
                // only after both calls have run is the player started.
                playlistManager = App.getPlaylistManager();
                playlistManager.reset();
                Samples.provideMeAudioSamples(sampleList);
                Intent audioPlayerActivity = new Intent(Audios.this, AudioPlayerActivity.class);
                // getPosition is this holder's position in the adapter. It equals the index of the
                // same recording in sampleList because both follow audioList order, so tapping the
                // third row sends 2.
                audioPlayerActivity.putExtra("EXTRA_INDEX", getPosition());
                startActivity(audioPlayerActivity);

            }
        }


    }

}
