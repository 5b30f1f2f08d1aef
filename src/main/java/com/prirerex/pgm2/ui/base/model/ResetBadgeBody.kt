/*
 * Request body pairing a user id with an app id, both required.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class ResetBadgeBody(
        @Expose
        var UserId:String,

        @Expose
        var AppId:String
)
