/*
 * Describes one leave group by its name, inactive flag, creation date, MinDate and MaxDate
 * integers, and whether an image is required.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class AbsentType (
        @Expose
        var LeaveGroupName :String,
        @Expose
        var InActiveStatus : Boolean,
        @Expose
        var LeaveGroupId : Int,
        @Expose
        var CreatedDate :String,
        @Expose
        var MaxDate :Int,
        @Expose
        var MinDate :Int,
        @Expose
        var IsRequireImage : Boolean
){
    /**
     * The text form is the group name alone, so the object reads as its label.
     */
    override fun toString(): String {
        return LeaveGroupName
    }
}
