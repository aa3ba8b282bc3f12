/*
 * An Android activity that takes total male and female voter counts plus male and female counts
 * for five spans, and shows each span's totals, percentages and change from the previous span.
 * onResume loads saved figures from NDPrefUtils into the fields and calculates every span, and
 * onPause writes the last calculated figures back. Between those, one shared TextWatcher
 * recalculates from the edited span onward. Spans must run in ascending order, because each span
 * reads the previous span's cached counts to find its difference.
 */
package com.cynovel.blo.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem

import com.google.android.gms.ads.AdView
import com.cynovel.blo.NDPrefUtils
import com.cynovel.blo.core.NDApplication
import com.cynovel.blo.core.NDBaseActivity
import com.cynovel.blo.core.NDCore
import com.cynovel.blo.databinding.ActVotingPercentCalc8To5Binding
import com.cynovel.blo.databinding.ContentActVotingPercentCalc8To5Binding

class ActVotingPercentCalc8to5: NDBaseActivity() {

    override lateinit var mAdView: AdView
    private lateinit var bv: ActVotingPercentCalc8To5Binding
    private lateinit var bvContent: ContentActVotingPercentCalc8To5Binding
    /**
     * True only while setData fills the fields, so the watcher ignores the text changes its own
     * setText calls cause.
     */
    private var isSettingData = false


    /**
     * Parsed counts cached by each calcSpanN. The next span reads them to find its difference, and
     * saveFigures persists them.
     */
    private var male1 = 0
    private var male2 = 0
    private var male3 = 0
    private var male4 = 0
    private var male5 = 0

    private var fem1 = 0
    private var fem2 = 0
    private var fem3 = 0
    private var fem4 = 0
    private var fem5 = 0

    /**
     * Denominators for every percentage. They are set from the total fields in setData and in the
     * watcher, and must be current before any calcSpanN runs.
     */
    var totMale = 0
    var totFem = 0

    /**
     * A single instance is attached to all twelve fields, so it must tell fields apart by
     * comparing Editable identity.
     */
    private var calcTextWatcher = CalcTextWatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActVotingPercentCalc8To5Binding.inflate(layoutInflater)
        setContentView(bv.root)
        bvContent = bv.content

        // Set up the toolbar
        setSupportActionBar(bv.toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)

        ab?.subtitle = "8am થી 5pm"

        // Load ads
        mAdView = bv.adView
        loadBannerAd()
        NDApplication.showInterstitialAd(this)


