/*
 * Pairs a visit date string with a list of VisitPlan entries.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class VisitPlanBody(@field:Expose var VisitDate:String, @field:Expose var RequestVisitPlanCustomerCreate:List<VisitPlan>) {

}
