/*
 * Drives the calculator screens through Robolectric by clicking MainActivity's buttons, typing
 * into EditTexts by id and reading back the TextViews the screens fill in. The age calculator
 * lives in MainActivity's own content view. The ratio and polling screens are started as separate
 * activities, and their controllers are recreated to check that typed figures and results survive.
 * checkPollingScreen runs one script against both polling screens, which differ only in how many
 * spans they have.
 */
package com.cynovel.blo

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cynovel.blo.ui.ActRatioCalc
import com.cynovel.blo.ui.ActVotingPercentCalc
import com.cynovel.blo.ui.ActVotingPercentCalc8to5
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 9, 13, 14 and 15: the age, ratio and polling percentage calculators. */
@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {
    /**
     * Both helpers throw a NullPointerException when the id is not in the activity's layout, so a
     * renamed view shows up as a crash rather than as a wrong value.
     */
    private fun AppCompatActivity.type(id: Int, value: String) = findViewById<EditText>(id)!!.setText(value)
    private fun AppCompatActivity.shown(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun typeBirthDate(main: MainActivity, day: String, month: String, year: String) {
        main.bvContent.etBDay.editText!!.setText(day)
        main.bvContent.etBMonth.editText!!.setText(month)
        main.bvContent.etBYear.editText!!.setText(year)
    }

    /**
     * Joins the three result TextViews with commas so each case is checked with one string
     * compare.
     */
    private fun age(main: MainActivity) = main.bvContent.run { "${tvYears.text}, ${tvMonths.text}, ${tvDays.text}" }

    @Test
    fun ageCalculatorCountsToThePickedDateAndKeepsIt() {
        val main = launchApp().get() as MainActivity
        main.bvContent.btnEditDate.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at zero, so month 2 is March and the label reads
        // 10-03-2024.
        dialog.updateDate(2024, 2, 10)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("10-03-2024", main.bvContent.tvAgeCalc.text)

        // Worked through: 10 minus 15 days borrows 29 and gives 24. March less the borrowed month
        // is 2, and 2 minus 8 borrows 12 and gives 6. That leaves 2023 minus 1990, which is 33
        // years.
        typeBirthDate(main, "15", "8", "1990")
        assertEquals(View.GONE, main.bvContent.tvInvalidDate.visibility)
        // Days borrow February 2024's 29 days, months borrow a year.
        assertEquals("33 Years, 6 Months, 24 Days", age(main))
        // A birth date equal to the picked date gives all zeros, not an error.
        typeBirthDate(main, "10", "3", "2024")
        assertEquals("0 Years, 0 Months, 0 Days", age(main))

        // February 31 does not exist, so the invalid notice appears and the years field is emptied
        // instead of keeping the previous result.
        typeBirthDate(main, "31", "2", "2000")
        assertEquals(View.VISIBLE, main.bvContent.tvInvalidDate.visibility)
        assertEquals("", main.bvContent.tvYears.text.toString())
        // A birth date one day after the picked date lies in the future, and an empty day leaves
        // the date incomplete; both count as invalid.
        typeBirthDate(main, "11", "3", "2024")
        assertEquals(View.VISIBLE, main.bvContent.tvInvalidDate.visibility)
        typeBirthDate(main, "", "3", "2000")
        assertEquals(View.VISIBLE, main.bvContent.tvInvalidDate.visibility)

        // A second launch still shows the picked date, so the choice outlives the first activity.
        val restarted = launchApp().get() as MainActivity
        assertEquals("10-03-2024", restarted.bvContent.tvAgeCalc.text)
    }

    @Test
    fun ratioCalculatorGivesEnrolmentGenderAndUnder19RatiosAndKeepsTheFigures() {
        val main = launchApp().get() as MainActivity
        main.bvContent.btnRatioCalc.performClick()
        val controller = main.nextStarted(ActRatioCalc::class.java)
        val calc = controller.get()
        // Before any input the percentages read 0.00 % and the ratio count is 0, so empty fields
        // count as zero instead of failing.
        assertEquals("0.00 %", calc.shown(R.id.tvEpMale))
        assertEquals("0 સ્ત્રી પ્રતિ હજાર પુરૂષ", calc.shown(R.id.tvGenderRatioCensus))

        // Citizens are 600 men and 500 women, registered voters are 450 and 400, and the under-19
        // voters are 30 and 20.
        calc.type(R.id.etMaleCitizen, "600")
        calc.type(R.id.etFemaleCitizen, "500")
        calc.type(R.id.etTotMale, "450")
        calc.type(R.id.etTotFemale, "400")
        calc.type(R.id.etAgMale1, "30")
        calc.type(R.id.etAgFem1, "20")
        assertEquals(listOf("1100", "850", "50"), listOf(R.id.tvTotCitizen, R.id.tvTot, R.id.tvAgTot1).map { calc.shown(it) })
        // Each enrolment percentage is voters over citizens: 450/600 = 75.00 %, 400/500 = 80.00 %
        // and 850/1100 = 77.27 %.
        assertEquals(listOf("75.00 %", "80.00 %", "77.27 %"), listOf(R.id.tvEpMale, R.id.tvEpFem, R.id.tvEpTot).map { calc.shown(it) })
        // Women per thousand men are rounded to the nearest whole number: 500/600 × 1000 = 833.3
        // gives 833, and 400/450 × 1000 = 888.9 gives 889 rather than being cut to 888.
        assertEquals("833 સ્ત્રી પ્રતિ હજાર પુરૂષ", calc.shown(R.id.tvGenderRatioCensus))
        assertEquals("889 સ્ત્રી પ્રતિ હજાર પુરૂષ", calc.shown(R.id.tvGenderRatioVoters))
        // The age-group shares are taken against voters, not citizens: 30/450 = 6.67 %, 20/400 =
        // 5.00 % and 50/850 = 5.88 %.
        assertEquals(listOf("6.67 %", "5.00 %", "5.88 %"), listOf(R.id.tvAgPcMale1, R.id.tvAgPcFem1, R.id.tvAgPcTot1).map { calc.shown(it) })

        // recreate() destroys and rebuilds the activity, and both the typed voter count and the
        // derived total percentage must come back.
        val reopened = controller.recreate().get()
        assertEquals("450", reopened.shown(R.id.etTotMale))
        assertEquals("77.27 %", reopened.shown(R.id.tvEpTot))
    }

    /**
     * Looks up a view id by name because the last span's id depends on the screen's span count.
     * getIdentifier returns 0 for an unknown name, and findViewById then fails.
     */
    private fun id(name: String) = org.robolectric.RuntimeEnvironment.getApplication().resources
        .getIdentifier(name, "id", "com.cynovel.blo")

    /** Both polling screens: totals, then spans 1 and 2; a later span left empty. */
    private fun <T : AppCompatActivity> checkPollingScreen(button: (MainActivity) -> View, cls: Class<T>, spans: Int) {
        val main = launchApp().get() as MainActivity
        button(main).performClick()
        val controller = main.nextStarted(cls)
        val calc = controller.get()
        // With no figures entered, the first span's share is 0.00 %.
        assertEquals("0.00 %", calc.shown(R.id.tvPcTot1))

        // Totals are 1000 men and 800 women, span 1 has 100 and 80, span 2 has 250 and 200, and
        // the last span's male field is then emptied.
        calc.type(R.id.etTotMale, "1000")
        calc.type(R.id.etTotFemale, "800")
        calc.type(R.id.etMale1, "100")
        calc.type(R.id.etFem1, "80")
        calc.type(R.id.etMale2, "250")
        calc.type(R.id.etFem2, "200")
        calc.type(id("etMale$spans"), "")
        assertEquals("1800", calc.shown(R.id.tvTot))
        // In span 1, 180 voters is 10.00 % of 1800 for men, women and all. Its difference columns
        // equal its own counts because no span comes before it.
        assertEquals(listOf("180", "10.00 %", "10.00 %", "10.00 %", "100", "180"),
            listOf(R.id.tvTot1, R.id.tvPcMale1, R.id.tvPcFem1, R.id.tvPcTot1, R.id.tvDifMale1, R.id.tvDifTot1).map { calc.shown(it) })
        // Span 2's 450 is 25.00 % of 1800. The differences from span 1 are 150, 120 and 270, and
        // both 150/1000 and 270/1800 give 15.00 %.
        assertEquals(listOf("450", "25.00 %", "150", "120", "270", "15.00 %", "15.00 %"),
            listOf(R.id.tvTot2, R.id.tvPcTot2, R.id.tvDifMale2, R.id.tvDifFem2, R.id.tvDifTot2, R.id.tvDifPcMale2, R.id.tvDifPcTot2)
                .map { calc.shown(it) })
        // An empty male count in the last span shows a difference of 0 rather than a negative one.
        assertEquals("0", calc.shown(id("tvDifMale$spans")))

        val reopened = controller.recreate().get()
        assertEquals("250", reopened.shown(R.id.etMale2))
        assertEquals("15.00 %", reopened.shown(R.id.tvDifPcTot2))

        // A new total or an earlier span's count also changes the spans after it.
        reopened.type(R.id.etTotMale, "500")
        // 250 of the new male total of 500 is 50.00 %.
        assertEquals("50.00 %", reopened.shown(R.id.tvPcMale2))
        reopened.type(R.id.etMale1, "50")
        // 250 minus the new span-1 count of 50 gives 200.
        assertEquals("200", reopened.shown(R.id.tvDifMale2))
    }

    @Test
    fun pollingPercentage7to6WorksOutSixSpans() =
        checkPollingScreen({ it.bvContent.btnPercentCalc }, ActVotingPercentCalc::class.java, 6)

    @Test
    fun pollingPercentage8to5WorksOutFiveSpans() =
        checkPollingScreen({ it.bvContent.btnPercentCalc8to5 }, ActVotingPercentCalc8to5::class.java, 5)
}
