/*
 * Home screen that opens one of six screens. Each button's click reaches onClick, which maps the
 * view id to an explicit Intent for the matching activity and starts it. The home screen is not
 * finished, so Back returns to it.
 */
package com.galrefen.chemistrypracticalsandviva;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled in onCreate and used only there, to attach this activity as the shared click
     * listener.
     */
    Button bInorganic,bOrganic,bPhysical,bVolumetric,bChemistryConcepts,bCalculator;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all six button ids, or findViewById returns null and
        // setOnClickListener below throws.
        setContentView(R.layout.activity_main);

        bInorganic=(Button)findViewById(R.id.btnInorganic);
        bPhysical=(Button)findViewById(R.id.btnPhysical);
        bVolumetric=(Button)findViewById(R.id.btnVolumetric);
        bOrganic=(Button)findViewById(R.id.btnOrganic);
        bChemistryConcepts =(Button)findViewById(R.id.btnChemistryConcepts);
        bCalculator=(Button)findViewById(R.id.btnCalculator);
        //add the onclicklistener
        bInorganic.setOnClickListener(this);
        bPhysical.setOnClickListener(this);
        bVolumetric.setOnClickListener(this);
        bOrganic.setOnClickListener(this);
        bChemistryConcepts.setOnClickListener(this);
        bCalculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through, and nothing starts.
        switch(v.getId())
        {
            case R.id.btnInorganic:
                Intent i = new Intent(this,InorganicMixtureAnalysisQuestions.class);
                // Each case builds its own Intent from this activity and the target class, then
                // breaks, so each click opens one screen.
                startActivity(i);
                break;
            case R.id.btnVolumetric:
                Intent k = new Intent(this,VolumetricAnalysisQuestions.class);
                startActivity(k);
                break;
            case R.id.btnPhysical:
                Intent j = new Intent(this,PhysicalChemistryQuestions.class);
                startActivity(j);
                break;
            case R.id.btnOrganic:
                Intent l = new Intent(this,OrganicElementalAnalysisQuestions.class);
                startActivity(l);
                break;
            case R.id.btnChemistryConcepts:
                Intent m = new Intent(this,ChemistryConcepts.class);
                startActivity(m);
                break;
            case R.id.btnCalculator:
                Intent n = new Intent(this,Calculator.class);
                startActivity(n);
                break;
        }
    }

}
