/*
 * Turns counts of male and female voters entered for five successive time spans into percentages
 * of the entered male, female and combined totals, plus each span's change from the span before.
 * One shared text watcher reacts to every edit and recomputes from the edited span onward, because
 * each span's difference reads the counts cached by the previous span's calculation. The twelve
 * input values are loaded from default shared preferences on resume, with a flag muting the
 * watcher while they are written, and the cached counts are saved back on pause.
 */
package com.cynovel.blo.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynovel.blo.R;

/**
 * @category Fragment
 * Calculates polling percentages for five time spans against the total number of voters,
 * and the change from each span to the previous one
 */
public class FgVotingPercentCalc extends BaseFragment {
	
	/**
	 * Inputs for the total male and female voters; every percentage in the spans divides by these,
	 * and tvTot shows their sum.
	 */
	private EditText etTotMale, etTotFem;
	private TextView tvTot;
	
	/**
	 * Each span block has two inputs, a row of counts and percentages against the totals, and a
	 * row of differences from the previous span; span 1 has no previous span, so its difference
	 * row repeats its own figures.
	 */
	private EditText etMale1, etFem1;
	private TextView tvTot1, tvPcMale1, tvPcFem1, tvPcTot1;
	private TextView tvDifMale1, tvDifFem1, tvDifTot1, tvDifPcMale1, tvDifPcFem1, tvDifPcTot1;

	private EditText etMale2, etFem2;
	private TextView tvTot2, tvPcMale2, tvPcFem2, tvPcTot2;
	private TextView tvDifMale2, tvDifFem2, tvDifTot2, tvDifPcMale2, tvDifPcFem2, tvDifPcTot2;

	private EditText etMale3, etFem3;
	private TextView tvTot3, tvPcMale3, tvPcFem3, tvPcTot3;
	private TextView tvDifMale3, tvDifFem3, tvDifTot3, tvDifPcMale3, tvDifPcFem3, tvDifPcTot3;
	
	private EditText etMale4, etFem4;
	private TextView tvTot4, tvPcMale4, tvPcFem4, tvPcTot4;
	private TextView tvDifMale4, tvDifFem4, tvDifTot4, tvDifPcMale4, tvDifPcFem4, tvDifPcTot4;
	
	private EditText etMale5, etFem5;
	private TextView tvTot5, tvPcMale5, tvPcFem5, tvPcTot5;
	private TextView tvDifMale5, tvDifFem5, tvDifTot5, tvDifPcMale5, tvDifPcFem5, tvDifPcTot5;
	
	/**
	 * Parsed copies of the inputs, written by setData, the watcher and the calcSpan methods; later
	 * spans read the previous span's pair, and saveFigures persists these fields rather than
	 * re-reading the text fields.
	 */
	private int totMale,totFem;
	private int male1,fem1;
	private int male2,fem2;
	private int male3,fem3;
	private int male4,fem4;
	private int male5,fem5;
	
	/**
	 * True while setData writes stored values into the inputs, so the watcher skips the
	 * recalculation each setText would trigger; setData then recalculates once itself.
	 */
	private boolean isSettingData =false;
	
	private CalcTextWatcher calcTextWatcher;
	
	/**
	 * Kept public and empty because the platform re-creates fragments through a no-argument
	 * constructor; arguments go through newInstance instead.
	 */
	public FgVotingPercentCalc(){
		
	}
	
	/**
	 * Passes the subtitle in the arguments bundle under the key SubTitle so it survives
	 * re-creation of the fragment.
	 */
	public static FgVotingPercentCalc newInstance(String subTitle){
		FgVotingPercentCalc fm = new FgVotingPercentCalc();
		Bundle bundle=new Bundle();
		bundle.putString("SubTitle", subTitle);
		fm.setArguments(bundle);
		return fm;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fg_voting_percent_calc, container, false);
		
		// A single watcher instance serves all twelve inputs and tells them apart by the Editable
		// it receives.
		calcTextWatcher=new CalcTextWatcher();

		etTotMale=(EditText)view.findViewById(R.id.etTotMale);
		etTotFem=(EditText)view.findViewById(R.id.etTotFemale);
		etTotMale.addTextChangedListener(calcTextWatcher);
		etTotFem.addTextChangedListener(calcTextWatcher);
		tvTot=(TextView)view.findViewById(R.id.tvTot);
		
