/*
 * Backs a calculator screen with one public handler per button, covering arithmetic, powers and
 * roots, logarithms and degree-based trigonometry. Every handler looks up its views by id on each
 * click and sends its input through the private parse helper. All math stays in double, so bad
 * input, division by zero or out-of-range values show as NaN or Infinity in the result text
 * instead of throwing. onCreate also loads a banner and an interstitial ad, and the interstitial's
 * load callback calls displayInterstitial, so the interstitial appears as soon as it is ready.
 */
package com.galrefen.chemistrypracticalsandviva;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Each do* method handles one button. It reads etEnterNumber1 as a double, and etEnterNumber2 too
 * for two-operand operations, then writes String.valueOf of the result to tvResult.
 */
public class Calculator extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    /**
     * The interstitial that displayInterstitial uses; onCreate assigns it before attaching its
     * listener, so the callback always finds it set.
     */
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        //Run Banner Add
        AdView mAdView = (AdView) findViewById(R.id.adViewCalculator);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("688F1566E283DB0EA1FCF9BF829D7935").build();
        //configure new interstitialAd
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id_calculator));
        // The interstitial reuses the banner's request object, and its load completion reaches the
        // listener set just below, which shows the ad at once.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    //Add
    public void doAdd(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        EditText e2=(EditText)findViewById(R.id.etEnterNumber2);
        double n2=parse(e2);
        TextView t=(TextView)findViewById(R.id.tvResult);
        // Double addition, so 2 plus 3 displays as "5.0", not "5".
        t.setText(String.valueOf(n1+n2));
    }
    //Sub
    public void doSub(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        EditText e2=(EditText)findViewById(R.id.etEnterNumber2);
        double n2=parse(e2);
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(n1-n2));
    }
    //Multiply
    public void doMult(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        EditText e2=(EditText)findViewById(R.id.etEnterNumber2);
        double n2=parse(e2);
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(n1*n2));
    }
    //Division
    public void doDiv(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        EditText e2=(EditText)findViewById(R.id.etEnterNumber2);
        double n2=parse(e2);
        TextView t=(TextView)findViewById(R.id.tvResult);
        // Zero is not checked: 1/0 shows "Infinity" and 0/0 shows "NaN", since double division
        // does not throw.
        t.setText(String.valueOf(n1/n2));
    }
    //Square Root
    public void doSqrt(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        TextView t=(TextView)findViewById(R.id.tvResult);
        // Negative input, e.g. -4, yields NaN.
        t.setText(String.valueOf(Math.sqrt(n1)));
    }
    //log
    public void doLog(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        TextView t=(TextView)findViewById(R.id.tvResult);
        // Base-10 log: 100 gives 2.0, 0 gives -Infinity and negatives give NaN.
        t.setText(String.valueOf(Math.log10(n1)));
    }
    //Natural Log
    public void doLoge(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        TextView t=(TextView)findViewById(R.id.tvResult);
        // Base-e log with the same edge cases as doLog: 0 gives -Infinity and negatives give NaN.
        t.setText(String.valueOf(Math.log(n1)));
    }
    //Power X^Y
    public void doPow(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        EditText e2=(EditText)findViewById(R.id.etEnterNumber2);//Y
        double n1=parse(e1);
        double n2=parse(e2);
        TextView t=(TextView)findViewById(R.id.tvResult);
        // The first field is the base X and the second is the exponent Y, e.g. 2 and 3 give 8.0.
        t.setText(String.valueOf(Math.pow(n1,n2)));
    }
    //N th Root
    public void doNthRoot(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        EditText e2=(EditText)findViewById(R.id.etEnterNumber2);//Y
        double n1=parse(e1);
        double n2=parse(e2);
        // The n-th root is computed as X raised to 1/N, so 27 and 3 give about 3. A negative X
        // such as -8 gives NaN because the exponent is not an integer, and an N of 0 turns the
        // exponent into Infinity.
        n2=1/n2;
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(Math.pow(n1,n2)));
    }
    //AntiLog
    public void doAntiLog(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        TextView t=(TextView)findViewById(R.id.tvResult);
        // Inverse of doLog: 10 raised to the input, so 2 gives 100.0.
        t.setText(String.valueOf(Math.pow(10,n1)));
    }
    //Sin
    public void doSin(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        //convert angle to radians
        n1=Math.toRadians(n1);
        // Input is in degrees, so 30 becomes about 0.5236 rad. Because the conversion is inexact,
        // 180 shows a tiny value near 1.22E-16 instead of 0.
        double r=Math.sin(n1);
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(r));
    }
    //Cos
    public void doCos(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        //convert angle to radians
        n1=Math.toRadians(n1);
        double r=Math.cos(n1);
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(r));
    }
    //Tan
    public void doTan(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        //convert angle to radians
        n1=Math.toRadians(n1);
        // At 90 degrees the radian value is inexact, so the result is a huge finite number near
        // 1.63E16, not Infinity.
        double r=Math.tan(n1);
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(r));
    }
    //Cosecant
    public void doCosec(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        //convert angle to radians
        n1=Math.toRadians(n1);
        double r=Math.sin(n1);
        //take reciprocal
        r=1/r;
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(r));
    }
    //Secant
    public void doSec(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        //convert angle to radians
        n1=Math.toRadians(n1);
        double r=Math.cos(n1);
        //take reciprocal
        r=1/r;
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(r));
    }
    //Cot
    public void doCot(View v)
    {
        EditText e1=(EditText)findViewById(R.id.etEnterNumber1);
        double n1=parse(e1);
        //convert angle to radians
        n1=Math.toRadians(n1);
        double r=Math.tan(n1);
        //take reciprocal
        r=1/r;
        TextView t=(TextView)findViewById(R.id.tvResult);
        t.setText(String.valueOf(r));
    }
    //Reads a field as a double; empty or non-numeric text reads as NaN, so the result shows "NaN"
    private double parse(EditText e)
    {
        try {
            // parseDouble ignores leading and trailing whitespace and accepts exponent forms such
            // as "1e3".
            return Double.parseDouble(e.getText().toString());
        } catch (NumberFormatException ex) {
            return Double.NaN;
        }
    }
    /**
     * The isLoaded check stops show from running when no ad is ready.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
