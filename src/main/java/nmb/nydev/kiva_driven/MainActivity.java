/*
 * Shows one screen where each of three buttons swaps the BG1 background image and plays its own
 * sound clip; a banner ad is loaded at startup. The three players are created once in onCreate,
 * reused on every tap, and released in onDestroy.
 */
package nmb.nydev.kiva_driven;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    RelativeLayout BG1;
    Button button1, button2, button3;
    private MediaPlayer mp1,mp2,mp3;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        Button button1 = findViewById(R.id.button1);
        this.mp1 = MediaPlayer.create(this, R.raw.kivaloading);
        button1.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){

                RelativeLayout myBG = findViewById(R.id.BG1);
                myBG.setBackgroundResource(R.drawable.kivaplain);
                // Rewinding first makes every tap replay the clip from the start, whether it was
                // mid-playback or finished.
                mp1.seekTo(0);
                mp1.start();

            }


        });


        Button button2 = findViewById(R.id.button2);
        this.mp2 = MediaPlayer.create(this, R.raw.kivahenshin);
        button2.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){

                RelativeLayout myBG = findViewById(R.id.BG1);
                myBG.setBackgroundResource(R.drawable.kivared);

                // Only mp1 is paused here, so mp3 can keep sounding alongside mp2.
                if(mp1.isPlaying()){
                    try{
                        mp1.pause();
                    } catch (Exception e){

                        e.printStackTrace();

                    }


                }

                // With no seekTo, this resumes a paused clip, restarts a completed one, and does
                // nothing while it is still playing.
                mp2.start();


            }


        });


        Button button3 = findViewById(R.id.button3);
        this.mp3 = MediaPlayer.create(this, R.raw.kivaspeak);
        button3.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){

                RelativeLayout myBG = findViewById(R.id.BG1);
                myBG.setBackgroundResource(R.drawable.kivapurple);

                // Like mp2, repeated taps do not restart this clip mid-playback.
                mp3.start();


            }


        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each player is unusable after release, so no click may reach the players past this
        // point.
        mp1.release();
        mp2.release();
        mp3.release();
    }

    /**
     * Takes a View so it can serve as a click handler; ACTION_VIEW lets the system pick the app
     * that opens the page.
     */
    public void privacy(View v){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home"));
        startActivity(browserIntent);
    }
}
