/*
 * Holds one isStop flag; as a data class, equality compares that flag.
 */
package com.solrolix.ticket.event

data class CountDownEvent(val isStop: Boolean)
