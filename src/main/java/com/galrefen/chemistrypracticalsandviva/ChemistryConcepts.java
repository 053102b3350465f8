/*
 * Lets the user type a chemistry term, with suggestions drawn from a string-array resource, and
 * have the typed text read aloud. The text-to-speech engine starts asynchronously. Its callback
 * stores the language status in result, which the speak branch of doSomething checks before
 * speaking. onDestroy stops the engine and shuts it down. The screen also loads a banner and shows
 * an interstitial as soon as one loads.
 */
package com.galrefen.chemistrypracticalsandviva;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class ChemistryConcepts extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    TextToSpeech ttsObject;
    /**
     * Holds the status returned by setLanguage. It stays 0 until onInit succeeds, and 0 matches
     * neither failure code tested in doSomething.
     */
    int result;
    String[] words;
    AutoCompleteTextView acTextView;
    int index;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry_concepts);
        //Run Banner Add
        AdView mAdView = (AdView) findViewById(R.id.adViewChemistryConcepts);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("688F1566E283DB0EA1FCF9BF829D7935").build();
        //configure new interstitialAd
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id_chemistry_concepts));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        //Autocompletetextview...............
        acTextView = (AutoCompleteTextView) this.findViewById(R.id.autoCompleteTextView1);
        words = getResources().getStringArray(R.array.concepts_of_chemistry);
        acTextView = (AutoCompleteTextView) this.findViewById(R.id.autoCompleteTextView1);
        ttsObject=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // Stores the status, e.g. LANG_NOT_SUPPORTED when UK English is unavailable,
                    // in which case the speak button shows the toast instead of speaking.
                    result=ttsObject.setLanguage(Locale.UK);
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Feature Not Supported in Your Device",Toast.LENGTH_SHORT).show();
                }
            }
        });
        words = getResources().getStringArray(R.array.concepts_of_chemistry);
        acTextView = (AutoCompleteTextView) this.findViewById(R.id.autoCompleteTextView1);
        // Suggestions come from the words array. ArrayAdapter's filter offers entries that start
        // with the typed text, or that contain a word starting with it.
        ArrayAdapter adapter = new ArrayAdapter (this,android.R.layout.select_dialog_item, words);
        acTextView.setThreshold(1);//will start working from first character
        acTextView.setAdapter(adapter);
    }
    /**
     * Click handler shared by the speak and stop buttons; any other view id falls through the
     * switch and does nothing.
     */
    public void doSomething(View v) {
        switch (v.getId()) {
            case R.id.btnSpeak:
                if(result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    Toast.makeText(getApplicationContext(),"Feature Not Supported in Your Device",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // QUEUE_FLUSH drops any speech in progress for the new text. The typed text
                    // is spoken even if it matches no concept.
                    ttsObject.speak(acTextView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            case R.id.btnStop:
                if (ttsObject != null) {
                    // Stops the current speech but keeps the engine for later use; only onDestroy
                    // shuts it down.
                    ttsObject.stop();
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (ttsObject != null) {
            ttsObject.stop();
            // Frees the engine's resources as the activity goes away; the engine is not used after
            // this.
            ttsObject.shutdown();
        }
    }
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
