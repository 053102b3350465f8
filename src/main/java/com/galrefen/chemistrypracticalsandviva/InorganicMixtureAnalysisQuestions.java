/*
 * Runs a flash-card quiz over two parallel string arrays, questions and answers, linked by
 * position through the shared index field. The left and right buttons move index with wrap-around
 * and reset the answer view to a placeholder. The show button reveals the answer at index, and the
 * speak button reads that answer aloud only after it has been revealed. onCreate sets up a
 * text-to-speech engine asynchronously and onDestroy releases it, and an interstitial ad is shown
 * as soon as it loads.
 */
package com.galrefen.chemistrypracticalsandviva;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class InorganicMixtureAnalysisQuestions extends AppCompatActivity implements View.OnClickListener {
    TextView tvQuestion,tvAnswer,tvPresentIndex_xx,tvTotalLength_yy;
    Button bLeft,bRight,bShow;
    Button bSpeak,bStop;
    TextToSpeech ttsObject;
    int result;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    /**
     * Also marks the answer as hidden, because the speak branch compares the answer view's text
     * against this string.
     */
    private static final String default_answer="Press \"A\" Button for the Answer";
    /**
     * Position in both arrays; every handler keeps it between 0 and the question count minus one.
     */
    int index;
    /**
     * The two arrays are paired by position, so the answers array needs at least as many entries
     * as the questions, or showing an answer throws.
     */
    String[] inorganic_question,inorganic_answers;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions);
        //Run Banner Add
        AdView mAdView = (AdView) findViewById(R.id.adViewQuestion);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("688F1566E283DB0EA1FCF9BF829D7935").build();
        //configure new interstitialAd
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id_inorganic_mixture_analysis_questions));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        tvQuestion=(TextView)findViewById(R.id.tvquestion);
        tvAnswer=(TextView)findViewById(R.id.tvanswer);
        tvPresentIndex_xx=(TextView)findViewById(R.id.tvxx);
        tvTotalLength_yy=(TextView)findViewById(R.id.tvyy);
        bLeft=(Button)findViewById(R.id.btnLeft);
        bShow=(Button)findViewById(R.id.btnShowAnswer);
        bRight=(Button)findViewById(R.id.btnRight);
        bSpeak=(Button)findViewById(R.id.btnSpeak);
        bStop=(Button)findViewById(R.id.btnStop);
        //Populate Questions List
        inorganic_question=getResources().getStringArray(R.array.inorganic_ques);
        //Populate Answer List
        inorganic_answers=getResources().getStringArray(R.array.inorganic_ans);

        //Listen the Buttons
        bLeft.setOnClickListener(this);
        bShow.setOnClickListener(this);
        bRight.setOnClickListener(this);
        bSpeak.setOnClickListener(this);
        bStop.setOnClickListener(this);

        //Set index to Zero
        index=0;
        //Set First Question To the View
        tvQuestion.setText(inorganic_question[index]);
        //Set default answer at TextView
        tvAnswer.setText(default_answer);
        //set the present index   INDEX+1
        tvPresentIndex_xx.setText(String.valueOf(index+1));
        //set the total number of questions
        tvTotalLength_yy.setText("/"+String.valueOf(inorganic_question.length));

        ////////////////////////////////////TTS
        ttsObject=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status==TextToSpeech.SUCCESS)
                {
                    // Saves the language status that the speak branch reads. If UK English is
                    // missing or unsupported, speaking shows a toast instead.
                    result=ttsObject.setLanguage(Locale.UK);
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Feature Not Supported in Your Device",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.btnShowAnswer:
                tvAnswer.setText(inorganic_answers[index]);
                break;
            case R.id.btnLeft:
                // Every move hides the answer again, which also silences the speak button until
                // the next reveal.
                tvAnswer.setText(default_answer);
                index--;
                // Wraps backward: from the first question index drops to -1 and jumps to the last,
                // e.g. index 19 of 20, shown as 20.
                if(index==-1)
                {
                    index=inorganic_question.length-1;
                    tvQuestion.setText(inorganic_question[index]);
                    //set the present index
                    tvPresentIndex_xx.setText(String.valueOf(index+1));
                    // This break leaves the whole switch, skipping the lines below for the wrapped
                    // case.
                    break;
                }
                tvQuestion.setText(inorganic_question[index]);
                //set the present index
                tvPresentIndex_xx.setText(String.valueOf(index+1));
                break;
            case R.id.btnRight:
                tvAnswer.setText(default_answer);
                index++;
                // Wraps forward: at index 19 of 20 the increment reaches 20, which equals the
                // length, so index resets to 0 and shows as 1.
                if(index==inorganic_question.length)
                {
                    index=0;
                    tvQuestion.setText(inorganic_question[index]);
                    //set the present index
                    tvPresentIndex_xx.setText(String.valueOf(index+1));
                    break;
                }
                tvQuestion.setText(inorganic_question[index]);
                //set the present index
                tvPresentIndex_xx.setText(String.valueOf(index+1));
                break;

                //TTS

            case R.id.btnSpeak:
                // result is 0 until setLanguage succeeds, and 0 passes this check.
                if(result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    Toast.makeText(getApplicationContext(),"Feature Not Supported in Your Device",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Speaks only once the answer is revealed.
                    if(!tvAnswer.getText().toString().equals(default_answer))
                    {
                        // Reads the answer from the array, not from the TextView. QUEUE_FLUSH
                        // drops any earlier speech.
                        ttsObject.speak(inorganic_answers[index], TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
                break;
            case R.id.btnStop:
                if(ttsObject !=null)
                {
                    // Stops the speech only; the engine stays alive until onDestroy.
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
            // Releases the engine once the activity ends; it is not used after this.
            ttsObject.shutdown();
        }
    }
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
