/*
 * Lets the user pick the end date for the age calculation. A click opens a date picker seeded from
 * the Date kept in the tvAgeCalc tag. The chosen date is written back to that tag, formatted by
 * the activity, saved to preferences and then used to refresh the age views.
 */
package com.cynovel.blo

import android.app.DatePickerDialog
import android.os.Build
import android.view.View
import android.widget.DatePicker
import com.cynovel.blo.core.NDExceptionHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AgeCalcClickListener
    (private val activity: MainActivity) : View.OnClickListener {

    var mDateSetListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
            try {
                val selectedDate: Date?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // DatePicker months run 0 to 11, so month 0 (January) is written as 1 to match
                    // the MM field.
                    selectedDate = SimpleDateFormat("yyyy-MM-dd", activity.resources.configuration.locales[0]).parse("$year-${month + 1}-$day")
                } else {
                    selectedDate = SimpleDateFormat("yyyy-MM-dd", activity.resources.configuration.locale).parse("$year-${month + 1}-$day")
                }

                activity.bvContent.tvAgeCalc.tag = selectedDate
                activity.formatExtendedDate(activity.bvContent.tvAgeCalc)
                // The date is stored as epoch milliseconds, or null if parsing gave no date.
                NDPrefUtils.prefAgeCalcEndDate = selectedDate?.time

                activity.updateAgeTextViews()
            } catch (ex: Exception) {
                // Any failure is reported through the handler and not rethrown, so the tag and
                // preference may stay unchanged.
                NDExceptionHandler(activity, this).handle(ex, "setting the date")
            }
        }
    }

    override fun onClick(view: View) {
        val calendar = Calendar.getInstance()
        // Precondition: the tag must already hold a Date, or this cast throws.
        calendar.time = activity.bvContent.tvAgeCalc.tag as Date
        val dialog = DatePickerDialog(activity, mDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.show()
    }
}
