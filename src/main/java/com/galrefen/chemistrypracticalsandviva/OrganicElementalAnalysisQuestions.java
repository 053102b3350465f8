/*
 * Shows questions from a string array resource one at a time, keeps each answer behind a
 * placeholder until the show button is pressed, and steps left or right through the set with
 * wrap-around at both ends. One index selects the entry in both the question and answer arrays, so
 * the two resources act as parallel lists. The placeholder text in the answer view also serves as
 * the hidden-answer flag that gates the speak button. A TextToSpeech engine is created in onCreate
 * and released in onDestroy, and a banner and an interstitial ad are requested on start.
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

public class OrganicElementalAnalysisQuestions extends AppCompatActivity implements View.OnClickListener{
	
	
	/**
	 * Placeholder for the answer view; onClick compares the view's text with it to tell whether
	 * the current answer has been revealed.
	 */
	private static final String default_answer="Press \"A\" Button for the Answer";
	
	TextView tvQuestion,tvAnswer,tvPresentIndex_xx,tvTotalLength_yy;
	Button bLeft,bShow,bRight,bSpeak,bStop;
    String[] organic_questions;
    String[] organic_answers;
    /**
     * Shared position into both arrays; onClick keeps it within 0 to length minus 1 by wrapping.
     */
    int index;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    /**
     * Return code of setLanguage; until onInit assigns it, it holds the int default 0, which
     * matches neither failure code tested in onClick.
     */
    int result;
    TextToSpeech ttsObject;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questions);
		//Admob
		
				AdView mAdView = (AdView) findViewById(R.id.adViewQuestion);
				AdRequest adRequest = new AdRequest.Builder().build();
				
		        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
		        AdRequest Request = adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("688F1566E283DB0EA1FCF9BF829D7935").build();

				
				mAdView.loadAd(adRequest);
				
				//Admob Interstial
				
				interstitial = new InterstitialAd(OrganicElementalAnalysisQuestions.this);

			    // Insert the Ad Unit ID
				interstitial.setAdUnitId(getString(R.string. admob_interstitial_id_organic_elemental_analysis_questions));
				

			    //Load ad into Interstitial Ads
				interstitial.loadAd(adRequest);

			    // Prepare an Interstitial Ad Listener
				interstitial.setAdListener(new AdListener() {
					// Runs when the interstitial finishes loading, so the ad appears as soon as it
					// is ready.
					public void onAdLoaded() {
						// Call displayInterstitial() function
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
        
        //Questions Array
        organic_questions=getResources().getStringArray(R.array.organic_ques);
        
        //Answers Array
        organic_answers=getResources().getStringArray(R.array.organic_ans);
        
        //Setting Onclick Listener
        bLeft.setOnClickListener(this);
        bShow.setOnClickListener(this);
        bRight.setOnClickListener(this);
        bSpeak.setOnClickListener(this);
        bStop.setOnClickListener(this);
        
        //setting
        index=0;
        // Starts on the first question with the answer hidden; with 25 questions the counter reads
        // "1" and "/25". An empty question array would make this lookup throw.
        tvQuestion.setText(organic_questions[index]);
		tvAnswer.setText(default_answer);
		tvPresentIndex_xx.setText(String.valueOf(index+1));
		tvTotalLength_yy.setText("/"+String.valueOf(organic_questions.length)); 
		
		//TextToSpeech Object
		ttsObject=new TextToSpeech(OrganicElementalAnalysisQuestions.this, new TextToSpeech.OnInitListener() {
			
			@Override
			public void onInit(int status) {
				
				if(status==TextToSpeech.SUCCESS)
				{
					result=ttsObject.setLanguage(Locale.UK);
				}
				else
				{
					Toast.makeText(getApplicationContext(), 
							"Feature Not Supported in Your Device", 
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		//if Speak Button Clicked
		
		case R.id.btnSpeak:
			if(result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED)
			{
				Toast.makeText(getApplicationContext(), "Feature Not Supported in Your Device", Toast.LENGTH_SHORT).show();
			}
			else
			{
				// Speaks only after the answer is revealed, reading the array entry rather than
				// the view text; QUEUE_FLUSH drops any speech still playing.
				if(!tvAnswer.getText().toString().equals(default_answer))
				{
					ttsObject.speak(organic_answers[index], TextToSpeech.QUEUE_FLUSH, null);
				}
				else 
				{
					break;
				}
				
			}
			break; 
		//If Stop Button Clicked
			 case R.id.btnStop:
			if(ttsObject!=null)
			{
				ttsObject.stop();
			}  
			 break;
		//if Left Button Clicked
		case R.id.btnLeft:
			// Hiding the answer before the index moves keeps the next question's answer hidden and
			// blocks speaking it.
			tvAnswer.setText(default_answer);
			index--;
			// Left from the first question wraps to the last: with 25 questions, index 0 becomes
			// -1, is reset to 24 and is shown as 25.
			if(index==-1)
			{
				index=organic_questions.length-1;
				tvQuestion.setText(organic_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));
			}
			else
			{
				tvQuestion.setText(organic_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));

			}
			break;
		// If Show Answer Button Clicked
			
		case R.id.btnShowAnswer:
			// The answer array needs at least as many entries as the question array, since the
			// same index reads both.
			tvAnswer.setText(organic_answers[index]);
			break;
		//If Right Button Clicked	
			
		case R.id.btnRight:
			tvAnswer.setText(default_answer);
			index++;
			// Right past the end wraps to the start: with 25 questions, index 24 becomes 25,
			// equals the length, and is reset to 0, shown as 1.
			if(index==organic_questions.length)
			{
				index=0;
				tvQuestion.setText(organic_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));

			}
			else
			{
				tvQuestion.setText(organic_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));

			}
			break;
		}
		
	}

	//Function to Destroy TextToSpeech Object
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any speech, then shutdown releases the engine created in onCreate.
		if(ttsObject!=null)
		{
			ttsObject.stop();
			ttsObject.shutdown();
		}
	}
	
	public void displayInterstitial() {
	    // Called from onAdLoaded; shows the interstitial only if an ad is actually loaded.
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	}

}
