/*
 * Holds five status counts and an optional list of CheckInOutItem entries, each field marked
 * @Expose for Gson.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class CheckInOutList(
    @Expose var Complete: Int,
    @Expose var InComplete: Int,
    @Expose var Leave: Int,
    @Expose var Inprogress: Int,
    @Expose var Pending: Int,
    @Expose var List: MutableList<CheckInOutItem>?
)
