/*
 * Holds one shared set of nullable numeric settings, a single Long and many Int values, each read
 * and written through a delegate that comes from the NDPreferences base class.
 */
package com.cynovel.blo

import com.cynovel.blo.core.NDPreferences

/**
 * As an object there is one instance per process, so every caller shares these values; each
 * property gets its behaviour from longPref() or intPref().
 */
object NDPrefUtils : NDPreferences() {
    /**
     * This is the only Long-typed property; like the Ints it is declared nullable, so readers must
     * handle null.
     */
    var prefAgeCalcEndDate: Long? by longPref()
    var prefTotalMaleCitizen: Int? by intPref()
    var prefTotalFemaleCitizen: Int? by intPref()
    var prefTotalMaleVoter: Int? by intPref()
    var prefTotalFemaleVoter: Int? by intPref()
    var prefMaleVoterU19: Int? by intPref()
    var prefFemaleVoterU19: Int? by intPref()

    /**
     * This group is a male/female total pair followed by six male/female span pairs.
     */
    var prefVP7to6TotMale: Int? by intPref()
    var prefVP7to6TotFemale: Int? by intPref()
    var prefVP7to6MaleSpan1: Int? by intPref()
    var prefVP7to6FemaleSpan1: Int? by intPref()
    var prefVP7to6MaleSpan2: Int? by intPref()
    var prefVP7to6FemaleSpan2: Int? by intPref()
    var prefVP7to6MaleSpan3: Int? by intPref()
    var prefVP7to6FemaleSpan3: Int? by intPref()
    var prefVP7to6MaleSpan4: Int? by intPref()
    var prefVP7to6FemaleSpan4: Int? by intPref()
    var prefVP7to6MaleSpan5: Int? by intPref()
    var prefVP7to6FemaleSpan5: Int? by intPref()
    var prefVP7to6MaleSpan6: Int? by intPref()
    var prefVP7to6FemaleSpan6: Int? by intPref()

    /**
     * This group has the same layout as the VP7to6 group, but with five span pairs instead of six.
     */
    var prefVP8to5TotMale: Int? by intPref()
    var prefVP8to5TotFemale: Int? by intPref()
    var prefVP8to5MaleSpan1: Int? by intPref()
    var prefVP8to5FemaleSpan1: Int? by intPref()
    var prefVP8to5MaleSpan2: Int? by intPref()
    var prefVP8to5FemaleSpan2: Int? by intPref()
    var prefVP8to5MaleSpan3: Int? by intPref()
    var prefVP8to5FemaleSpan3: Int? by intPref()
    var prefVP8to5MaleSpan4: Int? by intPref()
    var prefVP8to5FemaleSpan4: Int? by intPref()
    var prefVP8to5MaleSpan5: Int? by intPref()
    var prefVP8to5FemaleSpan5: Int? by intPref()

}