		etMale1=(EditText)view.findViewById(R.id.etMale1);
		etFem1=(EditText)view.findViewById(R.id.etFem1);
		etMale1.addTextChangedListener(calcTextWatcher);
		etFem1.addTextChangedListener(calcTextWatcher);
		tvTot1=(TextView)view.findViewById(R.id.tvTot1);
		tvPcMale1=(TextView)view.findViewById(R.id.tvPcMale1);
		tvPcFem1=(TextView)view.findViewById(R.id.tvPcFem1);
		tvPcTot1=(TextView)view.findViewById(R.id.tvPcTot1);
		tvDifMale1=(TextView)view.findViewById(R.id.tvDifMale1);
		tvDifFem1=(TextView)view.findViewById(R.id.tvDifFem1);
		tvDifTot1=(TextView)view.findViewById(R.id.tvDifTot1);
		tvDifPcMale1=(TextView)view.findViewById(R.id.tvDifPcMale1);
		tvDifPcFem1=(TextView)view.findViewById(R.id.tvDifPcFem1);
		tvDifPcTot1=(TextView)view.findViewById(R.id.tvDifPcTot1);

		etMale2=(EditText)view.findViewById(R.id.etMale2);
		etFem2=(EditText)view.findViewById(R.id.etFem2);
		etMale2.addTextChangedListener(calcTextWatcher);
		etFem2.addTextChangedListener(calcTextWatcher);
		tvTot2=(TextView)view.findViewById(R.id.tvTot2);
		tvPcMale2=(TextView)view.findViewById(R.id.tvPcMale2);
		tvPcFem2=(TextView)view.findViewById(R.id.tvPcFem2);
		tvPcTot2=(TextView)view.findViewById(R.id.tvPcTot2);
		tvDifMale2=(TextView)view.findViewById(R.id.tvDifMale2);
		tvDifFem2=(TextView)view.findViewById(R.id.tvDifFem2);
		tvDifTot2=(TextView)view.findViewById(R.id.tvDifTot2);
		tvDifPcMale2=(TextView)view.findViewById(R.id.tvDifPcMale2);
		tvDifPcFem2=(TextView)view.findViewById(R.id.tvDifPcFem2);
		tvDifPcTot2=(TextView)view.findViewById(R.id.tvDifPcTot2);

		etMale3=(EditText)view.findViewById(R.id.etMale3);
		etFem3=(EditText)view.findViewById(R.id.etFem3);
		etMale3.addTextChangedListener(calcTextWatcher);
		etFem3.addTextChangedListener(calcTextWatcher);
		tvTot3=(TextView)view.findViewById(R.id.tvTot3);
		tvPcMale3=(TextView)view.findViewById(R.id.tvPcMale3);
		tvPcFem3=(TextView)view.findViewById(R.id.tvPcFem3);
		tvPcTot3=(TextView)view.findViewById(R.id.tvPcTot3);
		tvDifMale3=(TextView)view.findViewById(R.id.tvDifMale3);
		tvDifFem3=(TextView)view.findViewById(R.id.tvDifFem3);
		tvDifTot3=(TextView)view.findViewById(R.id.tvDifTot3);
		tvDifPcMale3=(TextView)view.findViewById(R.id.tvDifPcMale3);
		tvDifPcFem3=(TextView)view.findViewById(R.id.tvDifPcFem3);
		tvDifPcTot3=(TextView)view.findViewById(R.id.tvDifPcTot3);

		etMale4=(EditText)view.findViewById(R.id.etMale4);
		etFem4=(EditText)view.findViewById(R.id.etFem4);
		etMale4.addTextChangedListener(calcTextWatcher);
		etFem4.addTextChangedListener(calcTextWatcher);
		tvTot4=(TextView)view.findViewById(R.id.tvTot4);
		tvPcMale4=(TextView)view.findViewById(R.id.tvPcMale4);
		tvPcFem4=(TextView)view.findViewById(R.id.tvPcFem4);
		tvPcTot4=(TextView)view.findViewById(R.id.tvPcTot4);
		tvDifMale4=(TextView)view.findViewById(R.id.tvDifMale4);
		tvDifFem4=(TextView)view.findViewById(R.id.tvDifFem4);
		tvDifTot4=(TextView)view.findViewById(R.id.tvDifTot4);
		tvDifPcMale4=(TextView)view.findViewById(R.id.tvDifPcMale4);
		tvDifPcFem4=(TextView)view.findViewById(R.id.tvDifPcFem4);
		tvDifPcTot4=(TextView)view.findViewById(R.id.tvDifPcTot4);
		
