/*
 * Computes cumulative voting percentages for six time spans, split into male and female, against
 * two entered totals, and shows each span's increase over the span before it. All fourteen
 * EditTexts share one CalcTextWatcher. It works out which field changed and recomputes from that
 * span through span 6, because each span's difference reads the counts stored by the previous
 * span. The counts live in private fields that the calcSpan methods refresh from the EditTexts,
 * and saveFigures writes them to NDPrefUtils on pause. On resume, setData fills the fields back in
 * with the watcher muted by isSettingData, then recomputes the totals and all six spans once.
 */
package com.cynovel.blo.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import com.google.android.gms.ads.AdView
import com.cynovel.blo.NDPrefUtils
import com.cynovel.blo.core.NDApplication
import com.cynovel.blo.core.NDBaseActivity
import com.cynovel.blo.core.NDCore
import com.cynovel.blo.databinding.ActVotingPercentCalcBinding
import com.cynovel.blo.databinding.ContentActVotingPercentCalcBinding

class ActVotingPercentCalc : NDBaseActivity() {
    // a flag to recognize whether we're on setData (to avoid triggering the calculation)
    private var isSettingData = false

    // Figures
    private var male1 = 0
    private var male2 = 0
    private var male3 = 0
    private var male4 = 0
    private var male5 = 0
    private var male6 = 0
    /**
     * Each male and female field holds the cumulative count last read from its span's EditText by
     * calcSpanN. The next span subtracts it, and saveFigures persists it.
     */
    private var fem1 = 0
    private var fem2 = 0
    private var fem3 = 0
    private var fem4 = 0
    private var fem5 = 0
    private var fem6 = 0
    /**
     * These are the entered totals. Every percentage divides by totMale, totFem or their sum, and
     * a zero divisor gives 0.0 instead of dividing.
     */
    var totMale = 0
    var totFem = 0


    /**
     * Both bindings are assigned in onCreate, so touching them earlier throws for an uninitialized
     * lateinit.
     */
    private lateinit var bv: ActVotingPercentCalcBinding
    private lateinit var bvContent: ContentActVotingPercentCalcBinding

    override
    /**
     * Overrides the base activity's property and is assigned from the binding in onCreate.
     */
    lateinit var mAdView: AdView

    /**
     * One instance serves every EditText and tells them apart by comparing the changed Editable by
     * identity.
     */
    var calcTextWatcher = CalcTextWatcher()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bv = ActVotingPercentCalcBinding.inflate(layoutInflater)
        setContentView(bv.root)

        bvContent = bv.content

        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.subtitle = "7am થી 6pm"

        // Banner Ad
        mAdView = bv.adView
        // mAdView is assigned on the line above, before loadBannerAd runs; reading a lateinit
        // before assignment would throw.
        loadBannerAd()
        // Interstitial Ad
        NDApplication.showInterstitialAd(this)

