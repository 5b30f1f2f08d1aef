/*
 * Pairs a user id with a full name; toString yields just the full name.
 */
package com.prirerex.pgm2.ui.base.model

import com.google.gson.annotations.Expose

data class Pg(
        @Expose
        var UserId: String,
        @Expose
        var FullName: String)
{
        override fun toString(): String {
                return FullName
        }
}
