/*
 * Holds an isCache flag, which is false unless the constructor passes true.
 */
package com.solrolix.ticket.event

data class FileEvent(val isCache: Boolean = false)