        // The watchers are attached here, before onResume calls setData, so they are already live
        // when the saved values are written into the fields.
        initContent()
    }


    /**
     * Registers the shared watcher on both totals and on the male and female field of all six
     * spans.
     */
    private fun initContent() {
        bvContent.etTotMale.addTextChangedListener(calcTextWatcher)
        bvContent.etTotFemale.addTextChangedListener(calcTextWatcher)
        bvContent.etMale1.addTextChangedListener(calcTextWatcher)
        bvContent.etFem1.addTextChangedListener(calcTextWatcher)
        bvContent.etMale2.addTextChangedListener(calcTextWatcher)
        bvContent.etFem2.addTextChangedListener(calcTextWatcher)
        bvContent.etMale3.addTextChangedListener(calcTextWatcher)
        bvContent.etFem3.addTextChangedListener(calcTextWatcher)
        bvContent.etMale4.addTextChangedListener(calcTextWatcher)
        bvContent.etFem4.addTextChangedListener(calcTextWatcher)
        bvContent.etMale5.addTextChangedListener(calcTextWatcher)
        bvContent.etFem5.addTextChangedListener(calcTextWatcher)
        bvContent.etMale6.addTextChangedListener(calcTextWatcher)
        bvContent.etFem6.addTextChangedListener(calcTextWatcher)
    }


    /**
     * Loads the data in the form elements from the saved preferences
     */
    private fun setData() {
        // Raised before the setText calls because each one fires afterTextChanged on the already
        // attached watcher. Without it, every call would run a partial recomputation against
        // totals not yet loaded.
        isSettingData = true

        // A null preference falls back to 0, so a first launch shows 0 in every field.
        bvContent.etTotMale.setText((NDPrefUtils.prefVP7to6TotMale ?: 0).toString())
        bvContent.etTotFemale.setText((NDPrefUtils.prefVP7to6TotFemale ?: 0).toString())
        bvContent.etMale1.setText((NDPrefUtils.prefVP7to6MaleSpan1 ?: 0).toString())
        bvContent.etFem1.setText((NDPrefUtils.prefVP7to6FemaleSpan1 ?: 0).toString())
        bvContent.etMale2.setText((NDPrefUtils.prefVP7to6MaleSpan2 ?: 0).toString())
        bvContent.etFem2.setText((NDPrefUtils.prefVP7to6FemaleSpan2 ?: 0).toString())
        bvContent.etMale3.setText((NDPrefUtils.prefVP7to6MaleSpan3 ?: 0).toString())
        bvContent.etFem3.setText((NDPrefUtils.prefVP7to6FemaleSpan3 ?: 0).toString())
        bvContent.etMale4.setText((NDPrefUtils.prefVP7to6MaleSpan4 ?: 0).toString())
        bvContent.etFem4.setText((NDPrefUtils.prefVP7to6FemaleSpan4 ?: 0).toString())
        bvContent.etMale5.setText((NDPrefUtils.prefVP7to6MaleSpan5 ?: 0).toString())
        bvContent.etFem5.setText((NDPrefUtils.prefVP7to6FemaleSpan5 ?: 0).toString())
        bvContent.etMale6.setText((NDPrefUtils.prefVP7to6MaleSpan6 ?: 0).toString())
        bvContent.etFem6.setText((NDPrefUtils.prefVP7to6FemaleSpan6 ?: 0).toString())

        // Lowered only after all fourteen fields are set, so later user edits recompute normally.
        isSettingData = false

        // The totals are read back from the fields, so the calc methods and saveFigures see the
        // same values the screen shows.
        totMale = NDCore.getIntFromEditText(bvContent.etTotMale)
        totFem = NDCore.getIntFromEditText(bvContent.etTotFemale)
        val tot = totMale + totFem
        bvContent.tvTot.text = tot.toString()

        // Runs spans 1 to 6 in order, the same as calcSpans() with its default, because each
        // calcSpanN subtracts the count the previous one just stored.
        calcSpan1()
        calcSpan2()
        calcSpan3()
        calcSpan4()
        calcSpan5()
        calcSpan6()
    }


    /**
     * Writes the fields, not the EditText text. Every edit runs the calc for its own span, so the
     * fields already match the screen when onPause calls this.
     */
    private fun saveFigures() {
        NDPrefUtils.prefVP7to6TotMale = totMale
        NDPrefUtils.prefVP7to6TotFemale = totFem
        NDPrefUtils.prefVP7to6MaleSpan1 = male1
        NDPrefUtils.prefVP7to6FemaleSpan1 = fem1
        NDPrefUtils.prefVP7to6MaleSpan2 = male2
        NDPrefUtils.prefVP7to6FemaleSpan2 = fem2
        NDPrefUtils.prefVP7to6MaleSpan3 = male3
        NDPrefUtils.prefVP7to6FemaleSpan3 = fem3
        NDPrefUtils.prefVP7to6MaleSpan4 = male4
        NDPrefUtils.prefVP7to6FemaleSpan4 = fem4
        NDPrefUtils.prefVP7to6MaleSpan5 = male5
        NDPrefUtils.prefVP7to6FemaleSpan5 = fem5
        NDPrefUtils.prefVP7to6MaleSpan6 = male6
        NDPrefUtils.prefVP7to6FemaleSpan6 = fem6
    }


    /**
     * Recomputes span (spans + 1) through span 6, in order, since each span's difference reads the
     * span before it. The default 0 recomputes all six, and 5 recomputes only span 6.
     */
    private fun calcSpans(spans: Int = 0) {
        // Each test is independent, so a value of 2 skips spans 1 and 2 and runs 3 to 6. A
        // negative value runs all six, and anything above 5 runs none.
        if (spans <= 0) calcSpan1()
        if (spans <= 1) calcSpan2()
        if (spans <= 2) calcSpan3()
        if (spans <= 3) calcSpan4()
        if (spans <= 4) calcSpan5()
        if (spans <= 5) calcSpan6()
    }


    /**
     * Span 1 has no earlier span, so its difference equals its cumulative count and its difference
     * percentages equal its cumulative ones.
     */
    private fun calcSpan1() {
        // The cumulative total votes
        // in current span 1
        male1 = NDCore.getIntFromEditText(bvContent.etMale1)
        fem1 = NDCore.getIntFromEditText(bvContent.etFem1)
        val tot1 = male1 + fem1
        // in current span 1 as percentage
        val tot = totMale + totFem
        // For example, male1=120 with totMale=800 gives 120*100f=12000f, and 12000/800 = 15.0,
        // shown as "15.00 %". A zero total shows 0.00 %.
        val pcMale1 = if (totMale == 0) 0.0 else (male1 * 100.toFloat()).toDouble() / totMale
        val pcFem1 = if (totFem == 0) 0.0 else (fem1 * 100.toFloat()).toDouble() / totFem
        val pcTot1 = if (tot == 0) 0.0 else (tot1 * 100.toFloat()).toDouble() / tot

        // Span 1 - absolute
        bvContent.tvTot1.text = tot1.toString()
        // Span 1 - cumulative %
        bvContent.tvPcMale1.text = "%.2f".format(pcMale1) + " %"
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        bvContent.tvPcFem1.text = "%.2f".format(pcFem1) + " %"
        bvContent.tvPcTot1.text = "%.2f".format(pcTot1) + " %"

        // Span 1 - difference
        bvContent.tvDifMale1.text = male1.toString()
        bvContent.tvDifFem1.text = fem1.toString()
        bvContent.tvDifTot1.text = tot1.toString()
        // Span 1 - difference as %
        bvContent.tvDifPcMale1.text = "%.2f".format(pcMale1) + " %"
        bvContent.tvDifPcFem1.text = "%.2f".format(pcFem1) + " %"
        bvContent.tvDifPcTot1.text = "%.2f".format(pcTot1) + " %"
    }


    /**
     * Reads male1 and fem1 as last stored by calcSpan1, so it must run after calcSpan1 whenever
     * span 1 has changed.
     */
    private fun calcSpan2() {
        // The cumulative total votes
        // in current span 2
        male2 = NDCore.getIntFromEditText(bvContent.etMale2)
        fem2 = NDCore.getIntFromEditText(bvContent.etFem2)
        val tot2 = male2 + fem2
        val tot = totMale + totFem
        // Span 2 - absolute
        bvContent.tvTot2.text = tot2.toString()
        // in current span 2 as percentage
        val pcMale2 = if (totMale == 0) 0.0 else (male2 * 100.toFloat()).toDouble() / totMale
        val pcFem2 = if (totFem == 0) 0.0 else (fem2 * 100.toFloat()).toDouble() / totFem
        val pcTot2 = if (tot == 0) 0.0 else (tot2 * 100.toFloat()).toDouble() / tot

        // Span 2 - cumulative %
        bvContent.tvPcMale2.text = "%.2f".format(pcMale2) + " %"
        bvContent.tvPcFem2.text = "%.2f".format(pcFem2) + " %"
        bvContent.tvPcTot2.text = "%.2f".format(pcTot2) + " %"

        // Span 2 - difference
        val difMale2 = if (male2 == 0) 0 else male2 - male1
        // As with the male difference above, a count of 0 shows a difference of 0 rather than
        // minus the previous count. So fem1=90 and fem2=250 give 160, but fem2=0 gives 0, not -90.
        // A smaller nonzero count still gives a negative value.
        val difFem2 = if (fem2 == 0) 0 else fem2 - fem1
        val difTot2 = difMale2 + difFem2

        bvContent.tvDifMale2.text = difMale2.toString()
        bvContent.tvDifFem2.text = difFem2.toString()
        bvContent.tvDifTot2.text = difTot2.toString()

        // Span 2 - difference as %
        val difPcMale2 = if (totMale == 0) 0.0 else (difMale2 * 100.toFloat()).toDouble() / totMale
        // Difference percentages divide by the same whole totals as the cumulative ones; for
        // example, 160 of totFem 640 is 25.00 %.
        val difPcFem2 = if (totFem == 0) 0.0 else (difFem2 * 100.toFloat()).toDouble() / totFem
        val difPcTot2 = if (tot == 0) 0.0 else (difTot2 * 100.toFloat()).toDouble() / tot
        bvContent.tvDifPcMale2.text = "%.2f".format(difPcMale2) + " %"
        bvContent.tvDifPcFem2.text = "%.2f".format(difPcFem2) + " %"
        bvContent.tvDifPcTot2.text = "%.2f".format(difPcTot2) + " %"
    }


    /**
     * Same steps as calcSpan2, with span 2 as the previous span; male2 and fem2 must already be
     * current.
     */
    private fun calcSpan3() {
// The cumulative total votes
        // in current span 3
        male3 = NDCore.getIntFromEditText(bvContent.etMale3)
        fem3 = NDCore.getIntFromEditText(bvContent.etFem3)
        val tot3 = male3 + fem3
        val tot = totMale + totFem
        // Span 3 - absolute
        bvContent.tvTot3.text = tot3.toString()
        // in current span 3 as percentage
        val pcMale3 = if (totMale == 0) 0.0 else (male3 * 100.toFloat()).toDouble() / totMale
        val pcFem3 = if (totFem == 0) 0.0 else (fem3 * 100.toFloat()).toDouble() / totFem
        val pcTot3 = if (tot == 0) 0.0 else (tot3 * 100.toFloat()).toDouble() / tot

        // Span 3 - cumulative %
        bvContent.tvPcMale3.text = "%.2f".format(pcMale3) + " %"
        bvContent.tvPcFem3.text = "%.2f".format(pcFem3) + " %"
        bvContent.tvPcTot3.text = "%.2f".format(pcTot3) + " %"

        // Span 3 - difference
        val difMale3 = if (male3 == 0) 0 else male3 - male2
        // A zero span-3 count forces a zero difference; otherwise fem3 - fem2, e.g. 400 - 250 =
        // 150.
        val difFem3 = if (fem3 == 0) 0 else fem3 - fem2
        val difTot3 = difMale3 + difFem3

        bvContent.tvDifMale3.text = difMale3.toString()
        bvContent.tvDifFem3.text = difFem3.toString()
        bvContent.tvDifTot3.text = difTot3.toString()

        // Span 3 - difference as %
        val difPcMale3 = if (totMale == 0) 0.0 else (difMale3 * 100.toFloat()).toDouble() / totMale
        // With totFem=640, a difference of 150 gives 15000/640 = 23.4375, shown as "23.44 %".
        val difPcFem3 = if (totFem == 0) 0.0 else (difFem3 * 100.toFloat()).toDouble() / totFem
        val difPcTot3 = if (tot == 0) 0.0 else (difTot3 * 100.toFloat()).toDouble() / tot
        bvContent.tvDifPcMale3.text = "%.2f".format(difPcMale3) + " %"
        bvContent.tvDifPcFem3.text = "%.2f".format(difPcFem3) + " %"
        bvContent.tvDifPcTot3.text = "%.2f".format(difPcTot3) + " %"
    }


    /**
     * Same steps with span 3 as the previous span; male3 and fem3 come from the latest calcSpan3
     * run.
     */
    private fun calcSpan4() {
        // The cumulative total votes
        // in current span 4
        male4 = NDCore.getIntFromEditText(bvContent.etMale4)
        fem4 = NDCore.getIntFromEditText(bvContent.etFem4)
        val tot4 = male4 + fem4
        val tot = totMale + totFem
        // in current span 4 as percentage
        val pcMale4 = if (totMale == 0) 0.0 else (male4 * 100.toFloat()).toDouble() / totMale
        val pcFem4 = if (totFem == 0) 0.0 else (fem4 * 100.toFloat()).toDouble() / totFem
        val pcTot4 = if (tot == 0) 0.0 else (tot4 * 100.toFloat()).toDouble() / tot

        // Span 4 - absolute
        bvContent.tvTot4.text = tot4.toString()
        // Span 4 cumulative - percentage
        bvContent.tvPcMale4.text = "%.2f".format(pcMale4) + " %"
        bvContent.tvPcFem4.text = "%.2f".format(pcFem4) + " %"
        bvContent.tvPcTot4.text = "%.2f".format(pcTot4) + " %"

        // Span 4 - difference
        val difMale4 = if (male4 == 0) 0 else male4 - male3
        // A count lower than span 3's but above 0 yields a negative difference, which is shown as
        // is.
        val difFem4 = if (fem4 == 0) 0 else fem4 - fem3
        val difTot4 = difMale4 + difFem4
        bvContent.tvDifMale4.text = difMale4.toString()
        bvContent.tvDifFem4.text = difFem4.toString()
        bvContent.tvDifTot4.text = difTot4.toString()

        // Span 4 - difference as %
        val difPcMale4 = if (totMale == 0) 0.0 else (difMale4 * 100.toFloat()).toDouble() / totMale
        // The percentage of a negative difference is also negative, e.g. -64 of 640 shows "-10.00
        // %".
        val difPcFem4 = if (totFem == 0) 0.0 else (difFem4 * 100.toFloat()).toDouble() / totFem
        val difPcTot4 = if (tot == 0) 0.0 else (difTot4 * 100.toFloat()).toDouble() / tot
        bvContent.tvDifPcMale4.text = "%.2f".format(difPcMale4) + " %"
        bvContent.tvDifPcFem4.text = "%.2f".format(difPcFem4) + " %"
        bvContent.tvDifPcTot4.text = "%.2f".format(difPcTot4) + " %"
    }


    /**
     * Same steps with span 4 as the previous span, so calcSpans keeps calcSpan4 before this call.
     */
    private fun calcSpan5() {
// The cumulative total votes
        // in current span 5
        male5 = NDCore.getIntFromEditText(bvContent.etMale5)
        fem5 = NDCore.getIntFromEditText(bvContent.etFem5)
        val tot5 = male5 + fem5
        val tot = totMale + totFem
        // in current span 5 as percentage
        val pcMale5 = if (totMale == 0) 0.0 else (male5 * 100.toFloat()).toDouble() / totMale
        val pcFem5 = if (totFem == 0) 0.0 else (fem5 * 100.toFloat()).toDouble() / totFem
        val pcTot5 = if (tot == 0) 0.0 else (tot5 * 100.toFloat()).toDouble() / tot

        // Span 5 - absolute
        bvContent.tvTot5.text = tot5.toString()
        // Span 5 cumulative - percentage
        bvContent.tvPcMale5.text = "%.2f".format(pcMale5) + " %"
        bvContent.tvPcFem5.text = "%.2f".format(pcFem5) + " %"
        bvContent.tvPcTot5.text = "%.2f".format(pcTot5) + " %"

        // Span 5 - difference
        val difMale5 = if (male5 == 0) 0 else male5 - male4
        // A span-5 count of 0 shows 0 here, even when span 4 held a count.
        val difFem5 = if (fem5 == 0) 0 else fem5 - fem4
        val difTot5 = difMale5 + difFem5
        bvContent.tvDifMale5.text = difMale5.toString()
        bvContent.tvDifFem5.text = difFem5.toString()
        bvContent.tvDifTot5.text = difTot5.toString()

        // Span 5 - difference as %
        val difPcMale5 = if (totMale == 0) 0.0 else (difMale5 * 100.toFloat()).toDouble() / totMale
        val difPcFem5 = if (totFem == 0) 0.0 else (difFem5 * 100.toFloat()).toDouble() / totFem
        val difPcTot5 = if (tot == 0) 0.0 else (difTot5 * 100.toFloat()).toDouble() / tot
        bvContent.tvDifPcMale5.text = "%.2f".format(difPcMale5) + " %"
        bvContent.tvDifPcFem5.text = "%.2f".format(difPcFem5) + " %"
        bvContent.tvDifPcTot5.text = "%.2f".format(difPcTot5) + " %"
    }


    /**
     * Last span, diffed against span 5. No later span reads male6 or fem6, but saveFigures still
     * persists them.
     */
    private fun calcSpan6() {
// The cumulative total votes
        // in current span 6
        male6 = NDCore.getIntFromEditText(bvContent.etMale6)
        fem6 = NDCore.getIntFromEditText(bvContent.etFem6)
        val tot6 = male6 + fem6
        val tot = totMale + totFem
        // in current span 6 as percentage
        val pcMale6 = if (totMale == 0) 0.0 else (male6 * 100.toFloat()).toDouble() / totMale
        val pcFem6 = if (totFem == 0) 0.0 else (fem6 * 100.toFloat()).toDouble() / totFem
        val pcTot6 = if (tot == 0) 0.0 else (tot6 * 100.toFloat()).toDouble() / tot

        // Span 6 - absolute
        bvContent.tvTot6.text = tot6.toString()
        // Span 6 cumulative - percentage
        bvContent.tvPcMale6.text = "%.2f".format(pcMale6) + " %"
        bvContent.tvPcFem6.text = "%.2f".format(pcFem6) + " %"
        bvContent.tvPcTot6.text = "%.2f".format(pcTot6) + " %"

        // Span 6 - difference
        val difMale6 = if (male6 == 0) 0 else male6 - male5
        // A span-6 count of 0 shows a difference of 0, as in the earlier spans.
        val difFem6 = if (fem6 == 0) 0 else fem6 - fem5
        val difTot6 = difMale6 + difFem6
        bvContent.tvDifMale6.text = difMale6.toString()
        bvContent.tvDifFem6.text = difFem6.toString()
        bvContent.tvDifTot6.text = difTot6.toString()

        // Span 6 - difference as %
        val difPcMale6 = if (totMale == 0) 0.0 else (difMale6 * 100.toFloat()).toDouble() / totMale
        // Uses the same zero guard as the other spans, so an empty total never divides.
        val difPcFem6 = if (totFem == 0) 0.0 else (difFem6 * 100.toFloat()).toDouble() / totFem
        val difPcTot6 = if (tot == 0) 0.0 else (difTot6 * 100.toFloat()).toDouble() / tot
        bvContent.tvDifPcMale6.text = "%.2f".format(difPcMale6) + " %"
        bvContent.tvDifPcFem6.text = "%.2f".format(difPcFem6) + " %"
        bvContent.tvDifPcTot6.text = "%.2f".format(difPcTot6) + " %"
    }


    /**
     * Runs on the first start after onCreate and on every return to the screen, restoring what
     * onPause last saved.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }


    override fun onPause() {
        // Saves before calling super, while the activity still holds the current figures.
        saveFigures()
        super.onPause()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // the up (home) button closes this screen
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * An inner class, so it reads the binding and writes the totals and counts of this activity.
     */
    inner class CalcTextWatcher : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // pass
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // pass
        }

        /**
         * Runs after every change to any of the fourteen fields, including each keystroke and each
         * setText call.
         */
        override fun afterTextChanged(editable: Editable) {
            // exit if we're on setData (to avoid triggering the calculation)
            if (isSettingData) {
                return
            }

            when {
                // The edited field is the one whose text is the changed Editable itself. The first
                // branch that matches wins.
                bvContent.etTotMale.text === editable
                        || bvContent.etTotFemale.text === editable -> {
                    // Both totals are re-read whichever one changed, and then every span is
                    // recomputed, because all percentages divide by these totals.
                    totMale = NDCore.getIntFromEditText(bvContent.etTotMale)
                    totFem = NDCore.getIntFromEditText(bvContent.etTotFemale)
                    val tot = totMale + totFem
                    bvContent.tvTot.text = tot.toString()
                    // The default argument recomputes every span.
                    calcSpans()
                }
                // A span 1 edit also recomputes every span, the same as calcSpans(0).
                bvContent.etMale1.text === editable
                        || bvContent.etFem1.text === editable -> {
                    calcSpans()
                }
                // An edit in span N recomputes spans N to 6, so each later span's difference is
                // taken from the new counts.
                bvContent.etMale2.text === editable
                        || bvContent.etFem2.text === editable -> {
                    calcSpans(1)
                }
                bvContent.etMale3.text === editable
                        || bvContent.etFem3.text === editable -> {
                    calcSpans(2)
                }
                bvContent.etMale4.text === editable
                        || bvContent.etFem4.text === editable -> {
                    calcSpans(3)
                }
                bvContent.etMale5.text === editable
                        || bvContent.etFem5.text === editable -> {
                    calcSpans(4)
                }
                bvContent.etMale6.text === editable
                        || bvContent.etFem6.text === editable -> {
                    // No span follows span 6, so only span 6 is recomputed.
                    calcSpans(5)
                }
                else -> {
                    // pass all
                }
            }
        }

    }
}
