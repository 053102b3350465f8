/*
 * Runs a one-question-at-a-time drill over parallel question and answer string arrays, hiding each
 * answer behind a placeholder until the show button is pressed. One index picks the current pair;
 * the left and right buttons move it with wrap-around and hide the answer again. The speak button
 * reads the answer aloud only while it is revealed, using a TextToSpeech engine created in
 * onCreate and shut down in onDestroy. A banner and an interstitial ad are also loaded, and the
 * interstitial shows as soon as it is ready.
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

public class VolumetricAnalysisQuestions extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Placeholder text that onClick also compares against to decide whether the answer is hidden.
	 */
	private static final String default_answer="Press \"A\" Button for the Answer";
	InterstitialAd mInterstitialAd;
	private InterstitialAd interstitial;

	TextView tvQuestion,tvAnswer,tvPresentIndex_xx,tvTotalLength_yy;
	Button bLeft,bShow,bRight,bSpeak,bStop;
	String volumetric_questions[];
	/**
	 * index is the shared position into both arrays and stays between 0 and length minus 1.
	 */
	String volumetric_answers[];int index;
	/**
	 * Holds the setLanguage result; before onInit runs it is 0, which passes the check in onClick.
	 */
	int result;
	TextToSpeech ttsObject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questions);

		//Admob

		AdView mAdView = (AdView) findViewById(R.id.adViewQuestion);
		// This request is the one used for both ad loads.
		AdRequest adRequest = new AdRequest.Builder().build();

		AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
		AdRequest Request = adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("688F1566E283DB0EA1FCF9BF829D7935").build();


		mAdView.loadAd(adRequest);

		//Admob Interstitial

		interstitial = new InterstitialAd(VolumetricAnalysisQuestions.this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId(getString(R.string. admob_interstitial_id_volumetric_analysis_questions));


		//Load ad into Interstitial Ads
		interstitial.loadAd(adRequest);

		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
			// Load completion triggers displayInterstitial straight away.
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
		volumetric_questions = getResources().getStringArray(R.array.volumetric_ques);

		//Answers Array
		volumetric_answers = getResources().getStringArray(R.array.volumetric_ans);

		//Click Listener to All Buttons
		bLeft.setOnClickListener(this);
		bShow.setOnClickListener(this);
		bRight.setOnClickListener(this);
		bSpeak.setOnClickListener(this);
		bStop.setOnClickListener(this);

		//Setting up Texts
		index=0;
		// Initial screen: first question, hidden answer, and a counter such as "1" over "/30".
		tvQuestion.setText(volumetric_questions[index]);
		tvAnswer.setText(default_answer);
		tvPresentIndex_xx.setText(String.valueOf(index+1));
		tvTotalLength_yy.setText("/"+String.valueOf(volumetric_questions.length));

		//TextToSpeech Object
		ttsObject = new TextToSpeech(VolumetricAnalysisQuestions.this, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					// The result is saved for the speak button's language check.
					result = ttsObject.setLanguage(Locale.UK);
				} else {
					Toast.makeText(getApplicationContext(),
							"Feature Not Supported in Your Device",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnSpeak:
				// Speaks unless the language is missing or unsupported, in which case the else
				// branch shows a toast.
				if (result != TextToSpeech.LANG_MISSING_DATA
						&& result != TextToSpeech.LANG_NOT_SUPPORTED) {
					// Only a revealed answer is spoken; QUEUE_FLUSH cuts off any earlier
					// utterance.
					if (!tvAnswer.getText().toString().equals(default_answer)) {
						ttsObject.speak(volumetric_answers[index], TextToSpeech.QUEUE_FLUSH,
								null);
					}
					else
					{
						// Placeholder still showing, so the switch is left without speaking.
						break;
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Feature Not Supported in Your Device",
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.btnStop :
				if (ttsObject != null) {
					ttsObject.stop();
				}
				break;

			case R.id.btnLeft:
				// Hides the answer before moving so that the next question starts unrevealed.
				tvAnswer.setText(default_answer);
				index--;

				// Wraps from first to last: with 30 questions, index -1 becomes 29 and shows as
				// 30; the break skips the lines after the block.
				if (index == -1) {
					index = volumetric_questions.length - 1;
					tvQuestion.setText(volumetric_questions[index]);
					tvPresentIndex_xx.setText(String.valueOf(index+1));
					break;
				}
				tvQuestion.setText(volumetric_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));
				break;
			case R.id.btnShowAnswer:
				// Same index as the question, so the answer array must be at least as long as the
				// question array.
				tvAnswer.setText(volumetric_answers[index]);
				break;
			case R.id.btnRight :
				tvAnswer.setText(default_answer);
				index++;
				// Wraps from last to first: with 30 questions, index 30 equals the length and
				// becomes 0, shown as 1.
				if (index == volumetric_questions.length)
				{
					index=0;
					tvQuestion.setText(volumetric_questions[index]);
					tvPresentIndex_xx.setText(String.valueOf(index+1));
					break;
				}
				tvQuestion.setText(volumetric_questions[index]);
				tvPresentIndex_xx.setText(String.valueOf(index+1));
				break;
		}

	}// onClick ends

	//On Destroy TextToSpeech
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops speech, then shuts the engine down.
		if(ttsObject!=null)
		{
			ttsObject.stop();
			ttsObject.shutdown();
		}
	}
	public void displayInterstitial() {
		// Shows the interstitial only when an ad has loaded.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
