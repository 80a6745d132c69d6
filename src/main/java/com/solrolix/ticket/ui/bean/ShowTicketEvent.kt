/*
 * Carries one mutable integer tid as the whole payload of the event.
 */
package com.solrolix.ticket.ui.bean

data class ShowTicketEvent(var tid:Int)