        // Only listeners are attached here. The fields are filled later by setData in onResume,
        // which runs after onCreate.
        initContent()
    }


    /**
     * Initialize the content of the activity.
     */
    private fun initContent() {

        bvContent.apply {
            // One watcher instance serves all twelve fields. afterTextChanged works out which
            // field changed by comparing the Editable itself with each field's text.
            etTotMale.addTextChangedListener(calcTextWatcher)
            etTotFemale.addTextChangedListener(calcTextWatcher)

            etMale1.addTextChangedListener(calcTextWatcher)
            etFem1.addTextChangedListener(calcTextWatcher)

            etMale2.addTextChangedListener(calcTextWatcher)
            etFem2.addTextChangedListener(calcTextWatcher)

            etMale3.addTextChangedListener(calcTextWatcher)
            etFem3.addTextChangedListener(calcTextWatcher)

            etMale4.addTextChangedListener(calcTextWatcher)
            etFem4.addTextChangedListener(calcTextWatcher)

            etMale5.addTextChangedListener(calcTextWatcher)
            etFem5.addTextChangedListener(calcTextWatcher)
        }
    }

    /**
     * Set the data in the form fields.
     */
    private fun setData() {

        bvContent.apply {
            // Without this guard, each setText below would fire afterTextChanged and calculate
            // spans while later fields still hold old text.
            isSettingData = true

            // A null preference is shown as 0 through the elvis operator, so a first launch starts
            // with zeros in every field.
            etTotMale.setText("${NDPrefUtils.prefVP8to5TotMale ?: 0}")
            etTotFemale.setText("${NDPrefUtils.prefVP8to5TotFemale ?: 0}")

            etMale1.setText("${NDPrefUtils.prefVP8to5MaleSpan1 ?: 0}")
            etFem1.setText("${NDPrefUtils.prefVP8to5FemaleSpan1 ?: 0}")

            etMale2.setText("${NDPrefUtils.prefVP8to5MaleSpan2 ?: 0}")
            etFem2.setText("${NDPrefUtils.prefVP8to5FemaleSpan2 ?: 0}")

            etMale3.setText("${NDPrefUtils.prefVP8to5MaleSpan3 ?: 0}")
            etFem3.setText("${NDPrefUtils.prefVP8to5FemaleSpan3 ?: 0}")

            etMale4.setText("${NDPrefUtils.prefVP8to5MaleSpan4 ?: 0}")
            etFem4.setText("${NDPrefUtils.prefVP8to5FemaleSpan4 ?: 0}")

            etMale5.setText("${NDPrefUtils.prefVP8to5MaleSpan5 ?: 0}")
            etFem5.setText("${NDPrefUtils.prefVP8to5FemaleSpan5 ?: 0}")

            // The flag is cleared before the totals are read and the spans run, so later user
            // edits are handled normally.
            isSettingData = false

            totMale = NDCore.getIntFromEditText(etTotMale)
            totFem = NDCore.getIntFromEditText(etTotFemale)

            // The grand total shown is simply male plus female, for example 200 + 180 gives 380.
            tvTot.text = "${totMale+totFem}"

            // These run in order because calcSpan2 reads male1 and fem1 cached by calcSpan1, and
            // each later span likewise reads the one before it.
            calcSpan1()
            calcSpan2()
            calcSpan3()
            calcSpan4()
            calcSpan5()

        }
    }

    /**
     * Saves the figures to the preferences.
     */
    private fun saveFigures() {
        // The cached fields are saved, not the EditText text. They match the screen because every
        // edit reruns the calculation that updates them.
        NDPrefUtils.prefVP8to5TotMale = totMale
        NDPrefUtils.prefVP8to5TotFemale = totFem

        NDPrefUtils.prefVP8to5MaleSpan1 = male1
        NDPrefUtils.prefVP8to5FemaleSpan1 = fem1

        NDPrefUtils.prefVP8to5MaleSpan2 = male2
        NDPrefUtils.prefVP8to5FemaleSpan2 = fem2

        NDPrefUtils.prefVP8to5MaleSpan3 = male3
        NDPrefUtils.prefVP8to5FemaleSpan3 = fem3

        NDPrefUtils.prefVP8to5MaleSpan4 = male4
        NDPrefUtils.prefVP8to5FemaleSpan4 = fem4

        NDPrefUtils.prefVP8to5MaleSpan5 = male5
        NDPrefUtils.prefVP8to5FemaleSpan5 = fem5
    }

    /**
     * Calculate spans starting from the given span number.
     */
    @SuppressLint("SetTextI18n")
    private fun calcSpans(spans: Int = 0) {
        // The argument is the zero-based index of the first span to recompute, and every later
        // span also runs. For example, calcSpans(2) runs spans 3, 4 and 5, and the default 0 runs
        // all five.
        if (spans <= 0) calcSpan1()
        if (spans <= 1) calcSpan2()
        if (spans <= 2) calcSpan3()
        if (spans <= 3) calcSpan4()
        if (spans <= 4) calcSpan5()
    }

    /**
     * Calculate the span 1.
     */
    @SuppressLint("SetTextI18n")
    private fun calcSpan1() {
        bvContent.apply {
            // Span 1 has no earlier span, so its difference columns below repeat its own counts
            // and percentages.
            male1 = NDCore.getIntFromEditText(etMale1)
            fem1 = NDCore.getIntFromEditText(etFem1)
            val tot1 = male1+fem1
            val totVotes = totMale+totFem

            // Each percentage is count times 100 over the matching total, and a zero total yields
            // 0.0 instead of dividing. For example, male1 = 30 and totMale = 200 give 3000 / 200 =
            // 15.0, shown as "15.00 %".
            val pcMale = if (totMale == 0) 0.0 else
                male1.toFloat().times(100).toDouble().div(totMale)
            val pcFem = if (totFem == 0) 0.0 else
                fem1.toFloat().times(100).toDouble().div(totFem)
            // The overall percentage uses the span's combined count over the combined totals. For
            // example, tot1 = 50 and totVotes = 380 give about 13.16.
            val pcTot = if (totVotes == 0) 0.0 else
                tot1.toFloat().times(100).toDouble().div(totVotes)

            tvTot1.text = "$tot1"
            // The value is formatted to two decimals with String.format in the default locale, and
            // " %" is appended.
            tvPcMale1.text = String.format("%.2f",pcMale)+" %"
            tvPcFem1.text = String.format("%.2f",pcFem)+" %"
            tvPcTot1.text = String.format("%.2f",pcTot)+" %"

            tvDifMale1.text = "$male1"
            tvDifFem1.text = "$fem1"
            tvDifTot1.text = "$tot1"

            tvDifPcMale1.text = String.format("%.2f",pcMale)+" %"
            tvDifPcFem1.text = String.format("%.2f",pcFem)+" %"
            tvDifPcTot1.text = String.format("%.2f",pcTot)+" %"
        }
    }

    /**
     * Calculate the span 2.
     */
    @SuppressLint("SetTextI18n")
    private fun calcSpan2() {
        bvContent.apply {
            male2 = NDCore.getIntFromEditText(etMale2)
            fem2 = NDCore.getIntFromEditText(etFem2)
            // The current span's own figures are computed exactly as in calcSpan1.
            val tot2 = male2+fem2
            val totVotes = totMale+totFem

            val pcMale = if (totMale == 0) 0.0 else
                male2.toFloat().times(100).toDouble().div(totMale)
            val pcFem = if (totFem == 0) 0.0 else
                fem2.toFloat().times(100).toDouble().div(totFem)
            val pcTot = if (totVotes == 0) 0.0 else
                tot2.toFloat().times(100).toDouble().div(totVotes)

            tvTot2.text = "$tot2"
            tvPcMale2.text = String.format("%.2f",pcMale)+" %"
            tvPcFem2.text = String.format("%.2f",pcFem)+" %"
            tvPcTot2.text = String.format("%.2f",pcTot)+" %"

            // The difference is this span's count minus the previous span's cached count. A zero
            // entry here counts as not yet entered and gives 0, not a negative number. For
            // example, male1 = 40 with male2 = 95 gives 55, but male2 = 0 gives 0 instead of -40.
            val difMale = if (male2 == 0) 0 else male2 - male1
            val difFem = if (fem2 == 0) 0 else fem2 - fem1
            // The combined difference is the sum of the two guarded differences. It is not worked
            // out from tot2 - tot1, so it is 0 when both entries for this span are zero.
            val difTot = difMale+difFem
            tvDifMale2.text = "$difMale"
            tvDifFem2.text = "$difFem"
            tvDifTot2.text = "$difTot"

            // Difference percentages use the same totals as denominators as the span's own
            // percentages. For example, difMale = 55 and totMale = 200 give 27.50 %.
            val pcDifMale = if (totMale == 0) 0.0 else
                difMale.toFloat().times(100).toDouble().div(totMale)
            val pcDifFem = if (totFem == 0) 0.0 else
                difFem.toFloat().times(100).toDouble().div(totFem)
            val pcDifTot = if (totVotes == 0) 0.0 else
                difTot.toFloat().times(100).toDouble().div(totVotes)

            tvDifPcMale2.text = String.format("%.2f",pcDifMale)+" %"
            tvDifPcFem2.text = String.format("%.2f",pcDifFem)+" %"
            tvDifPcTot2.text = String.format("%.2f",pcDifTot)+" %"
        }
    }

    /**
     * Calculate the span 3.
     */
    @SuppressLint("SetTextI18n")
    private fun calcSpan3() {
        bvContent.apply {
            // The values cached here are read by calcSpan4 as the previous span's counts.
            male3 = NDCore.getIntFromEditText(etMale3)
            fem3 = NDCore.getIntFromEditText(etFem3)
            val tot3 = male3+fem3
            val totVotes = totMale+totFem

            val pcMale = if (totMale == 0) 0.0 else
                male3.toFloat().times(100).toDouble().div(totMale)
            val pcFem = if (totFem == 0) 0.0 else
                fem3.toFloat().times(100).toDouble().div(totFem)
            val pcTot = if (totVotes == 0) 0.0 else
                tot3.toFloat().times(100).toDouble().div(totVotes)

            tvTot3.text = "$tot3"
            tvPcMale3.text = String.format("%.2f",pcMale)+" %"
            tvPcFem3.text = String.format("%.2f",pcFem)+" %"
            tvPcTot3.text = String.format("%.2f",pcTot)+" %"

            // The previous-span values come from male2 and fem2, which calcSpan2 cached. They are
            // up to date because calcSpans always runs lower spans first.
            val difMale = if (male3 == 0) 0 else male3 - male2
            val difFem = if (fem3 == 0) 0 else fem3 - fem2
            val difTot = difMale+difFem
            tvDifMale3.text = "$difMale"
            tvDifFem3.text = "$difFem"
            tvDifTot3.text = "$difTot"

            val pcDifMale = if (totMale == 0) 0.0 else
                difMale.toFloat().times(100).toDouble().div(totMale)
            val pcDifFem = if (totFem == 0) 0.0 else
                difFem.toFloat().times(100).toDouble().div(totFem)
            val pcDifTot = if (totVotes == 0) 0.0 else
                difTot.toFloat().times(100).toDouble().div(totVotes)

            tvDifPcMale3.text = String.format("%.2f",pcDifMale)+" %"
            tvDifPcFem3.text = String.format("%.2f",pcDifFem)+" %"
            tvDifPcTot3.text = String.format("%.2f",pcDifTot)+" %"
        }
    }

    /**
     * Calculate the span 4.
     */
    @SuppressLint("SetTextI18n")
    private fun calcSpan4() {
        bvContent.apply {
            male4 = NDCore.getIntFromEditText(etMale4)
            fem4 = NDCore.getIntFromEditText(etFem4)
            val tot4 = male4+fem4
            val totVotes = totMale+totFem

            val pcMale = if (totMale == 0) 0.0 else
                male4.toFloat().times(100).toDouble().div(totMale)
            val pcFem = if (totFem == 0) 0.0 else
                fem4.toFloat().times(100).toDouble().div(totFem)
            val pcTot = if (totVotes == 0) 0.0 else
                tot4.toFloat().times(100).toDouble().div(totVotes)

            tvTot4.text = "$tot4"
            tvPcMale4.text = String.format("%.2f",pcMale)+" %"
            tvPcFem4.text = String.format("%.2f",pcFem)+" %"
            tvPcTot4.text = String.format("%.2f",pcTot)+" %"

            // The same guarded difference rule as span 2 applies, using the male3 and fem3 values
            // that calcSpan3 cached.
            val difMale = if (male4 == 0) 0 else male4 - male3
            val difFem = if (fem4 == 0) 0 else fem4 - fem3
            val difTot = difMale+difFem
            tvDifMale4.text = "$difMale"
            tvDifFem4.text = "$difFem"
            tvDifTot4.text = "$difTot"

            val pcDifMale = if (totMale == 0) 0.0 else
                difMale.toFloat().times(100).toDouble().div(totMale)
            val pcDifFem = if (totFem == 0) 0.0 else
                difFem.toFloat().times(100).toDouble().div(totFem)
            val pcDifTot = if (totVotes == 0) 0.0 else
                difTot.toFloat().times(100).toDouble().div(totVotes)

            tvDifPcMale4.text = String.format("%.2f",pcDifMale)+" %"
            tvDifPcFem4.text = String.format("%.2f",pcDifFem)+" %"
            tvDifPcTot4.text = String.format("%.2f",pcDifTot)+" %"
        }
    }

    /**
     * Calculate the span 5.
     */
    @SuppressLint("SetTextI18n")
    private fun calcSpan5() {
        bvContent.apply {
            // The values cached here are read by no later span, only by saveFigures.
            male5 = NDCore.getIntFromEditText(etMale5)
            fem5 = NDCore.getIntFromEditText(etFem5)
            val tot5 = male5+fem5
            val totVotes = totMale+totFem

            val pcMale = if (totMale == 0) 0.0 else
                male5.toFloat().times(100).toDouble().div(totMale)
            val pcFem = if (totFem == 0) 0.0 else
                fem5.toFloat().times(100).toDouble().div(totFem)
            val pcTot = if (totVotes == 0) 0.0 else
                tot5.toFloat().times(100).toDouble().div(totVotes)

            tvTot5.text = "$tot5"
            tvPcMale5.text = String.format("%.2f",pcMale)+" %"
            tvPcFem5.text = String.format("%.2f",pcFem)+" %"
            tvPcTot5.text = String.format("%.2f",pcTot)+" %"

            // This is the last span, so nothing downstream depends on these differences.
            val difMale = if (male5 == 0) 0 else male5 - male4
            val difFem = if (fem5 == 0) 0 else fem5 - fem4
            val difTot = difMale+difFem
            tvDifMale5.text = "$difMale"
            tvDifFem5.text = "$difFem"
            tvDifTot5.text = "$difTot"

            val pcDifMale = if (totMale == 0) 0.0 else
                difMale.toFloat().times(100).toDouble().div(totMale)
            val pcDifFem = if (totFem == 0) 0.0 else
                difFem.toFloat().times(100).toDouble().div(totFem)
            val pcDifTot = if (totVotes == 0) 0.0 else
                difTot.toFloat().times(100).toDouble().div(totVotes)

            tvDifPcMale5.text = String.format("%.2f",pcDifMale)+" %"
            tvDifPcFem5.text = String.format("%.2f",pcDifFem)+" %"
            tvDifPcTot5.text = String.format("%.2f",pcDifTot)+" %"
        }
    }

    /**
     * Every resume reloads the saved figures and overwrites whatever the fields held, which works
     * because onPause saved them first.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    override fun onPause() {
        // The figures are saved before super.onPause() so they are stored each time the activity
        // leaves the foreground.
        saveFigures()
        super.onPause()
    }

    /**
     * Handle menu item selections.
     * @param item The selected menu item.
     * @return Boolean indicating if the selection was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow closes this screen instead of navigating up to a parent.
            android.R.id.home -> { // Handle toolbar back button click
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * TextWatcher implementation for calculations.
     */
    inner class CalcTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing done here
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Nothing done here
        }

        /**
         * Called when the text inputs are changed.
         */
        override fun afterTextChanged(editable: Editable) {

            // Edits made by setData are skipped here, and setData calculates everything once
            // itself after filling the fields.
            if (isSettingData) return

            bvContent.apply {
                // The first branch whose field text is the changed Editable itself is the one that
                // runs.
                when {

                    // Either total changes every percentage denominator, so both totals are reread
                    // and all five spans are rerun.
                    editable === etTotMale.text
                            || editable === etTotFemale.text -> {
                        totMale = NDCore.getIntFromEditText(etTotMale)
                        totFem = NDCore.getIntFromEditText(etTotFemale)
                        tvTot.text = "${totMale+totFem}"
                        // The default argument runs all five spans.
                        calcSpans()
                    }

                    // A span 1 edit reruns every span, because span 2's difference reads male1 and
                    // fem1 and the change then carries on to later spans.
                    editable === etMale1.text
                            || editable === etFem1.text -> {
                        calcSpans()
                    }

                    editable === etMale2.text
                            || editable === etFem2.text -> {
                        // Runs spans 2 to 5.
                        calcSpans(1)
                    }

                    editable === etMale3.text
                            || editable === etFem3.text -> {
                        // A span 3 edit leaves spans 1 and 2 untouched and reruns spans 3 to 5,
                        // since span 4 depends on span 3.
                        calcSpans(2)
                    }

                    editable === etMale4.text
                            || editable === etFem4.text -> {
                        // This reruns spans 4 and 5, because span 5's difference reads the male4
                        // and fem4 values that span 4 caches.
                        calcSpans(3)
                    }

                    editable === etMale5.text
                            || editable === etFem5.text -> {
                        // Runs span 5 only.
                        calcSpans(4)
                    }

                }
            }

        }
    }
}
