/*
 * Groups a user id, token, app id and OS string, each marked @Expose for Gson.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class DeviceTokenBody(
    @Expose var UserId: String,
    @Expose var Token: String,
    @Expose var AppId: String,
    @Expose val OS: String
)