		etMale5=(EditText)view.findViewById(R.id.etMale5);
		etFem5=(EditText)view.findViewById(R.id.etFem5);
		etMale5.addTextChangedListener(calcTextWatcher);
		etFem5.addTextChangedListener(calcTextWatcher);
		tvTot5=(TextView)view.findViewById(R.id.tvTot5);
		tvPcMale5=(TextView)view.findViewById(R.id.tvPcMale5);
		tvPcFem5=(TextView)view.findViewById(R.id.tvPcFem5);
		tvPcTot5=(TextView)view.findViewById(R.id.tvPcTot5);
		tvDifMale5=(TextView)view.findViewById(R.id.tvDifMale5);
		tvDifFem5=(TextView)view.findViewById(R.id.tvDifFem5);
		tvDifTot5=(TextView)view.findViewById(R.id.tvDifTot5);
		tvDifPcMale5=(TextView)view.findViewById(R.id.tvDifPcMale5);
		tvDifPcFem5=(TextView)view.findViewById(R.id.tvDifPcFem5);
		tvDifPcTot5=(TextView)view.findViewById(R.id.tvDifPcTot5);
		
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs after onCreateView has looked up every view, and reloads the stored values each
		// time the fragment returns to the foreground.
		setData();
	}
	
	private void setData(){
		isSettingData=true;
		// Missing keys read as 0, so a first run fills every input with 0 rather than leaving it
		// empty.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
		etTotMale.setText (Integer.toString(pref.getInt("totmale", 0)));
		etTotFem.setText (Integer.toString(pref.getInt("totfemale", 0)));
		
		etMale1.setText (Integer.toString(pref.getInt("male1", 0)));
		etFem1.setText (Integer.toString(pref.getInt("female1", 0)));
		
		etMale2.setText (Integer.toString(pref.getInt("male2", 0)));
		etFem2.setText (Integer.toString(pref.getInt("female2", 0)));

		etMale3.setText (Integer.toString(pref.getInt("male3", 0)));
		etFem3.setText (Integer.toString(pref.getInt("female3", 0)));
		
		etMale4.setText (Integer.toString(pref.getInt("male4", 0)));
		etFem4.setText (Integer.toString(pref.getInt("female4", 0)));
		
		etMale5.setText (Integer.toString(pref.getInt("male5", 0)));
		etFem5.setText (Integer.toString(pref.getInt("female5", 0)));
	
		// The flag is cleared before recalculating; totals are parsed first because every span
		// divides by them, and spans run 1 to 5 so each finds its predecessor's counts already
		// refreshed.
		isSettingData=false;
		totMale = getVal(etTotMale);
		totFem = getVal(etTotFem);
		int tot=totMale+totFem;
		tvTot.setText(Integer.toString(tot));
		calcSpan1();
		calcSpan2();
		calcSpan3();
		calcSpan4();
		calcSpan5();
	}
	
	/**
	 * Returns 0 for an empty field, so clearing an input counts as zero; any other text is passed
	 * to Integer.parseInt.
	 */
	private int getVal(EditText tvPay){
		   int retVal=0;
		   if(!TextUtils.isEmpty(tvPay.getText().toString()))
		   {
		    retVal=Integer.parseInt(tvPay.getText().toString());
		   }
		   return retVal;
	}
	
	@Override
	public void onPause() {
		// Saves before the superclass call; the stored numbers are the cached fields from the last
		// calculation, which match the inputs as long as every edit passed through the watcher.
		saveFigures();
		super.onPause();
	}
	
	private void saveFigures(){
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
		editor.putInt("totmale", totMale);
		editor.putInt("totfemale", totFem);
		
		editor.putInt("male1", male1);
		editor.putInt("female1", fem1);
		
		editor.putInt("male2", male2);
		editor.putInt("female2", fem2);
		
		editor.putInt("male3", male3);
		editor.putInt("female3", fem3);
		
		editor.putInt("male4", male4);
		editor.putInt("female4", fem4);
		
		editor.putInt("male5", male5);
		editor.putInt("female5", fem5);
		// commit writes synchronously, so the values are persisted before onPause returns and the
		// next onResume reads them.
		editor.commit();
	}
	
	private class CalcTextWatcher implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){}

		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count){}

		@Override
		public void afterTextChanged(Editable editable){
			// Edits made by setData are ignored here; it recomputes everything once after filling
			// the inputs.
			if(!isSettingData){
				// The changed field is found by comparing hash codes of each input's current text
				// with the edited one, checking totals first and then spans 1 to 5; the first
				// match decides. A total change redoes every span because all percentages depend
				// on it.
				if(etTotMale.getText().hashCode()==editable.hashCode()||
						etTotFem.getText().hashCode()==editable.hashCode()){
					totMale = getVal(etTotMale);
					totFem = getVal(etTotFem);
					int tot=totMale+totFem;
					tvTot.setText(Integer.toString(tot));
					calcSpan1();
					calcSpan2();
					calcSpan3();
					calcSpan4();
					calcSpan5();
				}
				else if(etMale1.getText().hashCode()==editable.hashCode()||
						etFem1.getText().hashCode()==editable.hashCode()){
					// Span 1 changed: its counts feed span 2's differences, which feed span 3's,
					// so every later span is recomputed in order.
					calcSpan1();
					calcSpan2();
					calcSpan3();
					calcSpan4();
					calcSpan5();
				}
				else if(etMale2.getText().hashCode()==editable.hashCode()||
						etFem2.getText().hashCode()==editable.hashCode()){
					// Span 1 is left as is since it does not read span 2; spans 2 to 5 are redone.
					calcSpan2();
					calcSpan3();
					calcSpan4();
					calcSpan5();
				}
				else if(etMale3.getText().hashCode()==editable.hashCode()||
						etFem3.getText().hashCode()==editable.hashCode()){
					calcSpan3();
					calcSpan4();
					calcSpan5();
				}
				else if(etMale4.getText().hashCode()==editable.hashCode()||
						etFem4.getText().hashCode()==editable.hashCode()){
					calcSpan4();
					calcSpan5();
				}
				else if(etMale5.getText().hashCode()==editable.hashCode()||
						etFem5.getText().hashCode()==editable.hashCode()){
					// The last span has no dependants, so only it is recomputed.
					calcSpan5();
				}
			}
		}
	}
	
	/**
	 * Reads span 1's inputs into male1 and fem1, which calcSpan2 later subtracts from its own
	 * counts.
	 */
	private void calcSpan1(){
		male1 = getVal(etMale1);
		fem1 = getVal(etFem1);
		int tot1=male1+fem1;
		// The combined total is recomputed from the cached totMale and totFem instead of read back
		// from tvTot.
		int tot=totMale+totFem;
		double pcMale1,pcFem1,pcTot1;
		// A zero total gives 0 instead of dividing by zero. Example: 150 of 600 male voters gives
		// 150*100/600 = 25.00 %. The float result is widened to double.
		pcMale1= (totMale==0? 0 : (male1*100.0f)/totMale );
		pcFem1= (totFem==0? 0 : (fem1*100.0f)/totFem );
		pcTot1= (tot==0? 0 : (tot1*100.0f)/tot);
		tvTot1.setText(Integer.toString(tot1));
		// Two decimal places in the default locale, followed by a space and a percent sign.
		tvPcMale1.setText(String.format("%.2f",pcMale1)+" %");
		tvPcFem1.setText(String.format("%.2f",pcFem1)+" %");
		tvPcTot1.setText(String.format("%.2f",pcTot1)+" %");
		// With no earlier span, the difference row shows span 1's own counts and percentages, that
		// is, the change from zero.
		tvDifMale1.setText(Integer.toString(male1));
		tvDifFem1.setText(Integer.toString(fem1));
		tvDifTot1.setText(Integer.toString(tot1));
		tvDifPcMale1.setText(String.format("%.2f",pcMale1)+" %");
		tvDifPcFem1.setText(String.format("%.2f",pcFem1)+" %");
		tvDifPcTot1.setText(String.format("%.2f",pcTot1)+" %");
	}
	
	/**
	 * Same percentages as span 1, plus the change from span 1 using the male1 and fem1 cached by
	 * calcSpan1, so calcSpan1 must have run since span 1's inputs last changed.
	 */
	private void calcSpan2(){
		male2 = getVal(etMale2);
		fem2 = getVal(etFem2);
		int tot2=male2+fem2;
		int tot=totMale+totFem;
		double pcMale2,pcFem2,pcTot2;
		int difMale2,difFem2,difTot2;
		double difPcMale2,difPcFem2,difPcTot2;
		tvTot2.setText(Integer.toString(tot2));
		pcMale2= (totMale==0? 0 : (male2*100.0f)/totMale );
		pcFem2= (totFem==0? 0 : (fem2*100.0f)/totFem );
		pcTot2= (tot==0? 0 : (tot2*100.0f)/tot);
		tvPcMale2.setText(String.format("%.2f",pcMale2)+" %");
		tvPcFem2.setText(String.format("%.2f",pcFem2)+" %");
		tvPcTot2.setText(String.format("%.2f",pcTot2)+" %");
		// A count of 0 for this span yields a difference of 0 rather than a negative drop.
		// Example: male1 150 and male2 230 give 80; male2 0 gives 0 whatever male1 is.
		difMale2=male2==0?0:(male2-male1);
		difFem2=fem2==0?0:(fem2-fem1);
		// The total difference adds the two possibly zeroed differences rather than subtracting
		// tot1 from tot2: male1 30, fem1 40, male2 0, fem2 50 gives 0 + 10 = 10, not 50 - 70 =
		// -20.
		difTot2=difMale2+difFem2;
		tvDifMale2.setText(Integer.toString(difMale2));
		tvDifFem2.setText(Integer.toString(difFem2));
		tvDifTot2.setText(Integer.toString(difTot2));
		// Differences are taken as a share of the totals, not of the previous span. Example: 80
		// against 600 male voters shows 13.33 %, and negative differences show negative
		// percentages.
		difPcMale2= (totMale==0? 0 : (difMale2*100.0f)/totMale);
		difPcFem2= (totFem==0? 0 : (difFem2*100.0f)/totFem);
		difPcTot2= (tot==0? 0 : (difTot2*100.0f)/tot);
		tvDifPcMale2.setText(String.format("%.2f",difPcMale2)+" %");
		tvDifPcFem2.setText(String.format("%.2f",difPcFem2)+" %");
		tvDifPcTot2.setText(String.format("%.2f",difPcTot2)+" %");
	}
	
	/**
	 * Repeats calcSpan2's rules against span 2's cached male2 and fem2, which calcSpan2 must have
	 * refreshed first.
	 */
	private void calcSpan3(){
		male3 = getVal(etMale3);
		fem3 = getVal(etFem3);
		int tot3=male3+fem3;
		int tot=totMale+totFem;
		double pcMale3,pcFem3,pcTot3;
		int difMale3,difFem3,difTot3;
		double difPcMale3,difPcFem3,difPcTot3;
		tvTot3.setText(Integer.toString(tot3));
		pcMale3= (totMale==0? 0 : (male3*100.0f)/totMale );
		pcFem3= (totFem==0? 0 : (fem3*100.0f)/totFem );
		pcTot3= (tot==0? 0 : (tot3*100.0f)/tot);
		tvPcMale3.setText(String.format("%.2f",pcMale3)+" %");
		tvPcFem3.setText(String.format("%.2f",pcFem3)+" %");
		tvPcTot3.setText(String.format("%.2f",pcTot3)+" %");
		// Zero when this span's count is 0, as in calcSpan2; otherwise the rise or fall since span
		// 2.
		difMale3=male3==0?0:(male3-male2);
		difFem3=fem3==0?0:(fem3-fem2);
		difTot3=difMale3+difFem3;
		tvDifMale3.setText(Integer.toString(difMale3));
		tvDifFem3.setText(Integer.toString(difFem3));
		tvDifTot3.setText(Integer.toString(difTot3));
		difPcMale3= (totMale==0? 0 : (difMale3*100.0f)/totMale);
		difPcFem3= (totFem==0? 0 : (difFem3*100.0f)/totFem);
		difPcTot3= (tot==0? 0 : (difTot3*100.0f)/tot);
		tvDifPcMale3.setText(String.format("%.2f",difPcMale3)+" %");
		tvDifPcFem3.setText(String.format("%.2f",difPcFem3)+" %");
		tvDifPcTot3.setText(String.format("%.2f",difPcTot3)+" %");
	}
	
	/**
	 * Repeats calcSpan2's rules against span 3's cached counts; here the percentages are computed
	 * before tvTot4 is set, which changes no result.
	 */
	private void calcSpan4(){
		male4 = getVal(etMale4);
		fem4 = getVal(etFem4);
		int tot4=male4+fem4;
		int tot=totMale+totFem;
		double pcMale4,pcFem4,pcTot4;
		int difMale4,difFem4,difTot4;
		double difPcMale4,difPcFem4,difPcTot4;
		pcMale4= (totMale==0? 0 : (male4*100.0f)/totMale );
		pcFem4= (totFem==0? 0 : (fem4*100.0f)/totFem );
		pcTot4= (tot==0? 0 : (tot4*100.0f)/tot);
		tvTot4.setText(Integer.toString(tot4));
		tvPcMale4.setText(String.format("%.2f",pcMale4)+" %");
		tvPcFem4.setText(String.format("%.2f",pcFem4)+" %");
		tvPcTot4.setText(String.format("%.2f",pcTot4)+" %");
		// Zero when this span's count is 0; otherwise the change since span 3.
		difMale4=male4==0?0:(male4-male3);
		difFem4=fem4==0?0:(fem4-fem3);
		difTot4=difMale4+difFem4;
		tvDifMale4.setText(Integer.toString(difMale4));
		tvDifFem4.setText(Integer.toString(difFem4));
		tvDifTot4.setText(Integer.toString(difTot4));
		difPcMale4= (totMale==0? 0 : (difMale4*100.0f)/totMale);
		difPcFem4= (totFem==0? 0 : (difFem4*100.0f)/totFem);
		difPcTot4= (tot==0? 0 : (difTot4*100.0f)/tot);
		tvDifPcMale4.setText(String.format("%.2f",difPcMale4)+" %");
		tvDifPcFem4.setText(String.format("%.2f",difPcFem4)+" %");
		tvDifPcTot4.setText(String.format("%.2f",difPcTot4)+" %");
	}
	
	/**
	 * Final span, compared with span 4's cached counts; no other calculation reads male5 or fem5,
	 * which only saveFigures persists.
	 */
	private void calcSpan5(){
		male5 = getVal(etMale5);
		fem5 = getVal(etFem5);
		int tot5=male5+fem5;
		int tot=totMale+totFem;
		double pcMale5,pcFem5,pcTot5;
		int difMale5,difFem5,difTot5;
		double difPcMale5,difPcFem5,difPcTot5;
		pcMale5= (totMale==0? 0 : (male5*100.0f)/totMale );
		pcFem5= (totFem==0? 0 : (fem5*100.0f)/totFem );
		pcTot5= (tot==0? 0 : (tot5*100.0f)/tot);
		tvTot5.setText(Integer.toString(tot5));
		tvPcMale5.setText(String.format("%.2f",pcMale5)+" %");
		tvPcFem5.setText(String.format("%.2f",pcFem5)+" %");
		tvPcTot5.setText(String.format("%.2f",pcTot5)+" %");
		// Same rule as before: 0 when this span's count is 0, else the change since span 4.
		difMale5=male5==0?0:(male5-male4);
		difFem5=fem5==0?0:(fem5-fem4);
		difTot5=difMale5+difFem5;
		tvDifMale5.setText(Integer.toString(difMale5));
		tvDifFem5.setText(Integer.toString(difFem5));
		tvDifTot5.setText(Integer.toString(difTot5));
		// Shares of the totals again, guarded against zero totals; a difference of -30 against 600
		// male voters shows -5.00 %.
		difPcMale5= (totMale==0? 0 : (difMale5*100.0f)/totMale);
		difPcFem5= (totFem==0? 0 : (difFem5*100.0f)/totFem);
		difPcTot5= (tot==0? 0 : (difTot5*100.0f)/tot);
		tvDifPcMale5.setText(String.format("%.2f",difPcMale5)+" %");
		tvDifPcFem5.setText(String.format("%.2f",difPcFem5)+" %");
		tvDifPcTot5.setText(String.format("%.2f",difPcTot5)+" %");
	}
}
