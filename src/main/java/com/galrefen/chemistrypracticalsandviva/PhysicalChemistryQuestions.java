/*
 * Runs a question-and-answer drill over two parallel string array resources, one question per
 * screen, with the answer hidden until requested. Left and right buttons move a shared index with
 * wrap-around, and each move hides the answer again. Whether the answer view still holds the
 * placeholder decides if the speak button reads the current answer aloud through a TextToSpeech
 * engine. That engine is set up asynchronously in onCreate and shut down in onDestroy, and a
 * banner and an interstitial ad are loaded on start.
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

public class PhysicalChemistryQuestions extends AppCompatActivity implements View.OnClickListener{
	
	
	/**
	 * Also acts as the marker for a hidden answer: onClick speaks only when the answer view holds
	 * something else.
	 */
	private static final String default_answer="Press \"A\" Button for the Answer";
	
	TextView tvQuestion,tvAnswer,tvPresentIndex_xx,tvTotalLength_yy;
	Button bLeft,bShow,bRight,bSpeak,bStop;
    String[] physical_questions;
    String[] physical_answers;
    /**
     * Indexes both physical_questions and physical_answers, so the two arrays must line up entry
     * for entry.
     */
    int index;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    /**
     * Stays 0 until onInit stores the setLanguage code; 0 is neither of the two failure codes
     * checked before speaking.
     */
    int result;
   TextToSpeech ttsObject;
	
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questions);
		
		//Admob
		
		AdView mAdView = (AdView) findViewById(R.id.adViewQuestion);
		// One request with no test-device settings feeds both the banner and the interstitial.
		AdRequest adRequest = new AdRequest.Builder().build();
		
        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        AdRequest Request = adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("688F1566E283DB0EA1FCF9BF829D7935").build();

		
		mAdView.loadAd(adRequest);
		
		//Admob Interstial
		
		interstitial = new InterstitialAd(PhysicalChemistryQuestions.this);

	    // Insert the Ad Unit ID
		interstitial.setAdUnitId(getString(R.string. admob_interstitial_id_physical_chemistry_questions));
		

	    //Load ad into Interstitial Ads
		interstitial.loadAd(adRequest);

	    // Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
	    	// Shows the interstitial as soon as its load completes.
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
        
        physical_questions=getResources().getStringArray(R.array.physical_ques);
        
        //Answers Array
        
        physical_answers=getResources().getStringArray(R.array.physical_ans);
        
     //Setting Onclick Listener
        bLeft.setOnClickListener(this);
        bShow.setOnClickListener(this);
        bRight.setOnClickListener(this);
        bSpeak.setOnClickListener(this);
        bStop.setOnClickListener(this);
        
        //setting
        index=0;
        
        // First question, hidden answer and counter; with 40 questions the view reads "1" and
        // "/40".
        tvQuestion.setText(physical_questions[index]);
		tvAnswer.setText(default_answer);
		tvPresentIndex_xx.setText(String.valueOf(index+1));
		tvTotalLength_yy.setText("/"+String.valueOf(physical_questions.length)); 

		//TextToSpeech Object
		ttsObject=new TextToSpeech(PhysicalChemistryQuestions.this, new TextToSpeech.OnInitListener() {
			
			@Override
			public void onInit(int status) {
				
				if(status==TextToSpeech.SUCCESS)
				{
					// The language code is kept so that onClick can refuse to speak when UK
					// English data is missing or unsupported.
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
				// With the placeholder showing, the inner break leaves the switch and nothing is
				// spoken.
				if(!tvAnswer.getText().toString().equals(default_answer))
				{
					// Reads the answer array by index, not the view text, and QUEUE_FLUSH replaces
					// any speech in progress.
					ttsObject.speak(physical_answers[index], TextToSpeech.QUEUE_FLUSH, null);
				}
				else 
				{
					break;
				}
				
			}

			break; 
			 case R.id.btnStop:
			if(ttsObject!=null)
			{
				ttsObject.stop();
			}  
			 break;
			
			 //if Left Button Clicked
		case R.id.btnLeft:
			// Resetting the answer first means a newly shown question never shows the previous
			// answer.
			tvAnswer.setText(default_answer);
			index--;
			// Wrap from first to last: with 40 questions, index 0 drops to -1 and becomes 39, so
			// the counter shows 40.
			if(index==-1)
			{
				index=physical_questions.length-1;
				tvQuestion.setText(physical_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));

			}
			else
			{
				tvQuestion.setText(physical_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));

			}
			break;
			
			//If Show Button Clicked
		case R.id.btnShowAnswer:
			// Reveals the answer for the current index; this also enables the speak button for
			// that answer.
			tvAnswer.setText(physical_answers[index]);
			break;
			
		//If Right Button Clicked
		case R.id.btnRight:
			tvAnswer.setText(default_answer);
			index++;
			// Wrap from last to first: with 40 questions, index 39 rises to 40, equals the length,
			// and becomes 0, shown as 1.
			if(index==physical_questions.length)
			{
				index=0;
				tvQuestion.setText(physical_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));

			}
			else
			{
				tvQuestion.setText(physical_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));

			}
			break;
		}
		
	}

	//On Destroy TextToSpeech
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stop ends current speech before shutdown frees the engine.
		if(ttsObject!=null)
		{
			ttsObject.stop();
			ttsObject.shutdown();
		}
	}
	public void displayInterstitial() {
	    // Checks isLoaded before show so that nothing is displayed without a loaded ad.
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	}
	
	}
