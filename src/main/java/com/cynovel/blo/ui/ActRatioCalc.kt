/*
 * Turns six counts typed by the user into voter-roll ratios: male and female citizens, male and
 * female voters, and the male and female voter counts held in the U19 fields. The six values are
 * loaded from NDPrefUtils into the fields in onResume and written back in onPause, so they survive
 * leaving the screen. Each edit reaches CalcTextWatcher, which re-reads the edited pair of fields
 * into the Int properties and recomputes only the ratios that use them. While setData fills the
 * fields, isSettingData blocks that path, and setData then refreshes every total and ratio itself.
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
import com.cynovel.blo.databinding.ActRatioCalcBinding
import com.cynovel.blo.databinding.ContentActRatioCalcBinding

class ActRatioCalc : NDBaseActivity() {
    private lateinit var bv: ActRatioCalcBinding
    private lateinit var bvContent: ContentActRatioCalcBinding
    /**
     * Cached counts parsed from the input fields. The calc methods read only these properties, so
     * the matching refresh method must run before any calc method that uses them.
     */
    private var totFemaleVoter: Int = 0
    private var totMaleVoter: Int = 0
    private var totFemCitizen: Int = 0
    private var totMaleCitizen: Int = 0
    /**
     * True only while setData calls setText. Each of those calls fires afterTextChanged, which
     * returns early instead of computing from a half-filled form.
     */
    private var isSettingData = false
    private var totFemaleVoterU19: Int = 0
    private var totMaleVoterU19: Int = 0

    override lateinit var mAdView: AdView
    /**
     * One watcher instance is shared by all six fields, and it tells them apart by the identity of
     * the Editable it receives.
     */
    private var calcTextWatcher = CalcTextWatcher()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActRatioCalcBinding.inflate(layoutInflater)
        setContentView(bv.root)
        bvContent = bv.content
        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // mAdView is lateinit, so it is assigned here, before loadBannerAd and any later access.
        mAdView = bv.adView
        loadBannerAd()
        NDApplication.showInterstitialAd(this)
        // Listeners are attached here, but the fields are only filled later by setData in
        // onResume.
        initContent()
    }

    private fun initContent() {
        bvContent.etMaleCitizen.addTextChangedListener(calcTextWatcher)
        bvContent.etFemaleCitizen.addTextChangedListener(calcTextWatcher)
        bvContent.etTotMale.addTextChangedListener(calcTextWatcher)
        bvContent.etTotFemale.addTextChangedListener(calcTextWatcher)
        bvContent.etAgMale1.addTextChangedListener(calcTextWatcher)
        bvContent.etAgFem1.addTextChangedListener(calcTextWatcher)
    }

    /**
     * Saves the cached properties, not the field text. Every watcher branch refreshes its pair, so
     * these hold the last values read from the fields that were edited.
     */
    private fun saveFigures() {

        NDPrefUtils.prefTotalMaleCitizen = totMaleCitizen
        NDPrefUtils.prefTotalFemaleCitizen = totFemCitizen
        NDPrefUtils.prefTotalMaleVoter = totMaleVoter
        NDPrefUtils.prefTotalFemaleVoter = totFemaleVoter
        NDPrefUtils.prefMaleVoterU19 = totMaleVoterU19
        NDPrefUtils.prefFemaleVoterU19 = totFemaleVoterU19


    }

    /**
     * A null preference is shown as "0". After the guard is cleared, the three refresh calls run
     * first because the three calc calls read the properties they set.
     */
    private fun setData() {

        isSettingData = true

        bvContent.etMaleCitizen.setText((NDPrefUtils.prefTotalMaleCitizen ?: 0).toString())
        bvContent.etFemaleCitizen.setText((NDPrefUtils.prefTotalFemaleCitizen ?: 0).toString())
        bvContent.etTotMale.setText((NDPrefUtils.prefTotalMaleVoter ?: 0).toString())
        bvContent.etTotFemale.setText((NDPrefUtils.prefTotalFemaleVoter ?: 0).toString())
        bvContent.etAgMale1.setText((NDPrefUtils.prefMaleVoterU19 ?: 0).toString())
        bvContent.etAgFem1.setText((NDPrefUtils.prefFemaleVoterU19 ?: 0).toString())

        isSettingData = false


        refreshCitizenTotal()
        refreshVoterTotal()
        refreshAgTotal()
        calcEpRatio()
        calcGenderRatio()
        calcAgeGroupRatio()

    }

    /**
     * Each share is voters × 100 / citizens. For example, 450 male voters and 600 male citizens
     * give 75.00 %. A zero denominator shows 0.00 instead of dividing. The product is computed as
     * a Float before it is widened to Double.
     */
    private fun calcEpRatio() {
        val totCitizen = totMaleCitizen + totFemCitizen
        val totVoter = totMaleVoter + totFemaleVoter

        val epMaleRatio = if (totMaleCitizen == 0) 0.00
        else (totMaleVoter * 100f).toDouble() / totMaleCitizen


        val epFemRatio = if (totFemCitizen == 0) 0.00
        else (totFemaleVoter * 100f).toDouble() / totFemCitizen

        val epOverallRatio = if (totCitizen == 0) 0.00
        else (totVoter * 100f).toDouble() / totCitizen

        bvContent.tvEpMale.text = "${"%.2f".format(epMaleRatio)} %"
        bvContent.tvEpFem.text = "${"%.2f".format(epFemRatio)} %"
        bvContent.tvEpTot.text = "${"%.2f".format(epOverallRatio)} %"
    }

    /**
     * Ratio is females × 1000 / males, shown with no decimals and followed by a fixed Gujarati
     * label. For example, 470 females and 500 males give 940. Zero males give 0.
     */
    private fun calcGenderRatio() {

        val censusSR = if (totMaleCitizen == 0) 0.00
        else (totFemCitizen * 1000f).toDouble() / totMaleCitizen

        val votersSR = if (totMaleVoter == 0) 0.00
        else (totFemaleVoter * 1000f).toDouble() / totMaleVoter

        bvContent.tvGenderRatioCensus.text = "${"%.0f".format(censusSR)} સ્ત્રી પ્રતિ હજાર પુરૂષ"
        bvContent.tvGenderRatioVoters.text = "${"%.0f".format(votersSR)} સ્ત્રી પ્રતિ હજાર પુરૂષ"
    }

    /**
     * Share of each voter total that is held in the U19 fields. For example, 30 of 600 male voters
     * give 5.00 %. Each denominator is checked on its own, so a zero male total shows 0.00 for
     * males while the overall figure can still be nonzero.
     */
    private fun calcAgeGroupRatio() {
        val totVoter = totMaleVoter + totFemaleVoter
        val totVoterU19 = totMaleVoterU19 + totFemaleVoterU19

        val totMaleU19Ratio = if (totMaleVoter == 0) 0.00
        else (totMaleVoterU19 * 100f).toDouble() / totMaleVoter


        val totFemaleU19Ratio = if (totFemaleVoter == 0) 0.00
        else (totFemaleVoterU19 * 100f).toDouble() / totFemaleVoter

        val totU19Ratio = if (totVoter == 0) 0.00
        else (totVoterU19 * 100f).toDouble() / totVoter


        bvContent.tvAgPcMale1.text = "${"%.2f".format(totMaleU19Ratio)} %"
        bvContent.tvAgPcFem1.text = "${"%.2f".format(totFemaleU19Ratio)} %"
        bvContent.tvAgPcTot1.text = "${"%.2f".format(totU19Ratio)} %"
    }

    /**
     * The parsed values replace the cached counts, and their sum is shown as the citizen total.
     * The voter and U19 refresh methods below work the same way on their own pairs.
     */
    private fun refreshCitizenTotal() {

        totMaleCitizen = NDCore.getIntFromEditText(bvContent.etMaleCitizen)
        totFemCitizen = NDCore.getIntFromEditText(bvContent.etFemaleCitizen)
        bvContent.tvTotCitizen.text = "${totMaleCitizen + totFemCitizen}"

    }

    private fun refreshVoterTotal() {

        totMaleVoter = NDCore.getIntFromEditText(bvContent.etTotMale)
        totFemaleVoter = NDCore.getIntFromEditText(bvContent.etTotFemale)
        bvContent.tvTot.text = "${totMaleVoter + totFemaleVoter}"

    }

    private fun refreshAgTotal() {

        totMaleVoterU19 = NDCore.getIntFromEditText(bvContent.etAgMale1)
        totFemaleVoterU19 = NDCore.getIntFromEditText(bvContent.etAgFem1)

        bvContent.tvAgTot1.text = "${totMaleVoterU19 + totFemaleVoterU19}"

    }

    /**
     * Reloads on every resume, so the values saved by onPause reappear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    /**
     * The current figures are saved before the base pause handling runs.
     */
    override fun onPause() {
        saveFigures()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The toolbar's up arrow closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Only afterTextChanged does any work. The other two callbacks are required by TextWatcher and
     * are left empty.
     */
    inner class CalcTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {

            // setData recomputes everything once the fields are filled, so changes made during
            // filling are ignored here.
            if (isSettingData) return
            // Identify which field changed and refresh only the dependent figures
            bvContent.apply {
                // The changed field is the one whose text is the edited Editable itself. Voter
                // totals feed all three ratio groups, citizen totals feed only the enrolment and
                // gender ratios, and the under-19 counts feed only the age-group ratio.
                when {
                    editable === etMaleCitizen.text || editable === etFemaleCitizen.text -> {
                        refreshCitizenTotal()
                        calcEpRatio()
                        calcGenderRatio()
                    }
                    // Voter counts are denominators in the age-group ratio and are also used by
                    // the voter gender ratio, so a voter change recomputes all three groups.
                    editable === etTotMale.text || editable === etTotFemale.text -> {
                        refreshVoterTotal()
                        calcEpRatio()
                        calcGenderRatio()
                        calcAgeGroupRatio()
                    }
                    editable === etAgMale1.text || editable === etAgFem1.text -> {
                        refreshAgTotal()
                        calcAgeGroupRatio()
                    }

                }
            }


        }
    }

}
