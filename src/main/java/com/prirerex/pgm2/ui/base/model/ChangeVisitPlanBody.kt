/*
 * Pairs a CheckInOutPlanId with a VisitDate, both strings, for Gson.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ChangeVisitPlanBody(

        @Expose
        var CheckInOutPlanId: String,
        @Expose
        var VisitDate: String
)
