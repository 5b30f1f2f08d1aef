/*
 * Links a check-in/out plan id to a customer profile id with an integer Order.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class VisitPlan(@field:Expose var CheckInOutPlanId:String, @field:Expose var CustomerProfileId:String, @field:Expose var Order:Int) {

}
